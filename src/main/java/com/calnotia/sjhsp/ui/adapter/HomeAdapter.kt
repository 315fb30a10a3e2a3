package com.calnotia.sjhsp.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.calnotia.sjhsp.R
import com.calnotia.sjhsp.databinding.ItemHomeListBinding
import com.calnotia.sjhsp.tool.bean.FileInfo
import com.calnotia.sjhsp.utils.FileUtil

/**
 * Rows of FileInfo showing name, size, time, a cover, and the selected mark.
 */
class HomeAdapter : RecyclerView.Adapter<HomeAdapter.ViewHolder>() {
    /**
     * The adapter's own list. It changes only through setList.
     */
    private val mList = ArrayList<FileInfo>()

    /**
     * True when the list holds pictures: each row then shows the picture itself instead of the
     * file-type icon, and clicks pass true as data (the caller forwards it as "isPhoto").
     */
    private var isPhoto = false
    private var mOnItemClickListener: OnItemClickListener? = null

    /**
     * The rows are copied, so later changes to the caller's list show only after the next
     * setList; the FileInfo objects are shared, so a changed selected flag shows on the next
     * notifyDataSetChanged.
     */
    fun setList(list: ArrayList<FileInfo>) {
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }

    fun setPhoto(photo: Boolean) {
        isPhoto = photo
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(mOnItemClickListener: OnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because RecyclerView adds the row itself.
        return ViewHolder(ItemHomeListBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mList[position]
        holder.binding.tvContent.text = item.fileName
        holder.binding.tvSize.text = FileUtil.formatFileSize(item.fileSize)
        holder.binding.tvTime.text = item.time
        if (isPhoto) {
            // Pictures that cannot be loaded show R.drawable.image instead.
            Glide.with(holder.itemView).load(item.filePath).error(R.drawable.image)
                .into(holder.binding.ivCover)
        } else {
            // The icon is a resource id that FileUtil picks from the file path.
            Glide.with(holder.itemView)
                .load(FileUtil.getFileTypeImageId(holder.itemView.context, item.filePath))
                .into(holder.binding.ivCover)
        }
        // The selection itself is kept by the caller in FileInfo.selected; the row only shows it.
        holder.binding.checkbox.isSelected = item.selected
        // The position is read at click time, not bind time, so a row that moved still reports its
        // current item.
        holder.itemView.setOnClickListener {
            val pos = holder.layoutPosition
            // The third argument is isPhoto, passed to the listener as data.
            mOnItemClickListener?.onItemClick(pos, mList[pos], isPhoto)
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    interface OnItemClickListener {
        fun onItemClick(pos: Int, item: FileInfo, data: Boolean)
    }

    class ViewHolder(val binding: ItemHomeListBinding) : RecyclerView.ViewHolder(binding.root)
}
