/*
 * Binds the fragment_mine layout, whose root is a RelativeLayout, to twenty child views: eight
 * LinearLayouts, a nested RelativeLayout, five ImageViews and six TextViews, covering rows such as
 * address, wallet, seller and withdrawal plus labels for user name, phone and version. inflate
 * creates the tree and passes its root to bind. bind resolves every child by id in a fixed order
 * and either returns a binding with all twenty fields set or throws. The constructor only stores
 * the references, and the fields are final, so each binding stays tied to one view tree.
 */
package com.sz.taizhou.sj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sz.taizhou.sj.R;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * The root is private and exposed through getRoot, which returns it as a RelativeLayout, the
   * same type bind casts it to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout conAddress;

  @NonNull
  public final LinearLayout conCollect;

  @NonNull
  public final LinearLayout conMallCenter;

  @NonNull
  public final LinearLayout conMallUsers;

  @NonNull
  public final LinearLayout conSeller;

  @NonNull
  public final LinearLayout conSetUp;

  @NonNull
  public final LinearLayout conWallet;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivGoPersonal;

  @NonNull
  public final ImageView ivRadian;

  @NonNull
  public final ImageView ivVia;

  @NonNull
  public final LinearLayout llWithdrawal;

  @NonNull
  public final RelativeLayout rlToExamine;

  @NonNull
  public final TextView tvMallUsers;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSeller;

  /**
   * This field is an ImageView even though its name starts with tv. The lookup in bind casts the
   * view under R.id.tvToSeller to ImageView, so that view must be an ImageView or a subclass.
   */
  @NonNull
  public final ImageView tvToSeller;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvWithdrawal;

  /**
   * Takes the root and the twenty children in the order the fields are declared. bind is its only
   * caller and passes them in that order.
   */
  private FragmentMineBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout conAddress, @NonNull LinearLayout conCollect,
      @NonNull LinearLayout conMallCenter, @NonNull LinearLayout conMallUsers,
      @NonNull LinearLayout conSeller, @NonNull LinearLayout conSetUp,
      @NonNull LinearLayout conWallet, @NonNull ImageView ivBg, @NonNull ImageView ivGoPersonal,
      @NonNull ImageView ivRadian, @NonNull ImageView ivVia, @NonNull LinearLayout llWithdrawal,
      @NonNull RelativeLayout rlToExamine, @NonNull TextView tvMallUsers, @NonNull TextView tvPhone,
      @NonNull TextView tvSeller, @NonNull ImageView tvToSeller, @NonNull TextView tvUserName,
      @NonNull TextView tvVersion, @NonNull TextView tvWithdrawal) {
    this.rootView = rootView;
    this.conAddress = conAddress;
    this.conCollect = conCollect;
    this.conMallCenter = conMallCenter;
    this.conMallUsers = conMallUsers;
    this.conSeller = conSeller;
    this.conSetUp = conSetUp;
    this.conWallet = conWallet;
    this.ivBg = ivBg;
    this.ivGoPersonal = ivGoPersonal;
    this.ivRadian = ivRadian;
    this.ivVia = ivVia;
    this.llWithdrawal = llWithdrawal;
    this.rlToExamine = rlToExamine;
    this.tvMallUsers = tvMallUsers;
    this.tvPhone = tvPhone;
    this.tvSeller = tvSeller;
    this.tvToSeller = tvToSeller;
    this.tvUserName = tvUserName;
    this.tvVersion = tvVersion;
    this.tvWithdrawal = tvWithdrawal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false lets the parent supply layout parameters without adding the
    // root; it is attached below only when attachToParent is true, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Twenty lookups run in field order, conAddress first and tvWithdrawal last. Each sets id
    // before it searches, so a break leaves id holding the first id that was not found, and the
    // rest are skipped.
    missingId: {
      id = R.id.conAddress;
      LinearLayout conAddress = ViewBindings.findChildViewById(rootView, id);
      if (conAddress == null) {
        break missingId;
      }

      id = R.id.conCollect;
      LinearLayout conCollect = ViewBindings.findChildViewById(rootView, id);
      if (conCollect == null) {
        break missingId;
      }

      id = R.id.conMallCenter;
      LinearLayout conMallCenter = ViewBindings.findChildViewById(rootView, id);
      if (conMallCenter == null) {
        break missingId;
      }

      id = R.id.conMallUsers;
      LinearLayout conMallUsers = ViewBindings.findChildViewById(rootView, id);
      if (conMallUsers == null) {
        break missingId;
      }

      id = R.id.conSeller;
      LinearLayout conSeller = ViewBindings.findChildViewById(rootView, id);
      if (conSeller == null) {
        break missingId;
      }

      id = R.id.conSetUp;
      LinearLayout conSetUp = ViewBindings.findChildViewById(rootView, id);
      if (conSetUp == null) {
        break missingId;
      }

      id = R.id.conWallet;
      LinearLayout conWallet = ViewBindings.findChildViewById(rootView, id);
      if (conWallet == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      // Some ids in this layout, iv_go_personal, iv_radian and tv_userName, are snake_case while
      // the fields are camelCase; each R.id name here must match the id written in fragment_mine.
      id = R.id.iv_go_personal;
      ImageView ivGoPersonal = ViewBindings.findChildViewById(rootView, id);
      if (ivGoPersonal == null) {
        break missingId;
      }

      id = R.id.iv_radian;
      ImageView ivRadian = ViewBindings.findChildViewById(rootView, id);
      if (ivRadian == null) {
        break missingId;
      }

      id = R.id.ivVia;
      ImageView ivVia = ViewBindings.findChildViewById(rootView, id);
      if (ivVia == null) {
        break missingId;
      }

      id = R.id.llWithdrawal;
      LinearLayout llWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (llWithdrawal == null) {
        break missingId;
      }

      id = R.id.rlToExamine;
      RelativeLayout rlToExamine = ViewBindings.findChildViewById(rootView, id);
      if (rlToExamine == null) {
        break missingId;
      }

      id = R.id.tvMallUsers;
      TextView tvMallUsers = ViewBindings.findChildViewById(rootView, id);
      if (tvMallUsers == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvSeller;
      TextView tvSeller = ViewBindings.findChildViewById(rootView, id);
      if (tvSeller == null) {
        break missingId;
      }

      // The cast to ImageView takes place on this assignment, so a view of the wrong type throws
      // ClassCastException here, before the null check runs.
      id = R.id.tvToSeller;
      ImageView tvToSeller = ViewBindings.findChildViewById(rootView, id);
      if (tvToSeller == null) {
        break missingId;
      }

      id = R.id.tv_userName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tvWithdrawal;
      TextView tvWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawal == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if bind is given a root of another
      // type.
      return new FragmentMineBinding((RelativeLayout) rootView, conAddress, conCollect,
          conMallCenter, conMallUsers, conSeller, conSetUp, conWallet, ivBg, ivGoPersonal, ivRadian,
          ivVia, llWithdrawal, rlToExamine, tvMallUsers, tvPhone, tvSeller, tvToSeller, tvUserName,
          tvVersion, tvWithdrawal);
    }
    // For example, if every view except tvWithdrawal is found, id ends as R.id.tvWithdrawal, and
    // the message names it in the form package:id/tvWithdrawal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
