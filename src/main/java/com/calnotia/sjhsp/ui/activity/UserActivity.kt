/*
 * Shows the user's profile page: a fixed menu of PublicBean rows plus an avatar, name, membership
 * expiry and version text. initData builds the rows, and initView puts them into a MineAdapter and
 * dispatches clicks by row text. start() runs on every onResume and refetches the user detail, so
 * the header follows changes made on screens opened from the menu. The userId that start() stores
 * is the id the account-closing request sends.
 */
package com.calnotia.sjhsp.ui.activity

import android.content.Intent
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.calnotia.sjhsp.R
import com.calnotia.sjhsp.base.BaseActivity
import com.calnotia.sjhsp.base.BaseApplication
import com.calnotia.sjhsp.bean.PublicBean
import com.calnotia.sjhsp.bean.UserDetailBean
import com.calnotia.sjhsp.bean.UserEdit
import com.calnotia.sjhsp.constant.ApiConfig
import com.calnotia.sjhsp.mvvm.view_model.TestViewModel
import com.calnotia.sjhsp.ui.adapter.MineAdapter
import com.calnotia.sjhsp.utils.APKVersionCodeUtils
import com.calnotia.sjhsp.utils.DateUtil
import com.calnotia.sjhsp.utils.Logger
import com.calnotia.sjhsp.utils.OkHttpUtils
import com.calnotia.sjhsp.utils.SaveUtil
import kotlinx.android.synthetic.main.layout_home_4.*
import org.json.JSONObject

class UserActivity:BaseActivity() {
    /**
     * Row text is also the key the click handler matches on, so changing a label here means
     * changing the matching branch in initView too.
     */
    private val mList = mutableListOf<PublicBean>()
    /**
     * Stays 0 until a user-detail reply with data arrives; the account-closing request sends
     * whatever value it holds at that moment.
     */
    private var userId = 0
    override fun layoutId(): Int = R.layout.layout_home_4

    override fun initData() {
        mList.add(PublicBean(R.drawable.img_mine_vip, "会员专属权益"))
        mList.add(PublicBean(R.drawable.img_mine_setting, "设置"))
        mList.add(PublicBean(R.drawable.img_mine_private, "隐私协议"))
        mList.add(PublicBean(R.drawable.img_mine_register, "注册协议"))
        mList.add(PublicBean(R.drawable.img_mine_phone, "客服"))
        mList.add(PublicBean(R.drawable.img_mine_selete, "注销账户"))

    }

    override fun onResume() {
        super.onResume()
        // Refetching on each resume keeps the header current after returning from login, settings
        // or the member page.
        start()
    }
    override fun initView() {
        rvMine!!.layoutManager = LinearLayoutManager(this)
        val adapter = MineAdapter()
        adapter.setList(mList)
        rvMine!!.adapter = adapter
        edition.text = "版本${APKVersionCodeUtils.getVerName(this)}"
        adapter.setOnItemClickListener { adapter, view, position ->
            Log.d("test","click position"+position)
            // Dispatch is by the clicked row's text rather than its position, so reordering rows
            // in initData keeps the mapping intact.
            when(mList.get(position).content){
                "注册协议"->{
                    startActivity(Intent(this,ClauseActivity::class.java))
                }
                "隐私协议"->{
                    startActivity(Intent(this,PrivateActivity::class.java))
                }
                "客服"->{
                    startActivity(Intent(this,CustomerServiceActivity::class.java))
                }
                "设置"->{
                    startActivity(Intent(this,SettingActivity::class.java))
                }
                "会员专属权益"->{
                    startActivity(Intent(this,VipActivity::class.java))
                }
                "注销账户"->{
                    // With no token the row opens login; with a token it asks the server to close
                    // the account, and once the server reports success clears the token and resets
                    // the avatar, name and expiry to the logged-out state.
                    if (SaveUtil.getToken() == null){
                        startActivity(Intent(this,LoginActivity::class.java))
                    }else{
                        val json = JSONObject()
                        json.put("token", SaveUtil.getToken())
                        json.put("id", userId)
                        OkHttpUtils.getInstance().postJson(ApiConfig.requestLogout, json.toString(),
                            object : OkHttpUtils.HttpCallBack{
                                override fun onSuccess(data: JSONObject) {
                                    // A reply whose status is not 1 leaves the token and the
                                    // header untouched.
                                    if (Gson().fromJson(data.toString(), UserEdit::class.java).status != 1) return
                                    SaveUtil.setToken(null)
                                    // Glide is given the application context, so this load is tied
                                    // to the application's lifecycle rather than this activity's.
                                    Glide.with(BaseApplication.mContext).load(R.drawable.img_headview_default).into(head_view)
                                    tvName?.text = "用户名称：暂未登录"
                                    tvTime?.text = "会员有效期：暂无开通会员"
                                }

                                override fun onError(meg: String?) {
                                    Logger.d("test","注销账户 meg:"+meg.toString())
                                }
                            })
                    }
                }
                "退出账户"->{
                    if (SaveUtil.getToken() == null){
                        startActivity(Intent(this,LoginActivity::class.java))
                    }else{
                        SaveUtil.setToken(null)
                        Glide.with(BaseApplication.mContext).load(R.drawable.img_headview_default).into(head_view)
                        tvName?.text = "用户名称：暂未登录"
                        tvTime?.text = "会员有效期：暂无开通会员"
                    }
                }
            }
        }

    }
    override fun start() {
        val json = JSONObject()
        // A missing token is put as null, which org.json treats as removing the key, so the
        // request then carries no token; a reply without data returns early and leaves the header
        // as it was.
        json.put("token", SaveUtil.getToken())
        Logger.d("test","用户详情 请求")
        OkHttpUtils.getInstance().postJson(ApiConfig.requestUserDetail, json.toString(),
            object : OkHttpUtils.HttpCallBack{
                override fun onSuccess(data: JSONObject) {
                    Logger.d("test","用户详情 data:"+data.toString())
                    val content = Gson().fromJson( data.toString(), UserDetailBean::class.java)
                    if (content.data == null) {
                        return
                    }
                    Glide.with(BaseApplication.mContext).load(content.data!!.avatar).into(head_view)
                    tvName?.text = "用户名称：" + content.data!!.mobile
                    // Kept for the account-closing request in initView.
                    userId = content.data!!.id
                    // 会员到期时间以秒返回，换算成毫秒后格式化
                    if (content.data!!.member_time != null) {
                        // Example: member_time 86400 becomes 86400000 ms before formatting. When
                        // member_time is null, the expiry line keeps whatever text it already
                        // shows.
                        tvTime?.text = "会员有效期：" + DateUtil.TimeYMDHM((content.data!!.member_time!!.toInt()*1000L).toString())
                    }
                }

                override fun onError(meg: String?) {
                    Logger.d("test","用户详情 meg:"+meg.toString())
                }
            })
    }



    fun providerVMClass(): Class<TestViewModel> =
        TestViewModel::class.java
}
