/*
 * Covers the logged-in main screen under Robolectric: server pushes over the socket, the message
 * tab's web page and bridge, the driver and enterprise Mine tabs, the double Back exit and
 * location upload. Most tests log in through TestSupport.login, then main builds WelcomeActivity,
 * takes the screen it starts with TestSupport.next, destroys Welcome and waits until the first
 * tab's fragment is visible; driverMain also waits until the server sees the push socket. Pushes
 * are sent with TestSupport.server().push and the test then polls the view tree, fragment tags or
 * started intents with waitFor. Private fields of the app and of libraries are reached by
 * reflection to watch sounds or reset process-wide singletons.
 */
package com.sz.taizhou.sj.jobs;

import static com.sz.taizhou.sj.TestSupport.login;
import static com.sz.taizhou.sj.TestSupport.next;
import static com.sz.taizhou.sj.TestSupport.visibleTexts;
import static com.sz.taizhou.sj.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sz.taizhou.sj.MainActivity;
import com.sz.taizhou.sj.R;
import com.sz.taizhou.sj.TestSupport;
import com.sz.taizhou.sj.WelcomeActivity;
import com.sz.taizhou.sj.base.CommonAdapter;
import com.sz.taizhou.sj.base.MyBaseActivity;
import com.sz.taizhou.sj.bean.OrderGrabbingPageBean;
import com.sz.taizhou.sj.dialog.CompleteSettlementDialog;
import com.sz.taizhou.sj.dialog.NegotiationSuccessDialog;
import com.sz.taizhou.sj.dialog.OrderSuccessDialog;
import com.sz.taizhou.sj.fragment.MessageFragment;
import com.sz.taizhou.sj.login.LoginActivity;
import com.sz.taizhou.sj.service.LocationService;
import com.sz.taizhou.sj.setup.SetUpActivity;
import com.sz.taizhou.sj.utils.CityUtils;
import com.sz.taizhou.sj.utils.LiveDataBus;
import com.sz.taizhou.sj.utils.SpUtils;
import com.sz.taizhou.sj.wallet.WalletActivity;
import com.sz.taizhou.sj.webview.WebViewActivity;
import com.sz.taizhou.sj.worker.UploadLocationWorker;

import java.lang.reflect.Field;
import java.security.Permission;
import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.json.JSONObject;
import com.umeng.message.UmengNotifyClick;
import com.tencent.map.geolocation.TencentLocationManager;
import com.umeng.message.entity.UMessage;
import java.lang.reflect.Method;

import stubserver.StubServer;

/** Socket pushes, the message tab, the Mine tabs, Back and location upload. */
@RunWith(RobolectricTestRunner.class)
public class AccountMainTest {

    /** Push sockets left open by earlier tests' screens would get this test's pushes (and KILL on login). */
    @Before
    public void closeOldSockets() {
        // Runs before this test's screens exist, so only sockets of earlier tests are closed.
        TestSupport.server().closeSockets();
    }

