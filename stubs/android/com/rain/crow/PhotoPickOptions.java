// Stand-in for PhotoPicker's PhotoPickOptions (com.github.yudu233:PhotoPicker), not the library's code;
// written from this app's calls (BaseActivity.getPhotoPickOptions).
package com.rain.crow;

public class PhotoPickOptions {

    /** Folder for files the picker makes. */
    public String filePath;
    /** Folder for images the picker makes (compressed copies go here). */
    public String imagePath;
    /** FileProvider authority for camera output (the stand-in has no camera). */
    public String photoPickAuthority;
    /** Drawable resource for the picker's back button, 0 for none. */
    public int backIcon;
    /** Color resource for the picker's title bar, 0 for the default. */
    public int photoPickThemeColor;
}
