// Stand-in: the event-upload library's payload encoding (a name) under its renamed name.
package g3;

public final class b_2 {
    public final String a;

    public b_2(String name) {
        a = name;
    }
}
