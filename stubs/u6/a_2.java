// Stand-in: an encoders library's data encoder type under its renamed name.
package u6;

public interface a_2 {
}
