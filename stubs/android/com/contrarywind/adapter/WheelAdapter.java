// Stand-in for WheelView's WheelAdapter (com.contrarywind:wheelview), not the library's code; written
// from this app's calls (CenterDialog).
package com.contrarywind.adapter;

public interface WheelAdapter<T> {

    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
