/*
 * Operations a camera state object implements: starting, stopping and switching the preview on a
 * SurfaceHolder, focusing through a CameraInterface.FocusCallback, capturing, recording to a
 * Surface, cancelling, confirming, zooming and setting a flash mode.
 */
package com.sz.taizhou.sj.interfaces;

import android.view.Surface;
import android.view.SurfaceHolder;

import com.sz.taizhou.sj.view.CameraInterface;

public interface State {
    void start(SurfaceHolder holder, float screenProp);

    void stop();

    void foucs(float x, float y, CameraInterface.FocusCallback callback);

    void swtich(SurfaceHolder holder, float screenProp);

    void restart();

    void capture();

    void record(Surface surface, float screenProp);

    void stopRecord(boolean isShort, long time);

    void cancle(SurfaceHolder holder, float screenProp);

    void confirm();

    void zoom(float zoom, int type);

    void flash(String mode);
}
