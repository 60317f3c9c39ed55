/*
 * Drives the driver side of the app end to end under Robolectric, against the test server reached
 * through TestSupport. Each test seeds orders, routes or fees, either by publishing JSON or by
 * calling the app's own view models. It then starts the app through WelcomeActivity into
 * MainActivity as a logged-in user, taps views, and checks both the screens and the server's
 * tables. Waiting goes through waitFor polling. List contents are read by turning each adapter row
 * into JSON with Gson and picking its id. The one MainActivity controller lives in a field, so
 * start must run before closeTheApp or reportWithPhoto can pause, resume or destroy it.
 */
package com.sz.taizhou.sj.jobs;

import static com.sz.taizhou.sj.TestSupport.login;
import static com.sz.taizhou.sj.TestSupport.server;
import static com.sz.taizhou.sj.TestSupport.settle;
import static com.sz.taizhou.sj.TestSupport.tap;
import static com.sz.taizhou.sj.TestSupport.visibleTexts;
import static com.sz.taizhou.sj.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sz.taizhou.sj.MainActivity;
import com.sz.taizhou.sj.R;
import com.sz.taizhou.sj.TestSupport;
import com.sz.taizhou.sj.WelcomeActivity;
import com.sz.taizhou.sj.authentication.MyProfileActivity;
import com.sz.taizhou.sj.base.CommonAdapter;
import com.sz.taizhou.sj.camera.CameraActivity;
import com.sz.taizhou.sj.car.CarSearchRouteActivity;
import com.sz.taizhou.sj.car.ReleaseCarSearchActivity;
import com.sz.taizhou.sj.lookfile.LookFileActivity;
import com.sz.taizhou.sj.lookfile.UpdateFileActivity;
import com.sz.taizhou.sj.orderdetails.ExpenseDetailsActivity;
import com.sz.taizhou.sj.orderdetails.OrderDetailsActivity;
import com.sz.taizhou.sj.orderdetails.RoundDetailsActivity;
import com.sz.taizhou.sj.picture.CommunitPictureActivity;
import com.sz.taizhou.sj.progress.ProgressOrderActivity;
import com.sz.taizhou.sj.report.IncreasedCostActivity;
import com.sz.taizhou.sj.report.ReportExpensesActivity;
import com.sz.taizhou.sj.track.TrackDetailsActivity;
import com.sz.taizhou.sj.upload.UploadAttachmentsActivity;
import com.sz.taizhou.sj.utils.SpUtils;
import com.sz.taizhou.sj.vm.DriverExpectLineViewModel;
import com.sz.taizhou.sj.vm.SeizeOrderViewModel;
import com.sz.taizhou.sj.webview.WebViewActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

