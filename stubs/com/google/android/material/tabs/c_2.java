// Stand-in: material's tab layout mediator under its renamed name, with its callback type (b_2),
// which declares nothing that b_2 does not implement.
package com.google.android.material.tabs;

public interface c_2 {
    interface b_2 {
    }
}
