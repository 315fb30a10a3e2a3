package com.calnotia.sjhsp.bean;

/**
 * Answer of the sign-in calls (send code and log in): status 1 means ok, result is the server's
 * text, and data carries the token after a successful log in (data is absent for send code).
 */
public class LoginBean {

    private int status;
    private String result;
    /**
     * Read the token only after a log in that returned status 1; send-code answers leave this
     * null.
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
        private String token;

        public String getToken() {
            return token;
        }
    }
}
