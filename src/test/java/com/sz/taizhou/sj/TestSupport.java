package com.sz.taizhou.sj;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sz.taizhou.sj.base.ApiBaseResponse;
import com.sz.taizhou.sj.bean.LoginBean;
import com.sz.taizhou.sj.utils.SpUtils;
import com.sz.taizhou.sj.vm.LoginViewModel;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

import stubserver.StubServer;

/** One replacement server for the whole test run, and the waits that tests need with the paused main looper. */
public final class TestSupport {
    public static final String PASSWORD = "123456";
    public static final String DRIVER = "13800000001";
    public static final String DRIVER_UNVERIFIED = "13800000002";
    public static final String FIRM_ADMIN = "13800000003";
    public static final String FIRM_DISPATCH = "13800000004";
    public static final String FIRM_FINANCE = "13800000005";
    public static final String FIRM_DRIVER = "13800000006";

    private static StubServer server;

    private TestSupport() {}

    /** Starts the server once and points the app's two URL settings at it (before RetrofitClient is first read). */
    public static synchronized StubServer server() {
        if (server == null) {
            server = StubServer.start(0);
            System.setProperty("sj.api.url", server.baseUrl());
            System.setProperty("sj.push.url", server.pushUrl());
            StubServer.trustOnThisHost();
        }
        return server;
    }

    /** Runs the main looper until the condition holds; network answers arrive on other threads. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            // The host's clock stands still unless moved: move it with the wall clock, so delayed posts run too.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Observes a view model's LiveData and waits for its first value. */
    public static <T> T await(LiveData<T> live) {
        AtomicReference<T> value = new AtomicReference<>();
        Observer<T> observer = value::set;
        live.observeForever(observer);
        waitFor("a response", () -> value.get() != null);
        live.removeObserver(observer);
        return value.get();
    }

    /** Logs in through the app's LoginViewModel and stores the tokens as LoginActivity does. */
    public static void login(String phone) {
        server();
        ApiBaseResponse<LoginBean> response = await(new LoginViewModel().accountLogin(PASSWORD, phone));
        assertTrue(response.getMsg(), "0".equals(response.getCode()));
        SpUtils.INSTANCE.setToken(response.getData().getAccessToken());
        SpUtils.INSTANCE.setRefreshToken(response.getData().getRefreshToken());
    }

    /** Starts the activity that the given one asked for, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("no activity was started", intent != null);
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            T activity = Robolectric.buildActivity(type, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The texts a person sees on the screen, in layout order. */
    public static List<String> visibleTexts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** The text of the activity's TextView with that id. */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Lays a view out on a tall phone screen, so that lists bind their rows. */
    public static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 4000);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The bound row of a list at that position. */
    public static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        layout(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertTrue("no row " + position, holder != null);
        return holder;
    }

    /** The replacement server's row of that table with that id. */
    public static JsonObject row(String table, String id) {
        for (JsonElement e : server().table(table)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("id") && o.get("id").getAsString().equals(id)) {
                return o;
            }
        }
        throw new AssertionError("no " + table + " row with id " + id);
    }

    /** A screen's own state that nothing on screen shows until it is used (loaded pick lists, picked photos). */
    public static Object field(Object owner, String name) {
        try {
            java.lang.reflect.Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** LiveDataBus is a process-wide static: a new run starts with no channels and no observers of old activities. */
    public static void clearBus() {
        ((java.util.Map<?, ?>) field(com.sz.taizhou.sj.utils.LiveDataBus.get(), "bus")).clear();
    }

    /** A tap as a person makes it: the app's double-tap guard (CheckUtil) is reset first. */
    public static void tap(View view) {
        try {
            java.lang.reflect.Field last = com.sz.taizhou.sj.utils.CheckUtil.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        org.junit.Assert.assertNotNull(view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A tap after the app's 500 ms double-tap guard (CheckUtil.isFastClick) has passed, in real time. */
    public static void tapAfterGuard(View view) {
        org.junit.Assert.assertNotNull("no view to tap", view);
        try {
            Thread.sleep(520);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper for a while so that answers still on their way arrive. */
    public static void settle(long ms) {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
