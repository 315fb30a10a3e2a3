/*
 * Feeds a RecyclerView with loop_movie rows, each loading one entry of img through Glide into its
 * simp_cinema_flow image. Every row's root view uses this adapter as its click handler. The bound
 * position is kept in the view's tag, so onClick can tell the listener from setOnItemClick which
 * row was tapped.
 */
package com.calnotia.sjhsp.ui

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.calnotia.sjhsp.R

class LoopAdapter(
    private val mContext: Activity,
    private val img: MutableList<Any>
) : RecyclerView.Adapter<LoopAdapter.ViewHolder>(), View.OnClickListener {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = View.inflate(mContext, R.layout.loop_movie, null)
        val viewHolder = ViewHolder(view)
        view.setOnClickListener(this)
        return viewHolder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The tag is set on every bind, so a recycled view always carries its current position;
        // onClick casts it back to Int.
        holder.itemView.tag = position

        Glide.with(mContext)
            .load(img[position])
            .into(holder.imageView)
    }

    override fun onClick(view: View) {
        // Taps are ignored until setOnItemClick has been called.
        if (onItemClick != null) {
            val position = view.tag as Int
            onItemClick!!.onItemClick(view, position)
        }
    }

    private var onItemClick: OnItemClick? = null
    fun setOnItemClick(onItemClick: OnItemClick) {
        this.onItemClick = onItemClick
    }

    override fun getItemCount(): Int {
        return img.size
    }

    interface OnItemClick {
        fun onItemClick(view: View?, position: Int)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(
        itemView
    ) {
        val imageView: ImageView = itemView.findViewById(R.id.simp_cinema_flow)

    }
}
