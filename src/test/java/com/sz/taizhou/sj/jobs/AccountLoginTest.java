/*
 * Drives the app's account screens under Robolectric against the shared StubServer reached through
 * TestSupport. Each test starts WelcomeActivity or logs in through TestSupport.login, then taps
 * views and waits until the server's tables, SpUtils or the started activities show the expected
 * outcome. Screens are chained with next, which reads the intent the current activity asked to
 * start, builds that activity and destroys any finished ones; every controller is kept in screens.
 * Taps go through click, which first moves both real time and the main looper 550 ms so the app's
 * tap throttle lets them through. Each test begins by closing leftover push sockets and clearing
 * FileProvider's cache.
 */
package com.sz.taizhou.sj.jobs;

import static com.sz.taizhou.sj.TestSupport.await;
import static com.sz.taizhou.sj.TestSupport.login;
import static com.sz.taizhou.sj.TestSupport.visibleTexts;
import static com.sz.taizhou.sj.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonElement;
import com.sz.taizhou.sj.MainActivity;
import com.sz.taizhou.sj.R;
import com.sz.taizhou.sj.TestSupport;
import com.sz.taizhou.sj.WelcomeActivity;
import com.sz.taizhou.sj.authentication.MyProfileActivity;
import com.sz.taizhou.sj.base.ApiBaseResponse;
import com.sz.taizhou.sj.dialog.TipDialog;
import com.sz.taizhou.sj.dialog.VersionDialog;
import com.sz.taizhou.sj.forgot.ForgotPasswordActivity;
import com.sz.taizhou.sj.login.LoginActivity;
import com.sz.taizhou.sj.register.RegisterActivity;
import com.sz.taizhou.sj.setup.SetUpActivity;
import com.sz.taizhou.sj.utils.SpUtils;
import com.sz.taizhou.sj.vm.LoginViewModel;
import com.sz.taizhou.sj.vm.RegisterViewModel;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Random;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import androidx.core.content.FileProvider;

import stubserver.StubServer;

/** Password and SMS login, register, forgot password, settings, session expiry. */
@RunWith(RobolectricTestRunner.class)
public class AccountLoginTest {

