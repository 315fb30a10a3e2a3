/*
 * Builds the home screen: a banner plus a grid of tool shortcuts, each gated behind a stored login
 * token. initView wires every button the same way. Without a token the user goes to LoginActivity;
 * with one, a fixed label string goes to initClick. initClick saves that label through
 * SaveUtil.setSdkType and maps it to the screen to open, usually attaching a file-type extra. For
 * the image labels it first requests storage and camera permission, then opens a photo picker. The
 * picker callback writes the chosen path and target Intent into fields and forwards the file's
 * info as JSON.
 */
package com.calnotia.sjhsp.ui.activity.home

import android.content.Intent
import android.util.Log
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.gson.Gson
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.rain.crow.PhotoPick
import com.calnotia.sjhsp.R
import com.calnotia.sjhsp.base.BaseFragment
import com.calnotia.sjhsp.carw.GlideImageLoader
import com.calnotia.sjhsp.carw.myPhotoPickConfig
import com.calnotia.sjhsp.delete.VideoActivity
import com.calnotia.sjhsp.juhe.activity.CityActivity
import com.calnotia.sjhsp.juhe.activity.HealthyActivity
import com.calnotia.sjhsp.juhe.activity.WorldCupWebActivity
import com.calnotia.sjhsp.pdf.activity.FileActivity
import com.calnotia.sjhsp.pdf.activity.IMGCompressActivity
import com.calnotia.sjhsp.pdf.activity.Img2PdfActivity
import com.calnotia.sjhsp.pdf.activity.ImgShowActivity
import com.calnotia.sjhsp.tool.activity.ConversionActivity
import com.calnotia.sjhsp.tool.adapter.ImageBannerAdapter
import com.calnotia.sjhsp.ui.activity.LoginActivity
import com.calnotia.sjhsp.ui.activity.VipActivity
import com.calnotia.sjhsp.utils.APKVersionCodeUtils
import com.calnotia.sjhsp.utils.FileUtil
import com.calnotia.sjhsp.utils.SaveUtil
import com.calnotia.sjhsp.utils.isNotNull
import com.calnotia.sjhsp.utils.click
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import java.io.File

class Home1Fragment : BaseFragment() {
    companion object {
        fun newInstance(): Home1Fragment {
            return Home1Fragment()
        }
    }


    /**
     * Holds drawable resource ids typed as Any so ImageBannerAdapter can take them; initBanner
     * appends to it without clearing.
     */
    private val bannerList: MutableList<Any> = ArrayList()
    private var intent: Intent? = null
    /**
     * Assigned only inside the photo picker callback, just before use; the when there covers
     * exactly the three labels that can reach the callback, so it is always set before putExtra
     * reads it.
     */
    private lateinit var intents: Intent
    override fun layoutId(): Int {
        return R.layout.layout_home_1
    }

    /**
     * Path of the most recently picked image, written in the picker callback and read right after
     * to build the File; empty until a pick happens.
     */
    private var path = ""
    override fun start() {

    }


    /**
     * Adds the single top drawable, then configures the banner with an adapter and a circle
     * indicator, tying it to the host activity's lifecycle through addBannerLifecycleObserver.
     */
    private fun initBanner() {
        bannerList.add(R.drawable.home_top1)
        requireView().findViewById<Banner<Any, ImageBannerAdapter>>(R.id.banner).addBannerLifecycleObserver(activity)
            .setAdapter(ImageBannerAdapter(bannerList))
            .setIndicator(CircleIndicator(activity))

        // A banner tap ignores the data and position it is given and routes like the go_vip
        // button: VipActivity with a token, LoginActivity without.
        requireView().findViewById<Banner<Any, ImageBannerAdapter>>(R.id.banner)?.setOnBannerListener { data, position ->
            if (SaveUtil.token.isNotNull()) {
                startActivity(Intent(activity, VipActivity::class.java))
            } else {
                startActivity(Intent(activity, LoginActivity::class.java))
            }
        }


    }

    /**
     * Only builds the banner; because initBanner calls requireView, this must run after the
     * fragment's view exists.
     */
    override fun initData() {
        initBanner()
    }