    // ---- socket pushes
    @Test
    public void anOrderPushShowsTheBannerWithSoundAndItsTapPutsTheOrderFirstOnTheGrabTab() throws Exception {
        // The driver on the grab tab with its push socket open.
        MainActivity main = driverMain();
        RecyclerView list = main.findViewById(R.id.rvSeizeOrder);
        // More than one order is needed so that the pushed one, taken from the end, is not already
        // first.
        waitFor("grab orders", () -> data(list).size() > 1);
        OrderGrabbingPageBean.OrderGrabbingPageRecordsBean last =
                (OrderGrabbingPageBean.OrderGrabbingPageRecordsBean) data(list).get(data(list).size() - 1);
        // Different loading and unloading regions let the banner checks tell the two apart.
        assertNotEquals(last.getSimpleConsignerRegionName(), last.getSimpleConsigneeRegionName());
        // Leaves the grab tab so the banner tap must switch back to it.
        click(main, R.id.rb4);
        shadowOf(soundPool(main)).notifyResourceLoaded(R.raw.bodan, true); // the sounds loaded at start are ready

        // The push body is the last listed order serialised with Gson as the list's bean.
        TestSupport.server().push("U1", "ORDER_PUSH", new Gson().toJson(last));
        View banner = waitForView(main, R.id.cvNotification);
        // The banner is expected to show the regions as shortened by CityUtils.SeizeOrdersCitySub.
        assertEquals(CityUtils.SeizeOrdersCitySub(last.getSimpleConsignerRegionName()),
                text(main, R.id.tvNotificationSimpleConsignerRegionName));
        assertEquals(CityUtils.SeizeOrdersCitySub(last.getSimpleConsigneeRegionName()),
                text(main, R.id.tvNotificationSimpleReturnConsigneeRegionName));
        // The order sound must have played when the banner appeared.
        assertTrue(shadowOf(soundPool(main)).wasResourcePlayed(R.raw.bodan));

        banner.performClick();
        // The tap must show the grab tab and move this order to position 0 of its list.
        waitFor("the order first on the grab tab", () -> visible(main, "SeizeOrdersFragment")
                && last.getId().equals(((OrderGrabbingPageBean.OrderGrabbingPageRecordsBean) data(list).get(0)).getId()));
        // rb is the grab tab's button.
        assertTrue(((RadioButton) main.findViewById(R.id.rb)).isChecked());

        // The server closing the push socket normally (as on a restart) does not end the pushes: the app connects again.
        TestSupport.server().closeSockets();
        // After the server closes the sockets the app must open exactly one new one for U1.
        waitFor("the push socket again", () -> TestSupport.server().socketCount("U1") == 1);
    }

    @Test
    public void aCarSearchPushShowsLoadingAndUnloadingTheRightWayRoundAndOpensTheCarTab() {
        MainActivity main = driverMain();
        // A hand-built order; feeMessage goes out as an empty array.
        JsonObject order = new JsonObject();
        order.addProperty("id", "CS-T1");
        order.addProperty("loadingMassage", "明天 08:00 装货");
        order.addProperty("simpleConsignerRegionName", "深圳南山");
        order.addProperty("simpleConsigneeRegionName", "香港九龙");
        order.addProperty("amount", "1200");
        order.add("feeMessage", new com.google.gson.JsonArray());
        TestSupport.server().push("U1", "CAR_SEARCH_FOR_GOODS_ORDER", order.toString());
        View banner = waitForView(main, R.id.cvNotification);
        // Compared unchanged, so this banner shows the region names as sent, unlike the order
        // push.
        assertEquals("深圳南山", text(main, R.id.tvNotificationSimpleConsignerRegionName));
        assertEquals("香港九龙", text(main, R.id.tvNotificationSimpleReturnConsigneeRegionName));
        banner.performClick();
        waitFor("the car tab", () -> visible(main, "CarSearchFragment"));
        // rb1 is the car tab's button.
        assertTrue(((RadioButton) main.findViewById(R.id.rb1)).isChecked());
    }

