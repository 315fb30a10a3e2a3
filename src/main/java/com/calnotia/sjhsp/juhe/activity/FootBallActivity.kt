/*
 * Shows a football league standings table: the user picks a league, its code is sent to a remote
 * service, and the returned ranking replaces the rows in a RecyclerView. initView fills the two
 * parallel league lists and attaches the adapter, the pull-to-refresh listener and the league
 * picker. A pick stores the league code in type and calls initList, and a pull-to-refresh calls
 * initList again with whatever type currently holds. initList parses the JSON reply with Gson, and
 * on success, on a refused request and on error it ends the refresh and load-more animations so
 * the layout does not keep spinning.
 */
package com.calnotia.sjhsp.juhe.activity

import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.google.gson.Gson
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.calnotia.sjhsp.R
import com.calnotia.sjhsp.base.BaseActivity
import com.calnotia.sjhsp.juhe.Bean.CurrencyBean
import com.calnotia.sjhsp.juhe.Bean.FootballBean
import com.calnotia.sjhsp.juhe.JuHeApiConfig
import com.calnotia.sjhsp.juhe.adapter.FootBallAdapter
import com.calnotia.sjhsp.utils.Logger
import com.calnotia.sjhsp.utils.OkHttpUtils
import com.calnotia.sjhsp.utils.SaveUtil
import com.calnotia.sjhsp.utils.click
import com.calnotia.sjhsp.utils.toast
import org.json.JSONObject

class FootBallActivity : BaseActivity() {


    /**
     * Holds the league code sent as the "type" parameter; it stays empty until a league is picked,
     * so a pull-to-refresh before any pick sends an empty type.
     */
    private var type = ""
    private lateinit var bean: CurrencyBean.ResultBean.DataBean
    private var mAdapter: FootBallAdapter = FootBallAdapter()
    private val list = LinkedHashSet<CurrencyBean.ResultBean.DataBean>()
    private val leagueNames = arrayListOf<String>()
    private val leagueCodes = arrayListOf<String>()
    private var page = 1
    override fun layoutId(): Int {
        return R.layout.activity_football
    }

    override fun start() {

    }


    override fun initData() {

    }

    private fun initList() {
        showLoading()
        // The request is sent only when SaveUtil.token holds a value.
        if (SaveUtil.token != null) {//访问网络
            OkHttpUtils.getInstance().getJson(
                api = JuHeApiConfig.getFootball,
                content = HashMap<String, String>().apply {
                    put("key", "YOUR_JUHE_FOOTBALL_KEY")
                    put("type", type)
                }, callBack = object : OkHttpUtils.HttpCallBack {
                    override fun onSuccess(data: JSONObject) {
                        Logger.d("test", "getList+++++++++++++++ data:$data")
                        // Gson maps the whole reply, through its string form, onto FootballBean,
                        // so result and reason are read from the top level of the JSON.
                        val entity = Gson().fromJson(data.toString(), FootballBean::class.java)
                        list.clear()
                        hideLoading()
                        // A null result means the service refused the request (a bad key, the
                        // quota, or no league picked yet), so its reason is shown and the table kept.
                        if (entity.result == null) {
                            toast(this@FootBallActivity, entity.reason)
                            findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh()
                            findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishLoadMore()
                            return
                        }
                        // The adapter is cleared before it gets the new ranking, so each load
                        // replaces the table rather than appending to it, and notifyDataSetChanged
                        // redraws every row.
                        mAdapter.clearList()
                        mAdapter.setList(entity.result.ranking)
                        mAdapter.notifyDataSetChanged()
                        // Both indicators are ended because the same callback closes whichever
                        // gesture started the load; the ?. calls do nothing if refreshLayout is
                        // not found.
                        findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh()
                        findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishLoadMore()

                    }

                    // On failure the table keeps its previous rows, and the message goes only to
                    // the log, not to the user.
                    override fun onError(meg: String) {
                        hideLoading()
                        Logger.d("test", "getList++++++++++++++onError meg:$meg")
                        findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh()
                        findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishLoadMore()

                    }
                }
            )
        }
    }

    override fun initView() {
        setTop("联赛积分榜")
        // leagueNames and leagueCodes are parallel: the display name at an index pairs with the code
        // at the same index, so entries must be added or removed in both lists together.
        leagueNames.add("西甲")
        leagueNames.add("德甲")
        leagueNames.add("英超")
        leagueNames.add("意甲")
        leagueNames.add("法甲")
        leagueNames.add("中超")

        leagueCodes.add("xijia")
        leagueCodes.add("dejia")
        leagueCodes.add("yingchao")
        leagueCodes.add("yijia")
        leagueCodes.add("fajia")
        leagueCodes.add("zhongchao")
        // The prompt text stays until the picker replaces it with the chosen league's name.
        findViewById<TextView>(R.id.tvBank).text = "请先选择联赛"
        findViewById<RecyclerView>(R.id.recyList).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyList).adapter = mAdapter
        // Pull-to-refresh reloads the current league as a whole; there is no paging step.
        findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            initList()
        }
        click(findViewById<TextView>(R.id.tvBank)) {
            // A new picker is built on every tap; options1 is the chosen index, and options2 and
            // options3 are not used because only one column is filled.
            val pvOptions = OptionsPickerBuilder(
                this,
                OnOptionsSelectListener { options1, options2, options3, v ->
                    Log.d(TAG, "initView: +++++++++++++$options1")
                    // lvCurrency becomes visible only once a league has been chosen.
                    findViewById<LinearLayout>(R.id.lvCurrency).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tvBank).text = leagueNames[options1]
                    // options1 indexes leagueCodes because the picker is filled from leagueNames,
                    // which has the same length and order.
                    type = leagueCodes[options1]
                    initList()
                })
                .build<String>()
            // Passing null for the second and third levels gives a picker with a single wheel of
            // league names.
            pvOptions.setPicker(leagueNames, null, null)
            pvOptions.show()
        }
    }

}
