// Stand-in: the event-upload library's transport context (type only) under its renamed name.
package j3;

public class k_2 {
}