    @Test
    public void aFleetOrderPushShowsTheEnterpriseBanner() {
        // The enterprise admin, whose server id is U3.
        login(TestSupport.FIRM_ADMIN);
        MainActivity main = main("SourceGoodsFragment");
        // Waits for U3's socket here, as driverMain only does so for U1.
        awaitSocket("U3");
        JsonObject order = new JsonObject();
        order.addProperty("loadingMassage", "今天 14:00 装货");
        order.addProperty("simpleConsignerRegionName", "东莞");
        order.addProperty("simpleConsigneeRegionName", "香港葵涌");
        order.addProperty("amount", "2600");
        TestSupport.server().push("U3", "FLEET_ORDER", order.toString());
        // The fleet banner is a different view, cvItem, found anywhere in the window.
        View banner = waitForView(main, R.id.cvItem);
        // the source list has views with the same ids: look inside the banner
        assertEquals("东莞", ((TextView) banner.findViewById(R.id.tvSimpleConsignerRegionName)).getText().toString());
        assertEquals("香港葵涌", ((TextView) banner.findViewById(R.id.tvSimpleReturnConsigneeRegionName)).getText().toString());
        // After the tap and the looper run, the banner must be gone from the window.
        banner.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getWindow().getDecorView().findViewById(R.id.cvItem) == null);
    }

    @Test
    public void aGrabSuccessOpensTheDialogAndItsLookOrderOpensTheOrderTab() {
        MainActivity main = driverMain();
        JsonObject order = new JsonObject();
        order.addProperty("id", "G-T1");
        order.addProperty("loadingMassage", "明天 09:00 装货");
        order.addProperty("amount", "800");
        // type is sent as a number, unlike the string fields.
        order.addProperty("type", 2);
        TestSupport.server().push("U1", "ORDER_SNATCH_SUCCESS", order.toString());
        // The dialog is a fragment tagged TAG on Main's own manager.
        waitFor("the success dialog", () -> main.getSupportFragmentManager().findFragmentByTag("TAG") instanceof OrderSuccessDialog);
        OrderSuccessDialog dialog = (OrderSuccessDialog) main.getSupportFragmentManager().findFragmentByTag("TAG");
        dialog.getDialog().findViewById(R.id.tvLookOrder).performClick();
        waitFor("the order tab", () -> visible(main, "OrderFragment"));
        // rb2 is the order tab's button.
        assertTrue(((RadioButton) main.findViewById(R.id.rb2)).isChecked());
    }

    @Test
    public void aNegotiationSuccessOpensItsDialogThenTheOrderTab() {
        MainActivity main = driverMain();
        // The body is plain text, which the dialog must show as it is.
        TestSupport.server().push("U1", "NEGOTIATION_SUCCESS", "恭喜您竞价成功");
        waitFor("the dialog", () -> main.getSupportFragmentManager().findFragmentByTag("TAG") instanceof NegotiationSuccessDialog);
        NegotiationSuccessDialog dialog = (NegotiationSuccessDialog) main.getSupportFragmentManager().findFragmentByTag("TAG");
        assertEquals("恭喜您竞价成功", ((TextView) dialog.getDialog().findViewById(R.id.tvQuotationSuccessful)).getText().toString());
        dialog.getDialog().findViewById(R.id.tvToComplete).performClick();
        waitFor("the order tab", () -> visible(main, "OrderFragment"));
    }

    @Test
    public void anUnreadCountShowsTheRedDotOnTheMessageTab() {
        MainActivity main = driverMain();
        TextView dot = main.findViewById(R.id.tvRedDot);
        // The server reports two unread messages at start.
        waitFor("the red dot at start", () -> dot.getVisibility() == View.VISIBLE && "2".equals(dot.getText().toString()));
        View tab = main.findViewById(R.id.rb3);
        // The dot must lie within the message tab's horizontal span, start above its bottom, and
        // share a parent with the bottom bar.
        assertTrue("the dot lies on the 消息 tab", dot.getX() >= tab.getLeft() && dot.getX() + dot.getWidth() <= tab.getRight()
                && dot.getY() < tab.getBottom() && dot.getParent() == main.findViewById(R.id.bottomView).getParent());
        // A count of 0 must hide the dot.
        TestSupport.server().push("U1", "IM_UNREAD_COUNT", "0");
        waitFor("the red dot to go", () -> dot.getVisibility() != View.VISIBLE);
    }

    @Test
    public void aKillPushLogsOutAndOpensLogin() {
        MainActivity main = driverMain();
        // The body is the message text; only the logout and the Login start are checked.
        TestSupport.server().push("U1", "KILL", "您的账号已在其他设备登录");
        waitFor("the logout", () -> main.isFinishing() && SpUtils.INSTANCE.getToken().isEmpty());
        // TestSupport.next starts the screen Main asked for.
        assertTrue(next(main) instanceof LoginActivity);
    }

    @Test
    public void viewOrderForAPrimaryAccountOpensTheSourceTab() {
        login(TestSupport.FIRM_ADMIN);
        MainActivity main = main("SourceGoodsFragment");
        click(main, R.id.rb4);
        // The admin's Mine tab is the enterprise one.
        waitFor("mine", () -> visible(main, "EnterpriseMineFragment"));
        // what the empty enterprise order list's "receive orders" button posts
        LiveDataBus.get().with("viewOrder").postValue("");
        // For a primary account this must show the source tab and leave Main open.
        waitFor("the source tab", () -> visible(main, "SourceGoodsFragment"));
        assertTrue(((RadioButton) main.findViewById(R.id.rb)).isChecked());
        assertFalse(main.isFinishing());
    }

    @Test
    public void aMessagePushTapForAFinanceAccountWithoutMessageTabOpensTheFirstTab() throws Exception {
        // The finance account has no message tab.
        login(TestSupport.FIRM_FINANCE);
        // Only created, not started, so the tap is handed over before the screen shows.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        // Umeng hands the tapped notification to the app's click handler (its stand-in never does)
        Field click = MainActivity.class.getDeclaredField("mNotificationClick");
        click.setAccessible(true);
        Method onMessage = UmengNotifyClick.class.getDeclaredMethod("onMessage", UMessage.class);
        onMessage.setAccessible(true);
        // The message carries push_msg_data as a JSON string inside extra, with messageType
        // IM_SUPPLIER_REMIND.
        onMessage.invoke(click.get(controller.get()),
                new UMessage(new JSONObject("{\"extra\":{\"push_msg_data\":\"{\\\"messageType\\\":\\\"IM_SUPPLIER_REMIND\\\"}\"}}")));
        // Started only after the tap was handed over.
        MainActivity main = controller.start().resume().visible().get();
        // With no message tab the tap must land on the billing fragment, the first tab for this
        // role.
        waitFor("the bill tab", () -> visible(main, "EnterpriseBillingFragment"));
        // rb3, the message tab's button, is hidden for this role.
        assertEquals(View.GONE, main.findViewById(R.id.rb3).getVisibility());
    }

    // ---- the message tab
    @Test
    public void theMessageTabLoadsTheImPageAndTheBridgesChatCallsOpenTheChatPage() {
        MainActivity main = driverMain();
        // rb3 opens the message tab and its WebView.
        click(main, R.id.rb3);
        WebView web = main.findViewById(R.id.mWebView);
        // userId and sys are appended to the server's h5/im address.
        String im = TestSupport.server().baseUrl() + "h5/im?userId=U1&sys=android";
        waitFor("the IM page", () -> im.equals(shadowOf(web).getLastLoadedUrl()));

        // The bridge object the page reaches under the name android.
        MessageFragment.JavaScriptObject bridge = (MessageFragment.JavaScriptObject) shadowOf(web).getJavascriptInterface("android");
        // Called directly, as the page's script would call it.
        bridge.getAndroidLoginAndChat();
        Intent chat = waitForStart(main);
        assertEquals(WebViewActivity.class.getName(), chat.getComponent().getClassName());
        // The chat address adds chat=1 to the IM address.
        assertEquals(TestSupport.server().baseUrl() + "h5/im?chat=1&userId=U1&sys=android", chat.getStringExtra("url"));

        // sendData takes a JSON string with a title and a url.
        bridge.sendData("{\"title\":\"王经理\",\"url\":\"" + TestSupport.server().baseUrl() + "h5/im?chat=1&to=U3\"}");
        Intent withData = waitForStart(main);
        assertEquals("王经理", withData.getStringExtra("title"));
        // sys=android must be appended to the url given.
        assertTrue(withData.getStringExtra("url").endsWith("to=U3&sys=android"));
    }

    // ---- the Mine tabs
    @Test
    public void theDriverMineTabShowsTheUserAndOpensItsPages() {
        MainActivity main = driverMain();
        click(main, R.id.rb4);
        // The phone must be shown masked in the header.
        waitFor("the header", () -> "张师傅".equals(text(main, R.id.tv_userName))
                && "138****0001".equals(text(main, R.id.tvPhone)));
        // Each row id paired with its label; the page it opens must carry that label as its title.
        String[][] links = {{"conCollect", "关于我们"}, {"conAddress", "联系我们"}, {"conMallUsers", "操作指南"},
                {"conSeller", "用户协议"}, {"conMallCenter", "隐私政策"}};
        for (String[] link : links) {
            // Ids are looked up by name at run time.
            int row = main.getResources().getIdentifier(link[0], "id", main.getPackageName());
            assertTrue(link[0] + " is labelled " + link[1], TestSupport.visibleTexts(main.findViewById(row)).contains(link[1]));
            click(main, row);
            // waitForStart drops intents without a component.
            Intent page = waitForStart(main);
            assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(link[1], page.getStringExtra("title"));
        }
        click(main, R.id.conWallet);
        // The wallet row opens WalletActivity for a driver who passed the audit.
        assertEquals(WalletActivity.class.getName(), waitForStart(main).getComponent().getClassName());
        click(main, R.id.conSetUp);
        assertEquals(SetUpActivity.class.getName(), waitForStart(main).getComponent().getClassName());
    }

    @Test
    public void anUnauditedDriversWalletAsksToSettleFirst() {
        // A driver whose audit is not finished.
        login(TestSupport.DRIVER_UNVERIFIED);
        MainActivity main = main("SeizeOrdersFragment");
        click(main, R.id.rb4);
        waitFor("the audit banner", () -> main.findViewById(R.id.rlToExamine).getVisibility() == View.VISIBLE);
        click(main, R.id.conWallet);
        // The dialog sits on MineFragment's child manager, not on Main's.
        Fragment mine = main.getSupportFragmentManager().findFragmentByTag("MineFragment");
        waitFor("the settle-first dialog", () -> mine.getChildFragmentManager().findFragmentByTag("TAG") instanceof CompleteSettlementDialog);
    }

    @Test
    public void enterpriseMineShowsTheEntriesOfTheRole() {
        login(TestSupport.FIRM_ADMIN);
        MainActivity admin = main("SourceGoodsFragment");
        click(admin, R.id.rb4);
        waitFor("enterprise mine", () -> visible(admin, "EnterpriseMineFragment"));
        assertEquals("王经理", text(admin, R.id.tv_userName));
        // The admin must see the member, bill and route entries while the profile entry stays
        // hidden.
        assertEquals(View.VISIBLE, admin.findViewById(R.id.conMemberManagement).getVisibility());
        assertEquals(View.VISIBLE, admin.findViewById(R.id.conBill).getVisibility());
        assertEquals(View.VISIBLE, admin.findViewById(R.id.conRouteQuotation).getVisibility());
        assertEquals(View.GONE, admin.findViewById(R.id.conMyProfile).getVisibility());
    }

    // ---- Back and location upload
    @Test
    public void backTwiceOnTheMainScreenExits() {
        MainActivity main = main("SeizeOrdersFragment");
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first Back is consumed and only shows a hint.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        shadowOf(Looper.getMainLooper()).idle();
        // The hint text must be visible and Main still open.
        assertTrue(visibleTexts(main.getWindow().getDecorView()).contains("再按一次退出程序"));
        assertFalse(main.isFinishing());

        // The second Back is expected to call System.exit; a SecurityManager that refuses exit
        // turns that call into an exception the test can catch.
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            // Every other permission check is allowed so the rest of the code runs as usual.
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkPermission(Permission perm, Object context) {
            }

            @Override
            public void checkExit(int status) {
                // The status goes into the message so the test can check it was 0.
                throw new SecurityException("exit " + status);
            }
        });
        try {
            main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
            fail("the second Back must exit");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            // Restored in finally so later tests run without this manager.
            System.setSecurityManager(previous);
        }
        // Main must also be finishing.
        assertTrue(main.isFinishing());
    }

    @Test
    public void aLoggedInDriverStartsLocationUpload() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granted before Main is built, so start-up finds them held.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.FOREGROUND_SERVICE, Manifest.permission.BLUETOOTH_CONNECT);
        login(TestSupport.DRIVER);
        MainActivity main = main("SeizeOrdersFragment");

        // Work is looked up by the worker's class name used as tag; get blocks on the returned
        // future.
        List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosByTag(UploadLocationWorker.class.getName()).get();
        assertFalse("UploadLocationWorker enqueued", work.isEmpty());
        // The next started service must be LocationService.
        Intent service = shadowOf(main).getNextStartedService();
        assertEquals(LocationService.class.getName(), service.getComponent().getClassName());

        // A GPS location at 32.45, 119.92 with the current time, set as the last known location.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(32.45);
        fix.setLongitude(119.92);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        // the location stand-in is a process-wide singleton: drop the one an earlier test's context made
        Field instance = TencentLocationManager.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        // A static field, so both the target and the new value are null.
        instance.set(null, null);
        // Built with the intent Main used and started once, with start id 1.
        Robolectric.buildService(LocationService.class, service).create().startCommand(0, 1);
        waitFor("the reported location", () -> {
            // Polls U1's row until its location matches, compared as strings.
            JsonObject at = user("U1").getAsJsonObject("location");
            return at != null && "32.45".equals(at.get("lat").getAsString()) && "119.92".equals(at.get("lng").getAsString());
        });
    }

    // ------------------------------------------------------------------ steps

    private static MainActivity main(String firstTab) {
        // Set before Welcome is built.
        SpUtils.INSTANCE.setPrivacyPolicy(true);
        ActivityController<WelcomeActivity> welcome = Robolectric.buildActivity(WelcomeActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // TestSupport.next starts whatever Welcome asked for.
        MainActivity main = next(welcome.get());
        // the finished start screen goes as the system would end it (else its push observers stay active)
        welcome.pause().stop().destroy();
        // Returns once the expected first tab's fragment is visible.
        waitFor(firstTab, () -> visible(main, firstTab));
        return main;
    }

    /** The driver logged in, on the main screen, with the push socket open. */
    private static MainActivity driverMain() {
        login(TestSupport.DRIVER);
        MainActivity main = main("SeizeOrdersFragment");
        awaitSocket("U1");
        return main;
    }

    private static void awaitSocket(String userId) {
        try {
            // Fails when the server reports no socket for the user within the given limit.
            assertTrue("push socket", TestSupport.server().awaitSocket(userId, 10000));
        } catch (InterruptedException e) {
            // An interrupt becomes a test failure.
            throw new AssertionError(e);
        }
    }

    private static boolean visible(FragmentActivity main, String tag) {
        Fragment f = main.getSupportFragmentManager().findFragmentByTag(tag);
        // A tab counts only when its fragment exists and is visible.
        return f != null && f.isVisible();
    }

    private static List<?> data(RecyclerView list) {
        // The list's adapter is cast to CommonAdapter; its data list is what the list shows.
        return ((CommonAdapter<?>) list.getAdapter()).getDataList();
    }

    private static View waitForView(Activity a, int id) {
        View[] found = new View[1];
        // Searches the whole window, so views added outside the content view are found too.
        waitFor(a.getResources().getResourceEntryName(id), () -> (found[0] = a.getWindow().getDecorView().findViewById(id)) != null);
        return found[0];
    }

    private static String text(Activity a, int id) {
        // The same window-wide lookup as waitForView; the view must exist.
        return ((TextView) a.getWindow().getDecorView().findViewById(id)).getText().toString();
    }

    private static Intent waitForStart(Activity from) {
        // A one-element array lets the lambda hand the found intent back out.
        Intent[] started = new Intent[1];
        // permission requests (no component) are passed over
        waitFor("an activity to start", () -> (started[0] = shadowOf(from).getNextStartedActivity()) != null
                && started[0].getComponent() != null);
        // The first started intent that names a component.
        return started[0];
    }

    private static SoundPool soundPool(MyBaseActivity a) throws ReflectiveOperationException {
        // The player sits in a private field of MyBaseActivity; its own soundPool field is then
        // read from whatever class the player is.
        Field player = MyBaseActivity.class.getDeclaredField("mSoundPoolPlayer");
        player.setAccessible(true);
        // The base activity's player object, whose class is found at run time.
        Object p = player.get(a);
        Field pool = p.getClass().getDeclaredField("soundPool");
        pool.setAccessible(true);
        // The SoundPool whose shadow records loaded and played sounds.
        return (SoundPool) pool.get(p);
    }

    private static JsonObject user(String id) {
        // Looks up a users row by id; a missing user fails the test.
        StubServer server = TestSupport.server();
        for (JsonElement u : server.table("users")) {
            if (id.equals(u.getAsJsonObject().get("id").getAsString())) {
                return u.getAsJsonObject();
            }
        }
        throw new AssertionError("no user " + id);
    }

    /** A tap as a person makes it: the app ignores taps less than 500 ms apart (CheckUtil). */
    private static void click(Activity a, int id) {
        try {
            // 550 ms of real time and of main-looper time, just over the 500 ms gap.
            Thread.sleep(550);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(550));
        View v = a.findViewById(id);
        // Fails with the view's resource name when this screen has no such view.
        assertTrue("no view " + a.getResources().getResourceEntryName(id), v != null);
        v.performClick();
        // Runs the work the tap posted.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
