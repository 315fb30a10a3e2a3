package com.calnotia.sjhsp.bean

/**
 * Holders for the splash settings answer of ApiConfig.requestOpenTime.
 */
class VipSetBean {

    /**
     * The whole answer; data is null when the server sends no opening time.
     */
    class DataBeanX(val data: DataBean?)

    /**
     * open_time: how long the splash shows, in seconds.
     */
    class DataBean(val open_time: Int)
}
