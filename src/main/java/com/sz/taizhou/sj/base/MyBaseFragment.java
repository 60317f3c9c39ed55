/*
 * Base fragment that inflates the layout given by getLayoutId, keeps its data binding when the
 * layout has one, and calls init once the view exists. Its helpers start activities with a
 * slide-in transition.
 */
package com.sz.taizhou.sj.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.sz.taizhou.sj.R;

public abstract class MyBaseFragment extends Fragment {
    public abstract int getLayoutId();

    public abstract void init();
    /**
     * Null when the layout is not a data-binding layout, so subclasses must check it before use.
     */
    protected ViewDataBinding dataBinding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated twice. This plain view is returned only when DataBindingUtil
        // gives no binding, as happens for a layout without a binding root.
        View rootView = LayoutInflater.from(getContext()).inflate(getLayoutId(), container, false);
        dataBinding =
                DataBindingUtil.inflate(
                        inflater, getLayoutId(), container, false);
        if (dataBinding != null && dataBinding.getRoot() != null) {
            return dataBinding.getRoot();
        }
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the view is created, so subclasses can reach views and dataBinding in init.
        init();
    }
    /**
     * 跳转Activity,只带过度动画
     */
    public void launchActivity(Class cls) {
        // A null class or intent is ignored; otherwise requireActivity throws if the fragment is
        // detached.
        if (cls != null) {
            Intent intent = new Intent(requireActivity(), cls);
            startActivity(intent);
            requireActivity().overridePendingTransition(R.anim.right_enter, R.anim.left_exit);
        }
    }


    /**
     * 跳转Activity,只带过度动画
     */
    public void launchActivity(Intent intent) {
        if (intent != null) {
            startActivity(intent);
            requireActivity().overridePendingTransition(R.anim.right_enter, R.anim.left_exit);
        }
    }
    /**
     * 跳转Activity到result,只带过度动画
     */
    public void jumpForResultActivity(Intent intent) {
        if (intent != null) {
            // Uses request code 0, so the result reaches this fragment's onActivityResult with
            // requestCode 0.
            startActivityForResult(intent, 0);
            requireActivity().overridePendingTransition(R.anim.right_enter, R.anim.left_exit);
        }
    }
}
