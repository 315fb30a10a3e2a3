package com.calnotia.sjhsp.juhe.Bean

/**
 * Answer of JuHeApiConfig.getBmr / getBfr. result is null when the service refused the input,
 * reason then says why.
 */
class HealthyBean(val reason: String?, val result: ResultBean?) {

    /**
     * range: basal metabolic rate text (getBmr); bfr and remark: body fat rate and its
     * judgement (getBfr).
     */
    class ResultBean(val range: String?, val bfr: String?, val remark: String?)
}
