/*
 * Declares an n_2 subtype whose accessors a, o and s all return non-null values.
 */
package tc;

import org.jetbrains.annotations.NotNull;

public interface h_2 extends n_2 {
    @NotNull
    h_2 a();

    @NotNull
    je.s0_2 o();

    @NotNull
    je.j0_2 s();
}
