/*
 * Builds the account page: a header with avatar, user name and membership expiry, a three-column
 * grid of menu entries, and a logout button. The stored token in SaveUtil is the shared state.
 * initList decides from it whether the deregister entry appears, and start posts it to the
 * user-detail endpoint to fill the header and userId. The grid's click handler matches each entry
 * by its label text and opens a screen, or the login screen when no token is stored. Logout and
 * deregistration both clear the token and reset the header, and deregistration sends the userId
 * recorded by the last successful start.
 */
package com.calnotia.sjhsp.ui.activity.home

import android.content.Intent
import android.util.Log
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.mumu.dialog.MMAlertDialog
import com.calnotia.sjhsp.R
import com.calnotia.sjhsp.base.BaseApplication
import com.calnotia.sjhsp.base.BaseViewModelFragment
import com.calnotia.sjhsp.bean.PublicBean
import com.calnotia.sjhsp.bean.UserDetailBean
import com.calnotia.sjhsp.bean.UserEdit
import com.calnotia.sjhsp.constant.ApiConfig
import com.calnotia.sjhsp.mvvm.view_model.TestViewModel
import com.calnotia.sjhsp.ui.activity.ClauseActivity
import com.calnotia.sjhsp.ui.activity.CustomerServiceActivity
import com.calnotia.sjhsp.ui.activity.InformationActivity
import com.calnotia.sjhsp.ui.activity.LoginActivity
import com.calnotia.sjhsp.ui.activity.PrivateActivity
import com.calnotia.sjhsp.ui.activity.VipActivity
import com.calnotia.sjhsp.ui.adapter.MineAdapter
import com.calnotia.sjhsp.utils.APKVersionCodeUtils
import com.calnotia.sjhsp.utils.DateUtil
import com.calnotia.sjhsp.utils.Logger
import com.calnotia.sjhsp.utils.OkHttpUtils
import com.calnotia.sjhsp.utils.SaveUtil
import com.calnotia.sjhsp.utils.click
import com.calnotia.sjhsp.utils.isNotNull
import org.json.JSONObject

class Home4Fragment : BaseViewModelFragment<TestViewModel>() {

    companion object {
        fun newInstance() = Home4Fragment()
    }

    /**
     * Stays 0 until a user-detail response with data arrives, so a deregister request sent before
     * that carries id 0.
     */
    private var userId = 0

    override fun layoutId() = R.layout.layout_home_4


    /**
     * The list that is handed to the adapter and also indexed by the click handler, so a clicked
     * position maps straight to an entry here.
     */
    private val mList = mutableListOf<PublicBean>()
    private var mAdapter = MineAdapter()

    override fun providerVMClass() = TestViewModel::class.java

    override fun initData() {
        initList()
    }

    /**
     * Clearing first means repeated calls from onResume and logout rebuild the list rather than
     * append to it: five entries without a token, six with one.
     */
    fun initList() {
        mList.clear()
        mList.add(PublicBean(R.drawable.img_mine_vip, "专属权益"))
        mList.add(PublicBean(R.drawable.img_mine_selete, "账户设置"))
        mList.add(PublicBean(R.drawable.img_mine_private, "隐私协议"))
        mList.add(PublicBean(R.drawable.img_mine_register, "用户协议"))
        mList.add(PublicBean(R.drawable.img_mine_phone, "联系客服"))
        // The deregister entry is only listed while a token is stored. The list is built again on
        // every resume and at logout, so the entry follows the token.
        if (SaveUtil.token.isNotNull()) {
            mList.add(PublicBean(R.drawable.img_mine_exit, "注销账户"))
        }
        mAdapter.setList(mList)
    }

    /**
     * Runs on every return to the page, so the deregister entry and the header follow a login or
     * logout done in another activity.
     */
    override fun onResume() {
        super.onResume()
        initList()
        start()
    }

