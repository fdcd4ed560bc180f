// Stand-in: an outside library's type under its renamed name, declaring only what this project's code overrides or names.
package tc;

public interface d_2 {
}
