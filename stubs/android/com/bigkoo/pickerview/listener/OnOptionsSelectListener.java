// Stand-in for Android-PickerView's OnOptionsSelectListener (com.contrarywind:Android-PickerView), not
// the library's code; written from this app's calls (FootBallActivity, HealthyActivity).
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {

    void onOptionsSelect(int options1, int options2, int options3, View v);
}
