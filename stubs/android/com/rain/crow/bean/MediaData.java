// Stand-in for PhotoPicker's MediaData (com.github.yudu233:PhotoPicker), not the library's code;
// written from this app's calls (Home1Fragment, ConversionActivity): the paths of one picked file.
package com.rain.crow.bean;

public class MediaData {

    private String originalPath;
    private String compressionPath;
    private String cameraImagePath;
    private String clipImagePath;

    public MediaData() {
    }

    public MediaData(String originalPath) {
        this.originalPath = originalPath;
    }

    /** The picked file itself. */
    public String getOriginalPath() {
        return originalPath;
    }

    public void setOriginalPath(String originalPath) {
        this.originalPath = originalPath;
    }

    /** The compressed copy, or null when compression was not asked for. */
    public String getCompressionPath() {
        return compressionPath;
    }

    public void setCompressionPath(String compressionPath) {
        this.compressionPath = compressionPath;
    }

    /** A photo taken with the camera, or null. */
    public String getCameraImagePath() {
        return cameraImagePath;
    }

    public void setCameraImagePath(String cameraImagePath) {
        this.cameraImagePath = cameraImagePath;
    }

    /** A cropped copy, or null. */
    public String getClipImagePath() {
        return clipImagePath;
    }

    public void setClipImagePath(String clipImagePath) {
        this.clipImagePath = clipImagePath;
    }
}
