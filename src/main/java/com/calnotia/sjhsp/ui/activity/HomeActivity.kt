/*
 * Runs the main screen as a two-page ViewPager tied to a bottom RadioGroup, with Home1Fragment on
 * page 0 and Home4Fragment on page 1. Moving to a page checks the button with the same index, and
 * checking a button moves the pager to that button's index, so each control keeps the other in
 * step. Both fragments are made once and reused by the adapter. Results that reach the activity go
 * on to the first fragment.
 */
package com.calnotia.sjhsp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.calnotia.sjhsp.R
import com.calnotia.sjhsp.base.BaseActivity
import com.calnotia.sjhsp.ui.activity.home.Home1Fragment
import com.calnotia.sjhsp.ui.activity.home.Home4Fragment
import com.calnotia.sjhsp.utils.SaveUtil
import com.calnotia.sjhsp.utils.SettingUtil
import com.calnotia.sjhsp.utils.isNotNull

class HomeActivity : BaseActivity() {

    private lateinit var fragments: ArrayList<Fragment>
    private lateinit var titleList: MutableList<String>
    /**
     * These two instances are created with the activity and returned by the adapter every time, so
     * they live as long as the activity does.
     */
    private var home1Fragment = Home1Fragment.newInstance()
    private var home4Fragment = Home4Fragment.newInstance()
    private lateinit var viewPager: ViewPager
    private var pos: Int = 0
    private lateinit var mTabRadioGroup: RadioGroup

    override fun layoutId(): Int {
        return R.layout.activity_home
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(
            android.R.anim.fade_in,
            android.R.anim.fade_out
        )
        setTop(SettingUtil.getDefaultPage())
    }

    override fun initData() {
        // When no token is stored, the login screen is started on top. This activity is not
        // finished, so it is still underneath when login returns.
        if (!SaveUtil.getToken().isNotNull()) {
            startActivity(Intent(this, LoginActivity::class.java))
        }
    }

    override fun start() {
    }

    override fun initView() {

        titleList = mutableListOf()
        titleList.add("")
        titleList.add("我的")

        //添加到集合
        fragments = arrayListOf()
        fragments.add(home1Fragment)
        fragments.add(home4Fragment)

        mTabRadioGroup = findViewById(R.id.tabs_rg)
        viewPager = findViewById(R.id.vp2_fragment)

        // Child order in the group must match page order, because the listener uses a child's
        // index as the page index.
        mTabRadioGroup.setOnCheckedChangeListener(mOnCheckedChangeListener)

        //设置适配器
        viewPager.adapter = MainPagerAdapter()
        // 所有 fragment 都保留在内存中
        viewPager.offscreenPageLimit = fragments.size
        //ViewPager页面切换监听
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int, positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Selecting page 1 checks child 1, which fires the radio listener and sets currentItem
            // to 1 again. The round trip stops there because that page and button are already
            // current.
            override fun onPageSelected(position: Int) {
                pos = position
                (mTabRadioGroup.getChildAt(position) as RadioButton).isChecked = true
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    /**
     * ViewPager页面切换监听
     */
    private val mPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {

        }

        override fun onPageScrolled(
            position: Int, positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        override fun onPageSelected(position: Int) {
            pos = position
            (mTabRadioGroup.getChildAt(position) as RadioButton).isChecked = true
        }
    }

    /**
     * RadioGroup切换监听
     */
    private val mOnCheckedChangeListener = RadioGroup.OnCheckedChangeListener { group, checkedId ->
        val childCount: Int = group.childCount
        // When the second button is tapped, its id matches child 1, so the pager moves to page 1
        // and the search ends.
        for (i in 0 until childCount) {
            if (group.getChildAt(i).id == checkedId) {
                viewPager.currentItem = i
                return@OnCheckedChangeListener
            }
        }
    }

    //ViewPager的适配器
    inner class MainPagerAdapter :
        FragmentPagerAdapter(supportFragmentManager) {

        /**
         * The count is 2, so only positions 0 and 1 are ever requested.
         */
        override fun getItem(position: Int): Fragment {
            return when (position) {
                0 -> home1Fragment
                1 -> home4Fragment
                else -> home1Fragment
            }
        }

        override fun getCount(): Int {
            return fragments.size
        }

        /**
         * The base adapter's detaching of a page's fragment never runs here, so pages stay
         * attached once added.
         */
        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        }
    }

    companion object {
        const val REQ_CODE_INIT_API_KEY = 666
    }

    override fun onDestroy() {
        super.onDestroy()
        viewPager.removeOnPageChangeListener(mPageChangeListener)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the first fragment receives forwarded results.
        home1Fragment.onActivityResult(requestCode, resultCode, data)
    }
}
