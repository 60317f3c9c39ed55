/*
 * Drives the app end to end under Robolectric. Each test logs in an account, starts at
 * WelcomeActivity, and taps through billing, bill export, member management and route quotation
 * screens. Test data reaches the test server either through the app's own view models, awaited
 * with TestSupport.await, or through a direct admin/patch HTTP call. Outcomes are checked on
 * screen and again by reading the server's JSON tables. Picker wheels are driven by the wheels,
 * turn and submit helpers. Each for-result screen is answered by deliver, which needs both the
 * request intent captured at launch and a child that has already finished.
 */
package com.sz.taizhou.sj.jobs;

import static com.sz.taizhou.sj.TestSupport.field;
import static com.sz.taizhou.sj.TestSupport.layout;
import static com.sz.taizhou.sj.TestSupport.row;
import static com.sz.taizhou.sj.TestSupport.tapAfterGuard;
import static com.sz.taizhou.sj.TestSupport.text;
import static com.sz.taizhou.sj.TestSupport.login;
import static com.sz.taizhou.sj.TestSupport.next;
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
import android.net.Uri;
import android.os.Environment;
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

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sz.taizhou.sj.MainActivity;
import com.sz.taizhou.sj.R;
import com.sz.taizhou.sj.TestSupport;
import com.sz.taizhou.sj.WelcomeActivity;
import com.sz.taizhou.sj.adapter.BillOrderAdapter;
import com.sz.taizhou.sj.adapter.MemberManagementAdapter;
import com.sz.taizhou.sj.adapter.RouteQuotationAdapter;
import com.sz.taizhou.sj.base.ApiBaseResponse;
import com.sz.taizhou.sj.base.CommonAdapter;
import com.sz.taizhou.sj.bean.AddToAppFleetUploadBean;
import com.sz.taizhou.sj.bean.ListByFirmIdBean;
import com.sz.taizhou.sj.bean.ListToAppFleetBean;
import com.sz.taizhou.sj.bill.BillActivity;
import com.sz.taizhou.sj.dialog.AddRoleDialog;
import com.sz.taizhou.sj.dialog.ConfirmDeleteRoleDialog;
import com.sz.taizhou.sj.dialog.ConfirmSettlementDialog;
import com.sz.taizhou.sj.dialog.SelectRoleDialog;
import com.sz.taizhou.sj.dialog.SettlementMonthDialog;
import com.sz.taizhou.sj.dialog.SuccessfullySavedDialog;
import com.sz.taizhou.sj.management.AddMembersActivity;
import com.sz.taizhou.sj.management.MemberManagementActivity;
import com.sz.taizhou.sj.orderdetails.ExpenseDetailsActivity;
import com.sz.taizhou.sj.route.AddRouteActivity;
import com.sz.taizhou.sj.route.BatchImportActivity;
import com.sz.taizhou.sj.route.RouteDetailsActivity;
import com.sz.taizhou.sj.route.RouteQuotationActivity;
import com.sz.taizhou.sj.route.VehicleQuotationActivity;
import com.sz.taizhou.sj.utils.SpUtils;
import com.sz.taizhou.sj.vm.BillViewModel;
import com.sz.taizhou.sj.vm.RouteViewModel;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Billing, export, members, route quotations, adding a route quote — each from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class BillingJobsTest {

    // ---- billing

    @Test
    public void billingTabFiltersByMonthAndTruckTypeAndSettlesTickedOrders() {
        // Two March orders with different truck types and amounts. The month filter should keep
        // both (1000.00 + 500.00 = 1500.00 unsettled), and the truck-type filter should keep only
        // one.
        String ton = fleetOrder("2024-03-05 10:00", "5.5吨", "1000.00");
        String chest = fleetOrder("2024-03-06 10:00", "8吨", "500.00");
        // The finance account lands on the bill tab straight away, so this test needs no trip
        // through the Mine tab.
        MainActivity main = startAs(TestSupport.FIRM_FINANCE);   // finance only: 账单 is the first tab
        // The totals label only gets its prefix once the bill data has arrived, so waiting on it
        // avoids reading an empty list.
        waitFor("bill totals", () -> text(main, R.id.tvOrderNum).startsWith("总订单数："));

        // Choosing 2024 and 3 on the wheels and pressing submit sets the label to "2024-03", as
        // asserted below.
        tapAfterGuard(main.findViewById(R.id.tvMonthSelection));
        pickDate(main.findViewById(android.R.id.content), 2024, 3);
        RecyclerView list = main.findViewById(R.id.rvOrderBill);
        BillOrderAdapter bill = (BillOrderAdapter) list.getAdapter();
        assertEquals("2024-03", text(main, R.id.tvMonthSelection));
        // Rows are matched by order id rather than by position, because nothing fixes their order.
        // A size of 2 means only these two orders show for the month.
        waitFor("the March orders", () -> bill.mdatas.size() == 2 && position(bill, ton) >= 0 && position(bill, chest) >= 0);
        // The unsettled amount sums both orders: 1000.00 + 500.00 gives HK$1500.00, using the HK$
        // prefix set on each seeded order.
        assertEquals("HK$1500.00", text(main, R.id.tvAmountSettled));

        tapAfterGuard(main.findViewById(R.id.tvVehicleModel));
        // The test expects 柜车 to keep only the 8吨 order, so the single remaining row must be the
        // chest order.
        pickOption(main.findViewById(android.R.id.content), "柜车");
        waitFor("container trucks only", () -> bill.mdatas.size() == 1 && bill.mdatas.get(0).getOrderId().equals(chest));
        tapAfterGuard(main.findViewById(R.id.tvVehicleModel));
        // Resetting the filter to 全部 brings both rows back, which the settlement step below needs
        // to find the ton order's row.
        pickOption(main.findViewById(android.R.id.content), "全部");
        waitFor("all trucks again", () -> bill.mdatas.size() == 2);

        // Outside settlement mode, tapping a row opens ExpenseDetailsActivity with the order id
        // under the extra "id". The intent is only recorded by the shadow, so the main screen
        // stays in front for the next steps.
        tapAfterGuard(row(list, position(bill, ton)).itemView);
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(ExpenseDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(ton, details.getStringExtra("id"));

        // Settlement mode shows a checkbox on each row. Only the 1000.00 order is ticked, so it
        // moves to the settled total (HK$1000.00) and the 500.00 order stays unsettled
        // (HK$500.00).
        tapAfterGuard(main.findViewById(R.id.tvOrderSettlementButton));
        tapAfterGuard(row(list, position(bill, ton)).itemView.findViewById(R.id.cbChecbox));
        tapAfterGuard(main.findViewById(R.id.tvOrderConfirmButton));
        // The confirmation dialog sits in the billing fragment's child fragment manager, not the
        // activity's, so fragmentOf first finds the fragment whose view holds the list.
        Fragment billing = fragmentOf(main, list);
        ConfirmSettlementDialog confirm = (ConfirmSettlementDialog) billing.getChildFragmentManager().findFragmentByTag("TAG");
        tapAfterGuard(confirm.requireView().findViewById(R.id.tvToComplete));
        waitFor("settled total", () -> text(main, R.id.tvSettledAmount).equals("HK$1000.00"));
        assertEquals("HK$500.00", text(main, R.id.tvAmountSettled));
        // On the server, the ticked order gets the month as its settlementPeriod, and the unticked
        // one has no such field at all.
        assertEquals("2024-03", row("orders", ton).get("settlementPeriod").getAsString());
        assertFalse(row("orders", chest).has("settlementPeriod"));
    }

    // ---- export the bill

    @Test
    public void exportSavesTheMonthsBillToDocumentsAndSharesItThroughTheFileProvider() throws Exception {
        // One April order is sent through BillViewModel.generateFirmSettlement for 2024-04 and
        // awaited until the server answers code "0", so the month has a settlement to export.
        String order = fleetOrder("2024-04-02 09:00", "5.5吨", "700.00");
        MainActivity main = startAs(TestSupport.FIRM_ADMIN);
        assertEquals("0", TestSupport.await(new BillViewModel().generateFirmSettlement("2024-04",
                new ArrayList<>(Arrays.asList(order)))).getCode());
        // The three media read permissions are granted before the export is tried, so a check for
        // them during saving finds them held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).mkdirs();   // the device has it

        openFromMine(main, R.id.conBill);
        BillActivity bill = next(main);
        // The toolbar's right button opens SettlementMonthDialog, which is then found under "TAG"
        // in the EnterpriseBillingFragment's child fragment manager.
        tapAfterGuard(bill.findViewById(R.id.tvToolbarRight));
        Fragment billing = bill.getSupportFragmentManager().findFragmentByTag("EnterpriseBillingFragment");
        SettlementMonthDialog months = (SettlementMonthDialog) billing.getChildFragmentManager().findFragmentByTag("TAG");
        // pickDateChange only turns the year and month wheels and does not press submit; the
        // dialog's own save and share buttons then act on the chosen month.
        pickDateChange(months.requireView().findViewById(R.id.rlShare), 2024, 4);
        tapAfterGuard(months.requireView().findViewById(R.id.tvSaveLocal));
        // The expected file name carries the chosen month 4 as "04 月".
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "粤港车结算单-04 月.xls");
        waitFor("the saved bill", saved::exists);
        String sysOrderNo = row("orders", order).get("sysOrderNo").getAsString();
        // The saved file is read as UTF-8 and searched for the order's sysOrderNo. read returns ""
        // on an I/O error, so the wait keeps polling while the file is still being written instead
        // of failing.
        waitFor("the bill's rows", () -> read(saved).contains(sysOrderNo));

        // The dialog is opened again and looked up by tag once more rather than through the
        // earlier reference, so the share step works on the instance showing now.
        tapAfterGuard(bill.findViewById(R.id.tvToolbarRight));
        months = (SettlementMonthDialog) billing.getChildFragmentManager().findFragmentByTag("TAG");
        pickDateChange(months.requireView().findViewById(R.id.rlShare), 2024, 4);
        tapAfterGuard(months.requireView().findViewById(R.id.tvShareBilling));
        ShadowActivity shadow = shadowOf(bill);
        List<Intent> started = new ArrayList<>();
        // Each poll drains every started intent into the list, since the chooser need not be the
        // first one started. Intents drained on an earlier poll would be lost if they were not
        // kept.
        waitFor("the share chooser", () -> {
            for (Intent i = shadow.getNextStartedActivity(); i != null; i = shadow.getNextStartedActivity()) {
                started.add(i);
            }
            return started.stream().anyMatch(i -> Intent.ACTION_CHOOSER.equals(i.getAction()));
        });
        Intent chooser = started.stream().filter(i -> Intent.ACTION_CHOOSER.equals(i.getAction())).findFirst().get();
        // The chooser wraps the real send intent in EXTRA_INTENT, whose EXTRA_STREAM is the
        // content Uri. The authority must be the app's FileProvider and the path must end with the
        // same month file name.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.sz.taizhou.sj.fileProvider", uri.getAuthority());
        assertTrue(uri.getPath(), uri.getPath().endsWith("04 月.xls"));
    }

    // ---- members

    @Test
    public void membersAreFilteredByPhoneAndRoleAddedEditedAndDeleted() {
        MainActivity main = startAs(TestSupport.FIRM_ADMIN);
        openFromMine(main, R.id.conMemberManagement);
        MemberManagementActivity members = next(main);
        // Four roles must be cached in SpUtils before any role dialog is opened, because the role
        // filter below is tapped by fixed row position.
        waitFor("stored roles", BillingJobsTest::rolesStored);
        MemberManagementAdapter adapter = memberAdapter(members);
        // Seeing the finance account in the list proves that the member list has loaded.
        waitFor("the members", () -> phones(adapter).contains(TestSupport.FIRM_FINANCE));

        ((EditText) members.findViewById(R.id.etMemberPhone)).setText(TestSupport.FIRM_FINANCE);
        // Queries by the finance phone alone. The field is cleared afterwards so later queries are
        // not limited to that number.
        tapAfterGuard(members.findViewById(R.id.tvQueryPhone));
        waitFor("one member by phone", () -> phones(adapter).equals(Arrays.asList(TestSupport.FIRM_FINANCE)));
        ((EditText) members.findViewById(R.id.etMemberPhone)).setText("");

        tapAfterGuard(members.findViewById(R.id.tvSchedulingRole));
        SelectRoleDialog roles = (SelectRoleDialog) members.getSupportFragmentManager().findFragmentByTag("TAG");
        RecyclerView roleList = roles.requireView().findViewById(R.id.rvRoleList);
        tapAfterGuard(row(roleList, 3).itemView.findViewById(R.id.tvRole));          // 全部, 管理员, 调度, 财务, 司机
        tapAfterGuard(roles.requireView().findViewById(R.id.tvSortFilterSave));
        // Filtering by 财务 must keep the finance account and drop the dispatch account.
        waitFor("finance members only", () -> phones(adapter).contains(TestSupport.FIRM_FINANCE)
                && !phones(adapter).contains(TestSupport.FIRM_DISPATCH));

        // 10000000 + nextInt(89999999) lies between 10000000 and 99999998, always eight digits.
        // With the 139 prefix that makes an 11-digit number unlikely to match a member left on the
        // server by an earlier test.
        String phone = "139" + (10000000 + new Random().nextInt(89999999));
        tapAfterGuard(members.findViewById(R.id.tvAddMembers));
        AddMembersActivity add = next(members);
        ((EditText) add.findViewById(R.id.etName)).setText("新成员");
        ((EditText) add.findViewById(R.id.etPhone)).setText(phone);
        // The new member gets only the 调度 role here, which is why the 财务 filter still in force
        // would hide it.
        chooseRoles(add, "调度");
        tapAfterGuard(add.findViewById(R.id.tvSaveNew));
        // The add screen finishing is the sign that saving succeeded. The server's users table is
        // then searched by the new phone.
        waitFor("the added member", add::isFinishing);
        JsonObject added = find("users", "phone", phone);
        assertEquals("新成员", added.get("name").getAsString());

        // The role filter is still 财务 from before, so it is reset to 全部 (row 0) so that the new
        // dispatcher shows in the list.
        tapAfterGuard(members.findViewById(R.id.tvSchedulingRole));
        roles = (SelectRoleDialog) members.getSupportFragmentManager().findFragmentByTag("TAG");
        tapAfterGuard(row(roles.requireView().findViewById(R.id.rvRoleList), 0).itemView.findViewById(R.id.tvRole));   // 全部
        tapAfterGuard(roles.requireView().findViewById(R.id.tvSortFilterSave));
        waitFor("the new member listed", () -> phones(adapter).contains(phone));
        RecyclerView list = members.findViewById(R.id.rvMemberManagement);
        // phones keeps the adapter's order, so indexOf gives the row position to tap.
        tapAfterGuard(row(list, phones(adapter).indexOf(phone)).itemView.findViewById(R.id.tvMemberEdit));
        AddMembersActivity edit = next(members);
        assertEquals(phone, ((EditText) edit.findViewById(R.id.etPhone)).getText().toString());
        ((EditText) edit.findViewById(R.id.etName)).setText("改名成员");
        // After editing, the member holds two roleIds (asserted below), so ticking 财务 here adds to
        // the 调度 role rather than replacing it.
        chooseRoles(edit, "财务");
        tapAfterGuard(edit.findViewById(R.id.tvSaveNew));
        waitFor("the edited member", edit::isFinishing);
        added = find("users", "phone", phone);
        assertEquals("改名成员", added.get("name").getAsString());
        assertEquals(2, added.getAsJsonArray("roleIds").size());

        // The query is run again so the list reloads and shows the new name before the delete.
        tapAfterGuard(members.findViewById(R.id.tvQueryPhone));
        waitFor("the edited row", () -> names(adapter).contains("改名成员"));
        tapAfterGuard(row(list, phones(adapter).indexOf(phone)).itemView.findViewById(R.id.tvMemberDelete));
        // Deleting asks for confirmation in a dialog under "TAG". Only after confirming does the
        // row vanish and the server's users table lose the phone.
        ConfirmDeleteRoleDialog delete = (ConfirmDeleteRoleDialog) members.getSupportFragmentManager().findFragmentByTag("TAG");
        tapAfterGuard(delete.requireView().findViewById(R.id.tvToComplete));
        waitFor("the member gone", () -> !phones(adapter).contains(phone));
        assertEquals(null, find("users", "phone", phone));
    }

    // ---- route quotations

    @Test
    public void routeQuotationsBatchSubmitDraftsOpenDetailsAndCopyTheImportLink() {
        // Seeds a 东莞市 (441900) quote with submitVerify false and one TT55 price of 900 HKD, added
        // through RouteViewModel. The test expects a 深圳市 quote to be listed beside it.
        MainActivity main = startAs(TestSupport.FIRM_ADMIN);
        AddToAppFleetUploadBean draft = new AddToAppFleetUploadBean();
        draft.setInlandCityCode("441900");
        draft.setInlandCityName("东莞市");
        draft.setBridgeFlag(false);
        draft.setSubmitVerify(false);
        AddToAppFleetUploadBean.AddLineCostPrices price = new AddToAppFleetUploadBean.AddLineCostPrices();
        price.setTruckTonnage("TT55");
        price.setCurrency("HKD");
        price.setCostPrice("900");
        draft.setLineCostPrices(new ArrayList<>(Arrays.asList(price)));
        draft.setSpecialAreaCostPrices(new ArrayList<>());
        assertEquals("0", TestSupport.await(new RouteViewModel().addToAppFleet(draft)).getCode());

        openFromMine(main, R.id.conRouteQuotation);
        RouteQuotationActivity routes = next(main);
        RecyclerView list = routes.findViewById(R.id.rvRouteQuotaion);
        RouteQuotationAdapter adapter = (RouteQuotationAdapter) list.getAdapter();
        waitFor("the quotes", () -> cities(adapter).containsAll(Arrays.asList("深圳市", "东莞市")));

        tapAfterGuard(routes.findViewById(R.id.tvBatchSubmission));
        // In batch submission mode only the draft 东莞市 line shows a visible tick, while the 深圳市
        // line's tick is invisible.
        View tick = row(list, cities(adapter).indexOf("东莞市")).itemView.findViewById(R.id.ivSelected);
        assertEquals(View.VISIBLE, tick.getVisibility());
        assertEquals(View.INVISIBLE, row(list, cities(adapter).indexOf("深圳市")).itemView.findViewById(R.id.ivSelected).getVisibility());
        tapAfterGuard(tick);
        tapAfterGuard(routes.findViewById(R.id.tvConfirmSubmission));
        // After confirming, the 东莞市 line on the server reaches auditStatus 1. line looks only at
        // firm F1's lines.
        waitFor("the draft submitted", () -> line("441900").get("auditStatus").getAsInt() == 1);

        // Tapping the 深圳市 row opens its details, which show 否 for tvGza.
        tapAfterGuard(row(list, cities(adapter).indexOf("深圳市")).itemView);
        RouteDetailsActivity details = next(routes);
        waitFor("the quote's details", () -> text(details, R.id.tvCity).equals("深圳市"));
        assertEquals("否", text(details, R.id.tvGza));
        // The right toolbar button asks AddRouteActivity to edit this quote, with type 1 and the
        // city code 440300.
        tapAfterGuard(details.findViewById(R.id.tvRight));
        Intent update = shadowOf(details).getNextStartedActivity();
        assertEquals(AddRouteActivity.class.getName(), update.getComponent().getClassName());
        assertEquals(1, update.getIntExtra("type", 0));
        assertEquals("440300", update.getStringExtra("inlandCityCode"));

        // The batch import screen shows a link containing h5/import. Copying it must put a clip
        // whose first item ends with that path.
        tapAfterGuard(routes.findViewById(R.id.tvBatchImport));
        BatchImportActivity batch = next(routes);
        waitFor("the import link", () -> text(batch, R.id.tvItemValue).contains("h5/import"));
        tapAfterGuard(batch.findViewById(R.id.tvCopyLink));
        ClipboardManager clip = (ClipboardManager) batch.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clip.getPrimaryClip().getItemAt(0).getText().toString().endsWith("h5/import"));
    }

    // ---- add a route quote

    @Test
    public void addingARouteUsesTheChosenCurrencyAndTheReopenFetchesTheSavedBridgeLine() {
        MainActivity main = startAs(TestSupport.FIRM_ADMIN);
        openFromMine(main, R.id.conRouteQuotation);
        RouteQuotationActivity routes = next(main);
        tapAfterGuard(routes.findViewById(R.id.tvAddQuotation));
        AddRouteActivity add = next(routes);
        // The screen loads its city list and its currency choices before any picker is opened. The
        // private dropDownMapBean field is read by reflection through field.
        waitFor("cities and currencies", () -> !add.getDataSource().isEmpty() && field(add, "dropDownMapBean") != null);

        tapAfterGuard(add.findViewById(R.id.tvCity));
        // The city picker is a DialogFragment under "TAG". pickOption turns its first wheel to the
        // label and presses the bar's 确定 button.
        pickOption(((DialogFragment) add.getSupportFragmentManager().findFragmentByTag("TAG")).requireView(), "广州市");
        assertEquals("广州市", text(add, R.id.tvCity));
        assertEquals("是", text(add, R.id.tvGza));              // a bridge-choice city starts on 是
        tapAfterGuard(add.findViewById(R.id.tvCurrency));
        pickOption(((DialogFragment) add.getSupportFragmentManager().findFragmentByTag("TAG")).requireView(), "CNY-人民币");
        assertEquals("CNY-人民币", text(add, R.id.tvCurrency));

        // Lays out the whole window so the lower parts of the form, such as the vehicle button and
        // the lists below it, are measured before being tapped or read.
        layout(add.getWindow().getDecorView());
        tapAfterGuard(add.findViewById(R.id.tvAddVehicleModel));
        // The for-result intent is captured before next(add), so deliver can later answer that
        // same request.
        Intent request = shadowOf(add).getNextStartedActivityForResult().intent;
        VehicleQuotationActivity trucks = next(add);
        RecyclerView truckList = trucks.findViewById(R.id.rvVehicleQuotation);
        CommonAdapter<?> truckAdapter = (CommonAdapter<?>) truckList.getAdapter();
        waitFor("the truck types", () -> truckAdapter.mdatas.size() == 2);
        // Tapping row 1 (8吨) shows its dock price field with its hint. A second tap toggles the
        // row back, and row 0 is then chosen and priced at 1800.
        tapAfterGuard(row(truckList, 1).itemView);
        assertEquals("the 8吨 row takes a dock price", View.VISIBLE, row(truckList, 1).itemView.findViewById(R.id.llDockCostPrice).getVisibility());
        assertEquals("请输入码头柜价格", ((EditText) row(truckList, 1).itemView.findViewById(R.id.etDockCostPrice)).getHint().toString());
        tapAfterGuard(row(truckList, 1).itemView);
        tapAfterGuard(row(truckList, 0).itemView);
        ((EditText) row(truckList, 0).itemView.findViewById(R.id.etCostPrice)).setText("1800");
        tapAfterGuard(trucks.findViewById(R.id.tvConfirmSave));
        // Hands the truck screen's result to the add screen, which must happen before saving for
        // the price to reach the quote.
        deliver(add, request, trucks);

        // Saving a draft shows SuccessfullySavedDialog. The 440100 line on the server then holds
        // bridgeFlag true, currency CNY from the CNY-人民币 option, and the price 1800.
        tapAfterGuard(add.findViewById(R.id.tvSaveDraft));
        waitFor("the saved dialog", () -> add.getSupportFragmentManager().findFragmentByTag("TAG") instanceof SuccessfullySavedDialog);
        JsonObject saved = line("440100");
        assertTrue(saved.get("bridgeFlag").getAsBoolean());
        assertEquals("CNY", saved.getAsJsonArray("lineCostPrices").get(0).getAsJsonObject().get("currency").getAsString());
        assertEquals("1800", saved.getAsJsonArray("lineCostPrices").get(0).getAsJsonObject().get("costPrice").getAsString());

        SuccessfullySavedDialog done = (SuccessfullySavedDialog) add.getSupportFragmentManager().findFragmentByTag("TAG");
        // Tapping complete finishes the add screen and starts a new AddRouteActivity carrying
        // bridgeFlag true, which reloads the saved 广州市 line.
        tapAfterGuard(done.requireView().findViewById(R.id.tvToComplete));
        assertTrue(add.isFinishing());
        AddRouteActivity reopened = next(add);
        assertTrue(reopened.getIntent().getBooleanExtra("bridgeFlag", false));
        waitFor("the saved route", () -> text(reopened, R.id.tvCity).equals("广州市"));
        assertEquals("是", text(reopened, R.id.tvGza));     // fetched with the saved bridge flag (否 if it asked for the other line)
    }

    @Test
    public void editedTruckLinesAndSpecialAreasGoIntoTheSubmittedQuote() {
        MainActivity main = startAs(TestSupport.FIRM_ADMIN);
        openFromMine(main, R.id.conRouteQuotation);
        RouteQuotationActivity routes = next(main);
        tapAfterGuard(routes.findViewById(R.id.tvAddQuotation));
        AddRouteActivity add = next(routes);
        waitFor("cities", () -> !add.getDataSource().isEmpty());
        tapAfterGuard(add.findViewById(R.id.tvCity));
        pickOption(((DialogFragment) add.getSupportFragmentManager().findFragmentByTag("TAG")).requireView(), "广州市");
        // Switching the bridge choice to 否 gives the saved line bridgeFlag false. The final search
        // relies on that flag to tell this line from the bridge line saved by another test for the
        // same city.
        tapAfterGuard(add.findViewById(R.id.tvGza));
        pickOption(((DialogFragment) add.getSupportFragmentManager().findFragmentByTag("TAG")).requireView(), "否");
        assertEquals("否", text(add, R.id.tvGza));
        layout(add.getWindow().getDecorView());

        // regular line: VehicleQuotationActivity, then UpdateGeneralLineActivity on the row
        tapAfterGuard(add.findViewById(R.id.tvAddVehicleModel));
        Intent request = shadowOf(add).getNextStartedActivityForResult().intent;
        VehicleQuotationActivity trucks = next(add);
        RecyclerView truckList = trucks.findViewById(R.id.rvVehicleQuotation);
        waitFor("the truck types", () -> ((CommonAdapter<?>) truckList.getAdapter()).mdatas.size() == 2);
        // The 8吨 row is priced 2500 here. The row editor below changes it to 2600, and the final
        // check on 2600 with TT8 shows the edited value won.
        tapAfterGuard(row(truckList, 1).itemView);
        ((EditText) row(truckList, 1).itemView.findViewById(R.id.etCostPrice)).setText("2500");
        tapAfterGuard(trucks.findViewById(R.id.tvConfirmSave));
        deliver(add, request, trucks);
        RecyclerView lines = add.findViewById(R.id.rvAddRegularRoute);
        tapAfterGuard(row(lines, 0).itemView);
        // Each for-result launch is answered with the intent captured for it, so request is
        // captured again before every new child screen.
        request = shadowOf(add).getNextStartedActivityForResult().intent;
        Activity line = next(add);
        ((EditText) line.findViewById(R.id.etCostPrice)).setText("2600");
        tapAfterGuard(line.findViewById(R.id.tvSubmitReview));
        deliver(add, request, line);

        // special area: SpecialAreasActivity for the city, then UpdateRegionActivity on the row
        tapAfterGuard(add.findViewById(R.id.tvAdd));
        request = shadowOf(add).getNextStartedActivityForResult().intent;
        // The special areas screen is asked for the city chosen above, 440100.
        assertEquals("440100", request.getStringExtra("inlandCityCode"));
        Activity areas = next(add);
        RecyclerView areaList = areas.findViewById(R.id.rvSpecialAreas);
        // The city is expected to have exactly one special area. Tapping its name selects it
        // before confirming.
        waitFor("the city's special areas", () -> ((CommonAdapter<?>) areaList.getAdapter()).mdatas.size() == 1);
        tapAfterGuard(row(areaList, 0).itemView.findViewById(R.id.llAreaName));
        tapAfterGuard(areas.findViewById(R.id.tvConfirmSubmission));
        deliver(add, request, areas);
        RecyclerView specials = add.findViewById(R.id.rvAddSpecialAreas);
        tapAfterGuard(row(specials, 0).itemView);
        request = shadowOf(add).getNextStartedActivityForResult().intent;
        Activity region = next(add);
        ((EditText) region.findViewById(R.id.etTonAmount)).setText("450");
        tapAfterGuard(region.findViewById(R.id.tvSubmitReview));
        deliver(add, request, region);

        tapAfterGuard(add.findViewById(R.id.tvSubmitReview));
        waitFor("the submitted quote", add::isFinishing);     // special areas given: no follow-up dialog
        // Unlike line, this search does not filter by firm. It keeps the last 440100 line whose
        // bridgeFlag is false.
        JsonObject saved = null;
        for (JsonElement e : TestSupport.server().table("lines")) {
            JsonObject l = e.getAsJsonObject();
            if (l.get("inlandCityCode").getAsString().equals("440100") && !l.get("bridgeFlag").getAsBoolean()) {
                saved = l;
            }
        }
        assertNotNull(saved);
        // auditStatus 1 marks the quote as submitted for review, not left as a draft.
        assertEquals(1, saved.get("auditStatus").getAsInt());
        assertEquals("2600", saved.getAsJsonArray("lineCostPrices").get(0).getAsJsonObject().get("costPrice").getAsString());
        assertEquals("TT8", saved.getAsJsonArray("lineCostPrices").get(0).getAsJsonObject().get("truckTonnage").getAsString());
        JsonObject area = saved.getAsJsonArray("specialAreaCostPrices").get(0).getAsJsonObject();
        assertEquals("香港国际机场", area.get("areaName").getAsString());
        assertEquals("450", area.get("tonAmount").getAsString());
    }

    // ---- helpers

    /** Hands a finished for-result screen's answer back to the screen that asked, as the system does. */
    private static void deliver(Activity host, Intent request, Activity answered) {
        // The answering screen must have finished before its result is read. Idling the main
        // looper afterwards runs anything the host posted while handling the result.
        assertTrue(answered.isFinishing());
        shadowOf(host).receiveResult(request, shadowOf(answered).getResultCode(), shadowOf(answered).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The app as a person opens it: agreement already accepted, the account logged in, WelcomeActivity → MainActivity. */
    private static MainActivity startAs(String phone) {
        SpUtils.INSTANCE.setPrivacyPolicy(true);
        // login is done before the welcome screen is built, so the app starts already signed in.
        login(phone);
        // The host keeps earlier tests' activities and sockets in this JVM: the login kicks those sockets (KILL), and
        // their screens react. Let that settle, then start from a clean slate as a fresh process would.
        String userId = find("users", "phone", phone).get("id").getAsString();
        // The account must already exist in the users table. find returns null otherwise, and the
        // id lookup then fails.
        waitFor("earlier sockets of this user closed", () -> TestSupport.server().socketCount(userId) == 0);
        TestSupport.clearBus();
        // Starts recorded on the application's shadow are drained one by one until none is left,
        // so later checks of started activities see only this test's.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drop what earlier tests' screens started
        }
        // setup takes the activity through create, start and resume. Idling the looper then runs
        // posted work such as the move on to MainActivity.
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity main = next(welcome);
        // The tabs come after getUser answers.
        waitFor("the enterprise tabs", () -> ((android.view.ViewGroup) main.findViewById(R.id.home_container)).getChildCount() > 0);
        return main;
    }

    /** Taps the Mine tab, waits for its fragment to show the entry, then taps the entry. */
    private static void openFromMine(MainActivity main, int entry) {
        // The entry is only added to the view tree once the Mine tab's fragment shows, hence the
        // wait before the tap.
        tapAfterGuard(main.findViewById(R.id.rb4));
        waitFor("the Mine tab's entry", () -> main.findViewById(entry) != null);
        tapAfterGuard(main.findViewById(entry));
    }

    /**
     * A linear scan by order id that returns -1 when the order is absent. The waits use it as an
     * existence check (>= 0) and the taps use it as a row index.
     */
    private static int position(BillOrderAdapter adapter, String orderId) {
        for (int i = 0; i < adapter.mdatas.size(); i++) {
            if (adapter.mdatas.get(i).getOrderId().equals(orderId)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Checks only the fragments of the activity's own fragment manager and returns the first whose
     * view contains the given view. Nested child fragments are not searched.
     */
    private static Fragment fragmentOf(FragmentActivity activity, View view) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getView() != null && isInside(view, f.getView())) {
                return f;
            }
        }
        throw new AssertionError("no fragment holds the view");
    }

    /**
     * Walks up the parent chain and stops at the first parent that is not a View, such as the
     * window root or null.
     */
    private static boolean isInside(View v, View root) {
        for (Object p = v; p instanceof View; p = ((View) p).getParent()) {
            if (p == root) {
                return true;
            }
        }
        return false;
    }

    /**
     * Collects pickers depth first in view-tree order and does not look inside a NumberPicker.
     * pickDateChange relies on this order to find the year wheel at index 0 and the month wheel at
     * index 1.
     */
    private static List<NumberPicker> wheels(View root) {
        List<NumberPicker> out = new ArrayList<>();
        if (root instanceof NumberPicker) {
            out.add((NumberPicker) root);
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(wheels(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }

    /** Turns a picker wheel as a finger would: the value changes and the wheel's listener hears it. */
    private static void turn(NumberPicker wheel, int value) {
        // NumberPicker.setValue does not notify the value-change listener, so the listener is read
        // from its private field and called with the old and new values, as a finger's turn would.
        int old = wheel.getValue();
        wheel.setValue(value);
        try {
            Field f = NumberPicker.class.getDeclaredField("mOnValueChangeListener");
            f.setAccessible(true);
            NumberPicker.OnValueChangeListener l = (NumberPicker.OnValueChangeListener) f.get(wheel);
            if (l != null) {
                l.onValueChange(wheel, old, value);
            }
        } catch (ReflectiveOperationException e) {
            // If the field cannot be found or read on this Android version, the test fails here
            // instead of silently skipping the listener.
            throw new AssertionError(e);
        }
    }

    /** The picker's submit button (确定), in the bar above the wheels. */
    private static void submit(NumberPicker wheel) {
        // The wheel's grandparent is taken as the picker content. Its first child is the top bar,
        // whose third child is the 确定 button.
        ViewGroup content = (ViewGroup) wheel.getParent().getParent();
        tapAfterGuard(((ViewGroup) content.getChildAt(0)).getChildAt(2));
    }

    private static void pickOption(View root, String label) {
        NumberPicker wheel = wheels(root).get(0);
        // The label's index in the displayed values is passed as the wheel value, which matches
        // when the wheel's range starts at 0. For example 全部 at index 0 becomes value 0.
        int index = Arrays.asList(wheel.getDisplayedValues()).indexOf(label);
        assertTrue(label + " in " + Arrays.toString(wheel.getDisplayedValues()), index >= 0);
        turn(wheel, index);
        submit(wheel);
    }

    private static void pickDateChange(View root, int year, int month) {
        List<NumberPicker> w = wheels(root);
        // Raw values are set, such as 2024 and 3, not indexes. Nothing is submitted here.
        turn(w.get(0), year);
        turn(w.get(1), month);
    }

    private static void pickDate(View root, int year, int month) {
        pickDateChange(root, year, month);
        // The submit button is found from the first wheel's bar after both wheels have been
        // turned.
        submit(wheels(root).get(0));
    }

    /** Opens the member's role dialog and ticks the named role, then saves it. */
    private static void chooseRoles(AddMembersActivity screen, String role) {
        // The dialog's list is laid out so every row exists. Every checkbox whose label equals the
        // role is tapped, and a tap toggles, so a box that was already ticked would be unticked.
        tapAfterGuard(screen.findViewById(R.id.tvSelectCharacter));
        AddRoleDialog dialog = (AddRoleDialog) screen.getSupportFragmentManager().findFragmentByTag("TAG");
        RecyclerView list = dialog.requireView().findViewById(R.id.rvRoleList);
        layout(list);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            CheckBox box = row(list, i).itemView.findViewById(R.id.cbRole);
            if (box.getText().toString().equals(role)) {
                tapAfterGuard(box);
            }
        }
        tapAfterGuard(dialog.requireView().findViewById(R.id.tvSortFilterSave));
    }

    private static boolean rolesStored() {
        try {
            // Any RuntimeException from reading the stored list counts as not yet stored, so the
            // wait keeps polling instead of failing.
            return SpUtils.INSTANCE.getRoleList().size() == 4;
        } catch (RuntimeException notYet) {
            return false;
        }
    }

    private static MemberManagementAdapter memberAdapter(MemberManagementActivity a) {
        // The list view wraps the real adapter, and getActualAdapter returns the
        // MemberManagementAdapter beneath it.
        return (MemberManagementAdapter) ((com.cooltechworks.views.shimmer.ShimmerRecyclerView) a.findViewById(R.id.rvMemberManagement)).getActualAdapter();
    }

    /**
     * Snapshots the phones in adapter order, so indexOf on the result gives the row position.
     */
    private static List<String> phones(MemberManagementAdapter adapter) {
        List<String> out = new ArrayList<>();
        for (ListByFirmIdBean m : adapter.mdatas) {
            out.add(m.getPhone());
        }
        return out;
    }

    /**
     * Snapshots the names in adapter order, used to wait for an edited name to appear.
     */
    private static List<String> names(MemberManagementAdapter adapter) {
        List<String> out = new ArrayList<>();
        for (ListByFirmIdBean m : adapter.mdatas) {
            out.add(m.getName());
        }
        return out;
    }

    /**
     * Snapshots the city names in adapter order, so indexOf gives each quote's row.
     */
    private static List<String> cities(RouteQuotationAdapter adapter) {
        List<String> out = new ArrayList<>();
        for (ListToAppFleetBean l : adapter.mdatas) {
            out.add(l.getInlandCityName());
        }
        return out;
    }

    private static String read(File f) {
        try {
            // The whole file is decoded as UTF-8 text so the export can be searched for an order
            // number.
            return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            return "";
        }
    }

    // ---- server state

    private static JsonObject find(String table, String key, String value) {
        // Returns the first row whose key matches the value as a string, skips rows without that
        // key, and returns null when nothing matches.
        for (JsonElement e : TestSupport.server().table(table)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && o.get(key).getAsString().equals(value)) {
                return o;
            }
        }
        return null;
    }

    /**
     * Returns the first line of firm F1 for the city code and fails the test when there is none,
     * so callers never get null.
     */
    private static JsonObject line(String cityCode) {
        for (JsonElement e : TestSupport.server().table("lines")) {
            JsonObject l = e.getAsJsonObject();
            if (l.get("inlandCityCode").getAsString().equals(cityCode) && l.get("firmId").getAsString().equals("F1")) {
                return l;
            }
        }
        throw new AssertionError("no line for " + cityCode);
    }

    /** A finished fleet order of firm F1 (driver U6), made for this test: published, then moved to status 400. */
    private static String fleetOrder(String loadingTime, String truckType, String amount) {
        // The order body carries truck type, amount and currency, and publish returns the new
        // order's id. The fields publish does not take are patched in afterwards.
        JsonObject o = new JsonObject();
        o.addProperty("truckType", truckType);
        o.addProperty("amount", amount);
        o.addProperty("driverCurrency", "HKD");
        o.addProperty("driverCurrencyPrefix", "HK$");
        o.addProperty("consignerRegionName", "广东省/深圳市");
        o.addProperty("consigneeRegionName", "香港特别行政区/香港");
        String id = TestSupport.server().publish("fleet", o);
        JsonObject set = new JsonObject();
        set.addProperty("status", 400);
        set.addProperty("firmId", "F1");
        set.addProperty("driverUserId", "U6");
        set.addProperty("loadingTimeBegin", loadingTime);
        JsonObject body = new JsonObject();
        body.addProperty("table", "orders");
        body.addProperty("id", id);
        body.add("set", set);
        // Patches the orders row through admin/patch with status 400, firm F1, driver U6 and the
        // loading time, so the order counts for the firm's billing month.
        Request request = new Request.Builder().url(TestSupport.server().baseUrl() + "admin/patch")
                .post(RequestBody.create(body.toString(), MediaType.get("application/json"))).build();
        // try-with-resources closes the response. A failed status fails the test with the response
        // body as the message, and an I/O error becomes an AssertionError.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertTrue(response.body().string(), response.isSuccessful());
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        return id;
    }
}
