// Stand-in for WheelView's OnItemSelectedListener (com.contrarywind:wheelview), not the library's code;
// written from this app's calls (CenterDialog).
package com.contrarywind.listener;

public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