/** The driver's grab orders, car search and own orders, each run from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class DriverJobsTest {
    /**
     * Suffix for each generated sysOrderNo, so two orders made in the same millisecond still get
     * different numbers. It is static, so it keeps counting across the per-test instances JUnit
     * creates in the same JVM.
     */
    private static final AtomicInteger SEQ = new AtomicInteger();
    /**
     * Holds the controller of the MainActivity that start built last. It stays null until start
     * runs, so closeTheApp skips tests that never open the app. Each start overwrites it without
     * closing the old screen, which is why the push switch test calls closeTheApp itself before
     * starting again.
     */
    private ActivityController<MainActivity> mainController;

    /** The main screen closes at the end, and with it the push socket (a later login would kick it). */
    @After
    public void closeTheApp() {
        if (mainController != null) {
            // The lifecycle is walked in the order the controller requires: pause before stop, and
            // stop before destroy.
            mainController.pause().stop().destroy();
        }
    }

    // ------------------------------------------------------------------ jobs

    @Test
    public void grabListShowsServerPagesAndPutsTheFoldedOrderOnTop() {
        // A bidding order (negotiationFlag true), so the driver is allowed to place a bid on it.
        String bid = publish("grab", order(true, "2600.00"));
        MainActivity main = start(TestSupport.DRIVER);
        RecyclerView list = listOf(main, R.id.rvSeizeOrder);
        // Waiting for the order to appear proves the first page has loaded before the bid changes
        // what the server returns.
        waitFor("grab list", () -> indexOf(list, bid) >= 0);
        // Bids 2000 straight through the view model rather than the dialog. "0" is the code every
        // successful call in these tests answers with.
        assertEquals("0", TestSupport.await(new SeizeOrderViewModel().saveDriverBid(bid, "HKD", "2000")).getCode());
        // Rebuilds the expected list from the server's orders table. Grab-channel orders with
        // status 100 are the ones served. Those whose bids mention "U1", the driverUserId the
        // server gives DRIVER (see the slide test), count as folded.
        List<String> served = new ArrayList<>();
        List<String> folded = new ArrayList<>();
        for (JsonElement e : server().table("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (!s(o, "channel").equals("grab") || !s(o, "status").equals("100")) continue;
            served.add(s(o, "id"));
            if (o.has("bids") && o.get("bids").toString().contains("\"U1\"")) folded.add(s(o, "id"));
        }
        // Only folded.get(0) is taken out of served, because the checks below expect exactly that
        // id at row 0 and every other row after it.
        assertTrue(folded.contains(bid));
        served.remove(folded.get(0));
        // The list loaded before the bid existed, so it must be refreshed before the bid can show.
        refreshTab(main, "SeizeOrdersFragment", R.id.refreshSeizeLayout);
        // For example, when only this test's order carries a U1 bid, folded has one id, which must
        // be row 0, and tvOrderNumber must read "1".
        waitFor("folded order first with the count", () -> indexOf(list, folded.get(0)) == 0
                && String.valueOf(folded.size()).equals(text(main, R.id.tvOrderNumber)));
        // The progress bar only has to be visible once the driver has a bid.
        assertEquals(View.VISIBLE, main.findViewById(R.id.llProgress).getVisibility());
        List<String> ids = ids(list);
        // retainAll keeps the server's order but drops served ids the list does not hold. What
        // remains must match rows 1 onward exactly.
        served.retainAll(ids);
        assertEquals(served, ids.subList(1, ids.size()));
    }

    @Test
    public void unverifiedDriverIsSentToSigningAndTheErrorBarFollowsTheNetwork() {
        // This user is not verified, so the signing banner shows instead of the switch taking
        // effect.
        MainActivity main = start(TestSupport.DRIVER_UNVERIFIED);
        // The null check covers the moment before the grab tab has built its view.
        waitFor("signing banner", () -> main.findViewById(R.id.clRz) != null && main.findViewById(R.id.clRz).getVisibility() == View.VISIBLE);
        // Whichever switch is showing gets tapped. Either one must bring up the signing dialog for
        // this user.
        tap(main.findViewById(R.id.tvSwitchOn).getVisibility() == View.VISIBLE ? main.findViewById(R.id.tvSwitchOn)
                : main.findViewById(R.id.tvSwitchOff));
        Fragment seize = fragment(main, "SeizeOrdersFragment");
        // Dialogs on these screens are shown under the tag "TAG" in the owning fragment's child
        // manager.
        DialogFragment signing = (DialogFragment) seize.getChildFragmentManager().findFragmentByTag("TAG");
        assertTrue(signing instanceof com.sz.taizhou.sj.dialog.DriverSigningDialog);
        tap(signing.requireView().findViewById(R.id.tvToComplete));
        // The dialog's button must lead to the profile screen, where signing is completed.
        assertTrue(TestSupport.next(main) instanceof MyProfileActivity);

        // The online NetworkInfo is saved first so it can be put back after the offline check.
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        // Going offline is faked by clearing the shadow's active network and sending the
        // connectivity broadcast by hand. Idling the main looper delivers the broadcast before the
        // bar is checked.
        shadowOf(cm).setActiveNetworkInfo(null);
        main.sendBroadcast(new Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.llNetworkErr).getVisibility());
        // Restoring the saved info and broadcasting again must hide the error bar.
        shadowOf(cm).setActiveNetworkInfo(online);
        main.sendBroadcast(new Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, main.findViewById(R.id.llNetworkErr).getVisibility());
    }

    @Test
    public void slidingAGrabOrderTakesItAndTheListDropsIt() {
        // A fixed-price order (negotiationFlag false), so the row offers the slider rather than a
        // bid.
        String id = publish("grab", order(false, "1700.00"));
        MainActivity main = start(TestSupport.DRIVER);
        RecyclerView list = listOf(main, R.id.rvSeizeOrder);
        // The verified flag reaches SpUtils after start has returned, so the test waits for it as
        // well as for the row before sliding.
        waitFor("published order, verified driver", () -> indexOf(list, id) >= 0 && SpUtils.INSTANCE.getRealNameAuthentication());
        // bind builds a fresh, detached holder for the row. Its listeners are the ones the adapter
        // sets, but it is not the view on screen.
        RecyclerView.ViewHolder row = bind(list, indexOf(list, id));
        SeekBar slide = row.itemView.findViewById(R.id.sbSlide);
        assertEquals("the row offers its slider", View.VISIBLE, slide.getVisibility());
        // setProgress alone does not end a drag. Calling onStopTrackingTouch on the listener the
        // adapter attached is what a release at full travel would do.
        slide.setProgress(100);
        shadowOf(slide).getOnSeekBarChangeListener().onStopTrackingTouch(slide);
        // Taking the order moves its status to 200 on the server.
        waitFor("order taken on the server", () -> s(row("orders", id), "status").equals("200"));
        assertEquals("U1", s(row("orders", id), "driverUserId"));
        // The row only disappears after the list reloads from the server.
        waitFor("list reloaded without it", () -> indexOf(list, id) < 0);
    }

    @Test
    public void bidDialogChecksTheOfferAndTheListShowsIt() {
        // Amount 1000 with bidding on. The cap checked below is derived from this amount.
        String id = publish("grab", order(true, "1000.00"));
        MainActivity main = start(TestSupport.DRIVER);
        RecyclerView list = listOf(main, R.id.rvSeizeOrder);
        // The bid ratio is loaded into SpUtils after start, and the dialog cannot check a cap
        // without it.
        waitFor("bid order and bid ratio", () -> indexOf(list, id) >= 0 && !SpUtils.INSTANCE.getMaxBidRatio().isEmpty());
        tap(bind(list, indexOf(list, id)).itemView.findViewById(R.id.tvOfferText));
        Fragment seize = fragment(main, "SeizeOrdersFragment");
        DialogFragment offer = (DialogFragment) seize.getChildFragmentManager().findFragmentByTag("TAG");
        View v = offer.requireView();
        // Saving with no price entered must leave the dialog open.
        tap(v.findViewById(R.id.tvSortFilterSave));
        assertTrue(offer.isAdded());
        ((EditText) v.findViewById(R.id.etShowOfferPrice)).setText("1600");
        // With the ratio at 1.5, the cap is 1000 × 1.5 = 1500. An offer of 1600 is over it, so the
        // dialog stays.
        tap(v.findViewById(R.id.tvSortFilterSave));
        assertTrue("1000 × 1.5 caps the offer", offer.isAdded());
        ((EditText) v.findViewById(R.id.etShowOfferPrice)).setText("900");
        // 900 is under the cap, so the dialog closes and the bid is sent.
        tap(v.findViewById(R.id.tvSortFilterSave));
        assertFalse(offer.isAdded());
        waitFor("bid stored", () -> row("orders", id).getAsJsonArray("bids") != null);
        // The server stores the offer with two decimals, so 900 comes back as "900.00".
        assertEquals("900.00", s(row("orders", id).getAsJsonArray("bids").get(0).getAsJsonObject(), "offerPrice"));
        // endsWith allows for whatever the row prints before the amount.
        waitFor("offer shown in the list", () -> {
            int i = indexOf(list, id);
            return i >= 0 && ((TextView) bind(list, i).itemView.findViewById(R.id.tvShowOfferPrice)).getText().toString().endsWith("900.00");
        });
    }

    @Test
    public void progressListShowsMyBidsAndReloadsOnTheSocketResult() throws Exception {
        String id = publish("grab", order(true, "1200.00"));
        MainActivity main = start(TestSupport.DRIVER);
        // A bid of 1100 on a 1200 order. Having a bid is what makes the progress bar appear.
        assertEquals("0", TestSupport.await(new SeizeOrderViewModel().saveDriverBid(id, "HKD", "1100")).getCode());
        // The grab tab is refreshed so it learns about the bid and shows llProgress.
        refreshTab(main, "SeizeOrdersFragment", R.id.refreshSeizeLayout);
        waitFor("progress bar", () -> main.findViewById(R.id.llProgress).getVisibility() == View.VISIBLE);
        tap(main.findViewById(R.id.llProgress));
        ProgressOrderActivity progress = TestSupport.next(main);
        RecyclerView list = listOf(progress, R.id.rvProgressOrder);
        waitFor("my bid in progress", () -> indexOf(list, id) >= 0);
        // A bid that is not settled yet shows this state text in the progress list.
        assertEquals("PK中...", ((TextView) bind(list, indexOf(list, id)).itemView.findViewById(R.id.tvProgressOrderState)).getText().toString());
        // Settles the order on the server side, outside the app.
        admin("admin/settle", "{\"id\":\"" + id + "\"}");
        // The push is only sent once the app's socket for U1 is connected, within 5000 ms; a push
        // sent earlier would reach nobody.
        assertTrue(server().awaitSocket("U1", 5000));
        server().push("U1", "ORDER_SNATCH_SUCCESS", "{\"id\":\"" + id + "\"}");
        // The progress list reloads on ORDER_SNATCH_SUCCESS, and the settled order drops out of
        // it.
        waitFor("reloaded after the socket result", () -> indexOf(list, id) < 0);
    }

    @Test
    public void pushSwitchIsStoredOnTheServerAndShownAfterRestart() {
        MainActivity main = start(TestSupport.DRIVER);
        // The check also requires clRz GONE, so the tap lands on the verified driver's real switch
        // state and not on the signing banner.
        waitFor("switch on", () -> visibility(main, R.id.tvSwitchOn) == View.VISIBLE
                && visibility(main, R.id.clRz) == View.GONE);
        tap(main.findViewById(R.id.tvSwitchOn));
        // Tapping the on switch turns push off, and the server stores it as orderPushStatus false.
        waitFor("server off", () -> !row("users", "U1").get("orderPushStatus").getAsBoolean());
        // Destroying the first main screen before starting again means the second one reads the
        // switch from the server, not from leftover screen state.
        closeTheApp();
        MainActivity again = start(TestSupport.DRIVER);
        waitFor("switch shown off", () -> visibility(again, R.id.tvSwitchOff) == View.VISIBLE
                && visibility(again, R.id.tvSwitchOn) == View.GONE);
        tap(again.findViewById(R.id.tvSwitchOff));
        waitFor("server on again", () -> row("users", "U1").get("orderPushStatus").getAsBoolean());
    }

    @Test
    public void carSearchSortsFiltersAndTakesAnOrder() {
        // Two pool orders, 900 and 4900, so a sort by amount has a visible effect.
        String low = publish("pool", order(false, "900.00"));
        String high = publish("pool", order(false, "4900.00"));
        MainActivity main = start(TestSupport.DRIVER);
        // rb1 opens the car search tab.
        Fragment car = tab(main, R.id.rb1, "CarSearchFragment");
        RecyclerView list = listOf(main, R.id.rvLineManagement);
        waitFor("pool orders near me", () -> indexOf(list, low) >= 0 && indexOf(list, high) >= 0);
        // The sort dialog must close on its close icon and open again on the next tap.
        tap(car.requireView().findViewById(R.id.tvSortFilter));
        DialogFragment sort = (DialogFragment) car.getChildFragmentManager().findFragmentByTag("TAG");
        assertTrue(sort.isAdded());
        tap(sort.requireView().findViewById(R.id.ivSortClose));
        assertFalse(sort.isAdded());
        tap(car.requireView().findViewById(R.id.tvSortFilter));
        assertTrue("opens on every tap", sort.isAdded());
        ((RadioButton) sort.requireView().findViewById(R.id.rb3)).setChecked(true);
        ((RadioButton) sort.requireView().findViewById(R.id.rb_time2)).setChecked(true);
        // The options checked here are judged only by their effect asserted below: the higher
        // amount comes first, and every row loads tomorrow.
        tap(sort.requireView().findViewById(R.id.tvSortFilterSave));
        waitFor("sorted by amount", () -> indexOf(list, high) >= 0 && indexOf(list, high) < indexOf(list, low));
        for (String id : ids(list)) {
            // Each row's server record is read by id. Its loading date must start with tomorrow's
            // date, as order() sets it.
            assertTrue(s(row("orders", id), "loadingTimeBegin").startsWith(tomorrow()));
        }
        // Tapping the row takes the order outright, and the server then records U1 as its driver.
        tap(bind(list, indexOf(list, high)).itemView.findViewById(R.id.rlSeizeOrders));
        waitFor("taken", () -> s(row("orders", high), "driverUserId").equals("U1"));
        waitFor("success dialog", () -> car.getChildFragmentManager().findFragmentByTag("TAG")
                instanceof com.sz.taizhou.sj.dialog.SuccessfullyReceivedOrderDialog);
        DialogFragment done = (DialogFragment) car.getChildFragmentManager().findFragmentByTag("TAG");
        // The success dialog's button must switch to the orders tab (rb2) and show OrderFragment.
        tap(done.requireView().findViewById(R.id.tvLookOrder));
        waitFor("orders tab", () -> ((RadioButton) main.findViewById(R.id.rb2)).isChecked()
                && fragment(main, "OrderFragment") != null && fragment(main, "OrderFragment").isVisible());
    }

    @Test
    public void driverWithoutRoutePublishesOneFromTheEmptyView() {
        // The user behind DRIVER_UNVERIFIED starts without a route, so the car list shows its
        // empty view.
        MainActivity main = start(TestSupport.DRIVER_UNVERIFIED);
        tab(main, R.id.rb1, "CarSearchFragment");
        RecyclerView list = listOf(main, R.id.rvLineManagement);
        // tvNewRoute lives inside the list's empty view, so it is looked up through the list.
        waitFor("no-route view", () -> list.findViewById(R.id.tvNewRoute) != null);
        tap(list.findViewById(R.id.tvNewRoute));
        ReleaseCarSearchActivity publish = TestSupport.next(main);
        // Gives the publish screen time to load the data its pickers offer.
        settle(1500);
        tap(publish.findViewById(R.id.tvSelectDestination));
        // Each region dialog is picked level by level, province first and then city.
        region(publish, "广东省");
        region(publish, "深圳市");
        tap(publish.findViewById(R.id.tvPlaceDischarge));
        region(publish, "香港特别行政区");
        region(publish, "香港");
        tap(publish.findViewById(R.id.tvVehicleModel));
        // Row 0 of the vehicle wheel. The saved truckType below shows what it maps to.
        wheel(publish, 0);
        tap(publish.findViewById(R.id.tvPeriodValidity));
        // Row 4 of the validity wheel. It is stored with durationTypeName "长期有效", as asserted
        // below.
        wheel(publish, 4);
        ((EditText) publish.findViewById(R.id.etExpectedLowerPrice)).setText("800");
        ((EditText) publish.findViewById(R.id.etExpectedHighestPrice)).setText("1600");
        ((RadioButton) publish.findViewById(R.id.rbx_1)).setChecked(true);
        ((RadioButton) publish.findViewById(R.id.rb_2)).setChecked(true);
        tap(publish.findViewById(R.id.tvCarRelease));
        waitFor("published", publish::isFinishing);
        JsonObject line = null;
        // The last expectLines row for U2 wins. U2 is the user this test logged in as.
        for (JsonElement e : server().table("expectLines")) {
            if (s(e.getAsJsonObject(), "userId").equals("U2")) line = e.getAsJsonObject();
        }
        assertNotNull(line);
        // Both picked region levels are stored, joined by a slash.
        assertEquals("440000/440300", s(line, "consignerRegion"));
        assertEquals("810000/810100", s(line, "consigneeRegion"));
        assertEquals("TT55", s(line, "truckType"));
        assertEquals("长期有效", s(line, "durationTypeName"));
        // rbx_1 and rb_2 end up as loadUnloadFlag true and tailgateFlag false.
        assertTrue(line.get("loadUnloadFlag").getAsBoolean());
        assertFalse(line.get("tailgateFlag").getAsBoolean());
        // Removes the route again, leaving U2 without a route, as it began.
        assertEquals("0", TestSupport.await(new DriverExpectLineViewModel().driverExpectLineDelete(s(line, "id"))).getCode());
    }

    @Test
    public void routesAreListedEditedViewedAndDeleted() {
        MainActivity main = start(TestSupport.DRIVER);
        // Runs after start, so the view model posts as the driver start logged in.
        String id = addRoute(true, false);
        Fragment car = tab(main, R.id.rb1, "CarSearchFragment");
        // Route management first asks through a dialog. Location permission is granted before
        // confirming, so the next screen finds it already granted.
        tap(car.requireView().findViewById(R.id.tvLineManagement));
        DialogFragment ask = (DialogFragment) car.getChildFragmentManager().findFragmentByTag("TAG");
        grant(Manifest.permission.ACCESS_FINE_LOCATION);
        tap(ask.requireView().findViewById(R.id.tvToComplete));
        CarSearchRouteActivity routes = TestSupport.next(main);
        RecyclerView list = listOf(routes, R.id.rvCarSearchRoute);
        waitFor("my route", () -> indexOf(list, id) >= 0);

        tap(bind(list, indexOf(list, id)).itemView.findViewById(R.id.tvEdit));
        ReleaseCarSearchActivity edit = TestSupport.next(routes);
        // The edit form must restore the flags the route was saved with: load/unload on and
        // tailgate off.
        assertTrue(((RadioButton) edit.findViewById(R.id.rbx_1)).isChecked());
        assertTrue(((RadioButton) edit.findViewById(R.id.rb_2)).isChecked());
        ((EditText) edit.findViewById(R.id.etExpectedLowerPrice)).setText("1300");
        tap(edit.findViewById(R.id.tvCarRelease));
        waitFor("saved", edit::isFinishing);
        // The edited lower price is stored as "1300" and the flags are kept.
        JsonObject saved = row("expectLines", id);
        assertEquals("1300", s(saved, "expectedLowerPrice"));
        assertTrue(saved.get("loadUnloadFlag").getAsBoolean());
        assertFalse(saved.get("tailgateFlag").getAsBoolean());
        // The route list reloads in onResume, and nothing else brings it back to the front here.
        resume(routes);
        waitFor("list reloaded", () -> indexOf(list, id) >= 0
                && ((TextView) bind(list, indexOf(list, id)).itemView.findViewById(R.id.tvExpired)).getText().toString().equals("长期有效"));

        // A tap on the whole row opens the same screen view-only: the bottom bar is hidden and the
        // fields are filled.
        tap(bind(list, indexOf(list, id)).itemView);
        ReleaseCarSearchActivity view = TestSupport.next(routes);
        assertEquals(View.GONE, view.findViewById(R.id.llBottom).getVisibility());
        assertEquals("1300", ((EditText) view.findViewById(R.id.etExpectedLowerPrice)).getText().toString());

        tap(bind(list, indexOf(list, id)).itemView.findViewById(R.id.tvDelete));
        // Delete must remove the row both from the server and from the list.
        waitFor("deleted", () -> row("expectLines", id) == null && indexOf(list, id) < 0);
    }

    @Test
    public void nodeStepsMoveTheOrderAndTheRowShowsTheNextStep() throws Exception {
        // takenOrder leaves the order at status 200 with 到达装货地 as its next step.
        String id = takenOrder();
        String no = s(row("orders", id), "sysOrderNo");
        MainActivity main = start(TestSupport.DRIVER);
        Fragment orders = tab(main, R.id.rb2, "OrderFragment");
        RecyclerView list = listOf(main, R.id.rv_order_list);
        ((EditText) orders.requireView().findViewById(R.id.etSysOrderNo)).setText(no);
        tap(orders.requireView().findViewById(R.id.tvQuery));
        waitFor("searched order", () -> ids(list).equals(java.util.Collections.singletonList(id)));
        assertEquals("到达装货地", startText(list));
        // The copy icon must put the sysOrderNo on the clipboard.
        tap(bind(list, 0).itemView.findViewById(R.id.iv_cp));
        ClipboardManager clip = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(no, clip.getPrimaryClip().getItemAt(0).getText().toString());

        // The upload and camera paths check these permissions before they proceed, so all of them
        // are granted up front.
        grant(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.FOREGROUND_SERVICE, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES);
        // Gives the GPS and network providers a fix, so the node report has a position to send.
        locate(22.51, 114.05);
        reportWithPhoto(main, list, id, "10");
        waitFor("row shows the next step", () -> "装货完成".equals(startText(list)));

        // Changes the next step on the server to one with an empty operateAttachmentType. The next
        // report then goes through a tip dialog instead of the upload screen.
        admin("admin/patch", "{\"table\":\"orders\",\"id\":\"" + id + "\",\"set\":{\"trackedOperate\":{\"operateCode\":20,"
                + "\"operateName\":\"装货完成\",\"operateAttachmentType\":\"\"}}}");
        refreshTab(main, "OrderFragment", R.id.refreshLayout);
        waitFor("step without attachments", () -> {
            // Reads the OrderAdapter's rows directly, because the attachment type is not shown on
            // screen.
            List<?> rows = ((com.sz.taizhou.sj.adapter.OrderAdapter) list.getAdapter()).mdatas;
            return rows.size() == 1 && ((com.sz.taizhou.sj.bean.ListDriverAppOrderPageRecordsBean) rows.get(0))
                    .getTrackedOperate().getOperateAttachmentType().isEmpty();
        });
        tap(bind(list, 0).itemView.findViewById(R.id.tvStart));
        // This dialog is on the activity's own manager, not a fragment's child manager.
        DialogFragment tip = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("TAG");
        tap(tip.requireView().findViewById(R.id.tv_confirm));
        // Confirming reports node 20, and the order's status becomes 300.
        waitFor("second node", () -> s(row("orders", id), "latestOperateCode").equals("20"));
        assertEquals("300", s(row("orders", id), "status"));
        waitFor("row shows the step after", () -> "到达卸货地".equals(startText(list)));
        // Node 30 goes back through the upload screen with a photo.
        reportWithPhoto(main, list, id, "30");

        tap(bind(list, 0).itemView.findViewById(R.id.tvDetails));
        TrackDetailsActivity track = TestSupport.next(main);
        RecyclerView nodes = listOf(track, R.id.rvTrackDetails);
        // Nodes 10, 20 and 30 make three rows, with the first node at position 0.
        waitFor("three nodes", () -> nodes.getAdapter() != null && nodes.getAdapter().getItemCount() == 3);
        View withPhoto = bind(nodes, 0).itemView;
        assertEquals("到达装货地", ((TextView) withPhoto.findViewById(R.id.tvTrackName)).getText().toString());
        // Node 20 was reported without photos, so its row hides the attachments link.
        assertEquals("reported without photos", View.GONE, bind(nodes, 1).itemView.findViewById(R.id.tvViewAttachments).getVisibility());
        tap(withPhoto.findViewById(R.id.tvViewAttachments));
        UploadAttachmentsActivity attachments = TestSupport.next(track);
        assertEquals("附件详情", ((TextView) attachments.findViewById(R.id.tv_toolbar_title)).getText().toString());
        RecyclerView shown = listOf(attachments, R.id.rvImageList);
        // Only this node's photo, not the one of 到达卸货地; it is drawn from the server's https file URL.
        waitFor("the node's photo drawn", () -> shown.getAdapter().getItemCount() == 1
                && ((ImageView) bind(shown, 0).itemView.findViewById(R.id.fiv)).getDrawable() instanceof BitmapDrawable);
    }

    /** Starts the row's next step, adds a camera photo on the upload screen and reports the node. */
    private void reportWithPhoto(MainActivity main, RecyclerView list, String id, String code) throws Exception {
        // The next step opens the upload screen in front of main.
        tap(bind(list, 0).itemView.findViewById(R.id.tvStart));
        // Main is paused while the upload screen covers it and resumed at the end, as a real
        // screen switch would do.
        mainController.pause();
        UploadAttachmentsActivity upload = TestSupport.next(main);
        RecyclerView photos = listOf(upload, R.id.rvImageList);
        // Gives the upload screen time to load the node's existing attachments.
        settle(1500);
        assertEquals("a new node lists no other node's photos, only the add cell", 1, photos.getAdapter().getItemCount());
        tap(bind(photos, 0).itemView.findViewById(R.id.fiv));
        // The camera reports back through a static callback. Calling onSuccess with a real file
        // path acts like taking a photo.
        assertNotNull(CameraActivity.getMCallBack());
        CameraActivity.getMCallBack().onSuccess(photo("node" + code + ".png").getAbsolutePath());
        tap(upload.findViewById(R.id.tvNewlyAdded));
        // On timeout, the AssertionError is rethrown with the screen's visible texts and the
        // server's order record, to show why the report stalled.
        try {
            waitFor("node reported", upload::isFinishing);
        } catch (AssertionError e) {
            throw new AssertionError(visibleTexts(upload.getWindow().getDecorView()) + " " + row("orders", id), e);
        }
        // The order's latest node must now be the one just reported.
        assertEquals(code, s(row("orders", id), "latestOperateCode"));
        mainController.resume();
    }

    @Test
    public void orderDetailsScreensShowTheServersData() {
        MainActivity main = start(TestSupport.DRIVER);
        tab(main, R.id.rb2, "OrderFragment");
        RecyclerView list = listOf(main, R.id.rv_order_list);
        // O6 and O7 are orders already in the server's seed for this driver.
        waitFor("my orders", () -> indexOf(list, "O6") >= 0 && indexOf(list, "O7") >= 0);

        RecyclerView.ViewHolder round = bind(list, indexOf(list, "O6"));
        tap(round.itemView.findViewById(R.id.llOrderDetails));
        RoundDetailsActivity roundDetails = TestSupport.next(main);
        // The round-trip screen must show the related order's number.
        waitFor("round trip", () -> text(roundDetails, R.id.tvRelationSysOrderNo).endsWith("TZ20250010"));

        RecyclerView.ViewHolder single = bind(list, indexOf(list, "O7"));
        tap(single.itemView.findViewById(R.id.llItem));
        OrderDetailsActivity multi = TestSupport.next(main);
        // The details screen lists at least two points for the order.
        waitFor("points", () -> ((RecyclerView) multi.findViewById(R.id.rvOrderDetails)).getAdapter().getItemCount() >= 2);

        tap(single.itemView.findViewById(R.id.llExpenseDetails));
        ExpenseDetailsActivity expense = TestSupport.next(main);
        RecyclerView fees = listOf(expense, R.id.rvTravelExpenses);
        waitFor("fees", () -> fees.getAdapter() != null && fees.getAdapter().getItemCount() >= 2);
        // The first two fees must show their amounts and review states in this order.
        assertEquals("HK$ 120.00", ((TextView) bind(fees, 0).itemView.findViewById(R.id.tvAmount)).getText().toString());
        assertEquals("HK$ 80.00", ((TextView) bind(fees, 1).itemView.findViewById(R.id.tvAmount)).getText().toString());
        assertEquals("已审核", ((TextView) bind(fees, 0).itemView.findViewById(R.id.tvFeeStatus)).getText().toString());
        assertEquals("待审核", ((TextView) bind(fees, 1).itemView.findViewById(R.id.tvFeeStatus)).getText().toString());

        tap(single.itemView.findViewById(R.id.tvDetails));
        TrackDetailsActivity track = TestSupport.next(main);
        waitFor("track nodes", () -> ((RecyclerView) track.findViewById(R.id.rvTrackDetails)).getAdapter() != null
                && ((RecyclerView) track.findViewById(R.id.rvTrackDetails)).getAdapter().getItemCount() >= 2);

        // Empties the started-activity queue, so the peek below sees only the chat intent.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // screens opened above were looked at already
        }
        tap(single.itemView.findViewById(R.id.tvSendMessage));
        waitFor("chat page", () -> shadowOf(main).peekNextStartedActivity() != null);
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), chat.getComponent().getClassName());
        // The chat opens in WebViewActivity on a URL containing "h5/team".
        assertTrue(chat.getStringExtra("url").contains("h5/team"));
    }

    @Test
    public void feesShowTheirTotalAndCanBeAddedEditedAndViewed() throws Exception {
        String id = takenOrder();
        // Status 300 lets fees be reported. Status 400 is set later to check the refusal.
        admin("admin/patch", "{\"table\":\"orders\",\"id\":\"" + id + "\",\"set\":{\"status\":300}}");
        // Adds one fee of 150 before the app starts, so the report screen opens with a total.
        String fee = addFeeOnServer(id);
        MainActivity main = start(TestSupport.DRIVER);
        tab(main, R.id.rb2, "OrderFragment");
        RecyclerView list = listOf(main, R.id.rv_order_list);
        waitFor("order", () -> indexOf(list, id) >= 0);
        tap(bind(list, indexOf(list, id)).itemView.findViewById(R.id.tvEscalation));
        ReportExpensesActivity report = TestSupport.next(main);
        waitFor("total shown", () -> report.findViewById(R.id.llAmountTo).getVisibility() == View.VISIBLE);
        // The total is made from the single seeded fee of 150.
        assertTrue(text(report, R.id.tvTotalExpenses).contains("HKD 150"));

        RecyclerView fees = listOf(report, R.id.rvFeeList);
        // tvModify on the first fee opens IncreasedCostActivity in edit mode.
        tap(bind(fees, 0).itemView.findViewById(R.id.tvModify));
        IncreasedCostActivity edit = TestSupport.next(report);
        settle(1500);
        ((EditText) edit.findViewById(R.id.etTotalAmount)).setText("180");
        pick(edit, R.id.rvPictureList, photo("toll.png"));
        tap(edit.findViewById(R.id.tvSubmissionFee));
        // The edited 180 is stored as "180.00".
        waitFor("fee updated", () -> s(row("fees", fee), "originalAmount").equals("180.00"));

        tap(bind(fees, 0).itemView.findViewById(R.id.llFee));
        IncreasedCostActivity look = TestSupport.next(report);
        // Tapping the fee row itself opens the same screen read-only, with no submit button.
        assertEquals(View.GONE, look.findViewById(R.id.tvSubmissionFee).getVisibility());

        // Empties the queue, so the started intent checked next is the add form's.
        while (shadowOf(report).getNextStartedActivity() != null) {
            // screens opened above were looked at already
        }
        tap(report.findViewById(R.id.tvAddCost));
        waitFor("add form", () -> shadowOf(report).peekNextStartedActivity() != null);
        Intent add = shadowOf(report).getNextStartedActivity();
        // type 0 marks the form as a new fee. The intent's text is the failure message.
        assertEquals(add.toString(), 0, add.getIntExtra("type", -1));
        // Robolectric only records started activities, so the add form is built from the recorded
        // intent.
        IncreasedCostActivity form = Robolectric.buildActivity(IncreasedCostActivity.class, add).setup().get();
        ((EditText) form.findViewById(R.id.etNum)).setText("");
        tap(form.findViewById(R.id.tvAdd));
        assertEquals("1", text(form, R.id.etNum));

        // Once the status is 400 on the server, asking to add a cost must bring up the refusal
        // dialog.
        admin("admin/patch", "{\"table\":\"orders\",\"id\":\"" + id + "\",\"set\":{\"status\":400}}");
        tap(report.findViewById(R.id.tvAddCost));
        waitFor("refused", () -> report.getSupportFragmentManager().findFragmentByTag("TAG") != null);
        DialogFragment refused = (DialogFragment) report.getSupportFragmentManager().findFragmentByTag("TAG");
        assertEquals("订单当前状态不能上报费用", ((TextView) refused.requireView().findViewById(R.id.tvOrderOut)).getText().toString());
    }

    @Test
    public void documentsAreSavedWithTheSixOrderNumberAndOpenOnTheTappedImage() throws Exception {
        String id = takenOrder();
        MainActivity main = start(TestSupport.DRIVER);
        tab(main, R.id.rb2, "OrderFragment");
        RecyclerView list = listOf(main, R.id.rv_order_list);
        waitFor("order", () -> indexOf(list, id) >= 0);
        tap(bind(list, indexOf(list, id)).itemView.findViewById(R.id.tvFile));
        LookFileActivity look = TestSupport.next(main);
        tap(look.findViewById(R.id.tvRight));
        UpdateFileActivity update = TestSupport.next(look);
        ((EditText) update.findViewById(R.id.etSixOrderNo)).setText("1234567890123");
        RecyclerView six = listOf(update, R.id.rvSixOrderNo);
        // Gives the screen time to set up its image grid before picking.
        settle(1500);
        // Six picks are tried, but the grid holds five. Once the last tile is no longer the add
        // tile, pick does nothing, so the sixth is ignored.
        for (int i = 0; i < 6; i++) {
            pick(update, R.id.rvSixOrderNo, photo("six" + i + ".png"));
        }
        assertEquals(5, ((com.sz.taizhou.sj.adapter.GridImageAdapter) six.getAdapter()).getData().size());
        tap(update.findViewById(R.id.tvSaveSixOrderNo));
        waitFor("saved", update::isFinishing);
        assertEquals("1234567890123", s(row("orders", id), "sixOrderNo"));
        // Counts the attachment rows the server linked to this order. Each saved image must have
        // made one.
        int attached = 0;
        for (JsonElement e : server().table("attachments")) {
            if (s(e.getAsJsonObject(), "bizId").equals(id)) attached++;
        }
        assertEquals(5, attached);

        // Feeds LookFileActivity the result UpdateFileActivity would return, since that screen is
        // only recorded here and not run.
        shadowOf(look).receiveResult(shadowOf(look).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("sixOrderNo", "1234567890123"));
        // The file list reloads in onResume.
        resume(look);
        RecyclerView files = listOf(look, R.id.rvSixOrderNo);
        waitFor("six-part files", () -> files.getAdapter() != null && files.getAdapter().getItemCount() == 5);
        assertEquals("1234567890123", text(look, R.id.tvSixOrderNo));
        // The fourth file is at index 3, and the viewer must open at that same position.
        tap(bind(files, 3).itemView.findViewById(R.id.ivFile));
        Intent viewer = shadowOf(look).getNextStartedActivity();
        assertEquals(CommunitPictureActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(3, viewer.getIntExtra("position", -1));
    }

    // ------------------------------------------------------------------ helpers

    /** Launches the app as a user opens it: logged in, agreement accepted, Welcome → Main. */
    private MainActivity start(String phone) {
        // Must run before any screen asks for the location manager. Otherwise it would still hold
        // the Application of an earlier test.
        forgetLocationManager();
        // With the privacy policy already accepted, Welcome moves straight on to Main.
        SpUtils.INSTANCE.setPrivacyPolicy(true);
        login(phone);
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Idling runs Welcome's posted startup work, which starts Main.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(welcome).getNextStartedActivity();
        // setup runs create, start and resume, and the controller is kept for later pause, resume
        // and destroy.
        mainController = Robolectric.buildActivity(MainActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return mainController.get();
    }

    /** Picks one level in the region dialog the screen shows. */
    private void region(FragmentActivity activity, String name) {
        // The dialog re-binds with the next level after each pick, so this lookup always sees the
        // current level.
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("TAG");
        RecyclerView levels = dialog.requireView().findViewById(R.id.rvSelect);
        CommonAdapter<?> adapter = (CommonAdapter<?>) levels.getAdapter();
        // Binds each row in turn and taps the first one whose name matches exactly. When none
        // matches, the test fails naming the level.
        for (int i = 0; i < adapter.getDataList().size(); i++) {
            TextView item = bind(levels, i).itemView.findViewById(R.id.tvName);
            if (item.getText().toString().equals(name)) {
                tap(item);
                return;
            }
        }
        throw new AssertionError(name + " not offered");
    }

    /** Turns the picker wheel the screen shows to the given row and confirms it. */
    private void wheel(Activity activity, int row) {
        // The picker is a plain NumberPicker in the window, not a known id, so it is found by
        // scanning every view.
        View decor = activity.getWindow().getDecorView();
        List<View> found = new ArrayList<>();
        collect(decor, found);
        android.widget.NumberPicker picker = null;
        View submit = null;
        // When several match, the last one shown in the walk wins, both for the picker and for the
        // 确定 button.
        for (View v : found) {
            if (v instanceof android.widget.NumberPicker && v.isShown()) picker = (android.widget.NumberPicker) v;
            if (v instanceof TextView && "确定".contentEquals(((TextView) v).getText()) && v.isShown()) submit = v;
        }
        assertNotNull("picker", picker);
        // NumberPicker.setValue does not call the value-change listener. The value is read when 确定
        // is tapped.
        picker.setValue(row);
        tap(submit);
    }

    /**
     * Depth-first walk that adds each view before its children.
     */
    private void collect(View v, List<View> out) {
        out.add(v);
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collect(((android.view.ViewGroup) v).getChildAt(i), out);
        }
    }

    /** The location stand-in keeps the Application it first saw; each test runs in a new one. */
    private void forgetLocationManager() {
        try {
            // Clearing the static instance through reflection makes the next lookup build a new
            // one for this test's Application.
            Field instance = com.tencent.map.geolocation.TencentLocationManager.class.getDeclaredField("sInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            // A missing field fails the test as an AssertionError rather than forcing callers to
            // handle a checked exception.
            throw new AssertionError(e);
        }
    }

    /** The screen's list, once the screen has built it. */
    private RecyclerView listOf(Activity activity, int id) {
        // Screens may build their views after create returns, so the test waits until the id can
        // be found.
        waitFor("list", () -> activity.findViewById(id) != null);
        return activity.findViewById(id);
    }

    /** The view's visibility, or -1 while the screen has not built it yet. */
    private int visibility(Activity activity, int id) {
        View v = activity.findViewById(id);
        return v == null ? -1 : v.getVisibility();
    }

    private Fragment fragment(FragmentActivity activity, String tag) {
        // Returns null when no fragment with that tag has been added.
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private Fragment tab(MainActivity main, int radio, String tag) {
        // The grab tab is added first, so its presence shows the tab bar has been built.
        waitFor("tabs built", () -> fragment(main, "SeizeOrdersFragment") != null);
        waitFor("tabs", () -> main.findViewById(radio) != null && main.findViewById(radio).isShown());
        tap(main.findViewById(radio));
        ((RadioButton) main.findViewById(radio)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        // The tab's fragment may be added after the tap, and its view after that.
        waitFor(tag, () -> fragment(main, tag) != null && fragment(main, tag).getView() != null);
        return fragment(main, tag);
    }

    private void refreshTab(MainActivity main, String tag, int refreshId) {
        // Calls the fragment's refresh listener directly with its layout instead of acting out a
        // pull gesture. The fragment must implement OnRefreshListener.
        Fragment f = fragment(main, tag);
        ((com.scwang.smartrefresh.layout.listener.OnRefreshListener) f).onRefresh(
                (com.scwang.smartrefresh.layout.api.RefreshLayout) f.requireView().findViewById(refreshId));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private RecyclerView.ViewHolder bind(RecyclerView list, int position) {
        // Makes and binds a new holder for the position on every call, off screen. Taps on it run
        // the listeners the adapter set in bind, and nothing on it persists between calls.
        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    /** The ids of the rows the list's adapter holds. */
    private List<String> ids(RecyclerView list) {
        List<String> out = new ArrayList<>();
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        // Only CommonAdapter and OrderAdapter are read. Any other adapter, or none, gives an empty
        // list.
        List<?> rows = adapter instanceof CommonAdapter ? ((CommonAdapter<?>) adapter).getDataList()
                : adapter instanceof com.sz.taizhou.sj.adapter.OrderAdapter ? ((com.sz.taizhou.sj.adapter.OrderAdapter) adapter).mdatas
                : new ArrayList<>();
        for (Object row : rows) {
            // Serialising each row with Gson reads its id whatever bean class it is. Every row
            // must therefore have an id field.
            out.add(JsonParser.parseString(new com.google.gson.Gson().toJson(row)).getAsJsonObject().get("id").getAsString());
        }
        return out;
    }

    private int indexOf(RecyclerView list, String id) {
        // -1 when the id is not in the list.
        return ids(list).indexOf(id);
    }

    private String startText(RecyclerView list) {
        // Returns "" instead of failing while the list is empty, so waitFor conditions can keep
        // polling.
        if (list.getAdapter() == null || ids(list).isEmpty()) return "";
        return ((TextView) bind(list, 0).itemView.findViewById(R.id.tvStart)).getText().toString();
    }

    private String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The screen comes back to the front (the user returned from the screen it opened). */
    private void resume(Activity activity) {
        try {
            // Invoking Activity's onResume through reflection runs the subclass's override by
            // normal dispatch, without moving the activity's controller.
            java.lang.reflect.Method onResume = Activity.class.getDeclaredMethod("onResume");
            onResume.setAccessible(true);
            onResume.invoke(activity);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void grant(String... permissions) {
        // Grants apply to the whole Application, so every screen sees them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    private void locate(double lat, double lng) {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // Both providers get the same fix, stamped with the current time, whichever one the app
        // listens to.
        for (String provider : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            Location at = new Location(provider);
            at.setLatitude(lat);
            at.setLongitude(lng);
            at.setTime(System.currentTimeMillis());
            shadowOf(lm).simulateLocation(at);
        }
    }

    private File photo(String name) throws Exception {
        // Writes an 8×8 PNG to the cache directory with ImageIO, which runs because Robolectric
        // tests run on the desktop JVM.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", file);
        return file;
    }

    /**
     * Gives each picked image its own content URI within a test: the first pick uses document id
     * 1001, the next 1002, and so on.
     */
    private int picked;

    /** Picks one image through the screen's photo picker, as the system picker answers: a content URI that names no file. */
    private void pick(FragmentActivity update, int gridId, File file) {
        RecyclerView six = update.findViewById(gridId);
        // The last tile is where the grid puts its add tile. When the grid is full that tile is an
        // image instead, and the pick is skipped.
        int add = six.getAdapter().getItemCount() - 1;
        RecyclerView.ViewHolder tile = bind(six, add);
        if (tile.getItemViewType() != com.sz.taizhou.sj.adapter.GridImageAdapter.TYPE_CAMERA) {
            return;
        }
        tap(tile.itemView.findViewById(R.id.fiv));
        DialogFragment method = (DialogFragment) update.getSupportFragmentManager().findFragmentByTag("TAG");
        grant(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES);
        // The album choice starts the picker for a result. The plain started-activity queue is
        // also emptied, so later checks do not see the picker.
        tap(method.requireView().findViewById(R.id.tvAlbum));
        shadowOf(update).getNextStartedActivity();
        org.robolectric.shadows.ShadowActivity.IntentForResult request = shadowOf(update).getNextStartedActivityForResult();
        assertNotNull("picker started", request);
        Uri uri = Uri.parse("content://com.android.providers.media.documents/document/image%3A" + (1000 + ++picked));
        org.robolectric.shadows.ShadowContentResolver resolver = shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
        // Each open returns a new stream on the file, so the app may read the image more than
        // once.
        resolver.registerInputStreamSupplier(uri, () -> {
            try {
                return new java.io.FileInputStream(file);
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        });
        // Answers the display-name query, so the app can name the file from a URI that has no
        // path.
        resolver.setCursor(uri, new DisplayNameCursor(file.getName()));
        Intent result = new Intent();
        result.setData(uri);
        // The URI is sent both as data and as clip data, as a picker that allows several images
        // does.
        result.setClipData(android.content.ClipData.newRawUri(null, uri));
        shadowOf(update).receiveResult(request.intent, Activity.RESULT_OK, result);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The picker provider's answer to a display-name query. */
    private static class DisplayNameCursor extends org.robolectric.fakes.BaseCursor {
        private final String name;

        DisplayNameCursor(String name) {
            this.name = name;
        }

        @Override
        public boolean moveToFirst() {
            return true;
        }

        @Override
        public String getString(int column) {
            return name;
        }

        @Override
        public void close() {
        }
    }

    // ------------------------------------------------------------------ server

    private static String s(JsonObject o, String key) {
        // Missing keys, JSON null and a null object all read as "", so comparisons never hit null.
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) return "";
        JsonElement e = o.get(key);
        // Whole numbers lose their decimal part and other numbers keep it: 200.0 reads "200" and
        // 1.5 reads "1.5". Strings such as "900.00" stay exactly as stored.
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber()) {
            double d = e.getAsDouble();
            return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d);
        }
        // Objects and arrays come back as their JSON text.
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private JsonObject row(String table, String id) {
        // Returns the first row whose id matches, or null, which tests use to check a row is gone.
        for (JsonElement e : server().table(table)) {
            if (s(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        }
        return null;
    }

    private void admin(String path, String json) {
        try {
            // Posts JSON to the test server's admin path and closes the response without reading
            // it. An IOException fails the test.
            new OkHttpClient().newCall(new Request.Builder().url(server().baseUrl() + path)
                    .post(RequestBody.create(json, MediaType.get("application/json"))).build()).execute().close();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    private static String tomorrow() {
        // Now plus 86,400,000 ms (24 hours), formatted in the default time zone as yyyy-MM-dd.
        return new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(System.currentTimeMillis() + 86400000L));
    }

    /** A new order in the seed's shape (Shenzhen → Hong Kong, loading tomorrow). */
    private JsonObject order(boolean bidding, String amount) {
        JsonObject o = JsonParser.parseString("{\"type\":2,\"orderType\":1,\"bizType\":\"CROSS_BORDER\",\"driverCurrency\":\"HKD\","
                + "\"driverCurrencyPrefix\":\"HK$\",\"pricePrefix\":\"HK$\",\"truckType\":\"5.5吨\",\"receiveTruckType\":\"5.5吨\","
                + "\"loadingTimeBegin\":\"" + tomorrow() + " 09:00\",\"unloadTimeBegin\":\"" + tomorrow() + " 16:00\","
                + "\"loadingMassage\":\"3托 1.2吨\",\"googsWeightMsg\":\"1.2吨\",\"goodsName\":\"电子配件\",\"feeMessage\":[],"
                + "\"consigner\":[{\"consignerRegion\":\"440300\",\"consignerRegionName\":\"广东省/深圳市\",\"consignerAddress\":\"福田区桃花路1号\","
                + "\"consignerName\":\"陈先生\",\"consignerMobile\":\"13900000011\",\"location\":{\"lat\":\"22.5101\",\"lng\":\"114.0582\"}}],"
                + "\"consignee\":[{\"consigneeRegion\":\"810100\",\"consigneeRegionName\":\"香港特别行政区/香港\",\"consigneeAddress\":\"葵涌货柜码头路8号\","
                + "\"consigneeName\":\"黄先生\",\"consigneeMobile\":\"85291234567\",\"location\":{\"lat\":\"22.3460\",\"lng\":\"114.1190\"}}],"
                + "\"driverUserId\":\"\",\"firmId\":\"\",\"supplierId\":\"\",\"containerTypeName\":\"\",\"bridgeMsg\":\"\"}").getAsJsonObject();
        // Only these fields vary between orders. Everything else comes from the fixed template
        // above.
        o.addProperty("negotiationFlag", bidding);
        o.addProperty("amount", amount);
        o.addProperty("orderAmount", amount);
        // "TZD", then the last eight digits of the current millis, then SEQ. For example, millis
        // ending 12345678 with SEQ at 3 gives "TZD123456783".
        o.addProperty("sysOrderNo", "TZD" + System.currentTimeMillis() % 100000000 + SEQ.incrementAndGet());
        return o;
    }

    private String publish(String channel, JsonObject order) {
        // Returns the id the server gave the published order.
        return server().publish(channel, order);
    }

    /** A pool order the driver has taken through the app's own view model (status 200, next node 到达装货地). */
    private String takenOrder() {
        String id = publish("pool", order(false, "1500.00"));
        // The view model posts as whoever is logged in, so DRIVER is logged in first.
        login(TestSupport.DRIVER);
        assertEquals("0", TestSupport.await(new DriverExpectLineViewModel().receivingOrder(id)).getCode());
        return id;
    }

    private String addFeeOnServer(String orderId) {
        // The row count before the add is recorded, so the test can check exactly one fee was
        // appended.
        int before = server().table("fees").size();
        login(TestSupport.DRIVER);
        // A toll fee of 150 HKD with no pictures, built from JSON in the shape the app's bean
        // expects.
        com.sz.taizhou.sj.bean.ListCostCodeInfoBean toll = new com.google.gson.Gson().fromJson("{\"costCode\":\"TOLL\",\"costName\":\"过路费\","
                + "\"bizType\":\"CROSS_BORDER\",\"currency\":\"HKD\",\"highestPrice\":\"500\",\"lowestPrice\":\"\",\"unitPrice\":\"\","
                + "\"feeUnitCode\":\"\",\"feeUnitName\":\"\",\"totalAmount\":\"150\",\"number\":\"0\"}",
                com.sz.taizhou.sj.bean.ListCostCodeInfoBean.class);
        assertEquals("0", TestSupport.await(new com.sz.taizhou.sj.vm.IncreasedCostViewModel().addWxOrderFee(
                toll, orderId, new ArrayList<>())).getCode());
        JsonArray fees = server().table("fees");
        assertEquals(before + 1, fees.size());
        // The new fee is taken as the last row of the table.
        return s(fees.get(fees.size() - 1).getAsJsonObject(), "id");
    }

    private String addRoute(boolean loadUnload, boolean tailgate) {
        com.sz.taizhou.sj.bean.DriverExpectLineUploadAddBean bean = new com.sz.taizhou.sj.bean.DriverExpectLineUploadAddBean();
        bean.setConsignerRegion("440300");
        bean.setConsignerRegionName("深圳市");
        bean.setConsigneeRegion("810100");
        bean.setConsigneeRegionName("香港");
        bean.setTruckType("TT55");
        // durationType "50" is the value the route list shows as "长期有效".
        bean.setDurationType("50");
        bean.setExpectedLowerPrice("1000");
        bean.setExpectedHighestPrice("2000");
        bean.setLoadUnloadFlag(loadUnload);
        bean.setTailgateFlag(tailgate);
        com.sz.taizhou.sj.base.ApiBaseResponse<Object> r = TestSupport.await(new DriverExpectLineViewModel().driverExpectLineAdd(bean));
        assertEquals(r.getMsg(), "0", r.getCode());
        // The server answers the add with the new route's id as data.
        return String.valueOf(r.getData());
    }
}
