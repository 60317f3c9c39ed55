/*
 * Text field that forces its contents to uppercase as the user types and selects all text on
 * Ctrl+A. Each text change rewrites the field only if uppercasing alters it, then passes the
 * uppercased text to the parent handler.
 */
package com.sz.taizhou.sj.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class UpperCaseEditText extends AppCompatEditText {

    public UpperCaseEditText(Context context) {
        super(context);
    }

    public UpperCaseEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UpperCaseEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_A && event.isCtrlPressed()) { // 这个判断用来实现全选文本
            selectAll();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        // Uses the device's default locale, so letter mapping can vary by locale.
        String newText = getText().toString().toUpperCase(); // 将文本转换为大写
        // setText re-enters onTextChanged; this check makes the second pass a no-op, ending the
        // recursion.
        if (!getText().toString().equals(newText)) { // 如果文本发生了变化
            setText(newText); // 设置新文本
            // Typing "b" mid-word in "aXc" yields "ABXC", with the cursor at 4 rather than after
            // the "B".
            setSelection(newText.length()); // 将光标移动到新文本的尾部
        }
        super.onTextChanged(newText, start, lengthBefore, lengthAfter); // 调用父类的onTextChanged方法
    }
}
