/*
 * Shows a guide screen whose content comes entirely from its layout. The code only sets the
 * toolbar's title, white background and back icon. initData and start are empty, so nothing is
 * loaded at runtime.
 */
package com.calnotia.sjhsp.ui.activity

import android.view.View
import androidx.core.content.ContextCompat
import com.calnotia.sjhsp.R
import com.calnotia.sjhsp.base.BaseActivity
import com.calnotia.sjhsp.utils.click
import kotlinx.android.synthetic.main.activity_guidance.*

class GuidanceActivity : BaseActivity() {
    override fun layoutId(): Int {
        return R.layout.activity_guidance
    }

    override fun initView() {
        toolbar_title.setText("新手指引")
        toolbar_left_image_back?.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.black_back_2
            )
        )
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.white))

        toolbar_left_image_back.setVisibility(View.VISIBLE)
        // The back icon closes this screen with finish.
        toolbar_left_image_back click {
            finish()
        }
    }

    override fun initData() {

    }

    override fun start() {
    }
}