    /** Push sockets left open by earlier tests' screens would get this test's pushes (and KILL on login). */
    @Before
    public void closeOldSockets() throws ReflectiveOperationException {
        // Runs before any screen of this test exists, so the sockets closed here can only belong
        // to earlier tests.
        TestSupport.server().closeSockets();
        // FileProvider keeps its roots per authority in a static cache: drop the one an earlier test's context made
        Field cache = FileProvider.class.getDeclaredField("sCache");
        // The field is private and static, so it is opened and read with a null target; a
        // reflective failure fails the test rather than being swallowed.
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** The screens started in this test, so that finished ones end as the system would end them. */
    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();

    // ---- password login
    @Test
    public void passwordLoginFromTheMineTabShowsTheServersRefusalThenOpensTheDriverTabs() {
        // Starts as a guest and opens Login from the Mine tab; the guest Main is already finishing
        // when this returns.
        LoginActivity loginScreen = loginFromMineTab();
        // Switches the form to password mode before it is filled.
        click(loginScreen, R.id.tvPasswordLogin);
        type(loginScreen, R.id.et_phone, TestSupport.DRIVER);
        // A wrong password first, so the server's refusal must appear while the screen stays open.
        type(loginScreen, R.id.et_password, "badpass");
        ((CheckBox) loginScreen.findViewById(R.id.cb_login_box)).setChecked(true);
        click(loginScreen, R.id.iv_login);
        // shows does a substring match over every visible text in the window, and waitFor polls
        // until it is true.
        waitFor("the refusal", () -> shows(loginScreen, "账号或密码错误"));
        assertFalse(loginScreen.isFinishing());

        // Only the password changes; the phone and the ticked box stay from the failed attempt.
        type(loginScreen, R.id.et_password, TestSupport.PASSWORD);
        click(loginScreen, R.id.iv_login);
        waitFor("login to finish", loginScreen::isFinishing);
        // A non-empty token in SpUtils shows the second attempt succeeded, apart from what the UI
        // shows.
        assertFalse(SpUtils.INSTANCE.getToken().isEmpty());
        // next consumes Login's started intent, so this Main is a new instance, not the guest one.
        MainActivity main = next(loginScreen);
        waitForTab(main, "SeizeOrdersFragment");
        // assertTabs only checks that each label is present below the bottom bar, not their order.
        assertTabs(main, "抢单", "车找货", "订单", "消息", "我的");
    }

    // ---- SMS login
    @Test
    public void smsLoginSendsACodeCountsDownAndLogsInWithTheIssuedCode() {
        LoginActivity loginScreen = loginFromMineTab();
        // The enterprise admin account, whose main screen opens on the source tab instead of the
        // grab tab.
        type(loginScreen, R.id.et_phone, TestSupport.FIRM_ADMIN);
        TextView sendCode = loginScreen.findViewById(R.id.tv_login_code);
        click(loginScreen, R.id.tv_login_code);
        // Sending the code must disable the button while it counts down.
        waitFor("the countdown", () -> !sendCode.isEnabled());
        // The button text must be digits, a space and s, for example 60 s; the actual text is the
        // failure message.
        assertTrue(sendCode.getText().toString(), sendCode.getText().toString().matches("\\d+ s"));
        // The code is read from the server's record of issued SMS codes, so no guessing is needed.
        String code = TestSupport.server().lastSmsCode(TestSupport.FIRM_ADMIN);

        type(loginScreen, R.id.et_code, code);
        ((CheckBox) loginScreen.findViewById(R.id.cb_login_box)).setChecked(true);
        click(loginScreen, R.id.iv_login);
        waitFor("login to finish", loginScreen::isFinishing);
        MainActivity main = next(loginScreen);
        waitForTab(main, "SourceGoodsFragment");
        assertTabs(main, "货源", "订单", "运力", "消息", "我的");
    }

    // ---- register
    @Test
    public void registerFromLoginLandsOnTheMainScreenWithNoLoginBehindIt() {
        LoginActivity loginScreen = loginFromMineTab();
        click(loginScreen, R.id.tv_register);
        RegisterActivity register = next(loginScreen);
        // A random number so repeated runs do not collide with an existing account.
        String phone = newPhone();
        type(register, R.id.et_register_phone, phone);
        click(register, R.id.tv_register_code);
        // lastSmsCode stays null until the server has issued a code for this phone, so the field
        // is filled only after that.
        waitFor("the code", () -> TestSupport.server().lastSmsCode(phone) != null);
        type(register, R.id.et_register_code, TestSupport.server().lastSmsCode(phone));
        type(register, R.id.et_input_password, "abc12345");
        type(register, R.id.et_enter_password, "abc12345");
        ((CheckBox) register.findViewById(R.id.cb_box)).setChecked(true);
        click(register, R.id.iv_register);
        waitFor("registration", register::isFinishing);
        // Registering must also finish the Login screen that opened Register.
        assertTrue("Back from Main must not return to Login", loginScreen.isFinishing());
        MainActivity main = next(register);
        waitForTab(main, "SeizeOrdersFragment");
        // The stored user carries the new phone, so registering also logged the user in.
        assertEquals(phone, SpUtils.INSTANCE.getUser().getPhone());
    }

    // ---- forgot password
    @Test
    public void forgotPasswordSetsANewPasswordThatThenLogsIn() {
        // The account is made through the view model so this test does not depend on the register
        // screen.
        String phone = registerDirectly();
        LoginActivity loginScreen = loginFromMineTab();
        click(loginScreen, R.id.tv_forgot_password);
        ForgotPasswordActivity forgot = next(loginScreen);
        type(forgot, R.id.et_forgot_phone, phone);
        click(forgot, R.id.tv_code);
        // The countdown starting shows the code was requested before it is read from the server.
        waitFor("the countdown", () -> !forgot.findViewById(R.id.tv_code).isEnabled());
        type(forgot, R.id.et_forgot_code, TestSupport.server().lastSmsCode(phone));
        type(forgot, R.id.et_forgot_password, "newpass9");
        type(forgot, R.id.et_enter_password, "newpass9");
        click(forgot, R.id.iv_forgot);
        waitFor("the reset", forgot::isFinishing);

        // Both checks call the server through a fresh LoginViewModel and block with await; the old
        // password must now get any code other than 0.
        ApiBaseResponse<?> old = await(new LoginViewModel().accountLogin(TestSupport.PASSWORD, phone));
        assertNotEquals("0", old.getCode());
        ApiBaseResponse<?> renewed = await(new LoginViewModel().accountLogin("newpass9", phone));
        // 0 is the success code; the server's message is the failure text.
        assertEquals(renewed.getMsg(), "0", renewed.getCode());
    }

    // ---- settings
    @Test
    public void settingsStoreTheOrderPushStateOpenProfileUpdateTheAppAndLogOut() {
        // Logged in through TestSupport, so launch reaches the logged-in main screen directly.
        login(TestSupport.DRIVER);
        MainActivity main = loggedInMain("SeizeOrdersFragment");
        // rb4 is the Mine tab, whose conSetUp row opens SetUpActivity.
        click(main, R.id.rb4);
        click(main, R.id.conSetUp);
        SetUpActivity setUp = next(main);
        StubServer server = TestSupport.server();

        // the order-push switch shows and stores the state the grab tab uses
        Switch push = setUp.findViewById(R.id.btnSwitch);
        // U1 is the driver's id on the server; the switch starts on.
        assertTrue(push.isChecked());
        push.performClick();
        // Each switch change is expected both in the server's users table and in SpUtils.
        waitFor("the push state on the server", () -> !user(server, "U1").get("orderPushStatus").getAsBoolean());
        assertFalse(SpUtils.INSTANCE.getOrderPushStatus());
        push.performClick();
        waitFor("the push state back on", () -> user(server, "U1").get("orderPushStatus").getAsBoolean());
        // Waits until no fragment tagged Loading remains before the next step.
        waitFor("the loading dialog to close", () -> setUp.getSupportFragmentManager().findFragmentByTag("Loading") == null);

        // 我的资料
        click(setUp, R.id.llMyProfile);
        // next starts the profile screen from SetUp's intent; only its type is checked.
        assertTrue(next(setUp) instanceof MyProfileActivity);

        // a newer version: dialog, download with progress, install intent
        String old = server.setConfig("APP_PUBLISH", "ANDROID_VERSION_CODE", "999");
        try {
            click(setUp, R.id.llVersion);
            waitFor("the version dialog", () -> setUp.getSupportFragmentManager().findFragmentByTag("TAG") instanceof VersionDialog);
        } finally {
            // The previous value goes back even when the dialog never appears, so later tests see
            // the normal version.
            server.setConfig("APP_PUBLISH", "ANDROID_VERSION_CODE", old);
        }
        // Package installs are allowed before the download starts, since its end is checked
        // through the install intent.
        shadowOf(setUp.getPackageManager()).setCanRequestPackageInstalls(true);
        VersionDialog version = (VersionDialog) setUp.getSupportFragmentManager().findFragmentByTag("TAG");
        version.getDialog().findViewById(R.id.tvRenew).performClick();
        ProgressBar progress = version.getDialog().findViewById(R.id.pb);
        // A one-element array lets the lambda hand the found intent back out.
        Intent[] install = new Intent[1];
        // Every other started intent is read and dropped while waiting; only a VIEW intent ends
        // the wait.
        waitFor("the install intent", () -> (install[0] = shadowOf(setUp).getNextStartedActivity()) != null
                && Intent.ACTION_VIEW.equals(install[0].getAction()));
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // A progress of 100 shows the whole download was reported.
        assertEquals(100, progress.getProgress());
        version.dismiss();
        // Lets the dismissal run on the main looper before the log-out tap.
        shadowOf(Looper.getMainLooper()).idle();

        // log out: TipDialog → loginOut → Login
        click(setUp, R.id.tvLogOut);
        // The confirm dialog uses the same tag TAG as the version dialog dismissed above.
        TipDialog tip = (TipDialog) setUp.getSupportFragmentManager().findFragmentByTag("TAG");
        // Waits out the tap throttle, since performClick below bypasses click.
        pause();
        tip.getDialog().findViewById(R.id.tv_confirm).performClick();
        waitFor("the logout", () -> SpUtils.INSTANCE.getToken().isEmpty() && setUp.isFinishing());
        // Logging out also finishes Main, so Login is left alone.
        assertTrue(main.isFinishing());
        assertTrue(next(setUp) instanceof LoginActivity);
    }

    @Test
    public void cancellingTheAccountRemovesItAndOpensLogin() {
        // A fresh account, so cancelling it does not remove a user other tests share.
        String phone = registerDirectly();
        login(phone);
        MainActivity main = loggedInMain("SeizeOrdersFragment");
        click(main, R.id.rb4);
        click(main, R.id.conSetUp);
        SetUpActivity setUp = next(main);
        click(setUp, R.id.llAccountLogout);
        TipDialog tip = (TipDialog) setUp.getSupportFragmentManager().findFragmentByTag("TAG");
        pause();
        tip.getDialog().findViewById(R.id.tv_confirm).performClick();
        waitFor("the cancellation", setUp::isFinishing);
        assertTrue(next(setUp) instanceof LoginActivity);
        assertTrue(SpUtils.INSTANCE.getToken().isEmpty());
        // No row of the users table may still carry the cancelled phone.
        for (JsonElement u : TestSupport.server().table("users")) {
            assertNotEquals(phone, u.getAsJsonObject().get("phone").getAsString());
        }
    }

    // ---- session expiry
    @Test
    public void anExpiredTokenIsRefreshedOnceAndAFailedRefreshOpensLoginOnce() {
        login(TestSupport.DRIVER);
        StubServer server = TestSupport.server();
        // Both tokens are kept to compare once the refresh has happened.
        String access = SpUtils.INSTANCE.getToken();
        String refresh = SpUtils.INSTANCE.getRefreshToken();

        // Makes the server reject U1's current access token.
        server.expireTokens("U1");
        // reopening the app: its first calls all get a 401 together and each refreshes
        MainActivity main = loggedInMain("SeizeOrdersFragment");
        click(main, R.id.rb4);
        // A changed access token shows a refresh took place.
        waitFor("the refreshed tokens", () -> !access.equals(SpUtils.INSTANCE.getToken()));
        // A successful refresh leaves the refresh token itself unchanged.
        assertEquals(refresh, SpUtils.INSTANCE.getRefreshToken());
        TextView phone = main.findViewById(R.id.tvPhone);
        waitFor("the header from the retried getUser", () -> phone.getVisibility() == View.VISIBLE);
        // started drains Main's started intents; none may be Login while refreshing works.
        assertEquals(0, started(main, LoginActivity.class));
        assertFalse(main.isFinishing());

        // the task list as the system would show it: MainActivity on top
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        // Tells the shadow ActivityManager that MainActivity is on top of its only task.
        task.topActivity = new ComponentName(main, MainActivity.class);
        ActivityManager am = (ActivityManager) main.getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(am).setTasks(Collections.singletonList(task));

        // From here the refresh fails as well, so the session is over.
        server.revokeSessions("U1");
        // Opening another tab makes a call that now fails and must end on Login.
        click(main, R.id.rb2);
        waitFor("the login screen", main::isFinishing);
        assertTrue(SpUtils.INSTANCE.getToken().isEmpty());
        assertTrue(SpUtils.INSTANCE.getRefreshToken().isEmpty());
        // later failing calls of the pages left behind post loginExpired again
        click(main, R.id.rb1);
        click(main, R.id.rb4);
        // settle waits about 1.5 s for those answers to arrive.
        settle();
        // Counts the Login starts since the earlier started call: exactly one.
        assertEquals(1, started(main, LoginActivity.class));
    }

    // ------------------------------------------------------------------ steps

    private MainActivity launch() {
        // Set before Welcome is built, so it is expected to move on to Main, which next then
        // starts.
        SpUtils.INSTANCE.setPrivacyPolicy(true);
        // The Welcome controller is kept in screens, so a later next destroys it once it is
        // finishing.
        return next(start(WelcomeActivity.class, null).get());
    }

    private <T extends Activity> ActivityController<T> start(Class<T> type, Intent intent) {
        // setup runs create, start, post-create, resume and visible on the new activity.
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        // Recorded so next can end it once it is finishing.
        screens.add(screen);
        // Runs the main-looper work the start posted.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** Starts the screen the given one asked for (permission requests are passed over) and ends finished screens. */
    @SuppressWarnings("unchecked")
    private <T extends Activity> T next(Activity from) {
        // Intents without a component, such as permission requests, are dropped until a screen's
        // intent comes; running out fails the test.
        Intent intent;
        do {
            intent = shadowOf(from).getNextStartedActivity();
            assertTrue("no activity was started", intent != null);
        } while (intent.getComponent() == null);
        try {
            // The class is loaded by the intent's name and started with that same intent, so its
            // extras reach it.
            T activity = start((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).get();
            // This also ends the screen that asked for the new one when it finished itself, like
            // the guest Main when Login opens.
            for (ActivityController<? extends Activity> screen : screens) {
                if (screen.get().isFinishing() && !screen.get().isDestroyed()) {
                    screen.pause().stop().destroy();
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
            return activity;
        } catch (ClassNotFoundException e) {
            // An unknown class name is reported as a test failure.
            throw new AssertionError(e);
        }
    }

    private MainActivity loggedInMain(String firstTab) {
        MainActivity main = launch();
        // Returns only once the expected first tab's fragment is visible.
        waitForTab(main, firstTab);
        return main;
    }

    /** Guest start, Mine tab, tap the name: Login opens and Main closes. */
    private LoginActivity loginFromMineTab() {
        MainActivity guest = launch();
        click(guest, R.id.rb4);
        TextView name = guest.findViewById(R.id.tv_userName);
        // The name row must show the login prompt, confirming no user is logged in.
        assertEquals("登录/注册", name.getText().toString());
        name.performClick();
        // Tapping the name must finish the guest Main as it opens Login.
        assertTrue(guest.isFinishing());
        return next(guest);
    }

    /** A new account with the test password, registered through the app's view model. */
    private static String registerDirectly() {
        String phone = newPhone();
        RegisterViewModel vm = new RegisterViewModel();
        // Code 0 is required from both the SMS send and the registration.
        assertEquals("0", await(vm.sendSms(phone)).getCode());
        ApiBaseResponse<?> r = await(vm.accountRegister(TestSupport.PASSWORD, phone, TestSupport.server().lastSmsCode(phone)));
        assertEquals(r.getMsg(), "0", r.getCode());
        return phone;
    }

    private static String newPhone() {
        // 139 followed by a zero-padded random number of eight digits; for example nextInt giving
        // 42 makes 13900000042.
        return "139" + String.format("%08d", new Random().nextInt(100_000_000));
    }

    private static void waitForTab(FragmentActivity main, String tag) {
        // A tab counts only when its fragment is found by tag and is visible.
        waitFor(tag, () -> main.getSupportFragmentManager().findFragmentByTag(tag) != null
                && main.getSupportFragmentManager().findFragmentByTag(tag).isVisible());
    }

    private static void assertTabs(Activity main, String... tabs) {
        // Reads every visible text beneath the bottom bar.
        List<String> texts = visibleTexts(main.findViewById(R.id.bottomView));
        for (String tab : tabs) {
            assertTrue(tab + " in " + texts, texts.contains(tab));
        }
    }

    private static boolean shows(Activity a, String text) {
        // A substring match, so text around the wanted phrase does not matter.
        for (String t : visibleTexts(a.getWindow().getDecorView())) {
            if (t.contains(text)) {
                return true;
            }
        }
        return false;
    }

    private static com.google.gson.JsonObject user(StubServer server, String id) {
        // Scans the users table for the row with this id; a missing user fails the test.
        for (JsonElement u : server.table("users")) {
            if (id.equals(u.getAsJsonObject().get("id").getAsString())) {
                return u.getAsJsonObject();
            }
        }
        throw new AssertionError("no user " + id);
    }

    /** How many times the given screen was started since the last look (other starts are passed over). */
    private static int started(Activity from, Class<?> screen) {
        int n = 0;
        // Reads started intents until none is left, so each call counts only the starts since the
        // previous one.
        for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
            // Intents without a component are skipped.
            if (i.getComponent() != null && screen.getName().equals(i.getComponent().getClassName())) {
                n++;
            }
        }
        return n;
    }

    /**
     * Replaces the field's text at once, without key events.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** A tap as a person makes it: the app ignores taps less than 500 ms apart (CheckUtil). */
    private static void click(Activity a, int id) {
        // Waits out the tap throttle before every tap.
        pause();
        View v = a.findViewById(id);
        // Fails with the view's resource name when this screen has no such view.
        assertTrue("no view " + a.getResources().getResourceEntryName(id), v != null);
        v.performClick();
        // Runs the work the tap posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void pause() {
        try {
            // Both the wall clock and the main looper's clock move 550 ms, more than the 500 ms
            // gap, whichever clock the throttle reads.
            Thread.sleep(550);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(550));
    }

    /** Lets answers in flight arrive. */
    private static void settle() {
        // Runs for about 1.5 s of real time; each round runs posted work and then pauses 550 ms,
        // so about three rounds.
        long end = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            pause();
        }
    }
}
