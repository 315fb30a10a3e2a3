/*
 * Membership page. start posts the stored token to ApiConfig.requestVipPrice and fills the price
 * and rights adapters. A tap on a price row sets chosen and redraws the rows so PriceAdapter
 * highlights it. purchase posts the token and the chosen tier's id to ApiConfig.requestPay. Back
 * goes on to HomeActivity when the page was opened with the "login" extra.
 */
package com.calnotia.sjhsp.ui.activity

import android.content.Intent
import android.widget.Button
import android.widget.ImageButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.calnotia.sjhsp.R
import com.calnotia.sjhsp.base.BaseActivity
import com.calnotia.sjhsp.bean.PayBean
import com.calnotia.sjhsp.bean.VipPriceBean
import com.calnotia.sjhsp.constant.ApiConfig
import com.calnotia.sjhsp.utils.Logger
import com.calnotia.sjhsp.utils.OkHttpUtils
import com.calnotia.sjhsp.utils.SaveUtil
import com.calnotia.sjhsp.utils.click
import com.calnotia.sjhsp.utils.toast
import org.json.JSONObject

/**
 * 会员页: price tiers and member rights from the backend, and purchase of the chosen tier. The
 * page never sets membership itself; the billing side decides it.
 */
class VipActivity : BaseActivity() {

    /**
     * "login" when opened by the splash, which has finished, so leaving this page goes on to the
     * home screen.
     */
    private var login: String? = null

    /**
     * Index of the chosen price tier; the first tier is chosen until another is tapped.
     */
    private var chosen = 0
    /**
     * Created with the activity, so initView can attach them and their click listeners before
     * start delivers any data.
     */
    private val priceAdapter = PriceAdapter()
    private val rightsAdapter = RightsAdapter()

    override fun layoutId(): Int {
        return R.layout.activity_vip
    }

    override fun initData() {
        // Null when the extra is absent; onBackPressed then only goes back.
        login = intent?.getStringExtra("login")
    }

    override fun initView() {
        findViewById<ImageButton>(R.id.toolbarLeftImageBack) click {
            onBackPressed()
        }
        findViewById<RecyclerView>(R.id.rvPrice).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rvPrice).adapter = priceAdapter
        findViewById<RecyclerView>(R.id.rvRights).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rvRights).adapter = rightsAdapter
        priceAdapter.setOnItemClickListener { _, _, position ->
            chosen = position
            // notifyDataSetChanged rebinds every row, so each convert compares its position with
            // the new chosen and the earlier row loses its highlight.
            priceAdapter.notifyDataSetChanged()
        }
        // A row's own buy button chooses that tier and buys it.
        priceAdapter.addChildClickViewIds(R.id.purchase)
        // chosen is set before purchase runs, so the request carries the id of the row whose
        // button was tapped.
        priceAdapter.setOnItemChildClickListener { _, _, position ->
            chosen = position
            priceAdapter.notifyDataSetChanged()
            purchase()
        }
        findViewById<Button>(R.id.btnPurchase) click {
            purchase()
        }
    }

    /**
     * 获取会员价格和权益
     */
    override fun start() {
        val json = JSONObject()
        json.put("token", SaveUtil.getToken())
        showLoading()
        OkHttpUtils.getInstance().postJson(ApiConfig.requestVipPrice, json.toString(),
            object : OkHttpUtils.HttpCallBack {
                override fun onSuccess(data: JSONObject) {
                    Logger.d("test", "会员价格 data:$data")
                    hideLoading()
                    val bean = Gson().fromJson(data.toString(), VipPriceBean::class.java)
                    // A status other than 1, or no data, shows the result text and leaves both
                    // lists as they were.
                    if (bean.status != 1 || bean.data == null) {
                        toast(this@VipActivity, bean.result)
                        return
                    }
                    // Reset so the index points at the first tier of the new list. For example,
                    // with three tiers where the third was chosen, a reload starts again at the
                    // first.
                    chosen = 0
                    priceAdapter.setList(bean.data.price)
                    rightsAdapter.setList(bean.data.rights)
                }

                // On a network error only the loading is hidden and the lists stay empty, so a
                // later purchase is refused with the choose-a-plan toast.
                override fun onError(meg: String?) {
                    Logger.d("test", "会员价格 meg:$meg")
                    hideLoading()
                }
            })
    }

    /**
     * 购买所选会员: the answer's result text is shown as it is.
     */
    private fun purchase() {
        if (priceAdapter.data.isEmpty()) {
            toast(this, "请选择会员套餐")
            return
        }
        val json = JSONObject()
        json.put("token", SaveUtil.getToken())
        // Example: with three tiers and the second tapped, chosen is 1 and the id of data[1] is
        // sent.
        json.put("id", priceAdapter.data[chosen].id)
        showLoading()
        OkHttpUtils.getInstance().postJson(ApiConfig.requestPay, json.toString(),
            object : OkHttpUtils.HttpCallBack {
                override fun onSuccess(data: JSONObject) {
                    Logger.d("test", "支付数据 data:$data")
                    hideLoading()
                    val bean = Gson().fromJson(data.toString(), PayBean::class.java)
                    toast(this@VipActivity, bean.result)
                }

                override fun onError(meg: String?) {
                    Logger.d("test", "支付数据 meg:$meg")
                    hideLoading()
                    toast(this@VipActivity, "支付失败")
                }
            })
    }

    override fun onBackPressed() {
        // Any other value, null included, just goes back to the screen underneath.
        if (login == "login") {
            startActivity(Intent(this, HomeActivity::class.java))
        }
        super.onBackPressed()
    }

    /**
     * 价格列表; the chosen tier's row is shown selected.
     */
    private inner class PriceAdapter :
        BaseQuickAdapter<VipPriceBean.PriceBean, BaseViewHolder>(R.layout.item_rv_vip_price) {
        override fun convert(holder: BaseViewHolder, item: VipPriceBean.PriceBean) {
            holder.setText(R.id.tvContent, item.title)
            holder.setText(R.id.tvPrice, "¥" + item.price)
            holder.setText(R.id.tvRemark, item.remark)
            // The row's selected state drives its highlighted look; only the row at position
            // chosen has it set.
            holder.itemView.isSelected = getItemPosition(item) == chosen
        }
    }

    /**
     * 会员权益列表
     */
    private class RightsAdapter :
        BaseQuickAdapter<VipPriceBean.RightsBean, BaseViewHolder>(R.layout.item_rv_rights) {
        override fun convert(holder: BaseViewHolder, item: VipPriceBean.RightsBean) {
            holder.setText(R.id.tvContent, item.content)
        }
    }
}
