/*
 * Edits the user's display name. start posts the stored token to the user-detail endpoint and
 * pre-fills evName with the returned name. Confirm posts the token and the typed name to the
 * user-edit endpoint. A reply with status 1 shows a success toast and closes the screen. Any other
 * status, and any failure, only logs and leaves the screen open with no message.
 */
package com.calnotia.sjhsp.ui.activity

import com.google.gson.Gson
import com.calnotia.sjhsp.R
import com.calnotia.sjhsp.base.BaseActivity
import com.calnotia.sjhsp.bean.UserDetailBean
import com.calnotia.sjhsp.bean.UserEdit
import com.calnotia.sjhsp.constant.ApiConfig
import com.calnotia.sjhsp.utils.Logger
import com.calnotia.sjhsp.utils.OkHttpUtils
import com.calnotia.sjhsp.utils.SaveUtil
import com.calnotia.sjhsp.utils.click
import com.calnotia.sjhsp.utils.isNotNull
import kotlinx.android.synthetic.main.activity_edit_name.*
import org.json.JSONObject

class EditNameActivity : BaseActivity() {
    override fun layoutId(): Int {
        return R.layout.activity_edit_name
    }

    override fun initView() {
        // Only text that isNotNull accepts is submitted; otherwise the tap does nothing.
        tvConfirm click {
            if (evName.text.toString().isNotNull()) {
                editName(evName.text.toString())
            }
        }
        toolbar_back click { finish() }
    }

    private fun editName(content: String) {
        val jsonParams = JSONObject().apply {
            put("token", SaveUtil.token)
            put("name",content)
            // In org.json, putting a null value removes the key, so the serialized body has no
            // avatar field at all.
            put("avatar",null)
        }
        // the request carries the token, so only the name is logged
        Logger.d("test", "用户详情 name:$content")

        OkHttpUtils.instance.postJson(
            ApiConfig.requestUserEdit,
            jsonParams.toString(),
            object : OkHttpUtils.HttpCallBack {
                override fun onSuccess(data: JSONObject) {
                    Logger.d("test", "用户详情 data:$data")
                    val userEdit = Gson().fromJson(data.toString(), UserEdit::class.java)
                    // Only status 1 counts as success; any other value leaves the activity open
                    // silently.
                    if (userEdit.status == 1) {
                        showToastSuccess("修改成功")
                        finish()
                    }

                }

                override fun onError(meg: String) {
                    Logger.d("test", "用户详情 meg:$meg")

                }
            })
    }

    /**
     * The detail request carries nothing but the token.
     */
    override fun start() {
        val jsonParams = JSONObject().apply {
            put("token", SaveUtil.token)
        }
        OkHttpUtils.instance.postJson(
            ApiConfig.requestUserDetail,
            jsonParams.toString(),
            object : OkHttpUtils.HttpCallBack {
                override fun onSuccess(data: JSONObject) {
                    Logger.d("test", "用户详情 data:$data")
                    val userDetailBean = Gson().fromJson(data.toString(), UserDetailBean::class.java)
                    // With no data, the field keeps whatever it already holds.
                    if (userDetailBean.data == null) return
                    // setText replaces the field's content, so anything typed before this reply
                    // arrives is overwritten.
                    evName.setText(userDetailBean.data?.name)
                }

                override fun onError(meg: String) {
                    Logger.d("test", "用户详情 meg:$meg")

                }
            })
    }

    override fun initData() {

    }

}
