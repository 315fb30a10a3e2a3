/*
 * Computes either a basal metabolic rate or a body fat rate from values the user types, chosen by
 * the "type" extra that initData reads: "1" selects body fat, and any other value selects
 * metabolic rate. In body fat mode initData relabels the third field as waistline and hides the
 * item1 row. initView sets up the sex picker, attaches a DecimalInputTextWatcher to each of the
 * three number fields, and checks the inputs when confirm is tapped. The confirm handler then
 * calls requestBfr or requestBmr; each sends the fields together with sex and shows the service's
 * result text in lvContent, while a refused request shows the service's reason as a toast.
 */
package com.calnotia.sjhsp.juhe.activity

import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.google.gson.Gson
import com.calnotia.sjhsp.R
import com.calnotia.sjhsp.base.BaseActivity
import com.calnotia.sjhsp.juhe.Bean.CurrencyBean
import com.calnotia.sjhsp.juhe.Bean.HealthyBean
import com.calnotia.sjhsp.juhe.JuHeApiConfig
import com.calnotia.sjhsp.juhe.util.DecimalInputTextWatcher
import com.calnotia.sjhsp.utils.Logger
import com.calnotia.sjhsp.utils.OkHttpUtils
import com.calnotia.sjhsp.utils.SaveUtil
import com.calnotia.sjhsp.utils.click
import com.calnotia.sjhsp.utils.toast
import org.json.JSONObject

class HealthyActivity : BaseActivity() {


    /**
     * -1 marks that no sex has been chosen yet, and the confirm handler checks for it before
     * sending.
     */
    private var sex = -1
    private lateinit var bean: CurrencyBean.ResultBean.DataBean
    private val list = LinkedHashSet<CurrencyBean.ResultBean.DataBean>()
    private val sexNames = arrayListOf<String>()
    /**
     * Defaults to "0" until the "type" extra replaces it; any value other than "1" runs the
     * metabolic rate path.
     */
    private var mode = "0"
    override fun layoutId(): Int {
        return R.layout.activity_healthy
    }

    override fun start() {

    }


    override fun initData() {
        intent?.let {
            // The !! makes a missing "type" extra throw a NullPointerException instead of keeping
            // the default mode.
            mode = it.getStringExtra("type")!!
            // In mode "1", editText3 takes the waistline instead of the age, so its label and hint
            // change to match.
            if(mode == "1"){
                findViewById<TextView>(R.id.text3).text = "腰围(CM)"
                findViewById<EditText>(R.id.editText3).hint = "请输入腰围(CM), 支持最多1位小数"
                findViewById<LinearLayout>(R.id.item1).visibility = View.GONE
                setTop("体脂率")
            }else{
                setTop("基础代谢率")
            }
        }

    }

    /**
     * Sends height, weight and age from editText, editText2 and editText3, trimmed but still as
     * text; the only check before sending is the emptiness check in the confirm handler.
     */
    private fun requestBmr() {
        showLoading()
        if (SaveUtil.token != null) {//访问网络
            OkHttpUtils.getInstance().getJson(
                api = JuHeApiConfig.getBmr,
                content = HashMap<String, String>().apply {
                    put("key", "YOUR_JUHE_HEALTH_KEY")
                    put("sex", "$sex")
                    put("height", "${findViewById<EditText>(R.id.editText).editableText.toString().trim()}")
                    put("weight", "${findViewById<EditText>(R.id.editText2).editableText.toString().trim()}")
                    put("age", "${findViewById<EditText>(R.id.editText3).editableText.toString().trim()}")
                }, callBack = object : OkHttpUtils.HttpCallBack {
                    override fun onSuccess(data: JSONObject) {
                        Logger.d("test", "getList+++++++++++++++ data:$data")
                        val entity = Gson().fromJson(data.toString(), HealthyBean::class.java)
                        hideLoading()
                        // When result is null, the service's reason is shown and lvContent keeps
                        // whatever it showed before.
                        if (entity.result == null) {
                            toast(this@HealthyActivity, entity.reason)
                            return
                        }
                        findViewById<LinearLayout>(R.id.lvContent).visibility = View.VISIBLE
                        // The metabolic rate path shows result.range as its answer.
                        findViewById<TextView>(R.id.tvContent).text = entity.result.range

                    }

                    override fun onError(meg: String) {
                        hideLoading()
                        Logger.d("test", "getList++++++++++++++onError meg:$meg")

                    }
                }
            )
        }
    }

