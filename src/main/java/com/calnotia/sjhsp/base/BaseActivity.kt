/*
 * Supplies a common base for screens. onCreate sets up the status bar, inflates layoutId(), runs
 * the subclass hooks initData, initView and start in that order, configures the photo picker, and
 * conditionally starts the X5 web kernel. The helpers work against shared toolbar view ids
 * (toolbar_title, toolbar_subtitle, toolbar_subtitle_image, toolbar_loading). Every lookup is
 * nullable, so a layout that lacks one of these views is simply skipped. The loading dialog and
 * the toast are each held in a single field, so each new one replaces the last. requestMember
 * refreshes the stored member type from the server.
 */
package com.calnotia.sjhsp.base

import android.content.Context
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toolbar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.mumu.dialog.MMLoading
import com.mumu.dialog.MMToast
import com.rain.crow.PhotoPick
import com.rain.crow.PhotoPickOptions
import com.calnotia.sjhsp.R
import com.calnotia.sjhsp.bean.UserDetailBean
import com.calnotia.sjhsp.constant.ApiConfig
import com.calnotia.sjhsp.utils.DensityUtil
import com.calnotia.sjhsp.utils.Logger
import com.calnotia.sjhsp.utils.MyMMKV
import com.calnotia.sjhsp.utils.ObjectOperateLock
import com.calnotia.sjhsp.utils.OkHttpUtils
import com.calnotia.sjhsp.utils.SaveUtil
import com.calnotia.sjhsp.utils.StatusBarUtils
import com.calnotia.sjhsp.utils.isNotNull
import com.calnotia.sjhsp.utils.toast
import com.tencent.smtt.sdk.QbSdk
import org.json.JSONException
import org.json.JSONObject
import java.util.HashMap

abstract class BaseActivity : AppCompatActivity() {
    /**
     * Holds the runtime subclass's simple name, so log lines from each screen carry that screen's
     * class name.
     */
    val TAG: String = javaClass.simpleName
    val pageSize = 20
    //互斥请求
    val operateLock: ObjectOperateLock by lazy {
        // Created on first access only, so a screen that never uses the lock never creates one.
        ObjectOperateLock()
    }

    /**
     * Only one loading dialog is referenced at a time. showLoading dismisses and replaces it, and
     * hideLoading closes it.
     */
    private var mmLoading: MMLoading? = null
    /**
     * The single toast reference, shared by both toast helpers; it is cancelled before a new toast
     * replaces it.
     */
    private var mmToast: MMToast? = null
    
    /**
     * This resource is passed to setContentView before any of the three hooks below run.
     */
    abstract fun layoutId(): Int
    abstract fun initView()
    abstract fun initData()
    abstract fun start()

    /**
     * Files and images share the public external "Tools" directory, with a trailing slash
     * appended. The authority string is handed to the picker as its FileProvider authority.
     */
    open fun getPhotoPickOptions(context: Context): PhotoPickOptions {
        val photoPickOptions = PhotoPickOptions()
        photoPickOptions.filePath = Environment.getExternalStoragePublicDirectory("Tools").absolutePath + "/"
        photoPickOptions.imagePath = photoPickOptions.filePath
        photoPickOptions.photoPickAuthority = "com.calnotia.sjhsp.fileprovider"
        photoPickOptions.backIcon = R.drawable.write_back
        photoPickOptions.photoPickThemeColor = R.color.bg_color
        return photoPickOptions
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // decodeInt yields 0 when the key is absent, so the screen height in pixels is stored only
        // while no value is saved. For example, 2340 is stored on a 1080×2340 display, and later
        // screens keep that value.
        if (MyMMKV.mmkv.decodeInt("max_size")==0){
            MyMMKV.mmkv.encode("max_size",resources.displayMetrics.heightPixels)
        }

        //设置状态栏标题颜色
        StatusBarUtils.setWindowStatusBarTitleColor(this)
        //设置状态栏透明
        StatusBarUtils.setWindowStatusTransparent(this)

        // The content view is set before the hooks, so findViewById works in initData, initView
        // and start. initData runs before initView, so views can be bound using data prepared
        // there. PhotoPick is configured only after start() returns.
        setContentView(layoutId())
        initData()
        initView()
        start()

        //选择图片框架初始化,子类可改写getPhotoPickOptions使用个性化配置
        PhotoPick.init(this, getPhotoPickOptions(this))


        Log.d(BaseApplication.TAG, "onCreate: ++++++++++++++"+SaveUtil.getPrivateNum())
        // The X5 setup runs only when getPrivateNum() returns 1, and setPrivateNum() is called
        // before it. The success flag from onViewInitFinished is saved through setQbSdk.
        if (SaveUtil.getPrivateNum()==1){
            SaveUtil.setPrivateNum()
            //初始化x5内核
            QbSdk.initX5Environment(applicationContext, object :
                QbSdk.PreInitCallback {
                override fun onViewInitFinished(arg0: Boolean) {
                    Log.d("@@", "加载内核是否成功:9+++++++++++++++++++++$arg0")
                    SaveUtil.setQbSdk(arg0)
                }
                override fun onCoreInitFinished() {}
            })
            //x5内核设置
            val map = HashMap<String,Any>()
            map["use_speedy_classloader"] = true
            map["use_dexloader_service"] = true
            // These are the same two flags BaseApplication passes on its own init path.
            QbSdk.initTbsSettings(map)
        }
    }


