package com.calnotia.sjhsp.juhe.Bean;

/**
 * Holder types of the currency screen (activity_currecy). The league and health screens only
 * name CurrencyBean.ResultBean.DataBean for fields they never fill, so no members are declared.
 */
public class CurrencyBean {

    public static class ResultBean {

        /**
         * Declares no fields, so Gson would skip every key of an answer mapped to it.
         */
        public static class DataBean {
        }
    }
}
