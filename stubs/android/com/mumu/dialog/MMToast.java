// Stand-in for mmDialog's MMToast (com.github.mamumu:mmDialog), not the library's code; written from
// this app's calls in BaseActivity: a toast showing the message, marked as success or failure.
package com.mumu.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

public class MMToast extends Toast {

    private MMToast(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private String message;
        private boolean success;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setSuccess(boolean success) {
            this.success = success;
            return this;
        }

        public MMToast create() {
            MMToast toast = new MMToast(context);
            toast.setDuration(Toast.LENGTH_SHORT);
            String text = message == null ? "" : message;
            if (Build.VERSION.SDK_INT >= 30 && context.getApplicationInfo().targetSdkVersion >= 30) {
                // From API 30 the system draws plain text toasts; custom views are discouraged.
                toast.setText(text);
            } else {
                float density = context.getResources().getDisplayMetrics().density;
                int pad = (int) (12 * density);
                TextView view = new TextView(context);
                view.setText(text);
                view.setTextColor(Color.WHITE);
                view.setGravity(Gravity.CENTER);
                view.setPadding(pad * 2, pad, pad * 2, pad);
                GradientDrawable bg = new GradientDrawable();
                bg.setColor(success ? 0xE0388E3C : 0xE0C62828);
                bg.setCornerRadius(8 * density);
                view.setBackground(bg);
                toast.setView(view);
                toast.setGravity(Gravity.CENTER, 0, 0);
            }
            return toast;
        }
    }
}
