package com.calnotia.sjhsp.pdf.bean;

/**
 * Answer of ApiConfig.download: oss_url is the http address of the converted file and oss_name
 * its file name.
 */
public class DownloadBean {

    /**
     * There are no setters. A field missing from the answer stays null, so data and its strings
     * can be null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String oss_url;
        private String oss_name;

        public String getOss_url() {
            return oss_url;
        }

        public String getOss_name() {
            return oss_name;
        }
    }
}
