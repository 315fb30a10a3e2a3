package com.calnotia.sjhsp.bean;

/**
 * Answer of ApiConfig.requestUserDetail / requestUser. status -99 means the token is unknown and
 * result says why; otherwise data holds the account. Platform types on purpose: callers use data
 * both with and without null checks.
 */
public class UserDetailBean {

    private int status;
    private String result;
    /**
     * Read data only when status is not -99.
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

        private int id;
        private String name;
        private String avatar;
        private String mobile;
        private String id_code;
        /**
         * End of membership in epoch seconds, as text; null when the account has no membership.
         */
        private String member_time;
        private int member_type;
        private int login_num;
        /**
         * Kept as the int the server sends.
         */
        private int is_tourist;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getMobile() {
            return mobile;
        }

        public String getId_code() {
            return id_code;
        }

        public String getMember_time() {
            // Compare it in seconds. Parse it first, and divide System.currentTimeMillis() by
            // 1000; comparing with raw milliseconds would make every membership look expired.
            return member_time;
        }

        public int getMember_type() {
            return member_type;
        }

        public int getLogin_num() {
            return login_num;
        }

        public int getIs_tourist() {
            return is_tourist;
        }
    }
}
