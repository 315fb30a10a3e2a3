package com.calnotia.sjhsp.bean;

import java.util.List;

/**
 * Answer of ApiConfig.requestChannel: per entry the channel status (-1 straight to home, 1 check
 * the member page) and statusNum, the number of logins during which the member page is offered.
 */
public class ChannelBean {

    /**
     * Null when the answer has no data key.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Only -1 and 1 are given a meaning here.
         */
        private int status;
        private int statusNum;

        public int getStatus() {
            return status;
        }

        public int getStatusNum() {
            return statusNum;
        }
    }
}