    override fun initView() {
        // The title shows the app's own name rather than a fixed string.
        requireView().findViewById<TextView>(R.id.title).text =
            APKVersionCodeUtils.getAppName(activity)
        requireView().findViewById<ImageView>(R.id.go_vip).click {
            if (SaveUtil.token.isNotNull()) {
                startActivity(Intent(activity, VipActivity::class.java))
            } else {
                startActivity(Intent(activity, LoginActivity::class.java))
            }

        }


        // Each top image and bottom row below repeats one gate: if SaveUtil.token passes
        // isNotNull, the label goes to initClick, otherwise login opens. The label must match a
        // case in initClick character for character, or nothing opens.
        requireView().findViewById<ImageView>(R.id.home_top2).click {
            if (SaveUtil.token.isNotNull()) {
                initClick("PDF转PPT")
            } else {
                startActivity(Intent(activity, LoginActivity::class.java))
            }
        }

        requireView().findViewById<ImageView>(R.id.home_top3).click {
            if (SaveUtil.token.isNotNull()) {
                initClick("PPT转PDF")
            } else {
                startActivity(Intent(activity, LoginActivity::class.java))
            }
        }

        requireView().findViewById<ImageView>(R.id.home_top4).click {
            if (SaveUtil.token.isNotNull()) {
                initClick("PDF转TXT")
            } else {
                startActivity(Intent(activity, LoginActivity::class.java))
            }
        }

        requireView().findViewById<ImageView>(R.id.home_top5).click {
            if (SaveUtil.token.isNotNull()) {
                initClick("PDF转Excel")
            } else {
                startActivity(Intent(activity, LoginActivity::class.java))
            }
        }

        // The bottom row is LinearLayout items rather than ImageViews, but they follow the same
        // token gate and label routing.
        requireView().findViewById<LinearLayout>(R.id.home_bt1).click {
            if (SaveUtil.token.isNotNull()) {
                initClick("健康计算")
            } else {
                startActivity(Intent(activity, LoginActivity::class.java))
            }
        }

        requireView().findViewById<LinearLayout>(R.id.home_bt2).click {
            if (SaveUtil.token.isNotNull()) {
                initClick("视频删除")
            } else {
                startActivity(Intent(activity, LoginActivity::class.java))
            }
        }

        requireView().findViewById<LinearLayout>(R.id.home_bt3).click {
            if (SaveUtil.token.isNotNull()) {
                initClick("图片格式")
            } else {
                startActivity(Intent(activity, LoginActivity::class.java))
            }
        }

        requireView().findViewById<LinearLayout>(R.id.home_bt4).click {
            if (SaveUtil.token.isNotNull()) {
                initClick("世界杯赛情")
            } else {
                startActivity(Intent(activity, LoginActivity::class.java))
            }
        }

        requireView().findViewById<LinearLayout>(R.id.home_bt5).click {
            if (SaveUtil.token.isNotNull()) {
                initClick("视频播放")
            } else {
                startActivity(Intent(activity, LoginActivity::class.java))
            }
        }

        requireView().findViewById<LinearLayout>(R.id.home_bt6).click {
            if (SaveUtil.token.isNotNull()) {
                initClick("查PM2.5")
            } else {
                startActivity(Intent(activity, LoginActivity::class.java))
            }
        }
    }

