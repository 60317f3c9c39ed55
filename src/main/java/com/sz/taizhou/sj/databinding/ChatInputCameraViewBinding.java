/*
 * Holds typed references to fifteen views of the chat_input_camera_view layout. These include a
 * CaptureLayout, a FoucsView, a VideoView, two TextClock views, several ImageViews and TextViews,
 * a LinearLayout and a ConstraintLayout. inflate builds the tree and calls bind. bind checks
 * fourteen child ids in a fixed order, reuses the root as rlChatCamera, and passes every reference
 * to the private constructor. The first missing id ends bind with a NullPointerException, so a
 * partly filled binding never escapes.
 */
package com.sz.taizhou.sj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sz.taizhou.sj.R;
import com.sz.taizhou.sj.view.CaptureLayout;
import com.sz.taizhou.sj.view.FoucsView;

public final class ChatInputCameraViewBinding implements ViewBinding {
  /**
   * Same object as rlChatCamera; getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CaptureLayout captureLayout;

  @NonNull
  public final ConstraintLayout conWatermark;

  @NonNull
  public final FoucsView fouceView;

  @NonNull
  public final ImageView imagePhoto;

  @NonNull
  public final ImageView imageSwitch;

  @NonNull
  public final LinearLayout llLoadingTime;

  /**
   * Not a separate child view: bind assigns the root view here, so this field always equals
   * rootView.
   */
  @NonNull
  public final RelativeLayout rlChatCamera;

  @NonNull
  public final TextView tvAddress;

  /**
   * tvDate and tvTime are typed as TextClock. If a view of another class sits under those ids, the
   * assignment from the generic lookup throws a ClassCastException rather than returning null.
   */
  @NonNull
  public final TextClock tvDate;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvOperationName;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextClock tvTime;

  @NonNull
  public final TextView tvYg;

  @NonNull
  public final VideoView videoPreview;

  private ChatInputCameraViewBinding(@NonNull RelativeLayout rootView,
      @NonNull CaptureLayout captureLayout, @NonNull ConstraintLayout conWatermark,
      @NonNull FoucsView fouceView, @NonNull ImageView imagePhoto, @NonNull ImageView imageSwitch,
      @NonNull LinearLayout llLoadingTime, @NonNull RelativeLayout rlChatCamera,
      @NonNull TextView tvAddress, @NonNull TextClock tvDate, @NonNull TextView tvLine,
      @NonNull TextView tvOperationName, @NonNull TextView tvOrderNo, @NonNull TextClock tvTime,
      @NonNull TextView tvYg, @NonNull VideoView videoPreview) {
    this.rootView = rootView;
    this.captureLayout = captureLayout;
    this.conWatermark = conWatermark;
    this.fouceView = fouceView;
    this.imagePhoto = imagePhoto;
    this.imageSwitch = imageSwitch;
    this.llLoadingTime = llLoadingTime;
    this.rlChatCamera = rlChatCamera;
    this.tvAddress = tvAddress;
    this.tvDate = tvDate;
    this.tvLine = tvLine;
    this.tvOperationName = tvOperationName;
    this.tvOrderNo = tvOrderNo;
    this.tvTime = tvTime;
    this.tvYg = tvYg;
    this.videoPreview = videoPreview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatInputCameraViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatInputCameraViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated without attaching, so parent only provides layout params. If
    // attachToParent is true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.chat_input_camera_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatInputCameraViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // With fourteen lookups in sequence, only the first absent view is reported. If image_photo
    // and tvDate are both missing, id holds R.id.image_photo at the break, and tvDate is never
    // searched.
    missingId: {
      id = R.id.capture_layout;
      CaptureLayout captureLayout = ViewBindings.findChildViewById(rootView, id);
      if (captureLayout == null) {
        break missingId;
      }

      id = R.id.conWatermark;
      ConstraintLayout conWatermark = ViewBindings.findChildViewById(rootView, id);
      if (conWatermark == null) {
        break missingId;
      }

      id = R.id.fouce_view;
      FoucsView fouceView = ViewBindings.findChildViewById(rootView, id);
      if (fouceView == null) {
        break missingId;
      }

      id = R.id.image_photo;
      ImageView imagePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imagePhoto == null) {
        break missingId;
      }

      id = R.id.image_switch;
      ImageView imageSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imageSwitch == null) {
        break missingId;
      }

      id = R.id.llLoadingTime;
      LinearLayout llLoadingTime = ViewBindings.findChildViewById(rootView, id);
      if (llLoadingTime == null) {
        break missingId;
      }

      // Assigned between lookups without touching id, because the root itself is this view and a
      // child search would not return it. A root that is not a RelativeLayout throws a
      // ClassCastException here.
      RelativeLayout rlChatCamera = (RelativeLayout) rootView;

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextClock tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvLine;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tvOperationName;
      TextView tvOperationName = ViewBindings.findChildViewById(rootView, id);
      if (tvOperationName == null) {
        break missingId;
      }

      id = R.id.tvOrderNo;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextClock tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_yg;
      TextView tvYg = ViewBindings.findChildViewById(rootView, id);
      if (tvYg == null) {
        break missingId;
      }

      id = R.id.video_preview;
      VideoView videoPreview = ViewBindings.findChildViewById(rootView, id);
      if (videoPreview == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as rlChatCamera, so both fields hold
      // the same object.
      return new ChatInputCameraViewBinding((RelativeLayout) rootView, captureLayout, conWatermark,
          fouceView, imagePhoto, imageSwitch, llLoadingTime, rlChatCamera, tvAddress, tvDate, tvLine,
          tvOperationName, tvOrderNo, tvTime, tvYg, videoPreview);
    }
    // Only a break reaches this line. The numeric id becomes its resource name, so the message
    // identifies which of the fourteen children the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
