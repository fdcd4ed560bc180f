// Stand-in: the event-upload library's batch of log requests under its renamed name.
package i3;

import java.util.List;

public final class j_2 {
    public final List<?> a;

    public j_2(List<?> logRequests) {
        a = logRequests;
    }
}
