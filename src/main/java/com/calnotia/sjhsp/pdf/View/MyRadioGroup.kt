package com.calnotia.sjhsp.pdf.View

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup

/**
 * A RadioGroup whose RadioButtons may also sit inside nested layouts (rows). RadioGroup itself
 * links only its direct RadioButton children; the nested ones are linked here: checking one
 * unchecks the others and reports its id to the listener.
 */
class MyRadioGroup(context: Context, attrs: AttributeSet?) : RadioGroup(context, attrs) {
    /**
     * This constructor is for creating the group in code, without XML attributes.
     */
    constructor(context: Context) : this(context, null)

    /**
     * RadioGroup has no getter for its listener, so a copy is kept here for the nested buttons to
     * report to.
     */
    private var mListener: OnCheckedChangeListener? = null

    override fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        mListener = listener
        // super still gets the listener so that direct RadioButton children report as before.
        super.setOnCheckedChangeListener(listener)
    }

    /**
     * The inflater adds a row only after filling it, so its buttons are all there to hook here.
     */
    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        super.addView(child, index, params)
        // Only nested groups are walked. Direct RadioButtons stay with RadioGroup's own handling.
        // A button added to a row after that row was added here is not hooked.
        if (child is ViewGroup) hook(child)
    }

    private fun hook(group: ViewGroup) {
        for (i in 0 until group.childCount) {
            val v = group.getChildAt(i)
            if (v is RadioButton) {
                // This replaces any listener the button already had.
                v.setOnCheckedChangeListener { button, isChecked ->
                    if (isChecked) {
                        // The search starts from the group itself, so buttons in every row are
                        // cleared. Unchecking them fires their listeners with false, and those
                        // calls are ignored.
                        uncheckOthers(this, button)
                        mListener?.onCheckedChanged(this, button.id)
                    }
                }
            } else if (v is ViewGroup) {
                hook(v)
            }
        }
    }

    private fun uncheckOthers(group: ViewGroup, checked: View) {
        for (i in 0 until group.childCount) {
            val v = group.getChildAt(i)
            if (v is RadioButton) {
                // This compares identity, so only the exact view that was checked is kept.
                if (v !== checked && v.isChecked) v.isChecked = false
            } else if (v is ViewGroup) {
                uncheckOthers(v, checked)
            }
        }
    }
}