    override fun initView() {
        // The VIP image only opens VipActivity while a token is stored and sends the user to login
        // otherwise, the same rule as the matching grid entry.
        view?.findViewById<ImageView>(R.id.go_vip)?.click {
            if (SaveUtil.token.isNotNull()) {
                startActivity(Intent(activity, VipActivity::class.java))
            } else {
                startActivity(Intent(activity, LoginActivity::class.java))
            }

        }
        // Three columns, so six entries fill two rows and five leave the last cell empty.
        view?.findViewById<RecyclerView>(R.id.rvMine)!!.layoutManager = GridLayoutManager(context, 3)
        mAdapter.setList(mList)
        view?.findViewById<RecyclerView>(R.id.rvMine)!!.adapter = mAdapter
        // This text is replaced when initClick runs at the end of initView.
        view?.findViewById<TextView>(R.id.edition)!!.text = "版本" + APKVersionCodeUtils.getVerName(activity)
        mAdapter.setOnItemClickListener() { _, _, position ->
            Log.d("test", "click position" + position)
            // Dispatch is by the label string, so renaming a label in initList needs the same
            // change here or the click does nothing.
            when (mList[position].content) {
                "联系客服" -> {
                    startActivity(Intent(activity, CustomerServiceActivity::class.java))
                }

                "账户设置" -> {
                    if (SaveUtil.token.isNotNull()) {
                        startActivity(Intent(activity, InformationActivity::class.java))
                    } else {
                        startActivity(Intent(activity, LoginActivity::class.java))
                    }

                }
                "用户协议" ->{
                    startActivity(Intent(activity, ClauseActivity::class.java))
                }
                "隐私协议" -> {
                    startActivity(Intent(activity, PrivateActivity::class.java))
                }
                "注销账户" -> {
                    // Cancel only closes the dialog; confirm sends the deregister request, and any
                    // token or header change waits for the server's reply.
                    MMAlertDialog.showDialog(activity, "提示", "是否要注销当前账号？", "取消", "确定", false, { dialog, which ->
                        dialog.dismiss()
                    }, { dialog, which ->
                        requestLogout()
                        dialog.dismiss()
                    })
                }
                "专属权益" -> {
                    if (SaveUtil.token.isNotNull()) {
                        startActivity(Intent(activity, VipActivity::class.java))
                    } else {
                        startActivity(Intent(activity, LoginActivity::class.java))
                    }

                }
                "退出账户" -> {
                    MMAlertDialog.showDialog(activity, "提示", "是否要退出当前账号？", "取消", "退出", false, { dialog, which ->
                        dialog.dismiss()
                    }, { dialog, which ->
                        SaveUtil.token = null
                        initList()
                        // Calling start right after clearing the token posts a request with no
                        // token. Its response is expected to carry no data, so the header is reset
                        // here instead.
                        showLoggedOut()
                        start()
                        dialog.dismiss()
                    })
                }

            }

        }

        initClick()
    }

    /**
     * Resets the header to the logged-out state. Glide is tied to the application context rather
     * than the fragment. With the view already destroyed there is no header to reset.
     */
    private fun showLoggedOut() {
        view?.findViewById<ImageView>(R.id.head_view)?.let { Glide.with(BaseApplication.mContext).load(R.drawable.img_headview_default).into(it) }
        view?.findViewById<TextView>(R.id.tvName)?.text = "用户名称：暂未登录"
        view?.findViewById<TextView>(R.id.tvTime)?.text = "升级VIP，享受更多专属特权"
    }

    private fun initClick() {
        view?.findViewById<Button>(R.id.logout)?.click {
            // The logout button does nothing when no token is stored. Otherwise it clears the
            // token, resets the header to the logged-out state (start gets no user without a
            // token) and re-runs start.
            if (SaveUtil.token.isNotNull()) MMAlertDialog.showDialog(activity, "提示", "是否要退出当前账号？", "取消", "退出", false, { dialog, which ->
                dialog.dismiss()
            }, { dialog, which ->
                SaveUtil.token = null
                initList()
                showLoggedOut()
                start()
                dialog.dismiss()
            })
        }
        // Runs after the version label was set in initView and leaves this "版本号:V" form on screen.
        view?.findViewById<TextView>(R.id.edition)!!.text = "版本号:V${APKVersionCodeUtils.getVerName(activity)}"
    }

