package com.calnotia.sjhsp.juhe.Bean;

/**
 * Answer of the air-quality query for one city; result is null when the query failed, and reason
 * then says why.
 */
public class PmBean {

    private String reason;
    /**
     * CityActivity treats any value other than 0 as a failure.
     */
    private int error_code;
    private ResultBean result;

    public String getReason() {
        return reason;
    }

    public int getError_code() {
        return error_code;
    }

    public ResultBean getResult() {
        return result;
    }

    /**
     * Field names match the answer's keys (AQI, PM2 ...), which Gson maps one to one.
     */
    public static class ResultBean {
        private String city;
        private String AQI;
        private String CO;
        private String NO2;
        private String O3;
        private String PM10;
        private String PM2;
        private String SO2;
        private String quality;
        /**
         * Shown as sent; it is never parsed.
         */
        private String time;

        public String getCity() {
            return city;
        }

        public String getAQI() {
            return AQI;
        }

        public String getCO() {
            return CO;
        }

        public String getNO2() {
            return NO2;
        }

        public String getO3() {
            return O3;
        }

        public String getPM10() {
            return PM10;
        }

        public String getPM2() {
            return PM2;
        }

        public String getSO2() {
            return SO2;
        }

        public String getQuality() {
            return quality;
        }

        public String getTime() {
            return time;
        }
    }
}
