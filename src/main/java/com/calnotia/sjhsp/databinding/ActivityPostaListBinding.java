/*
 * Binds R.layout.activity_posta_list, a LinearLayout root with an EditText, a RecyclerView, a
 * SmartRefreshLayout and a LinearLayout, into a holder of direct references. inflate inflates the
 * layout and then calls bind. bind resolves the four ids in order and constructs the holder only
 * if none of them is missing.
 */
package com.calnotia.sjhsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calnotia.sjhsp.R;

public final class ActivityPostaListBinding implements ViewBinding {
    /**
     * The bound root, returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final EditText etContent;
    @NonNull
    public final LinearLayout noMore;
    @NonNull
    public final RecyclerView recyList;
    /**
     * A pull-to-refresh container from the com.scwang.smart.refresh library, found under
     * R.id.refreshLayout.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Private so that bind's null checks always run first.
     */
    private ActivityPostaListBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
            @NonNull LinearLayout noMore, @NonNull RecyclerView recyList,
            @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.etContent = etContent;
        this.noMore = noMore;
        this.recyList = recyList;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPostaListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPostaListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to create LayoutParams. Attaching is handled below so the root
        // is what gets bound.
        View root = inflater.inflate(R.layout.activity_posta_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPostaListBinding bind(@NonNull View rootView) {
        int id;
        // A null result from any lookup breaks out here to the exception. The id variable still
        // holds the id that failed.
        missingId: {
            id = R.id.et_content;
            EditText etContent = rootView.findViewById(id);
            if (etContent == null) {
                break missingId;
            }

            id = R.id.no_more;
            LinearLayout noMore = rootView.findViewById(id);
            if (noMore == null) {
                break missingId;
            }

            id = R.id.recy_list;
            RecyclerView recyList = rootView.findViewById(id);
            if (recyList == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root element of the layout is not a
            // LinearLayout.
            return new ActivityPostaListBinding((LinearLayout) rootView, etContent, noMore,
                    recyList, refreshLayout);
        }
        // The failing id is turned into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
