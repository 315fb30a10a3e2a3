/*
 * Builds a consent dialog from the layout_dialog_service_private layout. It fills the explanation
 * text with plain and clickable spans, and it wires the buttons and links either to open
 * ClauseActivity or PrivateActivity or to report the user's choice. build must run first, because
 * it creates the Dialog and binds every lateinit view that show, setCancelText and setCancelable
 * use. The setters return this so calls can be chained. The two listener fields are read only when
 * a button is tapped, so they may be set before or after build.
 */
package com.calnotia.sjhsp.ui.view

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import com.calnotia.sjhsp.R
import com.calnotia.sjhsp.ui.activity.ClauseActivity
import com.calnotia.sjhsp.ui.activity.PrivateActivity
import com.calnotia.sjhsp.utils.MyClickText

/**
 * Meant to be configured by chaining build, the setters and show; each call to build replaces the
 * previous Dialog and its bound views.
 */
class ActionServicePrivateDialog {
    private lateinit var tvConfirm: TextView
    private lateinit var tvCancel: TextView
    private lateinit var tvExplain: TextView
    private lateinit var privacy: TextView
    private lateinit var user: TextView

    /**
     * Read when tvCancel is tapped; while it is null, tapping cancel just closes the dialog.
     */
    var mOnCancelListener: OnCancelListener? = null
    private lateinit var dialog: Dialog
    var mOnClickListener: OnClickListener? = null
    fun build(context: Context): ActionServicePrivateDialog {
        dialog = Dialog(context, R.style.add_dialog)
        dialog.setContentView(R.layout.layout_dialog_service_private)
        tvConfirm = dialog.findViewById(R.id.tvConfirm)
        tvCancel = dialog.findViewById(R.id.tvCancel)
        tvExplain = dialog.findViewById(R.id.tvExplain)
        privacy = dialog.findViewById(R.id.privacy)
        user = dialog.findViewById(R.id.user)

        val msp = SpannableString("请您务必审慎阅读、充分理解")

        val msg1 = SpannableString("《服务协议》")
        // The span covers the whole fragment, from 0 to its length, and EXCLUSIVE_EXCLUSIVE keeps
        // it from spreading onto text appended next to it later.
        msg1.setSpan(object : MyClickText() {
            override fun onClick(widget: View) {
                // Starts the activity from the Context given to build, so that Context is held by
                // the span for as long as the dialog text exists.
                context.startActivity(Intent(context, ClauseActivity::class.java))
            }
        }, 0, msg1.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val msp2 = SpannableString("和")
        val msg2 = SpannableString("《隐私政策》")
        msg2.setSpan(object : MyClickText() {
            override fun onClick(widget: View) {
                context.startActivity(Intent(context, PrivateActivity::class.java))
            }
        }, 0, msg2.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val s = SpannableString(
            "各条款，包括但不" +
                    "限于:为了向你提供即时通讯、内容分享等服务我们需要" +
                    "收集你的设备信息、操作日志等个人信息。你可以在“设" +
                    "置”中查看、变更、删除个人信息并管理你的授权。你可阅读"
        )
        // The same two links appear a second time further on in the text, built here as fresh
        // SpannableStrings with their own spans.
        val s2 = SpannableString("《服务协议》")
        s2.setSpan(object : MyClickText() {
            override fun onClick(widget: View) {
                context.startActivity(Intent(context, ClauseActivity::class.java))
            }
        }, 0, s2.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val s3 = SpannableString("和")
        val s4 = SpannableString("《隐私政策》")
        s4.setSpan(object : MyClickText() {
            override fun onClick(widget: View) {
                context.startActivity(Intent(context, PrivateActivity::class.java))
            }
        }, 0, s4.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val s5 = SpannableString("了解详细信息。如你同意，请点击“同意”开始接受我们的服务。")

        // Without LinkMovementMethod, taps on the text are not routed to the spans' onClick
        // handlers, and the in-text links would do nothing.
        tvExplain.movementMethod = LinkMovementMethod.getInstance()
        // The appends must stay in this order to form the sentence, and they add to whatever text
        // the layout already put in tvExplain.
        tvExplain.append(msp)
        tvExplain.append(msg1)
        tvExplain.append(msp2)
        tvExplain.append(msg2)
        tvExplain.append(s)
        tvExplain.append(s2)
        tvExplain.append(s3)
        tvExplain.append(s4)
        tvExplain.append(s5)
        // The separate user and privacy views open the same two activities as the in-text links.
        user.setOnClickListener {
            context.startActivity(Intent(context, ClauseActivity::class.java))
        }
        privacy.setOnClickListener {
            context.startActivity(Intent(context, PrivateActivity::class.java))
        }
        // The listener runs before dismiss, so it fires while the dialog is still showing; with no
        // listener set, the button only closes the dialog.
        tvConfirm.setOnClickListener {
            mOnClickListener?.onClick()
            dialog.dismiss()
        }
        tvCancel.setOnClickListener {
            mOnCancelListener?.onClick()
            dialog.dismiss()
        }
        return this
    }

    fun show() {
        dialog.show()
    }


    /**
     * Replaces the label of tvCancel; it works only after build, because tvCancel is bound there.
     */
    fun setCancelText(cancelText: String): ActionServicePrivateDialog {
        tvCancel.text = cancelText
        return this
    }


    /**
     * Passes the flag to Dialog.setCancelable, which decides whether the back key can close the
     * dialog; it needs build first.
     */
    fun setCancelable(b: Boolean): ActionServicePrivateDialog {
        dialog.setCancelable(b)
        return this
    }

    fun setOnClickListener(mOnClickListener: OnClickListener): ActionServicePrivateDialog {
        this.mOnClickListener = mOnClickListener
        return this
    }

    fun setOnCancelListener(mOnCancelListener: OnCancelListener): ActionServicePrivateDialog {
        this.mOnCancelListener = mOnCancelListener
        return this
    }

    /**
     * Callback for the confirm button; it takes no arguments because this dialog has no choice to
     * pass beyond agreeing.
     */
    interface OnClickListener {
        fun onClick()
    }

    /**
     * Callback for the cancel button; it has the same single method as OnClickListener but is a
     * distinct type.
     */
    interface OnCancelListener {
        fun onClick()
    }

}
