// Stand-in for OkGo's Progress (com.lzy.net:okgo), not the library's code; written from this app's calls
// (only toString is read there).
package com.lzy.okgo.model;

public final class Progress {

    public final String filePath;
    public final long currentSize;
    /** -1 when the server did not say how long the body is. */
    public final long totalSize;
    public final float fraction;

    public Progress(String filePath, long currentSize, long totalSize) {
        this.filePath = filePath;
        this.currentSize = currentSize;
        this.totalSize = totalSize;
        this.fraction = totalSize > 0 ? (float) currentSize / totalSize : 0f;
    }

    @Override
    public String toString() {
        return "Progress{fraction=" + fraction + ", currentSize=" + currentSize
                + ", totalSize=" + totalSize + ", filePath=" + filePath + "}";
    }
}
