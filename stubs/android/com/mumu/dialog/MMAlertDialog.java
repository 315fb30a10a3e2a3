// Stand-in for mmDialog's MMAlertDialog (com.github.mamumu:mmDialog), not the library's code; written
// from this app's calls (Home4Fragment, delete/VideoActivity, delete/PhotoActivity).
package com.mumu.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class MMAlertDialog {

    /**
     * Shows a title/content dialog with a confirm button and, when cancelText is not null, a
     * cancel button. touchOutside decides whether a tap outside closes it. Returns the shown dialog.
     */
    public static AlertDialog showDialog(Context context, String title, String content,
                                         String cancelText, String sureText, boolean touchOutside,
                                         DialogInterface.OnClickListener cancelListener,
                                         DialogInterface.OnClickListener sureListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(content)
                .setPositiveButton(sureText, sureListener);
        if (cancelText != null) {
            builder.setNegativeButton(cancelText, cancelListener);
        }
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(touchOutside);
        dialog.show();
        return dialog;
    }
}
