/*
 * Shows a customer-service contact and lets the user copy it to the clipboard. initView wires the
 * back arrow, toolbar styling and copy icon. start sends a GET for the service info, parses the
 * reply into ServiceBean and writes the first entry's email into tvContent1. The copy handler
 * reads whatever tvContent1 shows at tap time, so before the reply arrives it copies the layout's
 * text.
 */
package com.calnotia.sjhsp.ui.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.calnotia.sjhsp.R
import com.calnotia.sjhsp.base.BaseActivity
import com.calnotia.sjhsp.bean.ServiceBean
import com.calnotia.sjhsp.constant.ApiConfig
import com.calnotia.sjhsp.utils.Logger
import com.calnotia.sjhsp.utils.OkHttpUtils
import com.calnotia.sjhsp.utils.click
import com.calnotia.sjhsp.utils.toast
import kotlinx.android.synthetic.main.activity_customer_service.*
import org.json.JSONObject
import java.util.HashMap

class CustomerServiceActivity : BaseActivity() {
    override fun layoutId(): Int {
        return R.layout.activity_customer_service
    }

    override fun initView() {
        toolbar_left_image_back click {
            finish()
        }
        toolbar_left_image_back.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.black_back
            )
        )
        toolbar_title.text = "联系客服"
        toolbar_title.setTextColor(ContextCompat.getColor(this, R.color.white))
        // The copy runs only for non-empty text, so a blank field produces neither a clip nor a
        // toast.
        ivCopy1 click {
            val tvCon1 = tvContent1.text.toString()
            if (tvCon1.length > 0) {
                val clipboardManager: ClipboardManager =
                    this.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // 将文本内容放到系统剪贴板里。
                val clipData: ClipData = ClipData.newPlainText("Label", tvCon1)
                // This replaces the current primary clip; "Label" is only the clip's description,
                // and the copied value is tvCon1.
                clipboardManager.setPrimaryClip(clipData)
                toast(this, "复制成功")
            }

        }
    }

    override fun start() {
        // An empty map, so the request carries no parameters.
        val params: MutableMap<String, String> = HashMap()
        OkHttpUtils.instance.getJson(ApiConfig.requestService, params, object :
            OkHttpUtils.HttpCallBack {
            override fun onSuccess(data: JSONObject) {
                val serviceBean = Gson().fromJson(data.toString(), ServiceBean::class.java)
                // isNullOrEmpty covers both a missing and an empty list; only index 0 is read, and
                // any later entries are ignored.
                if (!serviceBean.data.isNullOrEmpty()) {
                    tvContent1.text = serviceBean.data[0].email
                }
            }

            // A failure is only logged: the user sees no message, and tvContent1 keeps its
            // previous text.
            override fun onError(meg: String) {
                Logger.d(TAG, "onSuccess: ++++++++++++++0")
            }
        })
    }

    override fun initData() {
    }

}
