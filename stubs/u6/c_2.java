// Stand-in: an encoders library's (unchecked) encoding exception under its renamed name.
package u6;

public final class c_2 extends RuntimeException {
    public c_2(String message) {
        super(message);
    }
}
