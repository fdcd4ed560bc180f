// Stand-in: the event-upload library's event store under its renamed name: h loads from the store,
// S gives the active contexts.
package p3;

public interface c_2 {
    Object h();

    Iterable<j3.k_2> S();
}
