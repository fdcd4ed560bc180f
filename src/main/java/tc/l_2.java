/*
 * Declares a w_2 subtype with non-null Q and b, e redeclared as a non-null je.d0_2, and c mapping
 * a je.a1_2 to an l_2 or null.
 */
package tc;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface l_2 extends w_2 {
    boolean O();

    @NotNull
    e_2 Q();

    @NotNull
    i_2 b();

    @Nullable
    l_2 c(@NotNull je.a1_2 p0);

    @Override
    @NotNull
    je.d0_2 e();
}
