/*
 * Robolectric tests that drive the app from the welcome screen to the main screen as a firm
 * account, then walk the source-goods, order, vehicle and driver screens by tapping views. They
 * check the results in the backend behind server(): rowsWhere and firstWhere read its tables, and
 * patch changes order rows over HTTP. startAs logs in, records the user's id in userId and hands
 * the first main screen to openMain. openMain keeps every MainActivity controller in mains, so
 * closeMainScreens can destroy them all after each test. Other helpers find rows through the
 * adapters' mdatas, dialogs through the fragment manager, and picker wheels by walking the view
 * tree.
 */
package com.sz.taizhou.sj.jobs;

import static com.sz.taizhou.sj.TestSupport.field;
import static com.sz.taizhou.sj.TestSupport.layout;
import static com.sz.taizhou.sj.TestSupport.row;
import static com.sz.taizhou.sj.TestSupport.tapAfterGuard;
import static com.sz.taizhou.sj.TestSupport.settle;
import static com.sz.taizhou.sj.TestSupport.text;
import static com.sz.taizhou.sj.TestSupport.login;
import static com.sz.taizhou.sj.TestSupport.next;
import static com.sz.taizhou.sj.TestSupport.server;
import static com.sz.taizhou.sj.TestSupport.visibleTexts;
import static com.sz.taizhou.sj.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;
import androidx.viewpager2.widget.ViewPager2;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sz.taizhou.sj.MainActivity;
import com.sz.taizhou.sj.R;
import com.sz.taizhou.sj.TestSupport;
import com.sz.taizhou.sj.WelcomeActivity;
import com.sz.taizhou.sj.adapter.OrderAdapter;
import com.sz.taizhou.sj.base.CommonAdapter;
import com.sz.taizhou.sj.base.CommonViewHolder;
import com.sz.taizhou.sj.bean.FleetOrderPageRecordsBean;
import com.sz.taizhou.sj.bean.ListAppDriverBean;
import com.sz.taizhou.sj.bean.ListAppTruckBean;
import com.sz.taizhou.sj.bean.ListDriverAppOrderPageRecordsBean;
import com.sz.taizhou.sj.camera.CameraActivity;
import com.sz.taizhou.sj.dialog.AddDricerDialog;
import com.sz.taizhou.sj.dialog.AssociatedDriverDialog;
import com.sz.taizhou.sj.dialog.MemberRoleExistsDialog;
import com.sz.taizhou.sj.dialog.SelectAssociatedDriverDialog;
import com.sz.taizhou.sj.dialog.SelectDriverDialog;
import com.sz.taizhou.sj.dialog.SelectPlateDialog;
import com.sz.taizhou.sj.dialog.UnbindDialog;
import com.sz.taizhou.sj.dialog.UploadMethodDialog;
import com.sz.taizhou.sj.enums.BizTypeEnum;
import com.sz.taizhou.sj.driver.AddDriverActivity;
import com.sz.taizhou.sj.driver.DriverAssociatedVehicleActivity;
import com.sz.taizhou.sj.driver.DriverDetailsActivity;
import com.sz.taizhou.sj.driver.DriverManagementActivity;
import com.sz.taizhou.sj.driver.EditDriverActivity;
import com.sz.taizhou.sj.orderdetails.SingleOrderDetailsActivity;
import com.sz.taizhou.sj.route.AddRouteActivity;
import com.sz.taizhou.sj.source.ConfirmOrderActivity;
import com.sz.taizhou.sj.source.ReplaceDriverActivity;
import com.sz.taizhou.sj.source.SourceGoodsDetailsActivity;
import com.sz.taizhou.sj.source.VehiclesAndDriversActivity;
import com.sz.taizhou.sj.utils.SpUtils;
import com.sz.taizhou.sj.vehicle.NewVehiclesActivity;
import com.sz.taizhou.sj.vehicle.VehicleAssociatedDriverActivity;
import com.sz.taizhou.sj.vehicle.VehiclesDetailsActivity;
import com.sz.taizhou.sj.vehicle.VehiclesManagementActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Fleet orders, enterprise orders, vehicles and drivers — each from the app's start as the firm's admin. */
@RunWith(RobolectricTestRunner.class)
public class FleetJobsTest {
    /**
     * Makes new plates and phone numbers differ between runs, so adding a truck or driver does not
     * meet a row left by an earlier run.
     */
    private static final Random RANDOM = new Random();
    /**
     * Filled only by openMain, once per main screen, including the second one opened after leaving
     * the single order details. closeMainScreens walks every entry.
     */
    private final List<ActivityController<MainActivity>> mains = new ArrayList<>();
    /**
     * startAs overwrites this with the users-table id of the logged-in phone before any main
     * screen opens. closeMainScreens uses it to count that user's push sockets.
     */
    private String userId = "";

    /** Closes this test's main screens, so their push sockets do not outlive the test (a new login kicks them). */
    @After
    public void closeMainScreens() {
        // A controller whose activity the app already destroyed is skipped, so its lifecycle is
        // not driven a second time.
        for (ActivityController<MainActivity> c : mains) {
            if (!c.get().isDestroyed()) {
                c.pause().stop().destroy();
            }
        }
        // Waits until the server counts no push sockets for this user, so the next test's login
        // does not run while the old sockets are still open.
        waitFor("the push sockets closed", () -> server().socketCount(userId) == 0);
    }

    // ---- source goods

