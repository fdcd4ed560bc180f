// Stand-in: an outside library's type under its renamed name, declaring only what this project's code overrides or names.
package tc;

public interface w_2 {
    je.d0_2 e();
}
