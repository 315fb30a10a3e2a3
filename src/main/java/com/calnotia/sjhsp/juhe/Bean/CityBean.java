package com.calnotia.sjhsp.juhe.Bean;

import java.util.List;

/**
 * Answer of the air-quality city list: error_code 0 with the cities in result, otherwise reason
 * says why.
 */
public class CityBean {

    private String reason;
    private int error_code;
    /**
     * Null when error_code is not 0; CityActivity checks both.
     */
    private List<ResultBean> result;

    public String getReason() {
        return reason;
    }

    public int getError_code() {
        return error_code;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * Sent back as "city" to the air-quality query.
         */
        private String city;

        public String getCity() {
            return city;
        }
    }
}
