package com.calnotia.sjhsp.bean

/**
 * Answer of ApiConfig.requestService: the customer-service contacts, the first one is shown.
 */
class ServiceBean(val data: List<DataBean>?) {

    /**
     * data may be null or empty, so check both before taking the first email.
     */
    class DataBean(val email: String)
}
