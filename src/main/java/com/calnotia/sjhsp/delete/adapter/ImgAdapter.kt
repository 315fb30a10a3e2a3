package com.calnotia.sjhsp.delete.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.calnotia.sjhsp.R
import com.calnotia.sjhsp.databinding.AdapterFolderImgBinding
import com.calnotia.sjhsp.tool.bean.FileInfo
import com.calnotia.sjhsp.utils.FileUtil

/**
 * Rows of files, each with cover, name, size and time. In selection mode a tap ticks the row;
 * otherwise a tap only reports the row.
 */
class ImgAdapter : RecyclerView.Adapter<ImgAdapter.ViewHolder>() {
    /**
     * The adapter's own copy of the rows, so clear() never empties the caller's list.
     */
    private val mList = ArrayList<FileInfo>()

    /**
     * PhotoActivity passes SaveUtil.member, VideoActivity its play-mode flag. Neither caller limits
     * anything by it: deletion takes whatever getList() returns, so it is only kept.
     */
    private var isMember = false

    /**
     * Selection mode: the check boxes show and a tap ticks or unticks the item.
     */
    private var isSelect = false
    private var mOnItemClickListener: OnItemClickListener? = null
    private var mLongItemClickListener: LongItemClickListener? = null

    fun setMember(member: Boolean) {
        isMember = member
    }

    fun setSelect(select: Boolean) {
        isSelect = select
        // Rebinds every row so each check box shows or hides.
        notifyDataSetChanged()
    }

    fun setList(list: ArrayList<FileInfo>) {
        // The list is copied but the FileInfo objects are shared, so ticks set here also show in
        // the caller's items.
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }

    fun clear() {
        mList.clear()
        notifyDataSetChanged()
    }

    /**
     * The ticked items, as a new list.
     */
    fun getList(): ArrayList<FileInfo> {
        // Empty when nothing is ticked. Turning selection mode off does not clear the selected
        // flags, so earlier ticks are still returned.
        val selected = ArrayList<FileInfo>()
        for (item in mList) {
            if (item.selected) selected.add(item)
        }
        return selected
    }

    fun setOnItemClickListener(mOnItemClickListener: OnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener
    }

    fun setLongItemClickListener(mLongItemClickListener: LongItemClickListener) {
        this.mLongItemClickListener = mLongItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AdapterFolderImgBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Taps on the box go to the row, so the row's click handler is the only place that ticks.
        binding.checkbox.isClickable = false
        binding.checkbox.isFocusable = false
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mList[position]
        // The image drawable is shown when the path cannot be loaded.
        Glide.with(holder.itemView).load(item.filePath).error(R.drawable.image)
            .into(holder.binding.ivCover)
        holder.binding.tvContent.text = item.fileName
        holder.binding.tvSize.text = FileUtil.formatFileSize(item.fileSize)
        holder.binding.tvTime.text = item.time
        holder.binding.checkbox.visibility = if (isSelect) View.VISIBLE else View.GONE
        holder.binding.checkbox.isChecked = item.selected
        // data is the item's ticked state after the tap.
        holder.itemView.setOnClickListener {
            // The position is read at tap time rather than taken from onBindViewHolder, because
            // rows can move without being rebound.
            val pos = holder.layoutPosition
            val file = mList[pos]
            if (isSelect) {
                file.selected = !file.selected
                // Sets the box directly instead of notifying a change, so the row is not rebound
                // and the cover is not reloaded.
                holder.binding.checkbox.isChecked = file.selected
            }
            // Also called outside selection mode, with the flag unchanged.
            mOnItemClickListener?.onItemClick(pos, file, file.selected)
        }
        holder.itemView.setOnLongClickListener {
            val pos = holder.layoutPosition
            mLongItemClickListener?.onItemLongClick(pos, mList[pos])
            // Returning true consumes the long press, so no click follows it.
            true
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    interface OnItemClickListener {
        fun onItemClick(pos: Int, item: FileInfo, data: Boolean)
    }

    interface LongItemClickListener {
        fun onItemLongClick(pos: Int, item: FileInfo)
    }

    class ViewHolder(val binding: AdapterFolderImgBinding) : RecyclerView.ViewHolder(binding.root)
}
