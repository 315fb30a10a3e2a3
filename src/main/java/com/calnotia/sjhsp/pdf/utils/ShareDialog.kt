/*
 * Builds a dialog that slides up from the bottom with three actions: copy the given text to the
 * clipboard, share a file through FileUtil.shareFile, or dismiss. builder inflates the layout,
 * creates the Dialog and wires the click handlers, which capture builder's arguments. It has to
 * run before show, setCancelable or setCanceledOnTouchOutside, since all three use the lateinit
 * dialog field. The setters return this so calls can be chained.
 */
package com.calnotia.sjhsp.pdf.utils

import android.app.Activity
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Environment
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import com.rain.crow.PhotoPick
import com.calnotia.sjhsp.R
import com.calnotia.sjhsp.utils.FileUtil
import com.calnotia.sjhsp.utils.click

class ShareDialog(private val activity: Activity) {
    private lateinit var dialog: Dialog
    /**
     * Read once at construction; its width becomes the layout's minimum width, so the sheet spans
     * the screen.
     */
    private val display: Display = activity.window.windowManager.defaultDisplay
    /**
     * Ends with a slash, so the title is appended directly to form the downloaded file's path.
     */
    private var path = Environment.getExternalStorageDirectory().path + "/shpi/down/"
    /**
     * Overwritten on each tap of the file action, so it holds the path that was last shared.
     */
    private var filePath = ""
    var mOnClickItemListener: OnClickItemListener? = null

    fun builder(
        text: String, title: String?, localPath: String, isDown: Boolean
    ): ShareDialog {
        // 获取Dialog布局
        val view = LayoutInflater.from(activity).inflate(R.layout.layout_dialog_share, null)
        //设置Dialog最小宽度为屏幕宽度
        view.minimumWidth = display.width
        // 创建Dialog
        dialog = Dialog(activity, R.style.add_dialog)
        //复制内容
        view.findViewById<LinearLayout>(R.id.copy).setOnClickListener {
            val cmb: ClipboardManager =
                activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Replaces whatever primary clip was there with the text under the label "Label".
            cmb.setPrimaryClip(ClipData.newPlainText("Label", text))
            PhotoPick.toast("复制成功")
        }
        //分享文件，已下载时使用下载目录下的标题作为文件路径
        view.findViewById<LinearLayout>(R.id.file).setOnClickListener {
            // If the file was downloaded, the path is the fixed download directory plus the title.
            // Otherwise the given localPath is used. A null title adds the text "null".
            filePath = if (isDown) path + title else localPath
            FileUtil.shareFile(activity, filePath)
        }

        // Only closes the dialog and runs no other action.
        view.findViewById<Button>(R.id.btDialogCancel).click {
            dialog.dismiss()
        }
        //将布局设置给Dialog
        dialog.setContentView(view)
        //获取Dialog所在的窗体
        val dialogWindow = dialog.window!!
        //设置Dialog从窗体底部弹出
        dialogWindow.setGravity(Gravity.BOTTOM)
        //获得窗体的属性
        val lp = dialogWindow.attributes
        // Full width with content height, so together with the bottom gravity the view sits as a
        // sheet along the lower edge.
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        lp.x = 0 // 新位置X坐标
        lp.y = 0 // 新位置Y坐标
        //将属性设置给窗体
        dialogWindow.setAttributes(lp)
        // The same instance is returned so show or the setters can be chained after builder.
        return this
    }

    fun show() {
        dialog.show()
    }

    fun setCancelable(cancel: Boolean): ShareDialog {
        dialog.setCancelable(cancel)
        return this
    }

    fun setCanceledOnTouchOutside(cancel: Boolean): ShareDialog {
        dialog.setCanceledOnTouchOutside(cancel)
        return this
    }

    interface OnClickItemListener {
        fun onItemClick(pos: Int, string: String)
    }

    fun setOnClickItemListener(mOnClickItemListener: OnClickItemListener): ShareDialog {
        this.mOnClickItemListener = mOnClickItemListener
        return this
    }


}
