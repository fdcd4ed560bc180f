/*
 * Declares a type extending g_2 and i_2 with boolean queries and accessors returning ce.i_2
 * values, collections of e_2 and d_2, and a list of x0_2. It redeclares the inherited b, g, p, s
 * and z with non-null return types.
 */
package tc;

import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface e_2 extends g_2, i_2 {
    @NotNull
    ce.i_2 D0();

    boolean K();

    /**
     * Unlike D0, t0 and v0, which take no arguments, N0 requires a non-null je.y0_2 to produce its
     * ce.i_2.
     */
    @NotNull
    ce.i_2 N0(@NotNull je.y0_2 p0);

    boolean P0();

    @NotNull
    o0_2 R0();

    boolean U();

    @NotNull
    e_2 a_6();

    @Override
    @NotNull
    m_2 b();

    @NotNull
    Collection<e_2> f0();

    @Override
    @NotNull
    t_2 g();

    boolean i0();

    @NotNull
    f_2 j();

    @Override
    @NotNull
    z_2 p();

    @NotNull
    Collection<d_2> q();

    @Override
    @NotNull
    je.j0_2 s();

    @NotNull
    ce.i_2 t0();

    /**
     * u0 and y0 are the only accessors here that may return null.
     */
    @Nullable
    d_2 u0();

    @NotNull
    ce.i_2 v0();

    boolean w();

    @Nullable
    e_2 y0();

    @Override
    @NotNull
    List<x0_2> z();
}