    //设置Toolbar
    open fun setTop(title: String, subTitle: Any? = null, isBack: (() -> Unit)? = {
        //默认黑色返回
        findViewById<ImageButton>(R.id.toolbar_left_image_back)
            ?.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.black_back))
        findViewById<ImageButton>(R.id.toolbar_left_image_back)?.setOnClickListener {
            onBackPressed()
        }
    }) {
        findViewById<TextView>(R.id.toolbar_title)?.text = title
        findViewById<TextView>(R.id.toolbar_title)?.isSelected = true
        // On a normal window the toolbar grows to the status bar height plus 44dp. For example, a
        // 63px status bar plus 132px from dip2px(44) gives 195px.
        if (!DensityUtil.isSmallWindow(this)) {
            val mToolbar = findViewById<Toolbar>(R.id.toolbar)
            val lp = mToolbar?.layoutParams
            lp?.height = StatusBarUtils.getStatusBarHeight(this) + DensityUtil.dip2px(this, 44)
            mToolbar?.layoutParams = lp
        }
        // Passing null skips back-button setup entirely. The default lambda shows the black back
        // icon and routes taps to onBackPressed.
        if (isBack != null) isBack()
        // A String subtitle is shown as text and an Int is used as a drawable resource id for the
        // image. Null or any other type hides both views.
        when (subTitle) {
            is String -> {
                findViewById<ImageView>(R.id.toolbar_subtitle_image)?.visibility = View.GONE
                findViewById<TextView>(R.id.toolbar_subtitle)?.visibility = View.VISIBLE
                findViewById<TextView>(R.id.toolbar_subtitle)?.text = subTitle
            }
            is Int -> {
                findViewById<TextView>(R.id.toolbar_subtitle)?.visibility = View.GONE
                findViewById<ImageView>(R.id.toolbar_subtitle_image)?.visibility = View.VISIBLE
                findViewById<ImageView>(R.id.toolbar_subtitle_image)?.setImageResource(subTitle)
            }
            else -> {
                findViewById<TextView>(R.id.toolbar_subtitle)?.visibility = View.GONE
                findViewById<ImageView>(R.id.toolbar_subtitle_image)?.visibility = View.GONE
            }
        }
    }

    /**
     * 请求会员
     */
    @Throws(JSONException::class)
    fun requestMember(){
        // Without a stored token nothing is sent. Otherwise the token is posted as {"token": ...}
        // to ApiConfig.requestUser.
        if(SaveUtil.getToken().isNotNull()){
            val jsonObject = JSONObject()
            jsonObject.put("token", SaveUtil.getToken())
            OkHttpUtils.getInstance()
                .postJson(ApiConfig.requestUser,jsonObject.toString(),object : OkHttpUtils.HttpCallBack {
                    override fun onSuccess(data: JSONObject) {
                        Logger.d("test","用户信息 data:" + data)
                        val provinceBean: UserDetailBean = Gson().fromJson<UserDetailBean>(data.toString(), UserDetailBean::class.java)
                        // Status -99 clears the saved token and shows the server's result message.
                        // Any other status stores data.member_type.
                        if(provinceBean.status==-99){
                            SaveUtil.setToken(null)
                            this@BaseActivity.toast(provinceBean.result)
                        }else{
                            SaveUtil.setMember(provinceBean.data.member_type)
                        }
                    }

                    // Failures are only logged, so the stored token and member type stay as they
                    // were.
                    override fun onError(meg: String?) {
                        Logger.d("test","用户信息 meg:" + meg)
                    }
                })
        }
    }

    /**
     * 设置背景透明度
     */
    open fun bgAlpha(bgAlpha: Float) {
        // Alpha applies to the whole window, from 0.0 (fully transparent) to 1.0 (opaque).
        // Reassigning window.attributes is what applies the change.
        val lp = window.attributes
        //0.0-1.0
        lp.alpha = bgAlpha
        window.attributes = lp
    }

    /**
     * Any existing dialog is dismissed before a new one is built. Because it is not cancelable,
     * neither the back key nor outside taps close it; it closes through hideLoading.
     */
    open fun showLoading() {
        if (mmLoading == null) {
            mmLoading = MMLoading.Builder(this).setMessage("加载中...").setCancelable(false).setCancelOutside(false).create()
        } else {
            mmLoading?.dismiss()
            mmLoading = MMLoading.Builder(this).setMessage("加载中...").setCancelable(false).setCancelOutside(false).create()
        }
        mmLoading?.show()
    }

    /**
     * Same as showLoading(), but with a caller-supplied message.
     */
    open fun showLoading(msg: String) {
        if (mmLoading == null) {
            mmLoading = MMLoading.Builder(this).setMessage(msg).setCancelable(false).setCancelOutside(false).create()
        } else {
            mmLoading?.dismiss()
            mmLoading = MMLoading.Builder(this).setMessage(msg).setCancelable(false).setCancelOutside(false).create()
        }
        mmLoading?.show()
    }

    /**
     * Built on BaseApplication.mContext, so BaseApplication.onCreate must have run first. A
     * pending toast is cancelled first, so messages do not queue.
     */
    open fun showToastSuccess(msg: String) {
        if (mmToast == null) {
            mmToast = MMToast.Builder(BaseApplication.mContext).setMessage(msg).setSuccess(true).create()
        } else {
            mmToast?.cancel()
            mmToast = MMToast.Builder(BaseApplication.mContext).setMessage(msg).setSuccess(true).create()
        }
        mmToast?.show()
    }

    /**
     * Because this shares mmToast with showToastSuccess, either one cancels the other's pending
     * toast.
     */
    open fun showToastFailure(msg: String) {
        if (mmToast == null) {
            mmToast = MMToast.Builder(BaseApplication.mContext).setMessage(msg).setSuccess(false).create()
        } else {
            mmToast?.cancel()
            mmToast = MMToast.Builder(BaseApplication.mContext).setMessage(msg).setSuccess(false).create()
        }
        mmToast?.show()
    }

    /**
     * This toolbar spinner is separate from the modal dialog; it swaps the title for the loading
     * image, and hideToolbarLoading reverses it.
     */
    open fun showToolbarLoading() {
        val title = findViewById<TextView>(R.id.toolbar_title)
        if (title != null) {
            title.visibility = View.GONE
        }
        val loading = findViewById<ImageView>(R.id.toolbar_loading)
        if (loading != null) {
            loading.visibility = View.VISIBLE
        }
    }

    open fun hideLoading() {
        mmLoading?.let {
            // Does nothing when no dialog was ever created or it is already closed.
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    open fun hideToolbarLoading() {
        val title = findViewById<TextView>(R.id.toolbar_title)
        if (title != null) {
            title.visibility = View.VISIBLE
        }

        findViewById<ImageView>(R.id.toolbar_loading)?.let {
            it.visibility = View.GONE
        }

        findViewById<ImageView>(R.id.toolbar_loading)?.let {
            // Any animation set on the spinner image is cleared as well as hiding it.
            it.clearAnimation()
        }
    }

    open fun isLoading(): Boolean {
        val loading = findViewById<ImageView>(R.id.toolbar_loading)
        // Reflects only the toolbar spinner, not the modal dialog. Returns false when the layout
        // has no toolbar_loading view.
        return loading?.visibility == View.VISIBLE
    }

    open fun showSearchLoading() {
        // Hides the subtitle image whatever setTop chose. hideSearchLoading makes it visible
        // again, even if setTop had hidden it.
        findViewById<ImageView>(R.id.toolbar_subtitle_image)?.let {
            it.visibility = View.GONE
        }
    }

    open fun hideSearchLoading() {
        findViewById<ImageView>(R.id.toolbar_subtitle_image)?.let {
            it.visibility = View.VISIBLE
        }
    }
}