    /**
     * 注销账户
     */
    private fun requestLogout() {
        val json = JSONObject()
        json.put("token", SaveUtil.token)
        // userId comes from the last user-detail response.
        json.put("id", userId)
        // The log line is built from a copy with the token removed, so the logged body omits it
        // while the posted body still has it.
        Logger.d("test", "注销账户 json:${JSONObject(json.toString()).apply { remove("token") }}")
        OkHttpUtils.getInstance().postJson(
            ApiConfig.requestLogout,
            json.toString(), object : OkHttpUtils.HttpCallBack {
                override fun onSuccess(data: JSONObject) {
                    Logger.d("test", "注销账户 data:$data")
                    val dataBean = Gson().fromJson(data.toString(), UserEdit::class.java)
                    // Only status 1 counts as success; any other status leaves the token and the
                    // header unchanged.
                    if (dataBean.status != 1) return
                    // The token is cleared and the header reset only after the server reports
                    // success; login opens only while the fragment is still attached.
                    if (isAdded) startActivity(Intent(activity, LoginActivity::class.java))
                    // Cleared after the login screen is started, so LoginActivity opens with no
                    // token stored.
                    SaveUtil.token = null
                    showLoggedOut()
                }

                // A failed request is only logged, so the user stays logged in.
                override fun onError(meg: String?) {
                    Logger.d("test", "注销账户 meg:$meg")
                }
            })
    }

    /**
     * 用户修改名字
     */
    private fun editName(content: String) {
        val json = JSONObject()
        json.put("token", SaveUtil.token)
        json.put("name", content)
        // With org.json, putting null removes the key, so the posted body has no avatar field at
        // all.
        json.put("avatar", null)
        Logger.d("test", "用户详情 json:${JSONObject(json.toString()).apply { remove("token") }}")
        OkHttpUtils.getInstance().postJson(
            ApiConfig.requestUserEdit,
            json.toString(), object : OkHttpUtils.HttpCallBack {
                override fun onSuccess(data: JSONObject) {
                    Logger.d("test", "用户详情 data:$data")
                    val dataBean = Gson().fromJson(data.toString(), UserEdit::class.java)
                    if (dataBean.status != 1) return
                    // The new name is shown only if the token is still stored when the reply
                    // arrives; a logout in between leaves the header unchanged.
                    if (SaveUtil.token.isNotNull()) {
                        view?.findViewById<TextView>(R.id.tvName)?.text = "用户名称：$content"
                    }
                }

                override fun onError(meg: String?) {
                    Logger.d("test", "用户详情 meg:$meg")
                }
            })
    }

    /**
     * 获取用户详情
     */
    override fun start() {
        val json = JSONObject()
        // When the token is null, org.json drops the key, so the request body is just {}.
        json.put("token", SaveUtil.token)
        Logger.d("test", "用户详情 json:${JSONObject(json.toString()).apply { remove("token") }}")
        OkHttpUtils.getInstance().postJson(
            ApiConfig.requestUserDetail,
            json.toString(), object : OkHttpUtils.HttpCallBack {
                override fun onSuccess(data: JSONObject) {
                    Logger.d("test", "用户详情 data:$data")
                    val dataBean = Gson().fromJson(data.toString(), UserDetailBean::class.java)

                    // A response without data, such as when no token is sent, leaves the header
                    // showing whatever it showed before; one that arrives after the view is gone
                    // is dropped.
                    if (dataBean.data == null || view == null) return
                    // The avatar loads through the application context, and the view check above
                    // ensures head_view exists at this point.
                    Glide.with(BaseApplication.mContext).load(dataBean.data.avatar).into(view?.findViewById<ImageView>(R.id.head_view)!!)
                    view?.findViewById<TextView>(R.id.tvName)?.text = "用户名称：" + dataBean.data.name
                    // Recorded here so that a later deregister request can send this user's id.
                    userId = dataBean.data.id
                    if (dataBean.data.member_time != null) {
                        // member_time is converted to Int and multiplied by 1000L, so the product
                        // is a Long and cannot overflow Int; for example 90 becomes 90000, which
                        // is passed as a string to DateUtil.TimeYMDHM.
                        view?.findViewById<TextView>(R.id.tvTime)?.text =
                            "会员有效期：" + DateUtil.TimeYMDHM((dataBean.data.member_time.toInt() * 1000L).toString())
                    } else {
                        view?.findViewById<TextView>(R.id.tvTime)?.text =
                            "会员有效期：暂无开通会员"
                    }
                }

                // Errors are only logged, and the header keeps whatever it showed before.
                override fun onError(meg: String?) {
                    Logger.d("test", "用户详情 meg:$meg")
                }
            })
    }
}
