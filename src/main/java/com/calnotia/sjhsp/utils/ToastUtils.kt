/*
 * Adds short and long toast extensions for Context, View and Fragment, each taking either a string
 * resource id or text. Every toast is centred on screen. The View versions use the view's context.
 * The Fragment versions use the host activity, or BaseApplication.mContext when the fragment has
 * no activity, so a detached fragment can still show one.
 */
package com.calnotia.sjhsp.utils

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.calnotia.sjhsp.base.BaseApplication

/**
 * 简单吐司 不带样式
 */
fun Context.toast(resId: Int) =
    Toast.makeText(this, resId, Toast.LENGTH_SHORT).also { it.setGravity(Gravity.CENTER, 0, 0) }
        .show()


/**
 * Gravity.CENTER with zero offsets moves the toast from its default placement to the middle of the
 * screen.
 */
fun Context.toast(text: CharSequence) =
    Toast.makeText(this, text, Toast.LENGTH_SHORT).also { it.setGravity(Gravity.CENTER, 0, 0) }
        .show()


fun Context.longToast(resId: Int) =
    Toast.makeText(this, resId, Toast.LENGTH_LONG).also { it.setGravity(Gravity.CENTER, 0, 0) }
        .show()


fun Context.longToast(text: CharSequence) =
    Toast.makeText(this, text, Toast.LENGTH_LONG).also { it.setGravity(Gravity.CENTER, 0, 0) }
        .show()


fun View.toast(resId: Int) = context.toast(resId)


fun View.toast(text: CharSequence) = context.toast(text)


fun View.longToast(resId: Int) = context.longToast(resId)


fun View.longToast(text: CharSequence) = context.longToast(text)


fun Fragment.toast(resId: Int) = (activity ?: BaseApplication.mContext).toast(resId)


fun Fragment.toast(text: CharSequence) = (activity ?: BaseApplication.mContext).toast(text)


fun Fragment.longToast(resId: Int) = (activity ?: BaseApplication.mContext).longToast(resId)


fun Fragment.longToast(text: CharSequence) = (activity ?: BaseApplication.mContext).longToast(text)
