// Stand-in: the event-upload library's work initializer under its renamed name: the store (b) and
// the scheduler (c) that schedules a context's upload.
package o3;

public final class k_2 {
    public interface Scheduler {
        void a(j3.k_2 context, int attempt);
    }

    public final p3.c_2 b;
    public final Scheduler c;

    public k_2(p3.c_2 store, Scheduler scheduler) {
        b = store;
        c = scheduler;
    }
}
