// Stand-in for PhotoPicker's PhotoSelectCallback (com.github.yudu233:PhotoPicker), not the library's
// code; written from this app's calls (Home1Fragment, ConversionActivity).
package com.rain.crow.impl;

import com.rain.crow.bean.MediaData;

import java.util.ArrayList;

public interface PhotoSelectCallback {

    void selectResult(ArrayList<MediaData> photos);
}
