/*
 * Camera result callbacks: a captured Bitmap, or a recording's URL together with its first frame
 * and time.
 */
package com.sz.taizhou.sj.interfaces;

import android.graphics.Bitmap;

public interface JCameraListener {
    void captureSuccess(Bitmap bitmap);

    void recordSuccess(String url, Bitmap firstFrame,long time);
}
