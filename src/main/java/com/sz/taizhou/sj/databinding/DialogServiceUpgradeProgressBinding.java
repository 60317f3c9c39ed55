/*
 * Binds the dialog_service_upgrade_progress layout to an object exposing its LinearLayout root and
 * two text views, tvContent and tvOK. inflate builds the tree and passes it to bind, which
 * resolves both ids and throws if either is missing.
 */
package com.sz.taizhou.sj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sz.taizhou.sj.R;

public final class DialogServiceUpgradeProgressBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvOK;

    private DialogServiceUpgradeProgressBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvContent, @NonNull TextView tvOK) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvOK = tvOK;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogServiceUpgradeProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogServiceUpgradeProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the call returns the layout root; attaching follows only
        // on request.
        View root = inflater.inflate(R.layout.dialog_service_upgrade_progress, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogServiceUpgradeProgressBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // The field tvContent maps to the resource id tv_content, so renaming either side
            // needs the other updated; a missing view is reported under the name tv_content.
            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvOK;
            TextView tvOK = ViewBindings.findChildViewById(rootView, id);
            if (tvOK == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout.
            return new DialogServiceUpgradeProgressBinding((LinearLayout) rootView, tvContent,
                    tvOK);
        }
        // Only reached after a break, with id naming whichever of the two views was absent first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
