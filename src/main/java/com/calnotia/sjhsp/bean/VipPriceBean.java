package com.calnotia.sjhsp.bean;

import java.util.List;

/**
 * Answer of the member price call: the price tiers offered and the member rights, both shown on
 * the member page.
 */
public class VipPriceBean {

    private int status;
    private String result;
    /**
     * Null when the server sends no data.
     */
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public String getResult() {
        return result;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<PriceBean> price;
        /**
         * One RightsBean for each line of text on the member page.
         */
        private List<RightsBean> rights;

        public List<PriceBean> getPrice() {
            return price;
        }

        public List<RightsBean> getRights() {
            return rights;
        }
    }

    public static class PriceBean {
        /**
         * Sent back as "id" when this tier is bought.
         */
        private int id;
        private String title;
        /**
         * Kept as text and shown as sent; parsing would lose the format, e.g. "9.90" as a double
         * shows 9.9.
         */
        private String price;
        private String remark;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }

        public String getRemark() {
            return remark;
        }
    }

    public static class RightsBean {
        private String content;

        public String getContent() {
            return content;
        }
    }
}
