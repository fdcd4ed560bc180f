// Stand-in: an encoders library's JSON data encoder under its renamed name; it holds its config (a).
package w6;

public final class c_2 implements u6.a_2 {
    public final d_2 a;

    public c_2(d_2 config) {
        a = config;
    }
}
