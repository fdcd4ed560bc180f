// Stand-in: an outside library's type under its renamed name, declaring only what this project's code overrides or names.
package tc;

import java.util.Collection;

public interface b_2 {
    Collection<? extends b_2> f();
}