    @Test
    public void sourceGoodsTabListsFleetOrdersOpensDetailsAndOffersAddRouteWithoutRoute() {
        // The order is published before the main screen starts. The list is then polled until this
        // id appears in the adapter data.
        String id = publishFleet();
        MainActivity main = startAs(TestSupport.FIRM_ADMIN).get();
        ShimmerRecyclerView list = main.findViewById(R.id.rvSourceGoodsList);
        // sourcePosition stays -1 until the adapter is a CommonAdapter holding this id, so the
        // condition also covers the list still loading.
        waitFor("the published fleet order", () -> sourcePosition(list, id) >= 0);

        // The position is looked up again when tapping rather than carried over from the wait,
        // because the list may have changed in between.
        tapAfterGuard(row(list, sourcePosition(list, id)).itemView);
        SourceGoodsDetailsActivity details = next(main);
        // The details screen gets the tapped order's id as the "id" extra, the same id
        // publishFleet returned.
        assertEquals(id, details.getIntent().getStringExtra("id"));
        waitFor("the order's goods", () -> text(details, R.id.tvGoodsName).equals("电子配件"));
        // a success without the order's stop lists shows the details with no stops
        server().failNext("dispatch/allot/allotFleetOrder/getFleetOrderById", 200, "0", "ok");
        // A second details screen is built from the same intent, so its fetch is answered by the
        // canned reply set up just above. The only check is that its stops list still gets an
        // adapter.
        SourceGoodsDetailsActivity bare = Robolectric.buildActivity(SourceGoodsDetailsActivity.class, details.getIntent()).setup().get();
        waitFor("the stops list", () -> ((RecyclerView) bare.findViewById(R.id.rvSourceAddressDetails)).getAdapter() != null);

        // a firm without a route: the server refuses with 110811 and the list offers adding one
        server().failNext("dispatch/allot/allotFleetOrder/fleetOrderPage", 200, "110811", "您还没有添加线路，请先添加线路报价");
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) main.findViewById(R.id.refreshSourceGoodsLayout)).autoRefresh();
        // Both parts must hold: the adapter data is empty, and find returns the empthShow view
        // only once it is laid out and shown.
        waitFor("the add-route prompt", () -> ((CommonAdapter<?>) list.getActualAdapter()).mdatas.isEmpty()
                && find(list, R.id.empthShow) != null);
        assertTrue(visibleTexts(list).contains("您还没有添加线路，请先添加线路报价"));
        tapAfterGuard(find(list, R.id.empthShow));
        // Tapping the shown empty view must start AddRouteActivity. This is checked by the class
        // name of the next started intent.
        assertEquals(AddRouteActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    // ---- taking a fleet order

    @Test
    public void takingAFleetOrderUploadsThePhotoAssignsTruckAndDriversAndMovesItToOrders() throws Exception {
        // Two orders are published. Only the first is taken, and the other one later proves that
        // the source list reloaded.
        String id = publishFleet();
        String other = publishFleet();
        MainActivity main = startAs(TestSupport.FIRM_ADMIN).get();
        ShimmerRecyclerView source = main.findViewById(R.id.rvSourceGoodsList);
        waitFor("the published fleet order", () -> sourcePosition(source, id) >= 0);
        // The tap lands on the row's tvReceivingOrders button, not the row itself. That button
        // leads to ConfirmOrderActivity instead of the details screen.
        tapAfterGuard(row(source, sourcePosition(source, id)).itemView.findViewById(R.id.tvReceivingOrders));

        ConfirmOrderActivity confirm = next(main);
        settle(800);   // the order's stored six-part photos (none yet) arrive
        RecyclerView grid = confirm.findViewById(R.id.rvConfirmOrderList);
        // The first cell of the photo grid opens UploadMethodDialog. Its tvAlbum choice starts a
        // picker for a result.
        tapAfterGuard(row(grid, 0).itemView.findViewById(R.id.fiv));
        tapAfterGuard(dialog(confirm, UploadMethodDialog.class).requireView().findViewById(R.id.tvAlbum));
        Intent picker = shadowOf(confirm).getNextStartedActivityForResult().intent;
        // The picker's result is answered with RESULT_OK and the URI of a fresh JPEG from jpeg(),
        // as if a photo had been picked from the album.
        shadowOf(confirm).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(jpeg())));
        // Runs pending main-looper work, so the picked photo is handled before the form is filled
        // and submitted.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) confirm.findViewById(R.id.etSixOrderNo)).setText("1234567890123");
        tapAfterGuard(confirm.findViewById(R.id.tvNextStep));

        VehiclesAndDriversActivity choose = next(confirm);
        // field() reads the screen's private fields by name. All three lists must be loaded before
        // the truck-type, plate and driver pickers can offer the labels picked below.
        waitFor("truck types, trucks and drivers", () -> field(choose, "dropDownMapBean") != null
                && !((List<?>) field(choose, "dropDownAppTruckListBean")).isEmpty()
                && !((List<?>) field(choose, "dropDownAppDriverListBean")).isEmpty());
        tapAfterGuard(choose.findViewById(R.id.tvReceiveTruckType));
        // The truck-type wheel is searched for from the window's decor view. The plate and driver
        // wheels are searched for inside their own dialog fragments.
        pick(choose.getWindow().getDecorView(), "TT55");
        tapAfterGuard(choose.findViewById(R.id.tvHkPlate));
        pick(dialog(choose, SelectPlateDialog.class).requireView(), "AB1234");
        tapAfterGuard(choose.findViewById(R.id.tvHkDriverId));
        pick(dialog(choose, SelectDriverDialog.class).requireView(), "刘司机");
        tapAfterGuard(choose.findViewById(R.id.tvInLandDriverId));
        // The same driver fills both the HK and the inland slot. The only check is that the inland
        // driver shows on the single order screen.
        pick(dialog(choose, SelectDriverDialog.class).requireView(), "刘司机");
        // Only the HK plate was picked, yet the mainland plate shows 粤Z1A23港. Choosing AB1234
        // filled it in.
        assertEquals("粤Z1A23港", text(choose, R.id.tvMainlandPlate));
        tapAfterGuard(choose.findViewById(R.id.tvNextStep));

        // peekNextStartedActivity leaves the intent in the queue, so the first one that has a
        // component is still there for next(choose). Intents without a component are dropped one
        // by one.
        waitFor("the order details", () -> {
            Intent i;
            while ((i = shadowOf(choose).peekNextStartedActivity()) != null && i.getComponent() == null) {
                shadowOf(choose).getNextStartedActivity();   // the system screens asked for on the way (photo picker, permissions)
            }
            return i != null;
        });
        SingleOrderDetailsActivity single = next(choose);
        waitFor("the assigned driver", () -> text(single, R.id.tvMainlandDrivers).equals("刘司机"));
        // Reads the order's server row after taking it. It must be at status 200, belong to firm
        // F1 with truck T1, and carry the six-part number typed above.
        JsonObject taken = row("orders", id);
        assertEquals(200, taken.get("status").getAsInt());
        assertEquals("F1", taken.get("firmId").getAsString());
        assertEquals("T1", taken.get("truckId").getAsString());
        assertEquals("1234567890123", taken.get("sixOrderNo").getAsString());
        // Exactly one attachment row has this order's id as its bizId: the photo picked from the
        // album.
        assertEquals(1, rowsWhere("attachments", "bizId", id).size());

        tapAfterGuard(single.findViewById(R.id.ivLeft));
        // The back arrow starts MainActivity again. openMain adds this second controller to mains,
        // so it too is closed after the test.
        MainActivity back = openMain(single).get();
        ShimmerRecyclerView sourceAgain = back.findViewById(R.id.rvSourceGoodsList);
        waitFor("the source list", () -> sourcePosition(sourceAgain, other) >= 0);
        // The other order is found first, which shows the source list has reloaded. Only then is
        // the taken order checked to be gone from it.
        assertEquals(-1, sourcePosition(sourceAgain, id));
        tapAfterGuard(back.findViewById(R.id.rb1));
        // Order-list rows are matched by sysOrderNo rather than id, so the number is taken from
        // the server row read above.
        String sysOrderNo = taken.get("sysOrderNo").getAsString();
        waitFor("the taken order under 进行中", () -> orderPosition(orderList(back, 0), sysOrderNo) >= 0);
    }

    // ---- enterprise orders

    @Test
    public void enterpriseOrderTabsShowTheirStatusesSearchAndKeepTheCompletedStatusOnRefresh() {
        // The three orders are at statuses 200, 400 and 500. The asserts below expect 200 only
        // under 进行中, 400 only under 已完成, and 500 not under 已完成.
        String running = firmOrder(200, "");
        String done = firmOrder(400, "");
        String cancelled = firmOrder(500, "");
        ActivityController<MainActivity> controller = startAs(TestSupport.FIRM_ADMIN);
        MainActivity main = controller.get();
        tapAfterGuard(main.findViewById(R.id.rb1));
        // Page 0 of the 订单 tab is 进行中 and page 1 is 已完成. Both pages' lists are fetched from their
        // own fragments.
        RecyclerView progress = orderList(main, 0);
        RecyclerView completed = orderList(main, 1);
        waitFor("both tabs", () -> orderPosition(progress, no(running)) >= 0 && orderPosition(completed, no(done)) >= 0);
        assertEquals(-1, orderPosition(progress, no(done)));
        assertEquals(-1, orderPosition(completed, no(running)));
        assertEquals(-1, orderPosition(completed, no(cancelled)));

        ((ViewPager2) main.findViewById(R.id.viewPagerIndex)).setCurrentItem(1, false);
        // The jump to page 1 happens without animation. Laying out again then places the search
        // field and the query button before they are used.
        layout(main.getWindow().getDecorView());
        ((EditText) main.findViewById(R.id.etSysOrderNo)).setText(no(done));
        tapAfterGuard(main.findViewById(R.id.tvQuery));
        String searched = no(done);
        // Every row left must contain the searched number, which shows the list was filtered and
        // not just scrolled to the match.
        waitFor("the search result", () -> orderPosition(completed, searched) >= 0
                && orders(completed).stream().allMatch(o -> o.getSysOrderNo().contains(searched)));

        // 填车辆司机 (no HK driver yet) opens ReplaceDriverActivity for the order
        tapAfterGuard(row(completed, orderPosition(completed, searched)).itemView.findViewById(R.id.tvStart));
        // The started intent is only checked, not launched: it carries the order's id and the
        // title 填写车辆司机.
        Intent edit = shadowOf(main).getNextStartedActivity();
        assertEquals(ReplaceDriverActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(done, edit.getStringExtra("id"));
        assertEquals("填写车辆司机", edit.getStringExtra("title"));

        // meanwhile the order is cancelled: on return the completed tab refetches it with its own status and drops it
        patch(done, "status", 500);
        // Pausing and resuming the controller plays the return to the main screen. The check is
        // only that the order leaves 已完成 once its server status is 500.
        controller.pause().resume();
        waitFor("the cancelled order leaves 已完成", () -> orderPosition(completed, no(done)) < 0);
    }

    // ---- replace driver

    @Test
    public void fillingInTruckAndDriversFromTheOrderListShowsTheNewDriver() throws Exception {
        String order = firmOrder(200, "");
        ActivityController<MainActivity> controller = startAs(TestSupport.FIRM_ADMIN);
        MainActivity main = controller.get();
        tapAfterGuard(main.findViewById(R.id.rb1));
        RecyclerView progress = orderList(main, 0);
        waitFor("the order", () -> orderPosition(progress, no(order)) >= 0);
        tapAfterGuard(row(progress, orderPosition(progress, no(order))).itemView.findViewById(R.id.tvStart));
        // The screen is built from the started intent instead of through next(), so its controller
        // is kept for the pause and resume below.
        ActivityController<ReplaceDriverActivity> replaceController =
                Robolectric.buildActivity(ReplaceDriverActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        ReplaceDriverActivity replace = replaceController.get();
        // Reached from an order row, the submit button reads 确认填写.
        assertEquals("确认填写", text(replace, R.id.tvNextStep));
        waitFor("truck types, trucks and drivers", () -> field(replace, "dropDownMapBean") != null
                && !((List<?>) field(replace, "dropDownAppTruckListBean")).isEmpty()
                && !((List<?>) field(replace, "dropDownAppDriverListBean")).isEmpty());

        tapAfterGuard(replace.findViewById(R.id.tvReceiveTruckType));
        pick(replace.getWindow().getDecorView(), "TT55");
        // the HK plate list's "新增车辆" adds a vehicle
        tapAfterGuard(replace.findViewById(R.id.tvHkPlate));
        // tvSelectAddDriver in the plate dialog starts NewVehiclesActivity with "type" 0. The -1
        // default tells a missing extra apart from 0.
        tapAfterGuard(dialog(replace, SelectPlateDialog.class).requireView().findViewById(R.id.tvSelectAddDriver));
        Intent add = shadowOf(replace).getNextStartedActivity();
        assertEquals(NewVehiclesActivity.class.getName(), add.getComponent().getClassName());
        assertEquals(0, add.getIntExtra("type", -1));
        // back from it, the pick lists are fetched again and replaced
        List<?> trucks = (List<?>) field(replace, "dropDownAppTruckListBean"), drivers = (List<?>) field(replace, "dropDownAppDriverListBean");
        Object firstTruck = trucks.get(0), firstDriver = drivers.get(0);
        int truckCount = trucks.size(), driverCount = drivers.size();
        replaceController.pause().resume();
        // The != checks compare object identity, so a refetch that returns equal data still
        // counts.
        waitFor("the lists fetched again", () -> !trucks.isEmpty() && trucks.get(0) != firstTruck && !drivers.isEmpty() && drivers.get(0) != firstDriver);
        assertEquals(truckCount, trucks.size());
        assertEquals(driverCount, drivers.size());

        tapAfterGuard(replace.findViewById(R.id.tvMainlandPlate));
        // This time the mainland plate is picked on its own, from the plate dialog opened by
        // tvMainlandPlate.
        pick(dialog(replace, SelectPlateDialog.class).requireView(), "粤Z1A23港");
        tapAfterGuard(replace.findViewById(R.id.tvHkDriverId));
        pick(dialog(replace, SelectDriverDialog.class).requireView(), "刘司机");
        tapAfterGuard(replace.findViewById(R.id.tvInLandDriverId));
        // The inland driver, 黄司机, differs from the HK driver, 刘司机, so the checks below can tell
        // the two slots apart.
        pick(dialog(replace, SelectDriverDialog.class).requireView(), "黄司机");
        // the six-part number and a photo from the album go with the change
        ((EditText) replace.findViewById(R.id.etSixOrderNo)).setText("1234567890123");
        tapAfterGuard(row(replace.findViewById(R.id.rvConfirmOrderList), 0).itemView.findViewById(R.id.fiv));
        tapAfterGuard(dialog(replace, UploadMethodDialog.class).requireView().findViewById(R.id.tvAlbum));
        Intent picker = shadowOf(replace).getNextStartedActivityForResult().intent;
        // The album result is answered with a new temporary JPEG, just as on the confirm-order
        // screen.
        shadowOf(replace).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(jpeg())));
        tapAfterGuard(replace.findViewById(R.id.tvNextStep));
        // The screen finishing is taken as the sign that the save finished. The server row is read
        // only after that.
        waitFor("the change saved", () -> replace.isFinishing());
        assertEquals("黄司机", row("orders", order).get("inlandDriver").getAsString());
        assertEquals("1234567890123", row("orders", order).get("sixOrderNo").getAsString());
        // Only the first attachment for the order is read. Its bizType must be the six-part
        // attachment type from BizTypeEnum.
        assertEquals(BizTypeEnum.ORDER_SIX_ATTACHMENTS.getBizType(), rowsWhere("attachments", "bizId", order).get(0).get("bizType").getAsString());

        // back on the list the row is refetched; the single order shows the new drivers
        controller.pause().resume();
        // After resume the list row must show 刘司机 as the HK driver, which shows that the row was
        // refetched from the server.
        waitFor("the refreshed row", () -> "刘司机".equals(orders(progress).get(orderPosition(progress, no(order))).getHkDriver()));
        Intent open = new Intent(main, SingleOrderDetailsActivity.class).putExtra("id", order);
        // The single order screen is opened directly with the order id, not through the list, and
        // must show both new drivers.
        SingleOrderDetailsActivity single = Robolectric.buildActivity(SingleOrderDetailsActivity.class, open).setup().get();
        waitFor("the new drivers", () -> text(single, R.id.tvMainlandDrivers).equals("黄司机") && text(single, R.id.tvHkDrivers).equals("刘司机"));
    }

    // ---- vehicles

    @Test
    public void vehiclesAreListedSearchedAddedWithPhotoAndGetDriversBoundAndUnbound() throws Exception {
        MainActivity main = startAs(TestSupport.FIRM_ADMIN).get();
        tapAfterGuard(main.findViewById(R.id.rb2));
        // rb2 switches to the tab that holds llVehicleManagement, which opens the vehicle list.
        tapAfterGuard(main.findViewById(R.id.llVehicleManagement));
        VehiclesManagementActivity vehicles = next(main);
        ShimmerRecyclerView list = vehicles.findViewById(R.id.rvEnterpriseVehicles);
        waitFor("the firm's trucks", () -> truckPosition(list, "粤Z1A23港") >= 0 && truckPosition(list, "粤Z2B45港") >= 0);
        ((EditText) vehicles.findViewById(R.id.etVehiclesNumber)).setText("粤Z2B");
        tapAfterGuard(vehicles.findViewById(R.id.tvVehiclesQuery));
        waitFor("the searched truck", () -> trucks(list).size() == 1 && truckPosition(list, "粤Z2B45港") == 0);

        // add: an empty HK plate has its own message
        tapAfterGuard(vehicles.findViewById(R.id.cvAddVehicle));
        NewVehiclesActivity add = next(vehicles);
        // 10000 plus nextInt(90000) lies between 10000 and 99999, so the plate always has five
        // digits. For example, a draw of 2345 gives 粤Z12345港.
        String plate = "粤Z" + (10000 + RANDOM.nextInt(90000)) + "港";
        ((EditText) add.findViewById(R.id.etPlateNumber)).setText(plate);
        tapAfterGuard(add.findViewById(R.id.tvSaveNewVehicle));
        // Saving with only the mainland plate filled shows 请填写香港车牌. The message is read from the
        // visible texts in the window.
        assertTrue(visibleTexts(add.getWindow().getDecorView()).contains("请填写香港车牌"));
        // 1000 plus nextInt(9000) gives four digits, for example HK1000 for a draw of 0.
        String hkPlate = "HK" + (1000 + RANDOM.nextInt(9000));
        ((EditText) add.findViewById(R.id.etHkPlateNumber)).setText(hkPlate);
        // The truck types must be loaded before tvTruckType's picker can offer TT55.
        waitFor("truck types", () -> field(add, "dropDownMapBean") != null);
        tapAfterGuard(add.findViewById(R.id.tvTruckType));
        pick(add.getWindow().getDecorView(), "TT55");
        ((EditText) add.findViewById(R.id.etCustomsNo)).setText("C9001");
        ((EditText) add.findViewById(R.id.etWeight)).setText("5000");
        add.findViewById(R.id.rb_w1).performClick();
        add.findViewById(R.id.rb_gs1).performClick();
        // the travel licence photo from the camera screen
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        tapAfterGuard(add.findViewById(R.id.tvIdPhoto));
        Intent camera = shadowOf(add).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());
        // CameraActivity never runs. Its static callback is called directly with a JPEG path, as
        // if a picture had been taken.
        CameraActivity.getMCallBack().onSuccess(jpeg().getAbsolutePath());
        tapAfterGuard(add.findViewById(R.id.tvSaveNewVehicle));
        waitFor("the truck saved", () -> add.isFinishing());
        // The new truck is found by its random plate. Its id is the bizId of the one
        // travel-licence attachment.
        JsonObject truck = firstWhere("trucks", "plateNumber", plate);
        assertEquals(hkPlate, truck.get("hkPlateNumber").getAsString());
        assertEquals("TT55", truck.get("truckType").getAsString());
        assertEquals(1, rowsWhere("attachments", "bizId", truck.get("id").getAsString()).size());

        // details of the new truck, then bind 黄司机 and unbind him again
        ((EditText) vehicles.findViewById(R.id.etVehiclesNumber)).setText(plate);
        tapAfterGuard(vehicles.findViewById(R.id.tvVehiclesQuery));
        // Searching by the full plate must put the new truck at position 0 before its row is
        // tapped.
        waitFor("the new truck", () -> truckPosition(list, plate) == 0);
        tapAfterGuard(row(list, 0).itemView);
        VehiclesDetailsActivity details = next(vehicles);
        waitFor("the truck's details", () -> text(details, R.id.tvHkPlateNumber).equals(hkPlate));
        assertEquals("有", text(details, R.id.tvElectronicLock));
        // At least two drivers must be in the details' list before the association dialogs open,
        // so the chooser has a second row to rebind to.
        waitFor("the firm's drivers", () -> ((List<?>) field(details, "listDriverRelationByTruckIdBean")).size() >= 2);
        tapAfterGuard(details.findViewById(R.id.tvRight));
        // tvRight opens AssociatedDriverDialog, and its tvAssociation opens the chooser.
        tapAfterGuard(dialog(details, AssociatedDriverDialog.class).requireView().findViewById(R.id.tvAssociation));
        View chooser = dialog(details, SelectAssociatedDriverDialog.class).requireView();
        RecyclerView drivers = chooser.findViewById(R.id.rvDriverList);
        // The chooser's RecyclerView is laid out so its children exist. Only the rows laid out
        // this way are walked.
        layout(drivers);
        for (int i = 0; i < drivers.getChildCount(); i++) {
            View r = drivers.getChildAt(i);
            if (((TextView) r.findViewById(R.id.tvName)).getText().toString().equals("黄司机")) {
                CheckBox box = r.findViewById(R.id.cbAssociated);
                box.setChecked(true);
                // the row reused for another driver shows that driver's box, and back again his
                CommonViewHolder holder = (CommonViewHolder) drivers.getChildViewHolder(r);
                int at = holder.getAdapterPosition();
                ((CommonAdapter<?>) drivers.getAdapter()).bindViewHolder(holder, at == 0 ? 1 : 0);
                assertFalse(box.isChecked());
                ((CommonAdapter<?>) drivers.getAdapter()).bindViewHolder(holder, at);
                assertTrue(box.isChecked());
            }
        }
        tapAfterGuard(chooser.findViewById(R.id.tvDetermine));
        // Confirming saves exactly one relation row for the new truck's id.
        waitFor("the relation", () -> rowsWhere("relations", "truckId", truck.get("id").getAsString()).size() == 1);

        tapAfterGuard(details.findViewById(R.id.llAssociatedDriver));
        VehicleAssociatedDriverActivity bound = next(details);
        ShimmerRecyclerView boundList = bound.findViewById(R.id.rvEnterpriseVehiclesDriver);
        // The truck's driver list must hold exactly one entry, the driver just bound.
        waitFor("the truck's driver", () -> ((CommonAdapter<?>) boundList.getActualAdapter()).mdatas.size() == 1);
        assertEquals("黄司机", ((ListAppDriverBean) ((CommonAdapter<?>) boundList.getActualAdapter()).mdatas.get(0)).getName());
        tapAfterGuard(row(boundList, 0).itemView.findViewById(R.id.tvUnbind));
        // Unbinding goes through UnbindDialog's tvToComplete. The list must then empty and the
        // truck have no relation rows left.
        tapAfterGuard(dialog(bound, UnbindDialog.class).requireView().findViewById(R.id.tvToComplete));
        waitFor("the driver unbound", () -> ((CommonAdapter<?>) boundList.getActualAdapter()).mdatas.isEmpty());
        assertTrue(rowsWhere("relations", "truckId", truck.get("id").getAsString()).isEmpty());
    }

    // ---- drivers

    @Test
    public void driversAreListedSearchedAddedCheckedEditedAndUnboundFromTheirTruck() {
        MainActivity main = startAs(TestSupport.FIRM_ADMIN).get();
        tapAfterGuard(main.findViewById(R.id.rb2));
        tapAfterGuard(main.findViewById(R.id.llDriverManagement));
        DriverManagementActivity drivers = next(main);
        ShimmerRecyclerView list = drivers.findViewById(R.id.rvEnterpriseDriver);
        waitFor("the firm's drivers", () -> driverPosition(list, "刘司机") >= 0);
        // The row of 刘司机 shows 1辆 as the number of trucks bound to the driver.
        assertEquals("1辆", ((TextView) row(list, driverPosition(list, "刘司机")).itemView.findViewById(R.id.tvRelationTruckNumber)).getText().toString());
        ((EditText) drivers.findViewById(R.id.etDriverPhone)).setText("13800000007");
        // Searching by the phone 13800000007 must leave exactly one row, 黄司机.
        tapAfterGuard(drivers.findViewById(R.id.tvDriverQuery));
        waitFor("the searched driver", () -> ((CommonAdapter<?>) list.getActualAdapter()).mdatas.size() == 1 && driverPosition(list, "黄司机") == 0);

        // add: a member with roles is shown with them; a user without roles gets the server's message; a new phone is added
        tapAfterGuard(drivers.findViewById(R.id.cvAddDriver));
        AddDriverActivity add = next(drivers);
        // A phone that belongs to a member who already has roles brings up MemberRoleExistsDialog,
        // which shows that phone in tvPhone.
        addDriver(add, "周会计", TestSupport.FIRM_FINANCE);
        View roles = waitForDialog(add, MemberRoleExistsDialog.class).requireView();
        assertEquals(TestSupport.FIRM_FINANCE, ((TextView) roles.findViewById(R.id.tvPhone)).getText().toString());
        // Cancelling closes the dialog, so the same form is filled again for the next attempt.
        tapAfterGuard(roles.findViewById(R.id.tvCancellation));
        // A phone already registered as a driver brings up AddDricerDialog with the server's
        // linking message.
        addDriver(add, "张师傅", TestSupport.DRIVER);
        waitForDialog(add, AddDricerDialog.class);
        assertTrue(visibleTexts(dialog(add, AddDricerDialog.class).requireView()).contains("该手机号已注册账号，添加后将关联该账号"));
        // "139" plus a number between 10000000 and 99999999 always gives 11 digits. For example, a
        // draw of 0 gives 13910000000.
        String phone = "139" + (10000000 + RANDOM.nextInt(90000000));
        addDriver(add, "新司机", phone);
        waitFor("the driver added", () -> add.isFinishing());
        // The new row is read here because its id is needed later for bind and for the relations
        // check.
        JsonObject added = firstWhere("drivers", "phone", phone);

        // details, edit, and the driver's trucks with unbinding
        ((EditText) drivers.findViewById(R.id.etDriverPhone)).setText(phone);
        tapAfterGuard(drivers.findViewById(R.id.tvDriverQuery));
        waitFor("the new driver", () -> driverPosition(list, "新司机") == 0);
        tapAfterGuard(row(list, 0).itemView);
        DriverDetailsActivity details = next(drivers);
        waitFor("the driver's details", () -> text(details, R.id.tvLoginPhone).equals(phone));
        // The details show the login phone and 启用 as the account status of the new driver.
        assertEquals("启用", text(details, R.id.tvAccountStatus));
        tapAfterGuard(details.findViewById(R.id.tvRight));
        EditDriverActivity edit = next(details);
        waitFor("the form", () -> text(edit, R.id.etName).equals("新司机"));
        ((EditText) edit.findViewById(R.id.etName)).setText("新司机甲");
        tapAfterGuard(edit.findViewById(R.id.tvSaveDriverInformation));
        waitFor("the edit saved", () -> edit.isFinishing());
        // After the save the server row reached by the phone must carry the new name 新司机甲.
        assertEquals("新司机甲", firstWhere("drivers", "phone", phone).get("name").getAsString());

        // The new driver is bound to truck T2 through the view model directly, not through the UI.
        // The truck list below then expects 粤Z2B45港 as its only row.
        bind(added.get("id").getAsString(), "T2");
        tapAfterGuard(details.findViewById(R.id.tvAssociatedVehicles));
        DriverAssociatedVehicleActivity trucks = next(details);
        ShimmerRecyclerView truckList = trucks.findViewById(R.id.rvDriverVehicles);
        waitFor("the driver's truck", () -> truckPosition(truckList, "粤Z2B45港") == 0);
        tapAfterGuard(row(truckList, 0).itemView.findViewById(R.id.tvUnbind));
        tapAfterGuard(dialog(trucks, UnbindDialog.class).requireView().findViewById(R.id.tvToComplete));
        // After confirming in UnbindDialog the driver's truck list empties, and the server keeps
        // no relation row with this driver's id.
        waitFor("the truck unbound", () -> ((CommonAdapter<?>) truckList.getActualAdapter()).mdatas.isEmpty());
        assertTrue(rowsWhere("relations", "driverId", added.get("id").getAsString()).isEmpty());
    }

    /** The firm's driver edits their own profile from 我的 (EnterpriseMineFragment → EditDriverActivity with their user code). */
    @Test
    public void firmDriverOpensOwnDriverProfileFromEnterpriseMine() {
        // Logs in as the firm's driver, not the admin. rb4 leads to the tab that holds
        // conMyProfile.
        MainActivity main = startAs(TestSupport.FIRM_DRIVER).get();
        tapAfterGuard(main.findViewById(R.id.rb4));
        tapAfterGuard(main.findViewById(R.id.conMyProfile));
        Intent i;
        // Started intents without a component are dropped, so next(main) gets the
        // EditDriverActivity intent.
        while ((i = shadowOf(main).peekNextStartedActivity()) != null && i.getComponent() == null) {
            shadowOf(main).getNextStartedActivity();   // the permission screen asked for at start
        }
        EditDriverActivity edit = next(main);
        // The profile screen is opened with the user code EM006 in "intId" and loads 刘司机 into the
        // name field.
        assertEquals("EM006", edit.getIntent().getStringExtra("intId"));
        waitFor("the driver's own details", () -> text(edit, R.id.etName).equals("刘司机"));
    }

    // ---- helpers

    /** The app as a person opens it: agreement accepted, the account logged in, WelcomeActivity → MainActivity. */
    private ActivityController<MainActivity> startAs(String phone) {
        // an installed app whose privacy agreement was accepted starts its SDKs in MyApplication.onCreate
        SpUtils.INSTANCE.setPrivacyPolicy(true);
        ((com.sz.taizhou.sj.base.MyApplication) RuntimeEnvironment.getApplication()).initSdk();
        // Logs in before WelcomeActivity starts, so the welcome screen goes on to MainActivity.
        login(phone);
        // The user id is read from the server so closeMainScreens can wait on this user's sockets.
        userId = firstWhere("users", "phone", phone).get("id").getAsString();
        // WelcomeActivity is built and set up only to record the MainActivity intent it starts.
        // Its own screens are not driven any further.
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Pending main-looper work runs, so the start of MainActivity is recorded before openMain
        // reads it.
        shadowOf(Looper.getMainLooper()).idle();
        ActivityController<MainActivity> controller = openMain(welcome);
        // The decor view is laid out so the tab buttons can be tapped.
        layout(controller.get().getWindow().getDecorView());
        return controller;
    }

    /** The main screen the activity opened, with its tabs, kept to be closed after the test. */
    private ActivityController<MainActivity> openMain(Activity from) {
        // The next started intent must target MainActivity. Any other intent fails here instead of
        // later.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        // The controller is added to mains before the wait, so even if the wait fails the screen
        // is still closed after the test.
        mains.add(controller);
        MainActivity main = controller.get();
        // The tabs come after getUser answers.
        waitFor("the enterprise tabs", () -> ((ViewGroup) main.findViewById(R.id.home_container)).getChildCount() > 0);
        return controller;
    }

    /**
     * Lays out root first. Returns null both for an absent view and for one that is not shown, so
     * a condition can poll on visibility.
     */
    private static View find(View root, int id) {
        layout(root);
        View v = root.findViewById(id);
        return v != null && v.isShown() ? v : null;
    }

    /** The dialog of this class that is showing (the app shows most under the tag "TAG"). */
    @SuppressWarnings("unchecked")
    private static <T extends DialogFragment> T dialog(FragmentActivity activity, Class<T> type) {
        // Pending main-looper work runs first, so fragment transactions from the tap that opened
        // the dialog are applied.
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> all = activity.getSupportFragmentManager().getFragments();
        // The list is walked from its end, so the most recently added matching fragment with a
        // view wins. This matters when an earlier dialog of the same class is still listed.
        for (int i = all.size() - 1; i >= 0; i--) {
            if (type.isInstance(all.get(i)) && all.get(i).getView() != null) {
                return (T) all.get(i);
            }
        }
        // When nothing matches, the failure names the dialog class.
        throw new AssertionError("no " + type.getSimpleName() + " showing");
    }

    /**
     * Polls for a matching fragment that has a view, for dialogs that open only after a server
     * answer. dialog() then returns the latest match.
     */
    private static <T extends DialogFragment> T waitForDialog(FragmentActivity activity, Class<T> type) {
        waitFor(type.getSimpleName(), () -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) {
                    return true;
                }
            }
            return false;
        });
        return dialog(activity, type);
    }

    /** Turns the picker's wheel to the label and presses its 确定. */
    private static void pick(View root, String label) {
        List<NumberPicker> wheels = new ArrayList<>();
        // Collects every shown NumberPicker under root, depth first. The last one collected is
        // taken as the active wheel.
        collectWheels(root, wheels);
        assertFalse("no picker showing", wheels.isEmpty());
        NumberPicker wheel = wheels.get(wheels.size() - 1);
        String[] labels = wheel.getDisplayedValues();
        int index = -1;
        // The loop runs to the end, so the last label equal to the text is chosen if a label
        // appears twice.
        for (int i = 0; i < labels.length; i++) {
            if (labels[i].equals(label)) {
                index = i;
            }
        }
        assertTrue(label + " not offered", index >= 0);
        // setValue gets the array index, which picks the right label only when the wheel's minimum
        // value is 0.
        wheel.setValue(index);
        // The wheel's grandparent is taken as the picker's content, and 确定 is searched for only
        // inside it.
        View content = (View) wheel.getParent().getParent();
        View submit = null;
        for (View v : descendants(content)) {
            // The last TextView whose text is exactly 确定 becomes the submit view.
            if (v instanceof TextView && ((TextView) v).getText().toString().equals("确定")) {
                submit = v;
            }
        }
        tapAfterGuard(submit);
    }

    private static void collectWheels(View v, List<NumberPicker> out) {
        // A wheel's own children are not walked. isShown is false if the wheel or any ancestor is
        // hidden, so hidden pickers are skipped.
        if (v instanceof NumberPicker && v.isShown()) {
            out.add((NumberPicker) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collectWheels(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /**
     * Returns v itself followed by all its descendants, in pre-order.
     */
    private static List<View> descendants(View v) {
        List<View> out = new ArrayList<>();
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(descendants(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }

    private static int sourcePosition(ShimmerRecyclerView list, String id) {
        RecyclerView.Adapter<?> a = list.getActualAdapter();
        // Returns -1 while the list has no CommonAdapter yet, so waits can call this before the
        // data arrives.
        if (!(a instanceof CommonAdapter)) {
            return -1;
        }
        List<?> data = ((CommonAdapter<?>) a).mdatas;
        for (int i = 0; i < data.size(); i++) {
            // Each item is cast to FleetOrderPageRecordsBean, so this fits only the source-goods
            // list.
            if (((FleetOrderPageRecordsBean) data.get(i)).getId().equals(id)) {
                return i;
            }
        }
        return -1;
    }

    @SuppressWarnings("unchecked")
    private static List<ListAppTruckBean> trucks(ShimmerRecyclerView list) {
        // The cast is unchecked and assumes the actual adapter is a CommonAdapter holding truck
        // beans.
        return (List<ListAppTruckBean>) ((CommonAdapter<?>) list.getActualAdapter()).mdatas;
    }

    private static int truckPosition(ShimmerRecyclerView list, String plate) {
        List<ListAppTruckBean> data = trucks(list);
        for (int i = 0; i < data.size(); i++) {
            // The plate is the receiver of equals, so a truck with no plate number does not throw.
            if (plate.equals(data.get(i).getPlateNumber())) {
                return i;
            }
        }
        return -1;
    }

    private static int driverPosition(ShimmerRecyclerView list, String name) {
        List<?> data = ((CommonAdapter<?>) list.getActualAdapter()).mdatas;
        for (int i = 0; i < data.size(); i++) {
            // As with trucks, the searched name is the receiver of equals, so an item without a
            // name is skipped.
            if (name.equals(((ListAppDriverBean) data.get(i)).getName())) {
                return i;
            }
        }
        return -1;
    }

    /** The order list of the 订单 tab's page (0 进行中, 1 已完成). */
    private static RecyclerView orderList(MainActivity main, int page) {
        // Waits for the 订单 tab's fragment, then lays out the window so its pager creates the page
        // fragments.
        waitFor("the 订单 tab", () -> ordersFragment(main) != null);
        layout(main.getWindow().getDecorView());
        Fragment orders = ordersFragment(main);
        // ViewPager2's fragment adapter tags each page "f" plus its item id, which is the position
        // unless the adapter changes it. So page 1 is "f1".
        Fragment pageFragment = orders.getChildFragmentManager().findFragmentByTag("f" + page);
        assertNotNull("no page " + page, pageFragment);
        return pageFragment.requireView().findViewById(R.id.rv_order_list);
    }

    private static Fragment ordersFragment(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Matched by simple class name, so the fragment's class is not needed here.
            if (f.getClass().getSimpleName().equals("EnterpriseOrdersFragment")) {
                return f;
            }
        }
        return null;
    }

    private static List<ListDriverAppOrderPageRecordsBean> orders(RecyclerView list) {
        // The list is cast to ShimmerRecyclerView. When the actual adapter is not yet an
        // OrderAdapter, an empty list comes back, so lookups give -1.
        RecyclerView.Adapter<?> a = ((ShimmerRecyclerView) list).getActualAdapter();
        return a instanceof OrderAdapter ? ((OrderAdapter) a).mdatas : new ArrayList<>();
    }

    private static int orderPosition(RecyclerView list, String sysOrderNo) {
        List<ListDriverAppOrderPageRecordsBean> data = orders(list);
        // Also guards against an adapter whose mdatas is still null.
        for (int i = 0; data != null && i < data.size(); i++) {
            if (sysOrderNo.equals(data.get(i).getSysOrderNo())) {
                return i;
            }
        }
        return -1;
    }

    private static void addDriver(AddDriverActivity add, String name, String phone) {
        ((EditText) add.findViewById(R.id.etDriverName)).setText(name);
        ((EditText) add.findViewById(R.id.etDriverPhone)).setText(phone);
        // Each call overwrites both fields before tapping save, so the same screen serves the
        // three attempts in a row.
        tapAfterGuard(add.findViewById(R.id.tvSaveAddDriver));
    }

    /** A fleet order published to the firms (open, status 100). */
    private static String publishFleet() {
        JsonObject o = new JsonObject();
        o.addProperty("truckType", "5.5吨");
        o.addProperty("amount", "1600.00");
        o.addProperty("driverCurrency", "HKD");
        o.addProperty("driverCurrencyPrefix", "HK$");
        o.addProperty("goodsName", "电子配件");
        o.addProperty("loadingTimeBegin", "2030-01-02 09:00:00");
        // Returns the id the server gives the published fleet order. Tests use it for rows and for
        // server lookups.
        return server().publish("fleet", o);
    }

    /** One of the firm's orders in the given status, driven by the firm's driver. */
    private static String firmOrder(int status, String hkDriver) {
        // Publishes a fleet order, then patches it into the firm's order at the given status, for
        // example 400 for the 已完成 tab.
        String id = publishFleet();
        JsonObject set = new JsonObject();
        set.addProperty("status", status);
        set.addProperty("firmId", "F1");
        set.addProperty("supplierId", "S3");
        set.addProperty("driverUserId", "U6");
        set.addProperty("inlandDriver", "刘司机");
        set.addProperty("hkDriver", hkDriver);
        // The status, firm F1, supplier S3, driver user U6 and both drivers are sent together in
        // one patch request.
        patch(id, set);
        return id;
    }

    private static void patch(String id, String key, int value) {
        JsonObject set = new JsonObject();
        set.addProperty(key, value);
        // Sends a single key, for example "status" 500, to mark an order as cancelled.
        patch(id, set);
    }

    private static void patch(String id, JsonObject set) {
        JsonObject body = new JsonObject();
        body.addProperty("table", "orders");
        body.addProperty("id", id);
        body.add("set", set);
        // Posts {table, id, set} to the server's admin/patch path.
        Request request = new Request.Builder().url(server().baseUrl() + "admin/patch")
                .post(RequestBody.create(body.toString(), MediaType.get("application/json"))).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // The response body is the assertion message, so a refused patch shows the server's
            // reason.
            assertTrue(response.body().string(), response.isSuccessful());
        } catch (java.io.IOException e) {
            // An I/O failure is wrapped in an AssertionError, so the test fails at this point.
            throw new AssertionError(e);
        }
    }

    /** A truck bound to the driver as the truck's 关联司机 list does it (appSaveBatchDriverTruck). */
    private static void bind(String driverId, String truckId) {
        // Builds a request holding a single driver-truck pair.
        com.sz.taizhou.sj.bean.AppUploadSaveBatchDriverTruckBean bean = new com.sz.taizhou.sj.bean.AppUploadSaveBatchDriverTruckBean();
        com.sz.taizhou.sj.bean.AppUploadSaveBatchDriverTruckBean.AppUploadSaveBatchDriverTruckListBean one =
                new com.sz.taizhou.sj.bean.AppUploadSaveBatchDriverTruckBean.AppUploadSaveBatchDriverTruckListBean();
        one.setDriverId(driverId);
        one.setTruckId(truckId);
        ArrayList<com.sz.taizhou.sj.bean.AppUploadSaveBatchDriverTruckBean.AppUploadSaveBatchDriverTruckListBean> l = new ArrayList<>();
        l.add(one);
        bean.setList(l);
        // The view model call is awaited and must answer with code "0".
        assertEquals("0", TestSupport.await(new com.sz.taizhou.sj.vm.VehicleRelatedViewModel().appSaveBatchDriverTruck(bean)).getCode());
    }

    private static String no(String orderId) {
        // Orders are listed by sysOrderNo, so this turns a server id into the number the lists
        // show.
        return row("orders", orderId).get("sysOrderNo").getAsString();
    }

    private static JsonObject firstWhere(String table, String key, String value) {
        List<JsonObject> l = rowsWhere(table, key, value);
        // Fails with the table, key and value when nothing matches. Otherwise the first matching
        // row is returned.
        assertFalse("no " + table + " row with " + key + "=" + value, l.isEmpty());
        return l.get(0);
    }

    private static List<JsonObject> rowsWhere(String table, String key, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : server().table(table)) {
            JsonObject o = e.getAsJsonObject();
            // Rows without the key or with a JSON null are skipped. getAsString turns a number
            // into its text, so 200 matches "200".
            if (o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsString().equals(value)) {
                out.add(o);
            }
        }
        return out;
    }

    private static File jpeg() throws java.io.IOException {
        // Each call writes a new temporary file: an 8 by 8 bitmap compressed to JPEG at quality
        // 80.
        File f = File.createTempFile("photo", ".jpg");
        Bitmap b = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        return f;
    }
}
