/*
 * Binds the children of the activity_register layout to typed final fields, so callers read each
 * view once instead of searching the tree again. Callers either use an inflate overload, which
 * inflates the layout and hands its root to bind, or call bind on a tree already inflated from
 * this layout; getRoot then returns that root. bind searches for all twelve child views in a fixed
 * order and passes the toolbar child to ToolbarBinding.bind. It throws on the first id it cannot
 * find, so an instance exists only when every lookup succeeded.
 */
package com.sz.taizhou.sj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sz.taizhou.sj.R;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * The same view passed to bind, kept with its layout type and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbBox;

  @NonNull
  public final EditText etEnterPassword;

  @NonNull
  public final EditText etInputPassword;

  @NonNull
  public final EditText etRegisterCode;

  @NonNull
  public final EditText etRegisterPhone;

  @NonNull
  public final ImageView ivOpenPassword;

  @NonNull
  public final ImageView ivOpenPasswordTwo;

  /**
   * Declared as a TextView despite its iv prefix, so the view under R.id.iv_register must be a
   * TextView or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final TextView ivRegister;

  /**
   * Holds the object returned by ToolbarBinding.bind for the toolbar child, not the child view
   * itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvHhxy;

  @NonNull
  public final TextView tvRegisterCode;

  @NonNull
  public final TextView tvYszc;

  /**
   * Private, so instances come only from bind, which has already rejected every null lookup before
   * calling this.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbBox,
      @NonNull EditText etEnterPassword, @NonNull EditText etInputPassword,
      @NonNull EditText etRegisterCode, @NonNull EditText etRegisterPhone,
      @NonNull ImageView ivOpenPassword, @NonNull ImageView ivOpenPasswordTwo,
      @NonNull TextView ivRegister, @NonNull ToolbarBinding toolbar, @NonNull TextView tvHhxy,
      @NonNull TextView tvRegisterCode, @NonNull TextView tvYszc) {
    this.rootView = rootView;
    this.cbBox = cbBox;
    this.etEnterPassword = etEnterPassword;
    this.etInputPassword = etInputPassword;
    this.etRegisterCode = etRegisterCode;
    this.etRegisterPhone = etRegisterPhone;
    this.ivOpenPassword = ivOpenPassword;
    this.ivOpenPasswordTwo = ivOpenPasswordTwo;
    this.ivRegister = ivRegister;
    this.toolbar = toolbar;
    this.tvHhxy = tvHhxy;
    this.tvRegisterCode = tvRegisterCode;
    this.tvYszc = tvYszc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root gets no layout parameters from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here and done by hand below; a non-null parent still lets the
    // inflater build layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // A true attachToParent needs a non-null parent, because parent.addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A lookup that finds nothing breaks out of this labeled block, which skips the constructor
    // call and reaches the throw below with id still set to the failed lookup.
    missingId: {
      id = R.id.cb_box;
      CheckBox cbBox = ViewBindings.findChildViewById(rootView, id);
      if (cbBox == null) {
        break missingId;
      }

      id = R.id.et_enter_password;
      EditText etEnterPassword = ViewBindings.findChildViewById(rootView, id);
      if (etEnterPassword == null) {
        break missingId;
      }

      id = R.id.et_input_password;
      EditText etInputPassword = ViewBindings.findChildViewById(rootView, id);
      if (etInputPassword == null) {
        break missingId;
      }

      id = R.id.et_register_code;
      EditText etRegisterCode = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterCode == null) {
        break missingId;
      }

      id = R.id.et_register_phone;
      EditText etRegisterPhone = ViewBindings.findChildViewById(rootView, id);
      if (etRegisterPhone == null) {
        break missingId;
      }

      id = R.id.iv_open_password;
      ImageView ivOpenPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenPassword == null) {
        break missingId;
      }

      id = R.id.iv_open_password_two;
      ImageView ivOpenPasswordTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenPasswordTwo == null) {
        break missingId;
      }

      id = R.id.iv_register;
      TextView ivRegister = ViewBindings.findChildViewById(rootView, id);
      if (ivRegister == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because only the result of ToolbarBinding.bind is stored.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_hhxy;
      TextView tvHhxy = ViewBindings.findChildViewById(rootView, id);
      if (tvHhxy == null) {
        break missingId;
      }

      id = R.id.tv_register_code;
      TextView tvRegisterCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterCode == null) {
        break missingId;
      }

      id = R.id.tv_yszc;
      TextView tvYszc = ViewBindings.findChildViewById(rootView, id);
      if (tvYszc == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type fails here with a
      // ClassCastException, even after all lookups have passed.
      return new ActivityRegisterBinding((LinearLayout) rootView, cbBox, etEnterPassword,
          etInputPassword, etRegisterCode, etRegisterPhone, ivOpenPassword, ivOpenPasswordTwo,
          ivRegister, binding_toolbar, tvHhxy, tvRegisterCode, tvYszc);
    }
    // Reached only through a break. For example, if et_register_code is absent, the lookups for
    // cb_box, et_enter_password and et_input_password pass, id still holds R.id.et_register_code,
    // and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
