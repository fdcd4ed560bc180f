/*
 * Declares an i0_2 subtype with a non-null getValue and a c_5 that may return null for a given
 * je.a1_2.
 */
package tc;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface o0_2 extends i0_2 {
    @Nullable
    o0_2 c_5(@NotNull je.a1_2 p0);

    @NotNull
    de.d_2 getValue();
}
