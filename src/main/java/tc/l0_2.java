/*
 * Declares a type extending b_2 and b1_2. Its f override restricts the collection to l0_2 values,
 * and it adds nullable accessors V, c0, h and l plus c_5, which takes a je.a1_2.
 */
package tc;

import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface l0_2 extends b_2, b1_2 {
    @NotNull
    List<k0_2> B();

    @Nullable
    u_2 V();

    @NotNull
    l0_2 H0_2();

    /**
     * c_5 carries no nullness annotation on its result, unlike the other reference-returning
     * methods here.
     */
    l0_2 c_5(@NotNull je.a1_2 p0);

    @Nullable
    u_2 c0();

    @Override
    @NotNull
    Collection<? extends l0_2> f();

    @Nullable
    m0_2 h();

    @Nullable
    n0_2 l();

    boolean n0();
}
