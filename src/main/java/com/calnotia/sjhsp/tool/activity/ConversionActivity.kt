/*
 * Lets the user pick one image, previews it with its file extension, and converts it to a format
 * chosen from a list of png, jpg, bmp and webp. initData reads the "file" extra into format, and
 * initView builds the list, pre-checks the matching entry and records its index in num. The picker
 * callback stores the image path in url and reveals the preview and start views. The start button
 * needs a non-empty url and a true permission result before it calls startClick, which sends the
 * path to ImageTools.
 */
package com.calnotia.sjhsp.tool.activity

import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.jzvd.Jzvd

import com.bumptech.glide.Glide
import com.rain.crow.bean.MediaData
import com.calnotia.sjhsp.R
import com.calnotia.sjhsp.base.BaseActivity
import com.calnotia.sjhsp.carw.myPhotoPickConfig
import com.calnotia.sjhsp.carw.GlideImageLoader
import com.calnotia.sjhsp.tool.Utils.ImageTools
import com.calnotia.sjhsp.tool.Utils.MyLayoutManager
import com.calnotia.sjhsp.tool.adapter.FormatAdapter
import com.calnotia.sjhsp.tool.bean.FormatBean
import com.calnotia.sjhsp.utils.click
import com.calnotia.sjhsp.utils.toast
import com.calnotia.sjhsp.utils.jurisdictionUtil

class ConversionActivity  :  BaseActivity() {
    /**
     * Index of the checked entry in pictureBeans, or -1 when none is checked; startClick refuses
     * to convert while it is -1.
     */
    private var num = -1
    private val pictureBeans: MutableList<FormatBean> = mutableListOf()

    private val pictureAdapter = FormatAdapter()

    /**
     * An empty string means no image has been picked yet, which the start button checks before
     * converting.
     */
    private var url = ""
    /**
     * Fixed at "1" here, so the picker asks for images only, and both the callback and startClick
     * take their image branches.
     */
    private var state = "1"
    private lateinit var pictureImg: ImageView

    private var format = "png"
    override fun initData() {
        intent?.apply {
            // A missing extra gives null, and toString turns it into "null", which matches no list
            // entry, so num stays -1.
            format = getStringExtra("file").toString()
        }
    }

    override fun onResume() {
        super.onResume()
        intent.apply {

        }

    }

    override fun onBackPressed() {
        // When Jzvd reports that it handled the back press, the activity stays open.
        if (Jzvd.backPress()) {
            return
        }
        super.onBackPressed()
    }


