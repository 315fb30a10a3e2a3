/*
 * Shows the signed-in user's profile and links to customer service and to the name editor. Each
 * time the screen resumes, it posts the stored token to the user-detail endpoint and fills the
 * name, phone and ID views from the reply. This way, changes made in screens it opened appear when
 * the user comes back.
 */
package com.calnotia.sjhsp.ui.activity

import android.content.Intent
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import com.google.gson.Gson
import com.calnotia.sjhsp.R
import com.calnotia.sjhsp.base.BaseActivity
import com.calnotia.sjhsp.bean.UserDetailBean
import com.calnotia.sjhsp.constant.ApiConfig
import com.calnotia.sjhsp.utils.Logger
import com.calnotia.sjhsp.utils.OkHttpUtils
import com.calnotia.sjhsp.utils.SaveUtil
import com.calnotia.sjhsp.utils.click
import com.calnotia.sjhsp.utils.isNotNull
import org.json.JSONObject

class InformationActivity : BaseActivity() {

    override fun layoutId(): Int {
        return R.layout.activity_information
    }

    override fun initView() {
        findViewById<ImageButton>(R.id.toolbar_back).click {
            finish()
        }
        findViewById<LinearLayout>(R.id.customer).click {
            startActivity(Intent(this@InformationActivity, CustomerServiceActivity::class.java))
        }
        findViewById<LinearLayout>(R.id.setName).click {
            startActivity(Intent(this@InformationActivity, EditNameActivity::class.java))
        }
    }

    override fun initData() {

    }

    override fun onResume() {
        super.onResume()
        // Loading here instead of in initData refreshes the fields whenever the screen returns to
        // the foreground, for example after EditNameActivity finishes.
        start()
    }

    override fun start() {
        // The request body holds only the token, as {"token": <stored token>}.
        val jsonObject = JSONObject()
        jsonObject.put("token", SaveUtil.getToken())
        Logger.d("test", "用户详情 json:$jsonObject")
        OkHttpUtils.getInstance().postJson(
            ApiConfig.requestUserDetail,
            jsonObject.toString(),
            object : OkHttpUtils.HttpCallBack {
                override fun onSuccess(data : JSONObject) {
                    Logger.d("test", "用户详情 data:$data")
                    val userDetailBean = Gson().fromJson(data.toString(), UserDetailBean::class.java)
                    // A reply without data leaves every view as it was.
                    if (userDetailBean.data == null) return
                    findViewById<TextView>(R.id.tvName)?.text = userDetailBean.data.name
                    // An empty phone or ID is replaced by prompt text in its view, asking the user
                    // to bind a phone number or change the user ID.
                    if (userDetailBean.data.mobile.isNotNull())
                        findViewById<TextView>(R.id.tvPhone).text = userDetailBean.data.mobile
                    else findViewById<TextView>(R.id.tvPhone).text = "绑定手机号"
                    if (userDetailBean.data.id_code.isNotNull())
                        findViewById<TextView>(R.id.tvId).text = userDetailBean.data.id_code
                    else findViewById<TextView>(R.id.tvId).text = "修改用户ID"
                    userDetailBean.data.member_time
                }

                // Failures are only logged: the views keep their last values and no retry is made.
                override fun onError(meg: String) {
                    Logger.d("test", "用户详情 meg:$meg")
                }
            })

    }

}
