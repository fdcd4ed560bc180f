// Stand-in: the event-upload library's parsed upload response under its renamed name.
package i3;

public final class h_2 extends n_2 {
    public final long a_5;

    h_2(long nextRequestWaitMillis) {
        a_5 = nextRequestWaitMillis;
    }
}
