package com.sz.taizhou.sj.view;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;

import com.sz.taizhou.sj.interfaces.ErrorListener;

import java.io.IOException;

/**
 * The one camera of the app, over android.hardware.Camera: open, preview on a surface, switch
 * between back and front, focus, take a picture and release.
 */
public class CameraInterface {

    private static final String TAG = "CameraInterface";

    /**
     * Focus finished (whether it succeeded or not).
     */
    public interface FocusCallback {
        void focusSuccess();
    }

    /**
     * The picture taken, already turned upright, and whether it is portrait.
     */
    public interface TakePictureCallback {
        void captureResult(Bitmap bitmap, boolean isVertical);
    }

    private static volatile CameraInterface mCameraInterface;

    private Camera mCamera;
    private int selectedCamera = Camera.CameraInfo.CAMERA_FACING_BACK;
    private boolean isPreviewing = false;
    private ErrorListener errorLisenter;

    private CameraInterface() {
    }

    public static CameraInterface getInstance() {
        if (mCameraInterface == null) {
            synchronized (CameraInterface.class) {
                if (mCameraInterface == null) {
                    mCameraInterface = new CameraInterface();
                }
            }
        }
        return mCameraInterface;
    }

    public void setErrorLinsenter(ErrorListener errorLisenter) {
        this.errorLisenter = errorLisenter;
    }

    /**
     * Opens the selected camera unless one is open. A camera that cannot be opened (no camera, or
     * no permission) is reported to the error listener.
     */
    public void doOpenCamera() {
        if (mCamera != null) {
            return;
        }
        try {
            mCamera = Camera.open(selectedCamera);
        } catch (RuntimeException e) {
            Log.e(TAG, "open camera " + selectedCamera, e);
            mCamera = null;
            if (errorLisenter != null) {
                errorLisenter.onError();
            }
        }
    }

    public void doStartPreview(SurfaceHolder holder) {
        if (mCamera == null || holder == null) {
            return;
        }
        if (isPreviewing) {
            return;
        }
        try {
            mCamera.setPreviewDisplay(holder);
            mCamera.setDisplayOrientation(90);
            mCamera.startPreview();
            isPreviewing = true;
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "start preview", e);
        }
    }

    public void doStopPreview() {
        if (mCamera != null && isPreviewing) {
            mCamera.stopPreview();
        }
        isPreviewing = false;
    }

    public void doDestroyCamera() {
        if (mCamera != null) {
            doStopPreview();
            mCamera.setPreviewCallback(null);
            mCamera.release();
            mCamera = null;
        }
    }

    /**
     * Closes the current camera and opens the other one on the same surface.
     */
    public void switchCamera(SurfaceHolder holder) {
        selectedCamera = selectedCamera == Camera.CameraInfo.CAMERA_FACING_BACK
                ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        doDestroyCamera();
        doOpenCamera();
        doStartPreview(holder);
    }

    /**
     * Takes a picture; the JPEG is decoded, turned upright (the sensor is mounted sideways, and the
     * front camera mirrored) and handed to the callback. The preview stops with the shot.
     */
    public void takePicture(final TakePictureCallback callback) {
        if (mCamera == null) {
            return;
        }
        mCamera.takePicture(null, null, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera camera) {
                isPreviewing = false;
                Bitmap bitmap = data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
                if (bitmap == null) {
                    if (errorLisenter != null) {
                        errorLisenter.onError();
                    }
                    return;
                }
                Matrix matrix = new Matrix();
                if (selectedCamera == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    matrix.setRotate(90);
                } else {
                    matrix.setRotate(270);
                    matrix.postScale(-1, 1);
                }
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                if (callback != null) {
                    callback.captureResult(bitmap, bitmap.getHeight() >= bitmap.getWidth());
                }
            }
        });
    }

    /**
     * Focuses the camera (the tap position only places the focus square on screen) and reports
     * when the focus run ends.
     */
    public void handleFocus(final FocusCallback callback) {
        if (mCamera == null) {
            return;
        }
        try {
            mCamera.cancelAutoFocus();
            mCamera.autoFocus(new Camera.AutoFocusCallback() {
                @Override
                public void onAutoFocus(boolean success, Camera camera) {
                    if (callback != null) {
                        callback.focusSuccess();
                    }
                }
            });
        } catch (RuntimeException e) {
            Log.e(TAG, "auto focus", e);
            if (callback != null) {
                callback.focusSuccess();
            }
        }
    }
}
