/*
 * Declares a type combining n_2, q_2 and u0_2, with u0_2 parameterized on a_2 itself. It exposes
 * lists, nullable o0_2 accessors, a generic lookup P and a collection f of further a_2 values.
 */
package tc;

import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface a_2 extends n_2, q_2, u0_2<a_2> {
    @NotNull
    List<x0_2> A();

    @Nullable
    o0_2 H();

    @Nullable
    <V> V P(a_3<V> p0);

    @Nullable
    o0_2 S();

    @NotNull
    a_2 a();

    boolean a0();

    @Nullable
    je.d0_2 e();

    @NotNull
    Collection<? extends a_2> f();

    @NotNull
    List<a1_2> m();

    /**
     * a_3 has no members; its type parameter V fixes the value type that P returns for a given
     * key.
     */
    interface a_3<V> {}
}
