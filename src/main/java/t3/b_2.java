/*
 * Declares a Parcelable contract made of int, float and boolean getters, including width and
 * height, plus two void methods, l0 and p, that each take an int.
 */
package t3;

import android.os.Parcelable;

public interface b_2 extends Parcelable {
    float C();

    int C0();

    int J();

    float P();

    int W();

    int Z();

    int b0();

    boolean c0();

    int getHeight();

    int getWidth();

    int k0();

    void l0(int p0);

    int m0();

    void p(int p0);

    int p0();

    float s();

    int y0();
}
