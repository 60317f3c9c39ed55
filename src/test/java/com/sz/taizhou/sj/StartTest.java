/*
 * Robolectric tests of start-up. Each test builds WelcomeActivity and drains the paused main
 * looper so its posted work runs. It then either answers the privacy dialog held under the tag
 * "TAG" or relies on state set beforehand. TestSupport.next starts the activity the welcome screen
 * asked for, so MainActivity appears only if WelcomeActivity started it.
 */
package com.sz.taizhou.sj;

import static com.sz.taizhou.sj.TestSupport.login;
import static com.sz.taizhou.sj.TestSupport.next;
import static com.sz.taizhou.sj.TestSupport.visibleTexts;
import static com.sz.taizhou.sj.TestSupport.waitFor;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sz.taizhou.sj.utils.SpUtils;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app's start: the launcher activity, the privacy agreement, the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private WelcomeActivity launch() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // The main looper is paused, so without this idle the dialog and any start request would
        // not exist yet.
        shadowOf(Looper.getMainLooper()).idle();
        return welcome;
    }

    private DialogFragment privacyDialog(WelcomeActivity welcome) {
        // Returns null when no dialog was shown, as on a launch with the policy already accepted.
        return (DialogFragment) welcome.getSupportFragmentManager().findFragmentByTag("TAG");
    }

    @Test
    public void firstLaunchAgreeOpensTheMainScreenWithTheDriverTabs() {
        WelcomeActivity welcome = launch();
        // Clicks the agree view inside the dialog's own window, not in the activity layout.
        privacyDialog(welcome).getDialog().findViewById(R.id.tvAgree).performClick();
        assertTrue(SpUtils.INSTANCE.getPrivacyPolicy());
        MainActivity main = next(welcome);
        assertTrue(welcome.isFinishing());
        List<String> texts = visibleTexts(main.getWindow().getDecorView());
        // Each tab label must be visible somewhere on the main screen; on failure the message
        // lists every text found.
        for (String tab : new String[] {"抢单", "车找货", "订单", "消息", "我的"}) {
            assertTrue(tab + " in " + texts, texts.contains(tab));
        }
    }

    @Test
    public void refusingTheAgreementClosesTheApp() {
        WelcomeActivity welcome = launch();
        privacyDialog(welcome).getDialog().findViewById(R.id.tvRefuse).performClick();
        assertTrue(welcome.isFinishing());
        assertFalse(SpUtils.INSTANCE.getPrivacyPolicy());
    }

    @Test
    public void loggedInDriverSeesTheGrabListFromTheServer() {
        // The policy is pre-accepted and the token stored before launch, so the welcome screen
        // moves on with no dialog.
        SpUtils.INSTANCE.setPrivacyPolicy(true);
        login(TestSupport.DRIVER);
        MainActivity main = next(launch());
        // The list is filled from a network answer on another thread, so the test polls; more than
        // one row must arrive.
        waitFor("grab orders", () -> {
            RecyclerView list = main.findViewById(R.id.rvSeizeOrder);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 1;
        });
    }
}
