/*
 * Shows the cities the air-quality service lists and, on a tap, that city's readings in a card
 * placed above them. initView sets up the list and the hidden card header, start loads the cities,
 * and requestPm fills the card. Both requests send KEY and change the screen only when error_code
 * is 0 and result is present; otherwise the reason is toasted. A failed request only hides the
 * loading view.
 */
package com.calnotia.sjhsp.juhe.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.calnotia.sjhsp.R
import com.calnotia.sjhsp.base.BaseActivity
import com.calnotia.sjhsp.databinding.ItemEnvironmerBinding
import com.calnotia.sjhsp.juhe.Bean.CityBean
import com.calnotia.sjhsp.juhe.Bean.PmBean
import com.calnotia.sjhsp.juhe.JuHeApiConfig
import com.calnotia.sjhsp.utils.Logger
import com.calnotia.sjhsp.utils.OkHttpUtils
import com.calnotia.sjhsp.utils.toast
import org.json.JSONObject

/**
 * 查PM2.5: lists the cities the data service knows; tapping one shows its air quality in a card
 * above the list.
 */
class CityActivity : BaseActivity() {

    private val mAdapter = CityAdapter()
    /**
     * Assigned in initView before the click listener that leads to requestPm is set, so it is
     * ready by the time of any tap.
     */
    private lateinit var pmBinding: ItemEnvironmerBinding

    override fun layoutId(): Int {
        return R.layout.activity_city
    }

    override fun initData() {
    }

    override fun initView() {
        setTop("查PM2.5")
        val recyList = findViewById<RecyclerView>(R.id.recyList)
        recyList.layoutManager = LinearLayoutManager(this)
        recyList.adapter = mAdapter
        // The readings card is the list's header and stays hidden until a city is picked.
        pmBinding = ItemEnvironmerBinding.inflate(layoutInflater)
        pmBinding.root.visibility = View.GONE
        mAdapter.addHeaderView(pmBinding.root)
        mAdapter.setOnItemClickListener { _, _, position ->
            requestPm(mAdapter.data[position].city)
        }
    }

    /**
     * 获取城市列表
     */
    override fun start() {
        // Each showLoading is matched by hideLoading in both callbacks.
        showLoading()
        OkHttpUtils.getInstance().getJson(
            api = JuHeApiConfig.getCity,
            content = HashMap<String, String>().apply {
                put("key", KEY)
            }, callBack = object : OkHttpUtils.HttpCallBack {
                override fun onSuccess(data: JSONObject) {
                    Logger.d("test", "城市列表 data:$data")
                    hideLoading()
                    val bean = Gson().fromJson(data.toString(), CityBean::class.java)
                    // A non-zero code or a missing list keeps whatever list is already shown and
                    // toasts the reason.
                    if (bean.error_code != 0 || bean.result == null) {
                        toast(this@CityActivity, bean.reason)
                        return
                    }
                    // Replaces the adapter's rows with the answer's cities.
                    mAdapter.setList(bean.result)
                }

                override fun onError(meg: String?) {
                    Logger.d("test", "城市列表 meg:$meg")
                    hideLoading()
                }
            })
    }

    /**
     * 查询城市空气质量
     */
    private fun requestPm(city: String) {
        showLoading()
        OkHttpUtils.getInstance().getJson(
            api = JuHeApiConfig.getPm,
            content = HashMap<String, String>().apply {
                put("key", KEY)
                put("city", city)
            }, callBack = object : OkHttpUtils.HttpCallBack {
                override fun onSuccess(data: JSONObject) {
                    Logger.d("test", "空气质量 data:$data")
                    hideLoading()
                    val bean = Gson().fromJson(data.toString(), PmBean::class.java)
                    // Read once into a local so the null check below also covers every later use
                    // of it.
                    val result = bean.result
                    if (bean.error_code != 0 || result == null) {
                        toast(this@CityActivity, bean.reason)
                        return
                    }
                    // A later tap overwrites every field, so the card shows the most recent answer
                    // to arrive.
                    pmBinding.city.text = result.city
                    pmBinding.quality.text = result.quality
                    pmBinding.AQI.text = result.getAQI()
                    pmBinding.PM2.text = result.getPM2()
                    pmBinding.PM10.text = result.getPM10()
                    pmBinding.CO.text = result.getCO()
                    pmBinding.NO2.text = result.getNO2()
                    pmBinding.O3.text = result.getO3()
                    pmBinding.SO2.text = result.getSO2()
                    pmBinding.tvTime.text = result.time
                    pmBinding.root.visibility = View.VISIBLE
                    // The card is the header at the top, so scrolling to the first position brings
                    // it into view after a tap further down the list.
                    findViewById<RecyclerView>(R.id.recyList).scrollToPosition(0)
                }

                // On failure the card keeps the previous city's readings, or stays hidden if none
                // were shown yet.
                override fun onError(meg: String?) {
                    Logger.d("test", "空气质量 meg:$meg")
                    hideLoading()
                }
            })
    }

    /**
     * 城市列表
     */
    private class CityAdapter :
        BaseQuickAdapter<CityBean.ResultBean, BaseViewHolder>(R.layout.item_city_list) {
        override fun convert(holder: BaseViewHolder, item: CityBean.ResultBean) {
            holder.setText(R.id.tvTitle, item.city)
        }
    }

    companion object {
        /**
         * Sent as the "key" parameter on both the city list request and the air-quality request.
         */
        private const val KEY = "YOUR_JUHE_AIR_KEY"
    }
}
