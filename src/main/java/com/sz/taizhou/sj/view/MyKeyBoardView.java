/*
 * A KeyboardView whose key layout is fixed as soon as it is constructed.
 */
package com.sz.taizhou.sj.view;

import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

import com.sz.taizhou.sj.R;

/**
 * The number keyboard of include_keyboardview: a KeyboardView showing R.xml.keyboardnumber.
 */
public class MyKeyBoardView extends KeyboardView {

    public MyKeyBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both constructors attach the same number keyboard, so the keys are there whichever
        // constructor builds the view.
        setKeyboard(new Keyboard(context, R.xml.keyboardnumber));
    }

    public MyKeyBoardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setKeyboard(new Keyboard(context, R.xml.keyboardnumber));
    }
}
