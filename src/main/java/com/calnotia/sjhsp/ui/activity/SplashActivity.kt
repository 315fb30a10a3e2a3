/*
 * Runs the launch sequence. It asks the server how long to hold the splash, and after that wait it
 * checks stored consent to the service and privacy terms. It then routes to login, the member page
 * or home. Control passes through a chain of callbacks: getTime, then checkServicePrivate, then
 * requestChannel, then requestUserDetail. Each step starts only from the previous step's result.
 * Every branch that opens another screen also finishes the splash, so the splash does not stay in
 * the back stack.
 */
package com.calnotia.sjhsp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.calnotia.sjhsp.R
import com.calnotia.sjhsp.bean.ChannelBean
import com.calnotia.sjhsp.bean.UserDetailBean
import com.calnotia.sjhsp.bean.VipSetBean
import com.calnotia.sjhsp.constant.ApiConfig
import com.calnotia.sjhsp.ui.view.ActionServicePrivateDialog
import com.calnotia.sjhsp.utils.APKVersionCodeUtils
import com.calnotia.sjhsp.utils.Logger
import com.calnotia.sjhsp.utils.OkHttpUtils
import com.calnotia.sjhsp.utils.SaveUtil
import com.calnotia.sjhsp.utils.isNotNull
import org.json.JSONObject

class SplashActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // Starts the chain; the splash layout stays up until the delay chosen in getTime runs out.
        getTime()
    }

    /**
     * 获取开屏页时间
     */
    private fun getTime() {
        val json = JSONObject()
        json.put("app_id",429)
        OkHttpUtils.getInstance().postJson(ApiConfig.requestOpenTime, json.toString(),
            object : OkHttpUtils.HttpCallBack{
                override fun onSuccess(data: JSONObject) {
                    val content = Gson().fromJson(data.toString(), VipSetBean.DataBeanX::class.java)
                    // open_time is in seconds and is scaled to milliseconds, so open_time 2 gives
                    // a 2000 ms hold; a reply with no data block falls back to 3000 ms.
                    val delay = if (content.data != null){
                        content.data!!.open_time*1000
                    }else 3000
                    // The delay runs on the main thread, so the consent check and any dialog it
                    // opens start on the UI thread after the splash has shown for the chosen time,
                    // unless the splash was left (back) meanwhile.
                    Handler().postDelayed(Runnable {
                        if (!isFinishing) checkServicePrivate()
                    }, delay.toLong() )
                }

                // If the opening-time request fails, the next step comes after the same 3000 ms
                // as for a missing data block.
                override fun onError(meg: String?) {
                    Logger.d("test","获取支付信息 meg:"+meg.toString())
                    Handler().postDelayed(Runnable { if (!isFinishing) checkServicePrivate() }, 3000)
                }

            })
    }

    /**
     * 判断用户是否同意软件服务协议和隐私权
     */
    private fun checkServicePrivate() {
        // The token is looked at only once consent has been stored, so a first launch always goes
        // through the dialog and from there to login.
        if (SaveUtil.getPrivate()) {
            Log.d("TAG", "checkServicePrivate: +++++++++")
            //有保存token进行自动登录
            if (!isNotNull(SaveUtil.getToken())) {

                // With no saved token the channel is never queried; the user goes straight to
                // login.
                startActivity(Intent(this, LoginActivity::class.java))
                this.finish()
                return
            } else {
                // With a token, routing depends first on the channel status and then on the user's
                // details.
                requestChannel()
            }
        } else {
            // Accepting stores the consent so later launches skip this dialog, then opens login.
            // Cancelling only closes the splash, and no consent is saved.
            ActionServicePrivateDialog().build(this)
                .setOnClickListener(object : ActionServicePrivateDialog.OnClickListener {
                    override fun onClick() {
                        SaveUtil.setPrivate(true)
                        startActivity(Intent(this@SplashActivity, LoginActivity::class.java))
                        this@SplashActivity.finish()
                    }
                }).setOnCancelListener(object : ActionServicePrivateDialog.OnCancelListener {
                    override fun onClick() {
                        this@SplashActivity.finish()
                    }
                }).show()
        }
    }

    /**
     * 接口请求用户详细信息
     */
    private fun requestUserDetail(statusNum:Int) {
        val json = JSONObject()
        // The stored token is sent as is; the reply decides between the member page and home.
        json.put("token", SaveUtil.getToken())
        Logger.d("test","用户详情 请求")
        OkHttpUtils.getInstance().postJson(ApiConfig.requestUserDetail, json.toString(),
            object : OkHttpUtils.HttpCallBack{
                override fun onSuccess(data: JSONObject) {
                    Logger.d("test","用户详情 data:"+data.toString())
                    val content = Gson().fromJson( data.toString(), UserDetailBean::class.java)
                    // Without user data there is nothing to judge membership by, so home is
                    // opened.
                    if (content.data == null) {
                        startActivity(Intent(this@SplashActivity,HomeActivity::class.java))
                        this@SplashActivity.finish()
                        return
                    }
                    //用户不是会员、登录次数未超过渠道设定且不是游客时进入会员页
                    if (content.data!!.member_time == null &&  content.data!!.login_num <= statusNum && content.data!!.is_tourist != 1) {
                        // Example: with statusNum 3 from the channel, login_num 3, no member_time
                        // and is_tourist 0, the member page opens with the extra login=login. With
                        // login_num 4 or is_tourist 1, home opens instead.
                        startActivity(Intent(this@SplashActivity,VipActivity::class.java).apply {
                            putExtra("login","login")
                        })
                        this@SplashActivity.finish()
                    } else {
                        startActivity(Intent(this@SplashActivity,HomeActivity::class.java))
                        this@SplashActivity.finish()
                    }
                }

                // A failed detail request falls back to home rather than holding the user on the
                // splash.
                override fun onError(meg: String?) {
                    startActivity(Intent(this@SplashActivity,HomeActivity::class.java))
                    this@SplashActivity.finish()
                }
            })
    }

    /**
     * 接口请求当前渠道的状态
     */
    private fun requestChannel() {
        val json = JSONObject()
        json.put("token", SaveUtil.getToken())
        json.put("app_id",429)
        // The channel is identified by the build flavor, so each flavored build asks about its own
        // status.
        json.put("code", APKVersionCodeUtils.getFlavor())
        Logger.d("test","获取支付信息+++++ code:"+json.optString("code"))
        OkHttpUtils.getInstance().postJson(ApiConfig.requestChannel, json.toString(),
            object : OkHttpUtils.HttpCallBack{
                override fun onSuccess(data: JSONObject) {
                    Logger.d("test","获取支付信息+++++ data:"+data.toString())
                    val content = Gson().fromJson( data.toString(), ChannelBean::class.java)
                    if (content.data != null){
                        // Only the first entry of the returned list is read. Status -1 sends the
                        // user home directly, and status 1 passes that entry's getStatusNum() on
                        // as the login-count limit used in requestUserDetail.
                        if (content.data!![0].status == -1){
                            startActivity(Intent(this@SplashActivity,HomeActivity::class.java))
                            this@SplashActivity.finish()
                        }else if (content.data!![0].status == 1){
                            Log.d("TAG", "onSuccess: +++++++++++"+content.data!![0].getStatusNum())
                            requestUserDetail(content.data!![0].getStatusNum())
                        }
                    }else{
                        // A reply with no data, like a failed request below, ends at home.
                        startActivity(Intent(this@SplashActivity,HomeActivity::class.java))
                        this@SplashActivity.finish()
                    }
                }

                override fun onError(meg: String?) {
                    startActivity(Intent(this@SplashActivity,HomeActivity::class.java))
                    this@SplashActivity.finish()
                }

            })
    }
}
