/*
 * Binds each FormatBean to an item_format row that shows its name and is marked selected from the
 * bean's isCheck flag. A row whose name equals the one passed to setName is hidden. Clicks are
 * forwarded to the listener from setBtnClickListener. That listener must be set before rows are
 * bound, or those rows get no click handler.
 */
package com.calnotia.sjhsp.tool.adapter

import android.view.View
import android.widget.LinearLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calnotia.sjhsp.R
import com.calnotia.sjhsp.tool.bean.FormatBean
import com.calnotia.sjhsp.utils.click

class FormatAdapter :
    BaseQuickAdapter<FormatBean, BaseViewHolder>(R.layout.item_format), LoadMoreModule {
    var mOnItemClickListener: OnItemClickListener? = null
    private var name: String = ""
    override fun convert(holder: BaseViewHolder, item: FormatBean) {
holder.setText(R.id.text,item.name)
        if (item.name==name){
            holder.getView<LinearLayout>(R.id.item).visibility= View.GONE
        }
        if (mOnItemClickListener != null) {
            holder.getView<LinearLayout>(R.id.item).click {
                // layoutPosition is read when the tap happens rather than at bind time, so the
                // reported position matches where the row sits at that moment.
                val pos = holder.layoutPosition
                if (mOnItemClickListener != null) {
                    mOnItemClickListener!!.onItemClick(pos, holder.getView<View>(R.id.item))
                }
            }
        }
        holder.getView<LinearLayout>(R.id.item).isSelected = item.isCheck
    }

    interface OnItemClickListener {
        //如果需要其他子View的Click事件，同理添加入参
        fun onItemClick(pos: Int, view: View)
    }

    fun setName(name: String) {
        this.name = name
    }

    fun setBtnClickListener(mOnItemClickListener: OnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener
    }
}
