/*
 * Binds each PublicBean to a layout_mine row, with its iconRes shown in imageView and its content
 * text in tvContent.
 */
package com.calnotia.sjhsp.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calnotia.sjhsp.R
import com.calnotia.sjhsp.bean.PublicBean

class MineAdapter : BaseQuickAdapter<PublicBean, BaseViewHolder>(R.layout.layout_mine) {
    override fun convert(holder: BaseViewHolder, item: PublicBean) {
        holder.setImageResource(R.id.imageView, item.iconRes)
        holder.setText(R.id.tvContent, item.content)
    }
}
