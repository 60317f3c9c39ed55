/*
 * Shows a non-cancelable loading dialog with a hint text, keeps the current instance in a static
 * field, and calls the caller back shortly after showing it. `show` replaces any earlier instance
 * and stores the hint in the fragment arguments, which `initView` reads when the view is created.
 * After 100 ms, `show` runs `listener.onDelayFinsh` on the UI thread. `colse` and `onDestroyView`
 * both clear the static field; `onDestroyView` does so only when the fragment being destroyed is
 * the current instance.
 */
package com.sz.taizhou.sj.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.sz.taizhou.sj.R;
import com.sz.taizhou.sj.interfaces.MyDelayListner;

import java.util.Timer;
import java.util.TimerTask;

public class LoadingDialog extends DialogFragment {


    /**
     * The one shared instance: `show` replaces it, and `colse` and `onDestroyView` clear it.
     */
    private static LoadingDialog dialog = null;

    public static void show(final FragmentActivity fragmentActivity, String HintString, final MyDelayListner listener) {
        // Dismisses and replaces whatever instance was held before; that one may belong to a screen
        // that has already saved its state.
        if (dialog != null) {
            dialog.dismissAllowingStateLoss();
        }
        dialog = new LoadingDialog();
        // A new Timer for each call. Its task cancels the timer after firing once, so the timer's
        // background thread ends.
        final Timer timer = new Timer();
        Bundle args = new Bundle();
        // The key "Hint" must match the one `initView` reads back.
        args.putString("Hint", HintString);
        dialog.setArguments(args);
        dialog.setCancelable(false);
        dialog.show(fragmentActivity.getSupportFragmentManager(), "Loading");
        // A TimerTask runs on the Timer's own thread, so the callback is posted through
        // `runOnUiThread` to reach the main thread, about 100 ms after `show` was called.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                fragmentActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        listener.onDelayFinsh();
                    }
                });


            }
        }, 100);


    }

    /**
     * Dismisses the current instance and clears the field; it does nothing when no dialog is held.
     */
    public static void colse() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.views_loading, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        TextView textView = view.findViewById(R.id.tipTextView);
        // Arguments are null when the fragment was created without `show`, and then the tip text
        // keeps the layout's own value.
        if (getArguments() != null) {
            textView.setText(getArguments().getString("Hint"));
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Makes the dialog window's background transparent, so only the layout's content is drawn.
        if (getDialog() != null && getDialog().getWindow() != null)
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            // The identity check means that when an older, replaced instance is torn down after
            // `show` has installed a new one, the new instance is neither dismissed nor unset.
            if (dialog != null && dialog == this) {
                dialog.dismiss();
                dialog = null;
            }
        } catch (Exception e) {
            Log.e("TAG", "关闭异常" + e.getMessage());
        }

    }
}
