/*
 * Binds the my_activity_photo_select layout, a RelativeLayout root with a HackyViewPager, a
 * CheckBox, a RadioButton, a CardView, a second RelativeLayout, a Toolbar and a TextView. inflate
 * creates the tree and delegates to bind. bind resolves the seven children in field order and
 * throws a NullPointerException naming the first absent id. Fields are final and set only in the
 * private constructor, so a binding's references never change, though the views themselves stay
 * mutable.
 */
package com.calnotia.sjhsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.rain.crow.weidget.HackyViewPager;
import com.calnotia.sjhsp.R;

public final class MyActivityPhotoSelectBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CheckBox checkbox;

    /**
     * HackyViewPager comes from com.rain.crow.weidget. The view under R.id.pager must be that
     * class or a subclass, or the assignment in bind throws a ClassCastException.
     */
    @NonNull
    public final HackyViewPager pager;

    @NonNull
    public final RadioButton radioButton;

    @NonNull
    public final CardView rlToolbar;

    /**
     * rllBottom is looked up by id, whereas rootView is the view passed to bind.
     */
    @NonNull
    public final RelativeLayout rllBottom;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView toolbarBtn;

    private MyActivityPhotoSelectBinding(@NonNull RelativeLayout rootView,
            @NonNull CheckBox checkbox, @NonNull HackyViewPager pager,
            @NonNull RadioButton radioButton, @NonNull CardView rlToolbar,
            @NonNull RelativeLayout rllBottom, @NonNull Toolbar toolbar,
            @NonNull TextView toolbarBtn) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.pager = pager;
        this.radioButton = radioButton;
        this.rlToolbar = rlToolbar;
        this.rllBottom = rllBottom;
        this.toolbar = toolbar;
        this.toolbarBtn = toolbarBtn;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyActivityPhotoSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyActivityPhotoSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true with a null parent makes addView throw a NullPointerException. With
        // false, the caller must add the root itself.
        View root = inflater.inflate(R.layout.my_activity_photo_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyActivityPhotoSelectBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.checkbox;
            CheckBox checkbox = rootView.findViewById(id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.pager;
            HackyViewPager pager = rootView.findViewById(id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.radioButton;
            RadioButton radioButton = rootView.findViewById(id);
            if (radioButton == null) {
                break missingId;
            }

            // The id constants mix naming styles, such as rl_toolbar and rll_bottom against
            // toolbarBtn and radioButton. The exception message shows these resource names rather
            // than the field names.
            id = R.id.rl_toolbar;
            CardView rlToolbar = rootView.findViewById(id);
            if (rlToolbar == null) {
                break missingId;
            }

            id = R.id.rll_bottom;
            RelativeLayout rllBottom = rootView.findViewById(id);
            if (rllBottom == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbarBtn;
            TextView toolbarBtn = rootView.findViewById(id);
            if (toolbarBtn == null) {
                break missingId;
            }

            // The RelativeLayout cast runs last, after all seven children are found.
            return new MyActivityPhotoSelectBinding((RelativeLayout) rootView, checkbox, pager,
                    radioButton, rlToolbar, rllBottom, toolbar, toolbarBtn);
        }
        // For example, a layout with every view except rll_bottom fails here with that id's
        // resource name, after the first four lookups succeeded.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
