/*
 * Fragment that observes the LiveEventBus channel "test" as String, tied to this fragment's
 * lifecycle, and writes each value into its tvTest view. BannerFragment posts to that channel.
 */
package com.calnotia.sjhsp.test

import android.widget.TextView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.calnotia.sjhsp.R
import com.calnotia.sjhsp.base.BaseViewModelFragment
import com.calnotia.sjhsp.mvvm.view_model.TestViewModel

class TestFragment : BaseViewModelFragment<TestViewModel>() {
    companion object {
        fun newInstance() = TestFragment()
    }

    override fun initView() {

        LiveEventBus.get("test", String::class.java).observe(this){
            // The !! throws if the fragment has no view or no tvTest when a value arrives.
            view?.findViewById<TextView>(R.id.tvTest)!!.text = it
        }
    }

    override fun layoutId(): Int = R.layout.layout_test

    override fun providerVMClass(): Class<TestViewModel>? = TestViewModel::class.java

    override fun initData() {
    }

    override fun start() {
    }

}