    /**
     * Saves the label before branching, so it is stored for every input, including one that
     * matches no case, in which case nothing is opened.
     */
    private fun initClick(content: String) {
        SaveUtil.setSdkType(content)
        when (content) {
            "PPT转图片" -> {
                // These FileActivity branches differ only in the "file" extra. For example,
                // "PPT转PDF" sends "ppt" and "PDF转Excel" sends "pdf"; the label itself reaches the
                // next screen only through setSdkType.
                val intent = Intent(activity, FileActivity::class.java)
                intent.putExtra("file", "ppt")
                startActivity(intent)
            }

            "PDF转图片", "PDF转Html" -> {
                val intent = Intent(activity, FileActivity::class.java)
                intent.putExtra("file", "pdf")
                startActivity(intent)
            }

            "PDF转Word", "PDF压缩", "PDF拆分", "PDF旋转" -> {
                val intent = Intent(activity, FileActivity::class.java)
                intent.putExtra("file", "pdf")
                startActivity(intent)
            }

            "PDF转Excel", "PDF图片获取", "文档阅读" -> {
                val intent = Intent(activity, FileActivity::class.java)
                intent.putExtra("file", "pdf")
                startActivity(intent)
            }

            "PPT压缩", "PPT转PDF" -> {
                val intent = Intent(activity, FileActivity::class.java)
                intent.putExtra("file", "ppt")
                startActivity(intent)
            }

            "PDF转PPT", "PDF转TXT", "PDF转CAD" -> {
                val intent = Intent(activity, FileActivity::class.java)
                intent.putExtra("file", "pdf")
                startActivity(intent)
            }

            "图片压缩", "图片转PDF", "图片格式转换" -> {
                // Both permissions are requested in one call, and the picker opens only when
                // onGranted reports `all` as true. A partial grant therefore does nothing visible.
                XXPermissions.with(activity)
                    .permission(
                        Permission.MANAGE_EXTERNAL_STORAGE
                    )
                    .permission(
                        Permission.CAMERA
                    ).request(object : OnPermissionCallback {
                        override fun onGranted(
                            permissions: MutableList<String?>,
                            all: Boolean
                        ) {
                            if (all) {

                                // Asks the picker for at most one image, with the camera offered
                                // and clipping, original view and compression all off; the
                                // callback still loops over every result it receives.
                                myPhotoPickConfig.Builder(activity)
                                    .imageLoader(GlideImageLoader())
                                    .spanCount(myPhotoPickConfig.GRID_SPAN_COUNT)
                                    .pickMode(myPhotoPickConfig.MODE_PICK_MORE)
                                    .maxPickSize(1)
                                    .setMimeType(1)
                                    .showCamera(true)
                                    .clipCircle(false)
                                    .showOriginal(false)
                                    .startCompression(false)
                                    .setCallback { result ->
                                        for (i in 0 until result.size) {
                                            // These log lines only trace the four paths the picker
                                            // reports, which helps when checking which one ends up
                                            // in path.
                                            Log.d(
                                                "TAG",
                                                "compressionPath: +++++++++++" + result[i].compressionPath
                                            )//压缩文件地址
                                            Log.d(
                                                "TAG",
                                                "cameraImagePath: +++++++++++" + result[i].cameraImagePath//相机文件地址
                                            )
                                            Log.d(
                                                "TAG",
                                                "clipImagePath: +++++++++++" + result[i].clipImagePath//裁切后文件地址
                                            )
                                            Log.d(
                                                "TAG",
                                                "originalPath: +++++++++++" + result[i].originalPath//原文件地址
                                            )
                                            // Prefer the camera capture, fall back to the picked original
                                            path = if (result[i].cameraImagePath != null) {
                                                result[i].cameraImagePath
                                            } else {
                                                result[i].originalPath
                                            }
                                            // The target screen is chosen from the outer label,
                                            // not from the picked file: "图片压缩" opens
                                            // IMGCompressActivity, "图片转PDF" opens Img2PdfActivity
                                            // and "图片格式转换" opens ImgShowActivity.
                                            when (content) {
                                                "图片压缩" -> {
                                                    intents =
                                                        Intent(activity, IMGCompressActivity::class.java)
                                                }

                                                "图片转PDF" -> {
                                                    intents = Intent(
                                                        activity,
                                                        Img2PdfActivity::class.java
                                                    )
                                                }

                                                "图片格式转换" -> {
                                                    intents = Intent(
                                                        activity,
                                                        ImgShowActivity::class.java
                                                    )
                                                }
                                            }
                                            // The next screen receives the file as a JSON string
                                            // built by FileUtil.getFileInfoFromFile rather than as
                                            // a bare path, and isPhoto marks that it came from the
                                            // picker.
                                            intents.putExtra(
                                                "file",
                                                Gson().toJson(
                                                    FileUtil.getFileInfoFromFile(
                                                        File(path)
                                                    )
                                                )
                                            )
                                            intents.putExtra("isPhoto", true)
                                            startActivity(intents)
                                        }
                                    }
                                    .build()
                            }
                        }

                        override fun onDenied(
                            permissions: MutableList<String?>,
                            never: Boolean
                        ) {
                            // When `never` is true, the toast is followed by opening the
                            // permission settings page for the denied permissions. Otherwise the
                            // user only sees the toast and a log line, and can tap again to be
                            // asked again.
                            if (never) {
                                PhotoPick.toast("请打开存储权限")
                                XXPermissions.startPermissionActivity(
                                    activity,
                                    permissions
                                )
                            } else {
                                PhotoPick.toast("请打开存储权限")
                                Log.d("TAG", "onDenied: +++++++++++1")
                            }
                        }
                    })

            }

            "视频播放" -> {
                // Playing and deleting both open VideoActivity with "file" set to "video"; only
                // playback adds the boolean "type" extra, which is what separates the two.
                val intent = Intent(activity, VideoActivity::class.java)
                intent.putExtra("file", "video")
                intent.putExtra("type", true)
                startActivity(intent)
            }

            "视频删除" -> {
                val intent = Intent(activity, VideoActivity::class.java)
                intent.putExtra("file", "video")
                startActivity(intent)
            }
            "健康计算" -> {
                // This extra is the string "0", not a number, so the receiving screen must read it
                // as a string.
                val intent = Intent(activity, HealthyActivity::class.java)
                intent.putExtra("type", "0")
                startActivity(intent)
            }
            "查PM2.5" -> {
                val intent = Intent(activity, CityActivity::class.java)
                // The key here is "static" with the string "1", unlike the "file" and "type" keys
                // used by the other branches.
                intent.putExtra("static", "1")
                startActivity(intent)
            }
            "世界杯赛情" -> {
                startActivity(Intent(activity, WorldCupWebActivity::class.java))
            }
            "图片格式" -> {
                // This "图片格式" label opens ConversionActivity with "png" and needs no permission.
                // It is distinct from "图片格式转换", which goes through the photo picker above.
                val intent = Intent(activity, ConversionActivity::class.java)
                intent.putExtra("file", "png")
                startActivity(intent)
            }

        }
    }
}
