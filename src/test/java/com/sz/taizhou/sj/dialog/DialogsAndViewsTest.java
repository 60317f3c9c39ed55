/*
 * Host-side tests of a tag layout and two dialog fragments, each hosted by a bare
 * FragmentActivity. Dialogs are shown through that activity's fragment manager. The main looper is
 * idled after each show and click, because fragment transactions, listener calls and dismissal run
 * as posted work. Listener calls are recorded in one-element arrays that the lambdas and anonymous
 * classes can write to.
 */
package com.sz.taizhou.sj.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.sz.taizhou.sj.R;
import com.sz.taizhou.sj.adapter.FlowTagAdapter;
import com.sz.taizhou.sj.widget.FlowTagLayout;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Rules of the dialogs and views that the jobs rest on, shown without the screens. */
@RunWith(RobolectricTestRunner.class)
public class DialogsAndViewsTest {
    /**
     * JUnit creates a new instance for each test, so every test gets its own activity and fragment
     * manager.
     */
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    /**
     * Counts only visible children; tags past the fold are hidden, not removed, so getChildCount
     * alone would give 5.
     */
    private int shownTags(FlowTagLayout layout) {
        int shown = 0;
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (layout.getChildAt(i).getVisibility() == View.VISIBLE) shown++;
        }
        return shown;
    }

    @Test
    public void flowTagLayoutFoldsPastThreeTags() {
        FlowTagLayout layout = new FlowTagLayout(activity);
        FlowTagAdapter adapter = new FlowTagAdapter(activity);
        layout.setAdapter(adapter);
        // Fold is set before the tags are added, so the layout must apply it to tags that arrive
        // later through the adapter.
        layout.setFold(false);
        adapter.addTags(Arrays.asList("3T", "5T", "8T", "10T", "20T"));
        // With setFold(false), 3 of the 5 tags stay visible; switching to setFold(true) shows all
        // 5.
        assertEquals(3, shownTags(layout));
        layout.setFold(true);
        assertEquals(5, shownTags(layout));
    }

    @Test
    public void unbindConfirmCallsTheListenerAndDismisses() {
        UnbindDialog dialog = new UnbindDialog();
        boolean[] called = {false};
        dialog.setClickListener(() -> called[0] = true);
        dialog.show(activity.getSupportFragmentManager(), "unbind");
        shadowOf(Looper.getMainLooper()).idle();
        // tvToComplete is the confirming view, and one click both runs the listener and dismisses
        // the dialog.
        dialog.requireView().findViewById(R.id.tvToComplete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(called[0]);
        // isAdded is false once the dismissal transaction has run, which the idle above makes
        // happen.
        assertFalse(dialog.isAdded());
    }

    @Test
    public void orderSuccessDialogShowsThePushedOrderAndLeadsToOrders() {
        OrderSuccessDialog dialog = new OrderSuccessDialog();
        // The dialog takes the pushed order as a raw JSON string; only the amount and loading
        // message are checked below.
        dialog.setContext("{\"amount\":\"1200\",\"driverCurrencyPrefix\":\"HK$\",\"loadingMassage\":\"明天 08:00 装货\","
                + "\"simpleConsignerRegionName\":\"深圳\",\"simpleConsigneeRegionName\":\"香港\",\"type\":2}");
        boolean[] look = {false};
        dialog.setOrdertSuccessListner(new com.sz.taizhou.sj.interfaces.OrdertSuccessListner() {
            @Override
            public void onISeeFinsh() {}

            @Override
            public void onLookOrderFinsh() {
                look[0] = true;
            }
        });
        dialog.show(activity.getSupportFragmentManager(), "success");
        shadowOf(Looper.getMainLooper()).idle();
        View view = dialog.requireView();
        // The amount view holds "1200" alone, without the "HK$" prefix from the JSON.
        assertEquals("1200", ((TextView) view.findViewById(R.id.tvDialogAmount)).getText().toString());
        assertEquals("明天 08:00 装货", ((TextView) view.findViewById(R.id.tvLoadingMassage)).getText().toString());
        // Only tvLookOrder is clicked, so only onLookOrderFinsh is expected; onISeeFinsh stays
        // empty.
        view.findViewById(R.id.tvLookOrder).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(look[0]);
    }
}
