// Stand-in: the event-upload library's synchronization guard under its renamed name, with its
// critical section type (a_2).
package q3;

public interface b_2 {
    interface a_2 {
        Object execute();
    }
}
