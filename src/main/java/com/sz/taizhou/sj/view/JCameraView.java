/*
 * Hosts the camera preview and links it to the shared CameraInterface instance. Surface callbacks
 * open the camera and start or stop the preview, a tap on the preview asks for focus, and 拍照 asks
 * for a picture. The returned bitmap is kept in captureBitmap and shown over the preview while the
 * capture bar offers 重拍 and 确定. 确定 passes that bitmap on, and 重拍 clears it and restarts the
 * preview. mHolder is set in surfaceCreated and cleared in surfaceDestroyed; it is the surface
 * passed to every preview, switch and restart call.
 */
package com.sz.taizhou.sj.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import com.sz.taizhou.sj.R;
import com.sz.taizhou.sj.interfaces.CaptureListener;
import com.sz.taizhou.sj.interfaces.ClickListener;
import com.sz.taizhou.sj.interfaces.ErrorListener;
import com.sz.taizhou.sj.interfaces.JCameraListener;
import com.sz.taizhou.sj.interfaces.TypeListener;

/**
 * Camera screen content (layout chat_input_camera_view, with its watermark views): the preview,
 * a switch-camera button, tap-to-focus and the capture bar. A picture taken is shown for review;
 * 确定 hands it to the JCameraListener, 重拍 goes back to the preview. Photos only.
 * The owning screen calls onResume/onPause from its own.
 */
public class JCameraView extends FrameLayout implements SurfaceHolder.Callback {

    private JCameraListener jCameraLisenter;
    private ClickListener leftClickListener;

    private final VideoView mVideoView;
    private final ImageView mPhoto;
    private final ImageView mSwitchCamera;
    private final CaptureLayout mCaptureLayout;
    private final FoucsView mFoucsView;

    private SurfaceHolder mHolder;
    /**
     * Holds the picture under review. It is null while the preview is live, which is what stops 确定
     * from passing anything on before a shot is taken.
     */
    private Bitmap captureBitmap;

    public JCameraView(Context context) {
        this(context, null);
    }

    public JCameraView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JCameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // iconSrc falls back to 0 when the attribute is absent, and the TypedArray is recycled
        // straight after the read.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.JCameraView, defStyleAttr, 0);
        int iconSrc = a.getResourceId(R.styleable.JCameraView_iconSrc, 0);
        a.recycle();

        LayoutInflater.from(context).inflate(R.layout.chat_input_camera_view, this, true);
        mVideoView = findViewById(R.id.video_preview);
        mPhoto = findViewById(R.id.image_photo);
        mSwitchCamera = findViewById(R.id.image_switch);
        mCaptureLayout = findViewById(R.id.capture_layout);
        mFoucsView = findViewById(R.id.fouce_view);
        // Only a non-zero resource changes the switch icon; otherwise the icon from the inflated
        // layout stays.
        if (iconSrc != 0) {
            mSwitchCamera.setImageResource(iconSrc);
        }
        mPhoto.setVisibility(GONE);
        // INVISIBLE, rather than GONE, keeps the focus square laid out, so handlerFoucs can read
        // its real width and height when centring it.
        mFoucsView.setVisibility(INVISIBLE);
        // Registers this view for the preview surface's events; these events are what supply
        // mHolder.
        mVideoView.getHolder().addCallback(this);

        mSwitchCamera.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                CameraInterface.getInstance().switchCamera(mHolder);
            }
        });
        mVideoView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    handlerFoucs(event.getX(), event.getY());
                }
                // Consuming every event, ACTION_DOWN included, is what lets the preview receive
                // the later ACTION_UP that starts focusing.
                return true;
            }
        });
        mCaptureLayout.setCaptureLisenter(new CaptureListener() {
            @Override
            public void takePictures() {
                // The switch button stays hidden through capture and review, and only resetState
                // shows it again.
                mSwitchCamera.setVisibility(INVISIBLE);
                CameraInterface.getInstance().takePicture(new CameraInterface.TakePictureCallback() {
                    @Override
                    public void captureResult(Bitmap bitmap, boolean isVertical) {
                        showPicture(bitmap);
                    }
                });
            }

            @Override
            public void recordShort(long time) {
            }

            @Override
            public void recordStart() {
            }

            @Override
            public void recordEnd(long time) {
            }

            @Override
            public void recordZoom(float zoom) {
            }

            @Override
            public void recordError() {
            }
        });
        mCaptureLayout.setTypeLisenter(new TypeListener() {
            @Override
            public void confirm() {
                // Both checks are needed: with no listener, or before a picture arrives, 确定 does
                // nothing. A confirm leaves the review state as it is.
                if (jCameraLisenter != null && captureBitmap != null) {
                    jCameraLisenter.captureSuccess(captureBitmap);
                }
            }

            @Override
            public void cancel() {
                resetState();
            }
        });
        mCaptureLayout.setLeftClickListener(new ClickListener() {
            @Override
            public void onClick() {
                if (leftClickListener != null) {
                    leftClickListener.onClick();
                }
            }
        });
    }

    private void showPicture(Bitmap bitmap) {
        captureBitmap = bitmap;
        mPhoto.setImageBitmap(bitmap);
        mPhoto.setVisibility(VISIBLE);
        mCaptureLayout.startTypeBtnAnimator();
    }

    private void resetState() {
        captureBitmap = null;
        mPhoto.setVisibility(GONE);
        mSwitchCamera.setVisibility(VISIBLE);
        mCaptureLayout.resetCaptureLayout();
        // Restarts the preview on the current surface once the review image is hidden.
        CameraInterface.getInstance().doStartPreview(mHolder);
    }

    private void handlerFoucs(float x, float y) {
        mFoucsView.setVisibility(VISIBLE);
        // Centres the square on the tap: with an 80-pixel square, a tap at (200, 300) puts its
        // corner at (160, 260).
        mFoucsView.setX(x - mFoucsView.getWidth() / 2f);
        mFoucsView.setY(y - mFoucsView.getHeight() / 2f);
        CameraInterface.getInstance().handleFocus(new CameraInterface.FocusCallback() {
            @Override
            public void focusSuccess() {
                // The square is hidden only when focusing reports success.
                mFoucsView.setVisibility(INVISIBLE);
            }
        });
    }

    /**
     * Opens the camera (and starts the preview once the surface exists).
     */
    public void onResume() {
        CameraInterface.getInstance().doOpenCamera();
        CameraInterface.getInstance().doStartPreview(mHolder);
    }

    /**
     * Releases the camera.
     */
    public void onPause() {
        // Both pausing and surfaceDestroyed release the camera through the same call.
        CameraInterface.getInstance().doDestroyCamera();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The holder is stored before the camera is opened, so the switch, retake and resume calls
        // all reuse this surface until it is destroyed.
        mHolder = holder;
        CameraInterface.getInstance().doOpenCamera();
        CameraInterface.getInstance().doStartPreview(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        mHolder = null;
        CameraInterface.getInstance().doDestroyCamera();
    }

    public void setTip(String tip) {
        mCaptureLayout.setTip(tip);
    }

    public void setJCameraLisenter(JCameraListener jCameraLisenter) {
        this.jCameraLisenter = jCameraLisenter;
    }

    public void setErrorLisenter(ErrorListener errorLisenter) {
        // The listener goes straight to the shared CameraInterface instance; this view keeps no
        // reference to it.
        CameraInterface.getInstance().setErrorLinsenter(errorLisenter);
    }

    /**
     * 返回 on the capture bar.
     */
    public void setLeftClickListener(ClickListener leftClickListener) {
        this.leftClickListener = leftClickListener;
    }
}
