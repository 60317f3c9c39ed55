/*
 * Binds the dialog_select_address layout into an object holding its LinearLayout root plus a close
 * icon, two RecyclerViews and three text views. inflate builds the tree and always routes through
 * bind. bind looks up the six children in a fixed order and either returns a fully populated
 * instance or throws naming the first one that is missing. Callers can also call bind directly on
 * a view inflated elsewhere, as long as it has the same ids.
 */
package com.sz.taizhou.sj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sz.taizhou.sj.R;

public final class DialogSelectAddressBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivSelectClose;

    @NonNull
    public final RecyclerView rvCityAddress;

    @NonNull
    public final RecyclerView rvSelect;

    @NonNull
    public final TextView tvCancellation;

    @NonNull
    public final TextView tvDetermine;

    @NonNull
    public final TextView tvSelectTitle;

    private DialogSelectAddressBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivSelectClose, @NonNull RecyclerView rvCityAddress,
            @NonNull RecyclerView rvSelect, @NonNull TextView tvCancellation,
            @NonNull TextView tvDetermine, @NonNull TextView tvSelectTitle) {
        this.rootView = rootView;
        this.ivSelectClose = ivSelectClose;
        this.rvCityAddress = rvCityAddress;
        this.rvSelect = rvSelect;
        this.tvCancellation = tvCancellation;
        this.tvDetermine = tvDetermine;
        this.tvSelectTitle = tvSelectTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root has no parent-based layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_select_address, parent, false);
        if (attachToParent) {
            // Attaching is done here rather than by the inflater; a true flag with a null parent
            // ends in a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSelectAddressBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // Each lookup first stores its id, so on a break the shared id variable holds the one
            // that failed. With ivSelectClose present and rvCityAddress absent, the message names
            // rvCityAddress and no later ids are checked.
            id = R.id.ivSelectClose;
            ImageView ivSelectClose = ViewBindings.findChildViewById(rootView, id);
            if (ivSelectClose == null) {
                break missingId;
            }

            id = R.id.rvCityAddress;
            // ViewBindings.findChildViewById searches the root's descendants, not the root itself,
            // and returns null when nothing matches.
            RecyclerView rvCityAddress = ViewBindings.findChildViewById(rootView, id);
            if (rvCityAddress == null) {
                break missingId;
            }

            id = R.id.rvSelect;
            RecyclerView rvSelect = ViewBindings.findChildViewById(rootView, id);
            if (rvSelect == null) {
                break missingId;
            }

            id = R.id.tvCancellation;
            TextView tvCancellation = ViewBindings.findChildViewById(rootView, id);
            if (tvCancellation == null) {
                break missingId;
            }

            id = R.id.tvDetermine;
            TextView tvDetermine = ViewBindings.findChildViewById(rootView, id);
            if (tvDetermine == null) {
                break missingId;
            }

            id = R.id.tvSelectTitle;
            TextView tvSelectTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectTitle == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded; the cast requires the layout's root to
            // be a LinearLayout.
            return new DialogSelectAddressBinding((LinearLayout) rootView, ivSelectClose,
                    rvCityAddress, rvSelect, tvCancellation, tvDetermine, tvSelectTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
