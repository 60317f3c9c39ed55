/*
 * Builds a black, vertical button bar: a tip line that stays hidden until it is given text, above
 * one centred row of four text buttons. Each button passes its click to a listener that is set
 * later, so the owner adds behaviour without touching the views. The bar has two states, swapped
 * by startTypeBtnAnimator and resetCaptureLayout: 返回 with 拍照, or 重拍 with 确定. The constructor
 * leaves it in the first state.
 */
package com.sz.taizhou.sj.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sz.taizhou.sj.interfaces.CaptureListener;
import com.sz.taizhou.sj.interfaces.ClickListener;
import com.sz.taizhou.sj.interfaces.TypeListener;

/**
 * The button bar under the camera preview. Before a shot it shows 返回 (left click listener) and
 * 拍照 (takePictures); after a shot, 重拍 (cancel) and 确定 (confirm) until reset.
 */
public class CaptureLayout extends LinearLayout {

    /**
     * These are set after construction through the setters below. Any of them may be null, and the
     * matching button then ignores taps.
     */
    private CaptureListener captureLisenter;
    private TypeListener typeLisenter;
    private ClickListener leftClickListener;

    /**
     * The tip is made with newButton, so it has the same white 16sp text and padding as the
     * buttons.
     */
    private final TextView txtTip;
    private final TextView btnReturn;
    private final TextView btnCapture;
    private final TextView btnCancel;
    private final TextView btnConfirm;

    public CaptureLayout(Context context) {
        this(context, null);
    }

    public CaptureLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CaptureLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        setBackgroundColor(Color.BLACK);
        // The tip is added first so that it sits above the button row in this vertical layout.
        txtTip = newButton(context, "");
        txtTip.setVisibility(GONE);
        addView(txtTip);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        row.setGravity(Gravity.CENTER);
        // The row fills the bar's width, so its CENTER gravity centres whichever pair of buttons
        // is showing.
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        btnReturn = newButton(context, "返回");
        btnCapture = newButton(context, "拍照");
        btnCancel = newButton(context, "重拍");
        btnConfirm = newButton(context, "确定");
        // All four buttons are in the row at once, and only their visibility decides which pair
        // the user sees.
        row.addView(btnReturn);
        row.addView(btnCapture);
        row.addView(btnCancel);
        row.addView(btnConfirm);

        btnReturn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (leftClickListener != null) {
                    leftClickListener.onClick();
                }
            }
        });
        btnCapture.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (captureLisenter != null) {
                    captureLisenter.takePictures();
                }
            }
        });
        btnCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (typeLisenter != null) {
                    typeLisenter.cancel();
                }
            }
        });
        btnConfirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (typeLisenter != null) {
                    typeLisenter.confirm();
                }
            }
        });
        // This puts the bar in the picture-taking state; without it all four buttons would show
        // together.
        resetCaptureLayout();
    }

    private static TextView newButton(Context context, String text) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(Color.WHITE);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // This converts 16dp to pixels for the current screen; at a density of 2.0 it gives 32
        // pixels on each side.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                context.getResources().getDisplayMetrics());
        button.setPadding(padding, padding, padding, padding);
        return button;
    }

    /**
     * After a shot: offer 重拍 and 确定.
     */
    public void startTypeBtnAnimator() {
        // GONE, rather than INVISIBLE, lets the remaining pair take the freed space and stay
        // centred.
        btnReturn.setVisibility(GONE);
        btnCapture.setVisibility(GONE);
        btnCancel.setVisibility(VISIBLE);
        btnConfirm.setVisibility(VISIBLE);
    }

    /**
     * Back to taking a picture.
     */
    public void resetCaptureLayout() {
        btnReturn.setVisibility(VISIBLE);
        btnCapture.setVisibility(VISIBLE);
        btnCancel.setVisibility(GONE);
        btnConfirm.setVisibility(GONE);
    }

    public void setTip(String tip) {
        txtTip.setText(tip);
        // Null and the empty string both hide the tip line, so it then takes no height.
        txtTip.setVisibility(tip == null || tip.isEmpty() ? GONE : VISIBLE);
    }

    public void setCaptureLisenter(CaptureListener captureLisenter) {
        this.captureLisenter = captureLisenter;
    }

    public void setTypeLisenter(TypeListener typeLisenter) {
        this.typeLisenter = typeLisenter;
    }

    public void setLeftClickListener(ClickListener leftClickListener) {
        this.leftClickListener = leftClickListener;
    }
}
