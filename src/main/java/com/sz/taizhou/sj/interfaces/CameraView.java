/*
 * Contract a camera view implements so a controller can reset or confirm its state, handle focus
 * at a point, show tips, start the preview callback, and display a captured picture or play a
 * video.
 */
package com.sz.taizhou.sj.interfaces;

import android.graphics.Bitmap;

public interface CameraView {

    void resetState(int type);

    boolean handlerFoucs(float x, float y);

    void setTip(String tip);

    void startPreviewCallback();

    void playVideo(Bitmap firstFrame, String url);

    void stopVideo();

    void showPicture(Bitmap bitmap, boolean isVertical);

    void confirmState(int type);
}
