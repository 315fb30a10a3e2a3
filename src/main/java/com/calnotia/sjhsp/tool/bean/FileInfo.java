package com.calnotia.sjhsp.tool.bean;

/**
 * A file on the device as the lists show it; made by FileUtil.getFileInfoFromFile and passed
 * between screens as JSON. time is the last change, "yyyy-MM-dd HH:mm:ss"; selected marks the
 * row picked in a list.
 */
public class FileInfo {

    private String fileName;
    private String filePath;
    private long fileSize;
    private String time;
    /**
     * Not set by the constructor, so it starts as false. toString leaves it out.
     */
    private boolean selected;

    public FileInfo(String fileName, String filePath, long fileSize, String time) {
        this.fileName = fileName;
        this.filePath = filePath;
        this.fileSize = fileSize;
        this.time = time;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public long getFileSize() {
        return fileSize;
    }

    public String getTime() {
        return time;
    }

    /**
     * Named getSelected rather than isSelected, so Kotlin reads it as item.selected.
     */
    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public String toString() {
        return "FileInfo{" + fileName + ", " + filePath + ", " + fileSize + ", " + time + "}";
    }
}
