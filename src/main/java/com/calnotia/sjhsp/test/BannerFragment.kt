/*
 * Fragment whose tvStart button posts the string "内容" on the LiveEventBus channel "test", which
 * TestFragment observes and shows. It uses layout_test_banner and TestViewModel, and its initData
 * and start do nothing.
 */
package com.calnotia.sjhsp.test

import android.widget.TextView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.calnotia.sjhsp.R
import com.calnotia.sjhsp.base.BaseViewModelFragment
import com.calnotia.sjhsp.mvvm.view_model.TestViewModel
import com.calnotia.sjhsp.utils.click

class BannerFragment : BaseViewModelFragment<TestViewModel>() {
    companion object {
        fun newInstance() = BannerFragment()
    }

    override fun initView() {
        view?.findViewById<TextView>(R.id.tvStart).click {
            LiveEventBus.get<Any>("test").post("内容")
        }
    }

    override fun layoutId(): Int = R.layout.layout_test_banner

    override fun providerVMClass(): Class<TestViewModel>? = TestViewModel::class.java

    override fun initData() {
    }

    override fun start() {
    }

}
