/*
 * Binds the add-member screen. It inflates activity_add_members and finds the name and phone
 * inputs, a RecyclerView for selected roles, two TextViews and an included toolbar. Both inflate
 * forms end in bind, which checks the six children in a fixed order. It either returns a holder
 * with every field set or throws a NullPointerException naming the first absent id.
 */
package com.sz.taizhou.sj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sz.taizhou.sj.R;

public final class ActivityAddMembersBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final RecyclerView rvSelectedRoleList;

    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final TextView tvSaveNew;

    @NonNull
    public final TextView tvSelectCharacter;

    private ActivityAddMembersBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
            @NonNull EditText etPhone, @NonNull RecyclerView rvSelectedRoleList,
            @NonNull ToolbarBinding toolbar, @NonNull TextView tvSaveNew,
            @NonNull TextView tvSelectCharacter) {
        this.rootView = rootView;
        this.etName = etName;
        this.etPhone = etPhone;
        this.rvSelectedRoleList = rvSelectedRoleList;
        this.toolbar = toolbar;
        this.tvSaveNew = tvSaveNew;
        this.tvSelectCharacter = tvSelectCharacter;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddMembersBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent. The root gets no layout parameters from a parent and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddMembersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_add_members, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddMembersBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id below.
        int id;
        missingId: {
            id = R.id.etName;
            EditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            // The resource id is et_phone while the field is etPhone, so renaming this view in the
            // layout means changing this constant, not the field.
            id = R.id.et_phone;
            EditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.rvSelectedRoleList;
            RecyclerView rvSelectedRoleList = ViewBindings.findChildViewById(rootView, id);
            if (rvSelectedRoleList == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

            id = R.id.tvSaveNew;
            TextView tvSaveNew = ViewBindings.findChildViewById(rootView, id);
            if (tvSaveNew == null) {
                break missingId;
            }

            id = R.id.tvSelectCharacter;
            TextView tvSelectCharacter = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectCharacter == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded. The cast assumes the layout root is a
            // LinearLayout.
            return new ActivityAddMembersBinding((LinearLayout) rootView, etName, etPhone,
                    rvSelectedRoleList, binding_toolbar, tvSaveNew, tvSelectCharacter);
        }
        // id still holds the last constant tried, which is the missing one. getResourceName turns
        // it into the package:id/entry form, so a missing phone field gives a message ending in
        // id/et_phone.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
