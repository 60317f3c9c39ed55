/*
 * Wraps the include_keyboardview layout, whose root view is itself a MyKeyBoardView. No child
 * lookups happen: bind casts the root and stores it in both rootView and keyboardView, so the two
 * fields always refer to the same object.
 */
package com.sz.taizhou.sj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sz.taizhou.sj.R;
import com.sz.taizhou.sj.view.MyKeyBoardView;

public final class IncludeKeyboardviewBinding implements ViewBinding {
  @NonNull
  private final MyKeyBoardView rootView;

  @NonNull
  public final MyKeyBoardView keyboardView;

  private IncludeKeyboardviewBinding(@NonNull MyKeyBoardView rootView,
      @NonNull MyKeyBoardView keyboardView) {
    this.rootView = rootView;
    this.keyboardView = keyboardView;
  }

  @Override
  @NonNull
  public MyKeyBoardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeKeyboardviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeKeyboardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_keyboardview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeKeyboardviewBinding bind(@NonNull View rootView) {
    // Explicit check, since no lookup exists that would otherwise fail on a null root; the message
    // is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is any view other than a MyKeyBoardView.
    MyKeyBoardView keyboardView = (MyKeyBoardView) rootView;

    return new IncludeKeyboardviewBinding((MyKeyBoardView) rootView, keyboardView);
  }
}
