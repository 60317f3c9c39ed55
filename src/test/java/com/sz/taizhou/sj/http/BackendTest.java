/*
 * Runs the app's view models and Retrofit stack against the StubServer from TestSupport, started
 * once and shared by every test. Each call is awaited through TestSupport.await, which observes
 * the LiveData and drives the main looper until the first value arrives. Server hooks
 * (expireTokens, revokeSessions, failNext, push) set up a case before the call under test. Every
 * test except the wrong-password one logs in as the driver first, so requests carry a bearer
 * token.
 */
package com.sz.taizhou.sj.http;

import static com.sz.taizhou.sj.TestSupport.await;
import static com.sz.taizhou.sj.TestSupport.login;
import static com.sz.taizhou.sj.TestSupport.server;
import static com.sz.taizhou.sj.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.sz.taizhou.sj.TestSupport;
import com.sz.taizhou.sj.base.ApiBaseResponse;
import com.sz.taizhou.sj.bean.ListMultipleBean;
import com.sz.taizhou.sj.bean.LoginBean;
import com.sz.taizhou.sj.bean.OrderGrabbingPageBean.OrderGrabbingPageRecordsBean;
import com.sz.taizhou.sj.bean.ReplaceFileBean;
import com.sz.taizhou.sj.bean.UserBean;
import com.sz.taizhou.sj.sockets.WSManager;
import com.sz.taizhou.sj.utils.LiveDataBus;
import com.sz.taizhou.sj.utils.SpUtils;
import com.sz.taizhou.sj.vm.LoginViewModel;
import com.sz.taizhou.sj.vm.MainViewModel;
import com.sz.taizhou.sj.vm.MyProfileViewModel;
import com.sz.taizhou.sj.vm.SeizeOrderViewModel;
import com.sz.taizhou.sj.vm.FileUploadViewModel;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** The app's own view models and Retrofit service against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class BackendTest {
    private StubServer server;

    @Before
    public void setUp() {
        // server() starts the StubServer only on the first call; later tests get the same
        // instance.
        server = server();
    }

    /**
     * Fails with the server's message unless the code is "0", so the callers get a real user.
     */
    private UserBean currentUser() {
        ApiBaseResponse<UserBean> user = await(new MainViewModel().getUser());
        assertEquals(user.getMsg(), "0", user.getCode());
        return user.getData();
    }

    @Test
    public void passwordLoginStoresTheIssuedTokens() {
        login(TestSupport.DRIVER);
        assertFalse(SpUtils.INSTANCE.getToken().isEmpty());
        assertEquals(TestSupport.DRIVER, currentUser().getPhone());
    }

    @Test
    public void wrongPasswordIsRefusedWithTheServersMessage() {
        ApiBaseResponse<LoginBean> r = await(new LoginViewModel().accountLogin("wrong", TestSupport.DRIVER));
        // A refused login comes back as an ordinary response with a non-"0" code, a message and no
        // data.
        assertNotEquals("0", r.getCode());
        assertFalse(r.getMsg().isEmpty());
        assertNull(r.getData());
    }

    @Test
    public void expiredTokenIsRefreshedOnceAndTheCallRetried() {
        login(TestSupport.DRIVER);
        String before = SpUtils.INSTANCE.getToken();
        // Only this user's access tokens are expired. The next getUser still returns the driver,
        // and the stored token changes, so the client refreshed and retried the call.
        server.expireTokens(currentUser().getId());
        assertEquals(TestSupport.DRIVER, currentUser().getPhone());
        assertNotEquals(before, SpUtils.INSTANCE.getToken());
    }

    @Test
    public void failedRefreshGives401AndClearsTheTokens() {
        login(TestSupport.DRIVER);
        List<Object> expired = new ArrayList<>();
        // The observer is registered before the failing call, so a post on "loginExpired" is not
        // missed.
        LiveDataBus.get().with("loginExpired").observeForever(expired::add);
        server.revokeSessions(currentUser().getId());
        ApiBaseResponse<UserBean> r = await(new MainViewModel().getUser());
        // When the refresh also fails, the view model sees code "401", the stored token becomes
        // "", and the bus gets a value, checked by polling because it may arrive later.
        assertEquals("401", r.getCode());
        assertEquals("", SpUtils.INSTANCE.getToken());
        waitFor("loginExpired", () -> !expired.isEmpty());
    }

    @Test
    public void callAdapterMapsFailuresAndSwallows100100() {
        login(TestSupport.DRIVER);
        server.failNext("uc/account/getUser", 500, "500", "boom");
        ApiBaseResponse<UserBean> failed = await(new MainViewModel().getUser());
        // A 500 answer keeps the code "500", but its message is replaced by the generic "网络开小差！",
        // not the server's "boom".
        assertEquals("500", failed.getCode());
        assertEquals("网络开小差！", failed.getMsg());

        server.failNext("uc/account/getUser", 200, "100100", "ignored");
        LiveData<ApiBaseResponse<UserBean>> swallowed = new MainViewModel().getUser();
        AtomicReference<Object> got = new AtomicReference<>();
        swallowed.observeForever(got::set);
        // The looper is idled for 1.5 s with no condition, because the case expects that no value
        // ever arrives.
        long end = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Code "100100" produces no LiveData value at all, and the next call answers "0", so
        // failNext affected one call only.
        assertNull(got.get());
        assertEquals("0", await(new MainViewModel().getUser()).getCode());
    }

    @Test
    public void grabbingAnOrderTakesItOffTheGrabList() {
        login(TestSupport.DRIVER);
        SeizeOrderViewModel vm = new SeizeOrderViewModel();
        List<OrderGrabbingPageRecordsBean> page = await(vm.orderGrabbingPage("1")).getData().getRecords();
        OrderGrabbingPageRecordsBean order = null;
        for (OrderGrabbingPageRecordsBean o : page) {
            // The loop keeps the last order without a negotiation flag, since a flagged order may
            // not be grabbable directly.
            if (!o.isNegotiationFlag()) order = o;
        }
        String id = order.getId();
        assertEquals("0", await(vm.allotOrderTruckSnatched(id)).getCode());
        for (OrderGrabbingPageRecordsBean o : await(vm.orderGrabbingPage("1")).getData().getRecords()) {
            assertNotEquals(id, o.getId());
        }
        // Grabbing the same id again is refused with a non-"0" code once it has left the grab
        // list.
        assertNotEquals("0", await(vm.allotOrderTruckSnatched(id)).getCode());
    }

    @Test
    public void uploadedFileShowsInTheLaterList() throws Exception {
        login(TestSupport.DRIVER);
        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), new byte[] {1, 2, 3});
        // A real 3-byte temp file gives the upload actual content; "biz-1" below links the upload
        // to the later listing.
        ListMultipleBean local = new ListMultipleBean("", photo.getName(), photo.getAbsolutePath(), "jpg", 3, "DRIVER_LICENSE", "");
        List<ListMultipleBean> files = new ArrayList<>();
        files.add(local);
        ApiBaseResponse<ReplaceFileBean> up = await(new FileUploadViewModel().replaceFile("DRIVER_LICENSE", "", "biz-1", files));
        assertEquals(up.getMsg(), "0", up.getCode());
        ArrayList<String> types = new ArrayList<>();
        types.add("DRIVER_LICENSE");
        List<ListMultipleBean> listed = await(new MyProfileViewModel().listMultipleType("biz-1", types)).getData();
        boolean found = false;
        for (ListMultipleBean b : listed) {
            // A match needs the id returned by replaceFile and a remote name that is an https URL,
            // not the local path.
            found |= b.getId().equals(up.getData().getId()) && b.getRemoteFileName().startsWith("https://");
        }
        assertTrue(found);
    }

    @Test
    public void pushFrameReachesItsBusChannel() throws Exception {
        login(TestSupport.DRIVER);
        UserBean user = currentUser();
        // The user is stored before connect(), and the server then waits up to 5000 ms for a
        // socket under that user's id.
        SpUtils.INSTANCE.setUser(user);
        List<Object> counts = new ArrayList<>();
        LiveDataBus.get().with("IM_UNREAD_COUNT").observeForever(counts::add);
        WSManager ws = new WSManager();
        ws.connect();
        assertTrue(server.awaitSocket(user.getId(), 5000));
        server.push(user.getId(), "IM_UNREAD_COUNT", "3");
        // The frame type names the bus channel; String.valueOf lets the check work whatever type
        // the bus delivers, e.g. "3" or 3.
        waitFor("the pushed unread count", () -> counts.stream().anyMatch(c -> String.valueOf(c).contains("3")));
        // Stopping the manager keeps this socket and any reconnect from carrying over into later
        // tests.
        ws.stopWs();
    }
}
