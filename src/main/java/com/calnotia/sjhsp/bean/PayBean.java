package com.calnotia.sjhsp.bean;

/**
 * Answer of the purchase call: status and the billing side's result text, which is shown to the
 * user. Membership itself is never taken from this answer.
 */
public class PayBean {

    private int status;
    private String result;

    /**
     * There are no setters, so the fields can only be filled by reflection, as Gson does.
     */
    public int getStatus() {
        return status;
    }

    public String getResult() {
        return result;
    }
}
