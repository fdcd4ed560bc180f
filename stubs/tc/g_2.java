// Stand-in: an outside library's type under its renamed name, declaring only what this project's code overrides or names.
package tc;

import java.util.List;

public interface g_2 {
    m_2 b();

    t_2 g();

    z_2 p();

    je.j0_2 s();

    List<x0_2> z();
}
