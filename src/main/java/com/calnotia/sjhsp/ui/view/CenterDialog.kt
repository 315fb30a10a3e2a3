/*
 * Shows a centred, 325dp-wide dialog with a non-cyclic wheel picker over a copy of the given
 * strings. When the confirm button is tapped, it hands the last reported selection to a callback.
 * builder must be called before show or either cancel setter, because it creates the Dialog they
 * use. The wheel's selection listener writes selectedIndex and selectedText, and the confirm
 * handler reads them, so these two fields carry the choice from the picker to the button.
 */
package com.calnotia.sjhsp.ui.view

import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.listener.OnItemSelectedListener
import com.contrarywind.view.WheelView
import com.calnotia.sjhsp.R
import com.calnotia.sjhsp.base.BaseActivity
import com.calnotia.sjhsp.utils.Logger
import com.calnotia.sjhsp.utils.click

class CenterDialog(private val activity: BaseActivity) {
    private lateinit var dialog: Dialog
    /**
     * Read once at construction; only its width is used, as the minimum width of the content view.
     */
    private val display = activity.window.windowManager.defaultDisplay

    /**
     * selectedIndex and selectedText start as 0 and "自动" and change only when the wheel reports a
     * selection, so confirming untouched passes 0 with "自动", not the first list entry.
     */
    private var selectedIndex = 0
    private var selectedText = "自动"
    /**
     * builder clears and refills this list, so the adapter and onItemSelected index the dialog's
     * own copy, not the caller's list.
     */
    private val mList = mutableListOf<String>()


    fun builder(list: List<String>): CenterDialog {
        mList.clear()
        mList.addAll(list)
        val v = LayoutInflater.from(activity).inflate(R.layout.layout_dialog_center_public, null)
        v.minimumWidth = display.width
        dialog = Dialog(activity, R.style.ActionCenter)
        v.findViewById<TextView>(R.id.tvCancel).click {
            dialog.dismiss()
        }
        v.findViewById<WheelView>(R.id.wheelView).setCyclic(false)
        v.findViewById<WheelView>(R.id.wheelView).adapter = ArrayWheelAdapter(mList)
        v.findViewById<WheelView>(R.id.wheelView)
            .setOnItemSelectedListener(object : OnItemSelectedListener {
                override fun onItemSelected(index: Int) {
                    // The index and the text are overwritten together in the same callback, so the
                    // pair passed on confirm always names one entry.
                    selectedText = mList[index]
                    Logger.d("test", "++++++++++++++ data:" + selectedText)
                    selectedIndex = index
                }
            })
        v.findViewById<TextView>(R.id.tvConfirm).click {
            // setOnClickItemListener must have been called before confirm is tapped; the callback
            // receives the stored pair, then the dialog closes.
            mOnClickItemListener!!.onItemClick(selectedIndex, selectedText)
            dialog.dismiss()
        }
        dialog.setContentView(v)
        val dialogWindow = dialog.window
        dialogWindow!!.setGravity(Gravity.CENTER)
        dialogWindow.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        val lp = dialogWindow.attributes
        // With CENTER gravity, zero x and y offsets leave the dialog exactly in the middle of the
        // screen.
        lp.x = 0
        lp.y = 0
        dialogWindow.attributes = lp
        // Replaces the WRAP_CONTENT width set above with a fixed 325dp, while the height stays
        // wrapped.
        dialog.window!!.setLayout(dip2px(325), ViewGroup.LayoutParams.WRAP_CONTENT)
        return this
    }

    /**
     * Converts dp to pixels, rounding to the nearest pixel: at density 2.75, 325 dp gives 893.75 +
     * 0.5 = 894.25, truncated to 894.
     */
    private fun dip2px(dpValue: Int): Int {
        val scale: Float = activity.resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }

    fun show() {
        dialog.show()
    }

    fun setCancelable(cancel: Boolean): CenterDialog {
        dialog.setCancelable(cancel)
        return this
    }

    /**
     * Controls whether a tap outside the window closes the dialog.
     */
    fun setCanceledOnTouchOutside(cancel: Boolean): CenterDialog {
        dialog.setCanceledOnTouchOutside(cancel)
        return this
    }

    var mOnClickItemListener: OnClickItemListener? = null

    fun setOnClickItemListener(mOnClickItemListener: OnClickItemListener): CenterDialog {
        this.mOnClickItemListener = mOnClickItemListener
        return this
    }

    interface OnClickItemListener {
        fun onItemClick(pos: Int, string: String)
    }
}
