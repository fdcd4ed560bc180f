// Stand-in: material's navigation bar view under its renamed name, with its item-selected listener
// type (c_2).
package c6;

import android.view.MenuItem;

public interface f_2 {
    interface c_2 {
        boolean a(MenuItem item);
    }
}