    /**
     * Body fat needs no height, so editText is not read here, and editText3 carries the waistline
     * because initData relabelled it.
     */
    private fun requestBfr() {
        showLoading()
        if (SaveUtil.token != null) {//访问网络
            OkHttpUtils.getInstance().getJson(
                api = JuHeApiConfig.getBfr,
                content = HashMap<String, String>().apply {
                    put("key", "YOUR_JUHE_HEALTH_KEY")
                    put("sex", "$sex")
                    put("weight", "${findViewById<EditText>(R.id.editText2).editableText.toString().trim()}")
                    put("waistline", "${findViewById<EditText>(R.id.editText3).editableText.toString().trim()}")
                }, callBack = object : OkHttpUtils.HttpCallBack {
                    override fun onSuccess(data: JSONObject) {
                        Logger.d("test", "getList+++++++++++++++ data:$data")
                        val entity = Gson().fromJson(data.toString(), HealthyBean::class.java)
                        hideLoading()
                        if (entity.result == null) {
                            toast(this@HealthyActivity, entity.reason)
                            return
                        }
                        findViewById<LinearLayout>(R.id.lvContent).visibility = View.VISIBLE
                        // The body fat value goes into tvContent, and the remark is shown
                        // separately as a toast.
                        findViewById<TextView>(R.id.tvContent).text = entity.result.bfr
                        toast(this@HealthyActivity, entity.result.remark)

                    }

                    // A failed request is only logged, so the user sees the loading indicator go
                    // away with no message.
                    override fun onError(meg: String) {
                        hideLoading()
                        Logger.d("test", "getList++++++++++++++onError meg:$meg")

                    }
                }
            )
        }
    }

    /**
     * initView only reads views and sets listeners, and does not depend on mode, so the order
     * relative to initData does not matter for it.
     */
    override fun initView() {
        sexNames.add("男")
        sexNames.add("女")
        click(findViewById<LinearLayout>(R.id.lvBank)) {
            val pvOptions = OptionsPickerBuilder(
                this,
                OnOptionsSelectListener { options1, options2, options3, v ->
                    Log.d(TAG, "initView: +++++++++++++$options1")
                    findViewById<TextView>(R.id.tvBank).text = sexNames[options1]
                    // The sent code is the index plus one, so 男 at index 0 sends 1 and 女 at index
                    // 1 sends 2.
                    sex = options1 + 1

                })
                .build<String>()
            pvOptions.setPicker(sexNames, null, null)
            pvOptions.show()
        }

        // Each field gets its own watcher instance bound to that same field, and all three
        // watchers take the arguments 3 and 1.
        findViewById<EditText>(R.id.editText).addTextChangedListener(DecimalInputTextWatcher(findViewById<EditText>(R.id.editText),3,1))
        findViewById<EditText>(R.id.editText2).addTextChangedListener(DecimalInputTextWatcher(findViewById<EditText>(R.id.editText2),3,1))
        findViewById<EditText>(R.id.editText3).addTextChangedListener(DecimalInputTextWatcher(findViewById<EditText>(R.id.editText3),3,1))

        click(findViewById<TextView>(R.id.tvConfirm)){
            // Height is required only outside body fat mode, because that row is hidden when mode
            // is "1".
            if(mode != "1" && findViewById<EditText>(R.id.editText).editableText.toString().trim().isEmpty()){
                toast(this, "请输入身高")
                return@click
            } else if(findViewById<EditText>(R.id.editText2).editableText.toString().trim().isEmpty()){
                toast(this, "请输入体重")
                return@click
            } else if(findViewById<EditText>(R.id.editText3).editableText.toString().trim().isEmpty()){
                // The message follows mode because editText3 holds either the waistline or the
                // age.
                toast(this, if(mode == "1") "请输入腰围(CM)" else "请输入年龄")
                return@click
            } else if(sex == -1){
                toast(this, "请选择性别")
                return@click
            } else {
                // The request chosen by mode matches the fields initData showed, so the values
                // sent are the ones the user was asked for.
                if(mode == "1") requestBfr() else requestBmr()
            }
        }
    }

}
