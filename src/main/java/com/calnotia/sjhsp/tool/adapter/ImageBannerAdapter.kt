/*
 * Supplies banner pages as full-size, center-cropped ImageViews built in code, each loading its
 * item through Glide. Items are typed Any, so anything Glide's load accepts, such as a URL string
 * or a drawable resource id, can be passed.
 */
package com.calnotia.sjhsp.tool.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.youth.banner.adapter.BannerAdapter

class ImageBannerAdapter(imageUrls: List<Any>) :
    BannerAdapter<Any, ImageBannerAdapter.ImageHolder>(imageUrls) {
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): ImageHolder {
        // parent is force-unwrapped because the view takes its context from it, so the banner must
        // pass a non-null parent.
        val imageView = ImageView(parent!!.context)
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return ImageHolder(imageView)
    }

    override fun onBindView(holder: ImageHolder, data: Any, position: Int, size: Int) {
        Glide.with(holder.itemView)
            .load(data)
            .into(holder.imageView)
    }

    class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The cast holds because onCreateHolder always wraps a bare ImageView.
         */
        var imageView: ImageView = view as ImageView
    }
}
