package com.sz.taizhou.sj;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.sz.taizhou.sj.adapter.FlowTagAdapter;
import com.sz.taizhou.sj.dialog.UnbindDialog;
import com.sz.taizhou.sj.dialog.OrderSuccessDialog;
import com.sz.taizhou.sj.dialog.PrivacyAgreementDialog;
import com.sz.taizhou.sj.interfaces.JCameraListener;
import com.sz.taizhou.sj.view.JCameraView;
import com.sz.taizhou.sj.widget.FlowTagLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class TmpDialogsSmokeTest {
    @Test
    public void all() {
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        a.setTheme(R.style.Theme_Driver);
        FlowTagLayout l = new FlowTagLayout(a, null);
        FlowTagAdapter ad = new FlowTagAdapter(a);
        l.setAdapter(ad);
        l.setFold(false);
        ad.addTags(Arrays.asList("a", "b", "c", "d", "e"));
        int vis = 0;
        for (int i = 0; i < l.getChildCount(); i++) if (l.getChildAt(i).getVisibility() == View.VISIBLE) vis++;
        assertEquals(5, l.getChildCount());
        assertEquals(3, vis);
        l.setFold(true);
        vis = 0;
        for (int i = 0; i < l.getChildCount(); i++) if (l.getChildAt(i).getVisibility() == View.VISIBLE) vis++;
        assertEquals(5, vis);

        final int[] n = {0};
        UnbindDialog d = new UnbindDialog();
        d.clickListener = () -> n[0]++;
        d.show(a.getSupportFragmentManager(), "T");
        ShadowLooper.idleMainLooper();
        d.getDialog().findViewById(R.id.tvToComplete).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, n[0]);
        assertFalse(d.isAdded());

        OrderSuccessDialog o = new OrderSuccessDialog();
        o.setContext("{\"amount\":\"123\",\"type\":1,\"loadingMassage\":\"today\"}");
        o.show(a.getSupportFragmentManager(), "O");
        ShadowLooper.idleMainLooper();
        assertEquals("123", ((TextView) o.getDialog().findViewById(R.id.tvDialogAmount)).getText().toString());

        for (String name : new String[]{"dialog_privacy_agreement", "dialog_version", "dialog_sort_filter", "dialog_select_bank_deposit", "notification_order_success", "notification_enterprise_orders", "permission_tip_layout"}) {
            int id = a.getResources().getIdentifier(name, "layout", a.getPackageName());
            assertNotNull(name, android.view.LayoutInflater.from(a).inflate(id, null));
        }

        final Bitmap[] got = {null};
        JCameraView cam = new JCameraView(a, null);
        cam.setJCameraLisenter(new JCameraListener() {
            public void captureSuccess(Bitmap b) { got[0] = b; }
            public void recordSuccess(String u, Bitmap f, long t) {}
        });
        cam.onResume();
        ViewGroup cap = cam.findViewById(R.id.capture_layout);
        LinearLayout row = (LinearLayout) cap.getChildAt(1);
        row.getChildAt(1).performClick(); // 拍照
        ShadowLooper.idleMainLooper();
        row.getChildAt(3).performClick(); // 确定
        assertNotNull(got[0]);
        cam.onPause();
    }
}
