/*
 * Table rows for the league standings: each RankingBean fills one item_football row, its texts
 * copied as sent. The list is filled by clearList then setList, and neither tells the
 * RecyclerView, so the caller must call notifyDataSetChanged afterwards or the view shows stale
 * rows.
 */
package com.calnotia.sjhsp.juhe.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.calnotia.sjhsp.databinding.ItemFootballBinding
import com.calnotia.sjhsp.juhe.Bean.FootballBean

class FootBallAdapter : RecyclerView.Adapter<FootBallAdapter.ViewHolder>() {
    /**
     * The adapter's own list; setList copies elements in, so later changes to the caller's list do
     * not show.
     */
    private val mList = ArrayList<FootballBean.RankingBean>()

    fun clearList() {
        mList.clear()
    }

    /**
     * Appends; the caller clears first and calls notifyDataSetChanged after.
     */
    fun setList(list: List<FootballBean.RankingBean>) {
        // Without clearList first, two loads of 20 teams give 40 rows.
        mList.addAll(list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemFootballBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mList[position]
        holder.binding.rankId.text = item.rank_id
        holder.binding.team.text = item.team
        holder.binding.wins.text = item.wins
        holder.binding.draw.text = item.draw
        holder.binding.losses.text = item.losses
        holder.binding.goals.text = item.goals
        holder.binding.losingGoals.text = item.losing_goals
        holder.binding.goalDifference.text = item.goal_difference
        holder.binding.scores.text = item.scores
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    class ViewHolder(val binding: ItemFootballBinding) : RecyclerView.ViewHolder(binding.root)
}