    override fun initView() {
        setTop("格式转换")
        pictureImg = findViewById(R.id.imgView)
        pictureBeans.clear()
        pictureBeans.add(FormatBean("png"))
        pictureBeans.add(FormatBean("jpg"))
        pictureBeans.add(FormatBean("bmp"))
        pictureBeans.add(FormatBean("webp"))

        // Marks whichever entry equals the incoming format; for example "webp" checks index 3 and
        // sets num to 3. With unique names, at most one entry is checked.
        for (i in 0 until pictureBeans.size) {
            if (format == pictureBeans[i].name){
                pictureBeans[i].check = true
                num = i
            }
        }

        val manager = MyLayoutManager()
        manager.isAutoMeasureEnabled = true
        findViewById<RecyclerView>(R.id.rvPicture)
                .layoutManager = manager
        pictureAdapter.setList(pictureBeans)
        pictureAdapter.notifyDataSetChanged()
        findViewById<RecyclerView>(R.id.rvPicture).adapter = pictureAdapter

        pictureAdapter.setBtnClickListener(object : FormatAdapter.OnItemClickListener {
            override fun onItemClick(pos: Int, view: View) {
                // Keeps a single entry checked. With num 0 and a tap at 2, png is unchecked, bmp
                // is checked and num becomes 2. Tapping the entry that is already checked leaves
                // it checked.
                if (num != -1 && num != pos) {
                    pictureBeans[num].check = false
                    pictureBeans[pos].check = true
                } else {
                    pictureBeans[pos].check = true
                }
                num = pos
                pictureAdapter.notifyDataSetChanged()
            }
        })

        // Converting needs a picked image and a true result from jurisdictionUtil.getAll;
        // otherwise a toast asks the user to choose a picture.
        findViewById<TextView>(R.id.conversion_start).click {
            if (url != "") {
                jurisdictionUtil.getAll(this).apply {
                    if (this){
                        startClick()
                    }
                }
            } else {
                toast(this,"请选择图片")
            }
        }

        findViewById<LinearLayout>(R.id.lvPictureContent)
                .click {
                    jurisdictionUtil.getAll(this).apply {
                        if (this){
                            // 0: video, 1: image, other: all
                            // state "0" maps to 2 and any other value other than "1" maps to 0;
                            // with state fixed at "1" only the image branch is reached.
                            val mimeType = if (state == "0") {
                                2
                            } else if (state == "1") {
                                1
                            } else {
                                0
                            }

                            // Single-image pick with compression on, so the callback reads
                            // compressionPath rather than the original path.
                            myPhotoPickConfig.Builder(this@ConversionActivity)
                                    .imageLoader(GlideImageLoader())
                                    .spanCount(myPhotoPickConfig.GRID_SPAN_COUNT)
                                    .pickMode(myPhotoPickConfig.MODE_PICK_MORE)
                                    .maxPickSize(1)
                                    .setMimeType(mimeType)
                                    .showCamera(false)
                                    .clipCircle(false)
                                    .showOriginal(false)
                                    .startCompression(true)
                                    .setCallback { photos: ArrayList<MediaData> ->
                                        for (i in photos.indices) {
                                            Log.d(TAG, "compressionPath: +++++++++++" + photos[i].compressionPath)
                                            Log.d(TAG, "cameraImagePath: +++++++++++" + photos[i].cameraImagePath)
                                            Log.d(TAG, "clipImagePath: +++++++++++" + photos[i].clipImagePath)
                                            Log.d(TAG, "originalPath: +++++++++++" + photos[i].originalPath)
                                            // Each returned photo overwrites url, so the last one
                                            // in the list is the one converted.
                                            if (state == "1") {
                                                url = photos[i].compressionPath
                                                if (url != null) {
                                                    pictureImg.visibility = View.VISIBLE
                                                    findViewById<View>(R.id.lvPictureMore).visibility = View.GONE
                                                    findViewById<View>(R.id.conversion_start).visibility = View.VISIBLE
                                                    findViewById<View>(R.id.lvFormatPicture).visibility = View.VISIBLE
                                                    Glide.with(this@ConversionActivity)
                                                            .load(url)
                                                            .into(pictureImg)
                                                    // Takes the last three characters of the path as the
                                                    // extension, so "a.webp" gives "ebp" and "a.jpeg"
                                                    // gives "peg". The two checks below restore the full
                                                    // names, while "png", "jpg" and "bmp" pass through
                                                    // unchanged.
                                                    var extension = url.substring(url.length - 3, url.length)
                                                    if (extension == "ebp") {
                                                        extension = "webp"
                                                    }
                                                    if (extension == "peg") {
                                                        extension = "jpeg"
                                                    }
                                                    findViewById<TextView>(R.id.imgTextPicture).text = extension
                                                }
                                            }
                                        }
                                    }
                                    .build()
                        }
                    }
                }
    }

    /**
     * Converts only in image state and only once a target format is checked.
     */
    private fun startClick() {
        if (state == "1") {
            if (num == -1) {
                showToastFailure("请选择类型")
            } else {
                // Only bmp goes to convertBitmap2Bmp, which takes just the path; every other
                // format name is passed to saveBitmap along with the path.
                if (pictureBeans[num].name != "bmp") {
                    ImageTools.saveBitmap(url, pictureBeans[num].name)
                } else {
                    ImageTools.convertBitmap2Bmp(url)
                }

            }
        }
    }

    override fun start() {}
    override fun onPause() {
        super.onPause()
        // Releases any Jzvd players when the screen leaves the foreground.
        Jzvd.releaseAllVideos()
    }

    override fun layoutId() = R.layout.activity_conversion
}
