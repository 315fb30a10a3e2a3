/*
 * Fills item_zip_show rows from FileInfo records with a file-type icon, name, time and formatted
 * size, and passes row taps to an optional listener. The listener must be set before rows are
 * bound for their taps to reach it.
 */
package com.calnotia.sjhsp.pdf.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calnotia.sjhsp.R
import com.calnotia.sjhsp.tool.bean.FileInfo
import com.calnotia.sjhsp.utils.FileUtil
import com.calnotia.sjhsp.utils.click

class ZipShowAdapter : BaseQuickAdapter<FileInfo, BaseViewHolder>(R.layout.item_zip_show),
    LoadMoreModule {

    interface OnLayoutListener {
        fun onItemClick(pos: Int, view: View, item: FileInfo)
    }

    private var mOnLayoutListener: OnLayoutListener? = null


    override fun convert(holder: BaseViewHolder, item: FileInfo) {
        Glide.with(context)
            .load(FileUtil.getFileTypeImageId(context, item.filePath))
            .fitCenter()
            .into(holder.getView<ImageView>(R.id.imageView))
        holder.setText(R.id.tvTitle, item.fileName)
        holder.setText(R.id.tvTime, item.time)
        holder.setText(R.id.tvSize, FileUtil.formatFileSize(item.fileSize))
        // The null check runs at bind time, so rows bound before a listener is set get no tap
        // handler until they are bound again.
        if (mOnLayoutListener != null) {
            holder.getView<LinearLayout>(R.id.layoutView).click {
                // layoutPosition is read when the row is tapped, giving its current position
                // rather than its position at bind time.
                mOnLayoutListener?.onItemClick(
                    holder.layoutPosition,
                    holder.getView(R.id.layoutView),
                    item
                )
            }
        }
    }

    fun setOnLayoutListener(mOnLayoutListener: OnLayoutListener) {
        this.mOnLayoutListener = mOnLayoutListener
    }

}
