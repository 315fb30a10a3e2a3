package com.calnotia.sjhsp.pdf.bean

/**
 * Answer of SdkApiConfig.pollings: state of the task, 3 done, 1 or 4 still working, other
 * values failed.
 */
class PollingsBean(val data: List<DataBean>) {

    /**
     * Only state is read from each entry.
     */
    class DataBean(val state: Int)
}
