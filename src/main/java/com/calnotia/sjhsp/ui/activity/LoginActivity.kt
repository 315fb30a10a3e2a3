/*
 * Phone-number login with an SMS code. sendCode posts the number to ApiConfig.requestSendCode, and
 * login posts the number and code to ApiConfig.requestLogin; on status 1 with a token, the token
 * is stored with SaveUtil.setToken and the screen closes. Both first run checkPhone, and login
 * also needs a non-empty code and agree set, so nothing is sent until every check passes. Server
 * rejections show the answer's result text, and network errors show a fixed failure toast.
 */
package com.calnotia.sjhsp.ui.activity

import android.content.Intent
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.gson.Gson
import com.calnotia.sjhsp.R
import com.calnotia.sjhsp.base.BaseActivity
import com.calnotia.sjhsp.bean.LoginBean
import com.calnotia.sjhsp.constant.ApiConfig
import com.calnotia.sjhsp.utils.Logger
import com.calnotia.sjhsp.utils.OkHttpUtils
import com.calnotia.sjhsp.utils.SaveUtil
import com.calnotia.sjhsp.utils.click
import com.calnotia.sjhsp.utils.isNotNull
import com.calnotia.sjhsp.utils.toast
import org.json.JSONObject

/**
 * 手机号+验证码登录
 */
class LoginActivity : BaseActivity() {

    /**
     * Whether the user agreement and privacy policy are ticked; logging in is refused until they
     * are.
     */
    private var agree = false

    override fun layoutId(): Int {
        return R.layout.activity_login
    }

    override fun initData() {
    }

    override fun initView() {
        val ivSelect = findViewById<ImageView>(R.id.iv_select)
        // The tick shows through the image's selected state; tapping the image or its row
        // toggles it.
        ivSelect.isSelected = agree
        ivSelect click {
            agree = !agree
            ivSelect.isSelected = agree
        }
        findViewById<RelativeLayout>(R.id.selectLayout) click {
            agree = !agree
            ivSelect.isSelected = agree
        }
        // The agreement and privacy pages open on top of this screen, which is not finished, so it
        // is still there when they are closed.
        findViewById<TextView>(R.id.tv_userRegister) click {
            startActivity(Intent(this, ClauseActivity::class.java))
        }
        findViewById<TextView>(R.id.tv_private) click {
            startActivity(Intent(this, PrivateActivity::class.java))
        }
        findViewById<TextView>(R.id.tv_validation) click {
            sendCode()
        }
        findViewById<TextView>(R.id.tv_validation_login) click {
            login()
        }
    }

    override fun start() {
    }

    /**
     * A phone number is 11 digits starting with 1; anything else is refused with a toast.
     */
    private fun checkPhone(phone: String): Boolean {
        if (phone.isEmpty()) {
            toast(this, "请输入手机号")
            return false
        }
        // The pattern is anchored at both ends: "13812345678" passes, while "2381234567" (10
        // digits) and "+8613812345678" fail. The input was already trimmed.
        if (!Regex("^1\\d{10}$").matches(phone)) {
            toast(this, "请输入正确的手机号")
            return false
        }
        return true
    }

    /**
     * 获取验证码
     */
    private fun sendCode() {
        // Trimmed so that spaces typed around the number do not make checkPhone reject it.
        val phone = findViewById<EditText>(R.id.et_phone).text.toString().trim()
        if (!checkPhone(phone)) return
        val json = JSONObject()
        json.put("mobile", phone)
        OkHttpUtils.getInstance().postJson(ApiConfig.requestSendCode, json.toString(),
            object : OkHttpUtils.HttpCallBack {
                override fun onSuccess(data: JSONObject) {
                    Logger.d("test", "获取验证码 data:$data")
                    // Status 1 means the code was sent; any other status shows the server's result
                    // text.
                    val bean = Gson().fromJson(data.toString(), LoginBean::class.java)
                    if (bean.status == 1) {
                        toast(this@LoginActivity, "验证码已发送")
                    } else {
                        toast(this@LoginActivity, bean.result)
                    }
                }

                override fun onError(meg: String?) {
                    Logger.d("test", "获取验证码 meg:$meg")
                    toast(this@LoginActivity, "验证码发送失败")
                }
            })
    }

    /**
     * 登录
     */
    private fun login() {
        val phone = findViewById<EditText>(R.id.et_phone).text.toString().trim()
        if (!checkPhone(phone)) return
        val code = findViewById<EditText>(R.id.et_validation).text.toString().trim()
        // Checks run in the order phone, code, agreement; the first failure shows its toast and
        // returns before any loading or request.
        if (code.isEmpty()) {
            toast(this, "请输入验证码")
            return
        }
        if (!agree) {
            toast(this, "请先阅读并同意用户协议和隐私政策")
            return
        }
        val json = JSONObject()
        json.put("mobile", phone)
        json.put("code", code)
        // Loading is shown only here, not in sendCode; both callbacks hide it before anything
        // else.
        showLoading()
        OkHttpUtils.getInstance().postJson(ApiConfig.requestLogin, json.toString(),
            object : OkHttpUtils.HttpCallBack {
                override fun onSuccess(data: JSONObject) {
                    Logger.d("test", "登录 data:$data")
                    hideLoading()
                    val bean = Gson().fromJson(data.toString(), LoginBean::class.java)
                    // Status 1 without a token counts as a failure and falls through to the
                    // result-text toast, so no missing token is saved.
                    if (bean.status == 1 && bean.data?.token.isNotNull()) {
                        SaveUtil.setToken(bean.data.token)
                        // Opened from the splash, nothing is underneath, so the home screen is
                        // started; otherwise the screen that asked for login (Home among them) is
                        // still there and is returned to.
                        if (isTaskRoot) {
                            startActivity(Intent(this@LoginActivity, HomeActivity::class.java))
                        }
                        // Finished in both cases, so Back from Home does not return to this
                        // screen.
                        finish()
                    } else {
                        toast(this@LoginActivity, bean.result)
                    }
                }

                // Hidden here too, otherwise the loading would stay up after a network error.
                override fun onError(meg: String?) {
                    Logger.d("test", "登录 meg:$meg")
                    hideLoading()
                    toast(this@LoginActivity, "登录失败")
                }
            })
    }
}
