// Stand-in: the event-upload library's SQLite event store under its renamed name: an event's
// metadata pair (c_2) and its callback types (b_2, d_2).
package p3;

public final class k_2 {
    public record c_2(String a, String b, Object c) {
    }

    public interface b_2 {
        Object apply(Object obj);
    }

    public interface d_2 {
        Object execute();
    }
}
