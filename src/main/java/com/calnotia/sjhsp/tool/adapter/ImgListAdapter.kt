/*
 * Shows image URL strings as square tiles, each a third of the window width minus 5 pixels, loaded
 * through Coil with rounded corners. The tile size is computed once, when the adapter is attached
 * to a RecyclerView, and reused by every bind; until then it stays 0. Taps report the position,
 * the string and the row view to the listener from setOnItemClickListener.
 */
package com.calnotia.sjhsp.tool.adapter

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.request.ImageRequest
import coil.size.Scale
import coil.transform.RoundedCornersTransformation

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calnotia.sjhsp.R
import com.calnotia.sjhsp.tool.Utils.ScreenUtil
import com.calnotia.sjhsp.utils.click

class ImgListAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_img_list),
    LoadMoreModule {
    lateinit var intent: Intent
    lateinit var mActivity: Activity
    var mOnItemClickListener: OnItemClickListener? = null


    /**
     * Side length of each tile in pixels; for example, a 1080-pixel-wide window gives 1080 / 3 - 5
     * = 355.
     */
    private var imageWidth = 0


    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Integer division runs before the subtraction, so the 5 pixels come off each third rather
        // than off the whole width.
        imageWidth = ScreenUtil.getWindowWidth(context) / 3 - 5
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        val h = imageWidth
        // The image and its container get the same width and height, so every tile is square.
        holder.getView<ImageView>(R.id.iv_cover).layoutParams =
            LinearLayout.LayoutParams(imageWidth, h)
        holder.getView<LinearLayout>(R.id.item).layoutParams =
            LinearLayout.LayoutParams(imageWidth, h)
        val imageView: ImageView = holder.getView(R.id.iv_cover)
        val imageLoader = Coil.imageLoader(imageView.context)

        val request = ImageRequest.Builder(imageView.context)
            .data(item)
            .target(imageView)
            .apply{
                crossfade(true)
                placeholder(R.drawable.load)
                error(R.drawable.load)
                transformations(RoundedCornersTransformation(20f))
                scale(Scale.FILL)
            }
            .build()

        // The load runs asynchronously. The placeholder shows until the image arrives, and the
        // same drawable stays in place if loading fails.
        imageLoader.enqueue(request)

        holder.getView<LinearLayout>(R.id.item).click {
            val pos = holder.layoutPosition
            if (mOnItemClickListener != null) {
                mOnItemClickListener!!.onItemClick(pos, item, holder.getView<View>(R.id.item))
            }
        }


    }

    interface OnItemClickListener {
        //如果需要其他子View的Click事件，同理添加入参
        fun onItemClick(pos: Int, item: String, view: View)
    }

    var path: String = ""

    fun setActivity(activity: Activity) {
        mActivity = activity
    }

    fun setOnItemClickListener(mOnItemClickListener: OnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener
    }


}
