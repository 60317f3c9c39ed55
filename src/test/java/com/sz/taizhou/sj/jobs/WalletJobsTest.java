/*
 * Drives the app's profile, driver application, camera, wallet, pay password, bank card,
 * withdrawal, web and picture screens end to end under Robolectric. Each test logs in, builds the
 * welcome screen and walks from screen to screen by taking the intent the current activity started
 * and building that activity from it. Server rows are read through server().table, and they are
 * preset through the admin patch endpoint before a screen loads, since every test shares them. The
 * helpers chain together: started skips permission-request intents, nextIntent and waitForStart
 * fetch the next intent, startCtl builds it and drains the main looper, and reload cycles the
 * lifecycle so onResume fetches again.
 */
package com.sz.taizhou.sj.jobs;

import static com.sz.taizhou.sj.TestSupport.await;
import static com.sz.taizhou.sj.TestSupport.field;
import static com.sz.taizhou.sj.TestSupport.login;
import static com.sz.taizhou.sj.TestSupport.server;
import static com.sz.taizhou.sj.TestSupport.tap;
import static com.sz.taizhou.sj.TestSupport.visibleTexts;
import static com.sz.taizhou.sj.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sz.taizhou.sj.MainActivity;
import com.sz.taizhou.sj.R;
import com.sz.taizhou.sj.TestSupport;
import com.sz.taizhou.sj.WelcomeActivity;
import com.sz.taizhou.sj.authentication.AuthenticatedActivity;
import com.sz.taizhou.sj.authentication.DriverApplicationActivity;
import com.sz.taizhou.sj.authentication.MyProfileActivity;
import com.sz.taizhou.sj.authentication.SuccessfullyAppliedActivity;
import com.sz.taizhou.sj.bean.ListMultipleBean;
import com.sz.taizhou.sj.bindcard.BindCardAddActivity;
import com.sz.taizhou.sj.bindcard.BindCardListActivity;
import com.sz.taizhou.sj.camera.CameraActivity;
import com.sz.taizhou.sj.car.CarSearchRouteActivity;
import com.sz.taizhou.sj.dialog.BingCardTipDialog;
import com.sz.taizhou.sj.dialog.ConfirmCardNumberDialog;
import com.sz.taizhou.sj.dialog.IncompleteInformationDialog;
import com.sz.taizhou.sj.dialog.PermissionApplicationDialog;
import com.sz.taizhou.sj.dialog.SelectBankDepositDialog;
import com.sz.taizhou.sj.dialog.SetPasswordTipDialog;
import com.sz.taizhou.sj.dialog.UploadMethodDialog;
import com.sz.taizhou.sj.lookfile.DocumentActivity;
import com.sz.taizhou.sj.paypassword.PasswordManagementActivity;
import com.sz.taizhou.sj.paypassword.PayPasswordActivity;
import com.sz.taizhou.sj.picture.CommunitPictureActivity;
import com.sz.taizhou.sj.utils.FormatNumberUtils;
import com.sz.taizhou.sj.utils.SpUtils;
import com.sz.taizhou.sj.vm.RegisterViewModel;
import com.sz.taizhou.sj.wallet.WalletActivity;
import com.sz.taizhou.sj.webview.WebViewActivity;
import com.sz.taizhou.sj.withdrawal.WithdrawalActivity;
import com.sz.taizhou.sj.withdrawal.WithdrawalApplicationSuccessfulActivity;
import com.sz.taizhou.sj.withdrawal.WithdrawalRecordsActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Profile, driver application, camera, wallet, pay password, bank card, withdrawal, web and picture screens, each run
 * from the app's start against the replacement server (driver 13800000001 owns wallet W1; the tests set the wallet
 * state they need first, as the server is shared).
 */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {

    /**
     * Controllers for every MainActivity built by startAs in the current test. The field is static
     * because startAs is static, and closeMainScreens empties it after each test.
     */
    private static final List<ActivityController<MainActivity>> mains = new ArrayList<>();

    /** Closes the main screens (and with them their push sockets) so a later login does not kick this run. */
    @After
    public void closeMainScreens() {
        // Every recorded main screen is taken through pause, stop and destroy, the same order a
        // real teardown uses.
        for (ActivityController<MainActivity> ctl : mains) {
            try {
                // An exception here is swallowed, so a controller that fails does not stop the
                // remaining ones from being closed.
                ctl.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already gone
            }
        }
        // Cleared so the next test's teardown does not try to destroy these controllers a second
        // time.
        mains.clear();
    }

    // ---------------------------------------------------------------- jobs

    /** Rows from getUser / the prompt config; verified → AuthenticatedActivity, signing → sign page, dial. */
    @Test
    public void walletProfileShowsTheServerStateAndOpensTheVerifiedScreens() {
        // The shared verified driver is used here, so each profile row shows its finished state.
        MyProfileActivity profile = openProfile(startAs(TestSupport.DRIVER));
        // The rows are filled by an asynchronous server call, so the test polls until the
        // authentication row shows its value. The signing row is then read directly.
        waitFor("profile rows", () -> "已认证".equals(text(profile, R.id.tvAuthentication)));
        assertEquals("已签约", text(profile, R.id.tvSigning));
        waitFor("application row", () -> "已通过".equals(text(profile, R.id.tvFillIn)));
        assertEquals(TestSupport.DRIVER, text(profile, R.id.tvPhoneNumber));
        waitFor("prompt", () -> "完善资料".equals(text(profile, R.id.tvIMPROVE_INFO_PROMPT_TITLE)));
        assertEquals("完善司机资料后即可接单", text(profile, R.id.tvIMPROVE_INFO_PROMPT));

        tap(profile.findViewById(R.id.llName));
        // For a verified user the name row starts AuthenticatedActivity. Only the intent is
        // checked; the activity itself is not built.
        assertEquals(AuthenticatedActivity.class.getName(), nextIntent(profile).getComponent().getClassName());

        // Camera and record-audio are granted before the signing tap, so the app's permission
        // handling for the sign page finds them already held.
        grantCameraAndAudio();
        tap(profile.findViewById(R.id.llSigning));
        // The sign page is started only after the server answers, so the test polls for the
        // started intent instead of reading it at once.
        Intent sign = waitForStart(profile);
        assertEquals("在线签约", sign.getStringExtra("title"));
        assertTrue(sign.getStringExtra("url"), sign.getStringExtra("url").contains("h5/sign"));

        tap(profile.findViewById(R.id.tvRight));
        // The right-hand toolbar view starts a dial intent, not a screen, so its action and tel:
        // data are checked.
        Intent dial = nextIntent(profile);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:12300000000", dial.getDataString());
    }

    /** An unverified user's real-name row goes through the permission dialog to the e-sign page. */
    @Test
    public void walletProfileSendsAnUnverifiedUserToTheESignPage() {
        MyProfileActivity profile = openProfile(startAs(TestSupport.DRIVER_UNVERIFIED));
        // An unverified user's rows carry no fixed text to wait on, so the test waits until a user
        // id is stored and the authentication row exists.
        waitFor("profile rows", () -> !SpUtils.INSTANCE.getUserId().isEmpty() && profile.findViewById(R.id.tvAuthentication) != null);
        tap(profile.findViewById(R.id.llSigning));
        // The refusal is found as text anywhere under the decor view, because signing is refused
        // before real-name verification.
        waitFor("real-name toast", () -> visibleTexts(profile.getWindow().getDecorView()).contains("请先进行实名认证"));

        tap(profile.findViewById(R.id.llName));
        // For an unverified user the name row first shows PermissionApplicationDialog.
        // waitForDialog returns it only once its view exists.
        PermissionApplicationDialog dialog = waitForDialog(profile, PermissionApplicationDialog.class);
        grantCameraAndAudio();
        tap(dialog.requireView().findViewById(R.id.tvToComplete));
        Intent web = waitForStart(profile);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("实名认证", web.getStringExtra("title"));
        // The auth URL carries this user's server id as the userId query parameter.
        assertTrue(web.getStringExtra("url").contains("h5/auth?userId=U2"));
    }

    /** An expired real-name check (7000046) on the signing row leads to the auth page instead. */
    @Test
    public void walletSigningWithAnExpiredRealNameOpensTheAuthPage() {
        MyProfileActivity profile = openProfile(startAs(TestSupport.DRIVER));
        waitFor("profile rows", () -> "已认证".equals(text(profile, R.id.tvAuthentication)));
        grantCameraAndAudio();
        // failNext makes only the next getSignUrl call fail. The HTTP status stays 200, so the
        // failure is carried in the body's code field alone.
        server().failNext("open/esign/getSignUrl", 200, "7000046", "实名认证已失效");
        tap(profile.findViewById(R.id.llSigning));
        Intent web = waitForStart(profile);
        assertEquals("实名认证", web.getStringExtra("title"));
        assertTrue(web.getStringExtra("url").contains("h5/auth"));
    }

    /** Name, masked ID number and ID type of the verified user. */
    @Test
    public void walletAuthenticatedShowsTheMaskedIdentity() {
        MyProfileActivity profile = openProfile(startAs(TestSupport.DRIVER));
        waitFor("profile rows", () -> "已认证".equals(text(profile, R.id.tvAuthentication)));
        tap(profile.findViewById(R.id.llName));
        AuthenticatedActivity auth = next(profile);
        waitFor("identity", () -> "张师傅".equals(text(auth, R.id.tvName)));
        // Only the first and last characters of the stored ID number are left unmasked.
        assertEquals("4****************4", text(auth, R.id.tvIdNo));
        assertEquals("中国大陆居民身份证", text(auth, R.id.tvIDType));
    }

    /** A signed new driver fills the form, takes five photos, submits, and goes home; 先发布 → route screen. */
    @Test
    public void walletDriverApplicationIsUploadedAndSaved() {
        // A freshly registered user is needed, because the shared driver's application row already
        // shows 已通过 and this test needs the unfilled 去填写 state.
        String phone = newSignedDriver();
        MyProfileActivity profile = openProfile(startAs(phone));
        waitFor("signed rows", () -> "已认证".equals(text(profile, R.id.tvAuthentication)) && "已签约".equals(text(profile, R.id.tvSigning)));
        waitFor("application row", () -> "去填写".equals(text(profile, R.id.tvFillIn)));
        tap(profile.findViewById(R.id.llFillIn));
        DriverApplicationActivity form = next(profile);
        // The form is filled in from getByUserId. The expected driver name is 司机 plus the last
        // four digits of the 11-digit phone, so 13912345678 gives 司机5678.
        waitFor("form from getByUserId", () -> ("司机" + phone.substring(7)).equals(text(form, R.id.etDriverName)));
        assertEquals("中国大陆居民身份证", text(form, R.id.tvCertificateType));

        tap(form.findViewById(R.id.tvCertificateType));
        // pick finds the label among the wheel's displayed values and then confirms with 确定.
        pick(form, "香港身份证");
        assertEquals("香港身份证", text(form, R.id.tvCertificateType));
        tap(form.findViewById(R.id.tvTruckTypeName));
        pick(form, "TT8");
        // These three fields are pickers with a preset value. Passing null confirms whatever is
        // shown, and the field must not be empty afterwards.
        for (int id : new int[] {R.id.tvCertificateValidity, R.id.tvTravelDate, R.id.tvDrivingLicence}) {
            tap(form.findViewById(id));
            pick(form, null);
            assertFalse(text(form, id).isEmpty());
        }
        // type replaces each field's text outright through setText; no key events are sent.
        type(form, R.id.etHkPhone, "91234567");
        type(form, R.id.etPlateNumber, "粤Z1234港");
        type(form, R.id.etHkPlateNumber, "AB1234");
        type(form, R.id.etCustomsNo, "c3001");
        type(form, R.id.etWeight, "8");
        type(form, R.id.etDrivingNo, "dl123");
        ((RadioButton) form.findViewById(R.id.rb_1)).setChecked(true);
        grantCameraAndAudio();
        // Each of the five photo slots starts CameraActivity, and takePhoto finishes it. Five
        // slots give the fileList size of 5 asserted after submitting.
        for (int id : new int[] {R.id.ivDriverA, R.id.ivDriverB, R.id.ivDriverTravel, R.id.ivDriverDriving, R.id.ivDriverRoadTransport}) {
            tap(form.findViewById(id));
            takePhoto(next(form));
        }
        // The attachments table is shared, so its size is taken just before submitting. The later
        // check then counts only this submission's uploads.
        int attachments = server().table("attachments").size();

        tap(form.findViewById(R.id.tvApplicationSubmit));
        Intent done = waitForStart(form);
        assertEquals(SuccessfullyAppliedActivity.class.getName(), done.getComponent().getClassName());
        JsonObject saved = row("driverApplications", "userPhone", phone);
        // The Hong Kong ID chosen on the wheel is stored as the code HK_ID, with the display name
        // kept beside it in certificateName.
        assertEquals("HK_ID", saved.get("certificateType").getAsString());
        assertEquals("香港身份证", saved.get("certificateName").getAsString());
        // The customs number typed as c3001 is stored upper-cased as C3001.
        assertEquals("C3001", saved.get("customsNo").getAsString());
        assertEquals(5, saved.getAsJsonArray("fileList").size());
        assertEquals(attachments + 5, server().table("attachments").size());

        // The success screen is built from the intent the form started, so its back-home button
        // can be tapped.
        SuccessfullyAppliedActivity success = start(done);
        tap(success.findViewById(R.id.tvBackHome));
        assertEquals(MainActivity.class.getName(), nextIntent(success).getComponent().getClassName());

        // The form activity is still live after submitting, so its 先去发布 view can be tapped and its
        // dialog handled.
        tap(form.findViewById(R.id.tvPublishFirst));
        IncompleteInformationDialog publish = waitForDialog(form, IncompleteInformationDialog.class);
        tap(publish.requireView().findViewById(R.id.tvToComplete));
        assertEquals(CarSearchRouteActivity.class.getName(), nextIntent(form).getComponent().getClassName());

        // reopened under review: the saved photos come back, and there is no 先去发布
        DriverApplicationActivity reopened = start(new Intent(profile, DriverApplicationActivity.class));
        // The restored photo list is read by reflection from the private field listMultipleBeanR,
        // which is set once the saved application loads.
        waitFor("the saved photos", () -> field(reopened, "listMultipleBeanR") != null);
        assertEquals(View.GONE, reopened.findViewById(R.id.tvPublishFirst).getVisibility());
    }

    /** The camera takes a photo and hands its file to the caller (here the web page's file chooser). */
    @Test
    public void walletCameraHandsThePhotoFileToTheCaller() {
        // The about page is used only as a WebViewActivity whose chrome client runs the file
        // chooser.
        WebViewActivity web = openAboutPage(startAs(TestSupport.DRIVER));
        AtomicReference<Uri[]> chosen = new AtomicReference<>();
        AtomicInteger calls = new AtomicInteger();
        // The callback counts its calls and keeps the last array it received, so the test can
        // check it is called exactly once and with the photo.
        showFileChooser(web, value -> { calls.incrementAndGet(); chosen.set(value); });
        UploadMethodDialog dialog = waitForDialog(web, UploadMethodDialog.class);
        grantCameraAndAudio();
        tap(dialog.requireView().findViewById(R.id.tvPhotograph));
        takePhoto(next(web));
        // The photo must reach the chooser's callback exactly once.
        assertEquals(1, calls.get());
        // The returned Uri's path is read as a local file path, and that file must exist and hold
        // data.
        File photo = new File(chosen.get()[0].getPath());
        assertTrue(photo.getPath(), photo.isFile() && photo.length() > 0);
    }

    /** Balance, currency and the withdraw row's three outcomes. */
    @Test
    public void walletShowsTheAccountAndGuardsTheWithdrawRow() {
        // Password, card and bank are all cleared, so the first withdraw tap hits the earliest
        // guard.
        patch("wallets", "W1", "{\"payPassword\":\"\",\"bankCard\":\"\",\"bankName\":\"\"}");
        ActivityController<WalletActivity> ctl = openWallet(startAs(TestSupport.DRIVER));
        WalletActivity wallet = ctl.get();
        // The currency unit appears only after the wallet has loaded, so it serves as the ready
        // signal.
        waitFor("wallet", () -> "HKD$".equals(text(wallet, R.id.tvUnit)));
        String balance = row("wallets", "id", "W1").get("hkdBalance").getAsString();
        // The expected balance is formatted with the app's own FormatNumberUtils, so the test
        // follows its formatting instead of fixing a string.
        assertEquals(FormatNumberUtils.FormatNumber(balance).toString(), text(wallet, R.id.tvBalanceValue));
        assertEquals("港币(HKD$)", text(wallet, R.id.tvMonetaryUnit));

        tap(wallet.findViewById(R.id.tvWithdrawal));
        // With no pay password the withdraw row shows SetPasswordTipDialog. It is dismissed so the
        // next tap starts from a clear screen.
        waitForDialog(wallet, SetPasswordTipDialog.class).dismiss();

        patch("wallets", "W1", "{\"payPassword\":\"123456\"}");
        // After the server gains a password, reload makes onResume fetch again. The test waits
        // until SpUtils reports that a password exists.
        reload(ctl, "pay password flag", SpUtils.INSTANCE::getExistPayPassword);
        tap(wallet.findViewById(R.id.tvWithdrawal));
        // With a password but no card, the row shows BingCardTipDialog instead.
        waitForDialog(wallet, BingCardTipDialog.class).dismiss();

        patch("wallets", "W1", "{\"bankCard\":\"6217000000009999\",\"bankName\":\"中国银行\"}");
        // The card check reads the activity's getBankCard, which is filled from the reloaded
        // wallet.
        reload(ctl, "card", () -> !wallet.getBankCard().isEmpty());
        tap(wallet.findViewById(R.id.tvWithdrawal));
        // Only with both a password and a card does the row start WithdrawalActivity.
        assertEquals(WithdrawalActivity.class.getName(), nextIntent(wallet).getComponent().getClassName());
    }

    /** Set (SMS code), change (old password) and forgot (SMS code) the pay password; each is stored. */
    @Test
    public void walletPayPasswordIsSetChangedAndReset() {
        // The password is cleared, so the pay screen offers the set row.
        patch("wallets", "W1", "{\"payPassword\":\"\"}");
        ActivityController<WalletActivity> wallet = openWallet(startAs(TestSupport.DRIVER));
        // The test waits for the wallet id to be stored before opening the pay password screen.
        waitFor("wallet id", () -> !SpUtils.INSTANCE.getWalletId().isEmpty());
        tap(wallet.get().findViewById(R.id.llPayPassword));
        // A controller is kept so the same pay screen can be reloaded after each change.
        ActivityController<PayPasswordActivity> pay = startCtl(nextIntent(wallet.get()));
        waitFor("set row", () -> pay.get().findViewById(R.id.llSetPassword).getVisibility() == View.VISIBLE);

        tap(pay.get().findViewById(R.id.llSetPassword));
        // Setting a password starts a PasswordManagementActivity that asks for the SMS code and
        // then the new password twice.
        newPasswordBySms(start(nextIntent(pay.get())), "135790");
        assertEquals("135790", row("wallets", "id", "W1").get("payPassword").getAsString());

        // The change row appears only after the pay screen reloads and sees that a password now
        // exists.
        reload(pay, "change row", () -> pay.get().findViewById(R.id.llChangePassword).getVisibility() == View.VISIBLE);
        tap(pay.get().findViewById(R.id.llChangePassword));
        PasswordManagementActivity old = start(nextIntent(pay.get()));
        // Each entry on the keypad moves to a new PasswordManagementActivity, so each step after
        // the first is reached through waitForNext.
        keys(old, "135790");
        PasswordManagementActivity more = waitForNext(old);
        keys(more, "246802");
        PasswordManagementActivity again = waitForNext(more);
        keys(again, "246802");
        // The last step finishing is taken as the sign that the new password was accepted.
        waitFor("changed", () -> again.isFinishing());
        assertEquals("246802", row("wallets", "id", "W1").get("payPassword").getAsString());

        // Forgot-password is tapped on the same pay screen and uses the SMS route again.
        tap(pay.get().findViewById(R.id.llRetrievePassword));
        newPasswordBySms(start(nextIntent(pay.get())), "112233");
        assertEquals("112233", row("wallets", "id", "W1").get("payPassword").getAsString());
    }

    /** Add a card (holder, bank, number, confirm, pay password), see it listed, unbind it with the pay password. */
    @Test
    public void walletBankCardIsBoundAndUnbound() {
        // A pay password is preset because binding a card ends with a password check, and the card
        // is cleared so the list starts empty.
        patch("wallets", "W1", "{\"payPassword\":\"123456\",\"bankCard\":\"\",\"bankName\":\"\"}");
        ActivityController<WalletActivity> wallet = openWallet(startAs(TestSupport.DRIVER));
        waitFor("pay password flag", SpUtils.INSTANCE::getExistPayPassword);
        tap(wallet.get().findViewById(R.id.conWallet));
        ActivityController<BindCardListActivity> list = startCtl(nextIntent(wallet.get()));
        // With no card, the list hides the card row and shows the add row.
        waitFor("no card", () -> list.get().findViewById(R.id.rlCard).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, list.get().findViewById(R.id.llAddCard).getVisibility());

        tap(list.get().findViewById(R.id.llAddCard));
        BindCardAddActivity add = next(list.get());
        waitFor("holder", () -> "张师傅".equals(text(add, R.id.etCardholderName)));
        // The bank chosen is the second entry of the server's banks table, at index 1.
        String bank = server().table("banks").get(1).getAsJsonObject().get("name").getAsString();
        // The test waits until the private bankPageRecordsBean list holds banks, so the bank
        // dialog has entries to match against.
        waitFor("banks", () -> !((List<?>) field(add, "bankPageRecordsBean")).isEmpty());
        tap(add.findViewById(R.id.tvBankDeposit));
        SelectBankDepositDialog banks = waitForDialog(add, SelectBankDepositDialog.class);
        ((EditText) banks.requireView().findViewById(R.id.etBankName)).setText(bank);
        tap(banks.requireView().findViewById(R.id.tvDetermine));
        assertEquals(bank, text(add, R.id.tvBankDeposit));
        type(add, R.id.etBankCardNumber, "6222020000005678");
        tap(add.findViewById(R.id.tvBindCard));
        ConfirmCardNumberDialog confirm = waitForDialog(add, ConfirmCardNumberDialog.class);
        // The confirm dialog must repeat the number exactly as it was typed.
        assertEquals("6222020000005678", ((TextView) confirm.requireView().findViewById(R.id.tvCardNumber)).getText().toString());
        tap(confirm.requireView().findViewById(R.id.tvToComplete));
        // Confirming starts the pay password check for a result. passwordForResult types it and
        // delivers the result back to the add screen.
        passwordForResult(add, "123456");
        waitFor("bound", () -> add.isFinishing());
        assertEquals(bank, row("wallets", "id", "W1").get("bankName").getAsString());

        reload(list, "card row", () -> list.get().findViewById(R.id.rlCard).getVisibility() == View.VISIBLE);
        // The list masks all but the last four digits, so 6222020000005678 shows as **** **** ****
        // 5678.
        assertEquals("**** **** **** 5678", text(list.get(), R.id.tvCardNumber));
        assertEquals(bank, text(list.get(), R.id.tvCardName));

        tap(list.get().findViewById(R.id.tvUnbinding));
        // Unbinding opens the password screen directly. Its single correct entry both removes the
        // card and finishes the screen.
        PasswordManagementActivity unbind = start(nextIntent(list.get()));
        keys(unbind, "123456");
        waitFor("unbound", () -> unbind.isFinishing());
        // An unbound card is stored as an empty string, not removed.
        assertEquals("", row("wallets", "id", "W1").get("bankCard").getAsString());
        reload(list, "no card again", () -> list.get().findViewById(R.id.rlCard).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, list.get().findViewById(R.id.llAddCard).getVisibility());
    }

    /** A wrong pay password leaves the card bound and says so. */
    @Test
    public void walletUnbindWithAWrongPayPasswordKeepsTheCard() {
        // Password 123456 and a card are preset, so the wrong entry below can be shown to change
        // nothing.
        patch("wallets", "W1", "{\"payPassword\":\"123456\",\"bankCard\":\"6217000000009999\",\"bankName\":\"中国银行\"}");
        ActivityController<WalletActivity> wallet = openWallet(startAs(TestSupport.DRIVER));
        waitFor("wallet id", () -> !SpUtils.INSTANCE.getWalletId().isEmpty());
        tap(wallet.get().findViewById(R.id.conWallet));
        BindCardListActivity list = next(wallet.get());
        waitFor("card row", () -> list.findViewById(R.id.rlCard).getVisibility() == View.VISIBLE);
        tap(list.findViewById(R.id.tvUnbinding));
        PasswordManagementActivity unbind = start(nextIntent(list));
        // 654321 differs from the stored 123456.
        keys(unbind, "654321");
        waitFor("refusal", () -> visibleTexts(unbind.getWindow().getDecorView()).contains("支付密码错误"));
        // After a refusal the password screen stays open instead of finishing.
        assertFalse(unbind.isFinishing());
        assertEquals("6217000000009999", row("wallets", "id", "W1").get("bankCard").getAsString());
    }

    /** Amount ("all" fills the balance), pay password, withdrawal → success screen → records. */
    @Test
    public void walletWithdrawalIsAppliedAndListed() {
        // The balance is preset to 500.00, so the amounts below are known.
        patch("wallets", "W1", "{\"payPassword\":\"123456\",\"bankCard\":\"6217000000009999\",\"bankName\":\"中国银行\",\"hkdBalance\":\"500.00\"}");
        ActivityController<WalletActivity> wallet = openWallet(startAs(TestSupport.DRIVER));
        waitFor("card and password", () -> SpUtils.INSTANCE.getExistPayPassword() && !wallet.get().getBankCard().isEmpty());
        tap(wallet.get().findViewById(R.id.tvWithdrawal));
        WithdrawalActivity withdraw = next(wallet.get());
        // The withdrawable text is the label followed directly by the balance.
        waitFor("balance", () -> "可提现金额500.00".equals(text(withdraw, R.id.tvWithdrawable)));
        // The bank name is followed by the last four digits of the card, so 6217000000009999 gives
        // 中国银行(9999).
        assertEquals("中国银行(9999)", text(withdraw, R.id.tvBankName));
        tap(withdraw.findViewById(R.id.tvAllWithdrawal));
        // The 全部 button copies the whole balance into the amount field.
        assertEquals("500.00", text(withdraw, R.id.et_input));
        // setText replaces the 500.00 with a lone dot, which the screen refuses with the amount
        // prompt.
        type(withdraw, R.id.et_input, ".");
        tap(withdraw.findViewById(R.id.tvWithdrawal));
        waitFor("amount prompt", () -> visibleTexts(withdraw.getWindow().getDecorView()).contains("请输入提现金额"));
        type(withdraw, R.id.et_input, "120.5");
        tap(withdraw.findViewById(R.id.tvWithdrawal));
        // A valid amount leads to the pay password check for a result. Its result returned to the
        // withdraw screen starts the success screen.
        passwordForResult(withdraw, "123456");

        Intent done = waitForStart(withdraw);
        // The server takes the amount off the balance: 500.00 − 120.5 = 379.50, stored with two
        // decimals.
        assertEquals("379.50", row("wallets", "id", "W1").get("hkdBalance").getAsString());
        WithdrawalApplicationSuccessfulActivity success = start(done);
        // The success screen shows the amount as typed (120.5), while the records list further
        // down shows the server's 120.50.
        assertEquals("HKD$120.5", text(success, R.id.tvUnit));
        assertEquals("中国银行(9999)", text(success, R.id.tvCardName));
        waitFor("review time", () -> "预计3个工作日到账".equals(text(success, R.id.tvEstimatedTime)));

        tap(success.findViewById(R.id.llToRecords));
        WithdrawalRecordsActivity records = next(success);
        RecyclerView rv = records.findViewById(R.id.rvWithdrawalRecords);
        // The records come from the server asynchronously, so the test polls until the adapter is
        // set and holds at least one row.
        waitFor("records", () -> rv.getAdapter() instanceof com.sz.taizhou.sj.adapter.WithdrawalRecordsAdapter
                && !((com.sz.taizhou.sj.adapter.WithdrawalRecordsAdapter) rv.getAdapter()).getDataList().isEmpty());
        assertEquals("120.50", ((com.sz.taizhou.sj.adapter.WithdrawalRecordsAdapter) rv.getAdapter()).getDataList().get(0).getAmount());
        // TestSupport.row, not this class's row helper, returns the view holder at position 0 of
        // the RecyclerView.
        assertEquals("待审核", ((TextView) TestSupport.row(rv, 0).itemView.findViewById(R.id.tvPaymentStatus)).getText().toString());
    }

    /** The page and title load; one chrome client grants the page's camera/mic and runs the file chooser. */
    @Test
    public void walletWebViewKeepsPermissionAndFileChooserOnOneClient() {
        WebViewActivity web = openAboutPage(startAs(TestSupport.DRIVER));
        WebView view = web.findViewById(R.id.mWebView);
        assertEquals("关于我们", text(web, R.id.tv_toolbar_title));
        // Only the end of the loaded URL is compared, which covers the about-page path and its
        // query.
        assertTrue(shadowOf(view).getLastLoadedUrl().endsWith("driver/about.html?2816223"));

        List<String> granted = new ArrayList<>();
        // A stub request asking only for video capture is passed to the activity's chrome client.
        // grant records whatever the client grants.
        shadowOf(view).getWebChromeClient().onPermissionRequest(new PermissionRequest() {
            @Override public Uri getOrigin() { return Uri.parse("https://static.example/"); }
            @Override public String[] getResources() { return new String[] {RESOURCE_VIDEO_CAPTURE}; }
            @Override public void grant(String[] resources) { granted.addAll(Arrays.asList(resources)); }
            @Override public void deny() { }
        });
        // The client must grant exactly the resource asked for.
        assertEquals(Arrays.asList(PermissionRequest.RESOURCE_VIDEO_CAPTURE), granted);

        AtomicInteger calls = new AtomicInteger();
        // The reference starts as an empty array, so a null afterwards proves the callback really
        // received null.
        AtomicReference<Uri[]> chosen = new AtomicReference<>(new Uri[0]);
        showFileChooser(web, value -> { calls.incrementAndGet(); chosen.set(value); });
        // Cancelling the upload dialog must still answer the chooser's callback exactly once, with
        // null.
        waitForDialog(web, UploadMethodDialog.class).getDialog().cancel();
        TestSupport.waitFor("callback released", () -> calls.get() == 1);
        assertNull(chosen.get());

        ((WebViewActivity.JavaScriptObject) shadowOf(view).getJavascriptInterface("android")).getRefresh();
        waitFor("reload", () -> shadowOf(view).getReloadInvocations() == 1);
    }

    /** The picture viewer opens on the tapped picture and pages; a document opens in the viewer page. */
    @Test
    public void walletPictureViewerPagesFromTheTappedPictureAndDocumentsOpen() {
        List<ListMultipleBean> files = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            // Three picture beans point at files on the replacement server and are passed to the
            // viewer as Gson JSON.
            files.add(new ListMultipleBean("A" + i, "p" + i + ".jpg", server().baseUrl() + "files/A" + i + "/p" + i + ".jpg", "jpg", 1, "order_six", ""));
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommunitPictureActivity.class);
        // Position 1 opens the second picture. The title is the 1-based page over the count, so it
        // reads 2/3.
        intent.putExtra("position", 1);
        intent.putExtra("gson", new Gson().toJson(files));
        CommunitPictureActivity pictures = start(intent);
        ViewPager2 pager = pictures.findViewById(R.id.my_com_pictur_pager2);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/3", text(pictures, R.id.tv_toolbar_title));
        // The page is changed without smooth scrolling, and idle runs the page-change callback
        // that updates the title to 3/3.
        pager.setCurrentItem(2, false);
        idle();
        assertEquals("3/3", text(pictures, R.id.tv_toolbar_title));

        String url = server().baseUrl() + "files/D1/清单.pdf";
        Intent doc = new Intent(RuntimeEnvironment.getApplication(), DocumentActivity.class);
        doc.putExtra("title", "清单.pdf");
        doc.putExtra("url", url);
        DocumentActivity document = start(doc);
        assertEquals("清单.pdf", text(document, R.id.tv_toolbar_title));
        // The document screen loads an online viewer whose src parameter is the file URL passed
        // through Uri.encode, so the non-ASCII file name is percent-encoded.
        assertEquals("https://view.officeapps.live.com/op/view.aspx?src=" + Uri.encode(url),
                shadowOf((WebView) document.findViewById(R.id.forum_context)).getLastLoadedUrl());
    }

    // ---------------------------------------------------------------- steps through the app

    /** The app's start as a logged-in user: launcher → main screen, with getUser stored. */
    private static MainActivity startAs(String phone) {
        // The user is logged in on the server before the app starts.
        login(phone);
        // A login sends KILL to the user's sockets still open from earlier runs; let it pass before the app starts.
        try {
            Thread.sleep(500);
        } catch (InterruptedException e) {
            // An interrupted sleep fails the test instead of going on early.
            throw new AssertionError(e);
        }
        // Work queued on the main looper is drained before the launcher activity is built.
        idle();
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        idle();
        ((DialogFragment) welcome.getSupportFragmentManager().findFragmentByTag("TAG")).getDialog().findViewById(R.id.tvAgree).performClick();
        ActivityController<MainActivity> mainCtl = startCtl(nextIntent(welcome));
        // The main screen is recorded so closeMainScreens can destroy it after the test.
        mains.add(mainCtl);
        MainActivity main = mainCtl.get();
        // The test waits until getUser has stored this phone, which confirms the app runs as the
        // intended user.
        waitFor("getUser", () -> phone.equals(SpUtils.INSTANCE.getPhone()));
        // The rb4 tab is selected before returning, since the open* helpers tap views that are
        // then reached from the main screen.
        tap(main.findViewById(R.id.rb4));
        return main;
    }

    private static MyProfileActivity openProfile(MainActivity main) {
        tap(main.findViewById(R.id.tv_userName));
        return next(main);
    }

    private static ActivityController<WalletActivity> openWallet(MainActivity main) {
        // The test waits until the audit view rlToExamine is gone before tapping the wallet entry.
        waitFor("audit state", () -> main.findViewById(R.id.rlToExamine).getVisibility() == View.GONE);
        tap(main.findViewById(R.id.conWallet));
        return startCtl(nextIntent(main));
    }

    private static WebViewActivity openAboutPage(MainActivity main) {
        tap(main.findViewById(R.id.conCollect));
        return next(main);
    }

    /** Registers a driver through the app's register view model and marks them verified and signed on the server. */
    private static String newSignedDriver() {
        // The phone is 139 followed by the last eight digits of System.nanoTime, zero-padded to 11
        // digits, so a remainder of 12345 gives 13900012345.
        String phone = "139" + String.format("%08d", System.nanoTime() % 100000000L);
        RegisterViewModel register = new RegisterViewModel();
        // await blocks on the view model's result, and code "0" means success.
        assertEquals("0", await(register.sendSms(phone)).getCode());
        // Registration uses the SMS code the server last issued for this phone.
        assertEquals("0", await(register.accountRegister(TestSupport.PASSWORD, phone, server().lastSmsCode(phone))).getCode());
        String id = row("users", "phone", phone).get("id").getAsString();
        // The fields are patched directly on the server. These are the values the application test
        // then sees as 已认证 and 已签约.
        patch("users", id, "{\"realNameVerify\":2,\"onlineSignFlag\":2,\"esign\":{\"psnIdCardNum\":\"440300199909099999\"}}");
        return phone;
    }

    /** Camera screen: 拍照, then 确定. */
    private static void takePhoto(CameraActivity camera) {
        // The buttons are found by their visible text. The camera screen must be finishing once 确定
        // is tapped.
        tap(findText(camera.getWindow().getDecorView(), "拍照"));
        tap(findText(camera.getWindow().getDecorView(), "确定"));
        assertTrue(camera.isFinishing());
    }

    /** A PasswordManagementActivity step that starts with an SMS code, then the new password twice. */
    private static void newPasswordBySms(PasswordManagementActivity sms, String password) {
        // A disabled get-code button is taken as the sign that the SMS request has gone out.
        waitFor("sms sent", () -> !sms.findViewById(R.id.tvGetCode).isEnabled());
        // The code is read from the server for the logged-in phone stored in SpUtils.
        keys(sms, server().lastSmsCode(SpUtils.INSTANCE.getPhone()));
        // Each accepted entry starts the next PasswordManagementActivity: code, new password, then
        // the new password again.
        PasswordManagementActivity more = waitForNext(sms);
        keys(more, password);
        PasswordManagementActivity again = waitForNext(more);
        keys(again, password);
        waitFor("stored", () -> again.isFinishing());
    }

    /** The caller opened the CHECK_PASSWORD step for a result: type the password and hand its result back. */
    private static void passwordForResult(Activity caller, String password) {
        // The request intent is kept so the result can be paired with it when it is handed back.
        Intent request = nextIntent(caller);
        PasswordManagementActivity check = start(request);
        keys(check, password);
        waitFor("checked", () -> check.isFinishing());
        // The check screen's result code and result intent are handed to the caller by hand
        // through receiveResult, matched to the original request.
        shadowOf(caller).receiveResult(request, shadowOf(check).getResultCode(), shadowOf(check).getResultIntent());
        // Drains the looper so the caller's result handling runs before this returns.
        idle();
    }

    /** Types digits on the shuffled keypad. */
    private static void keys(PasswordManagementActivity screen, String digits) {
        GridView grid = screen.findViewById(R.id.gv_pass);
        // The keypad must be a three-column grid, or the search below would be meaningless.
        assertEquals("a number pad", 3, grid.getNumColumns());
        ListAdapter adapter = grid.getAdapter();
        for (char c : digits.toCharArray()) {
            // The pad is shuffled, so for each digit the positions 0 to 10 are searched, except 9,
            // which is never compared. The match compares the boxed int c - '0' (for example '7'
            // becomes 7), so only Integer items can match.
            for (int p = 0; p <= 10; p++) {
                if (p != 9 && adapter.getItem(p).equals(c - '0')) {
                    // The matching cell's view is built from the adapter and its btNumber button
                    // is clicked.
                    adapter.getView(p, null, grid).findViewById(R.id.btNumber).performClick();
                    break;
                }
            }
        }
        idle();
    }

    /** Submits the picker on screen, after choosing the given label (null keeps the shown value). */
    private static void pick(Activity activity, String label) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The first NumberPicker found under the content view is used, searching children from
        // last to first.
        NumberPicker wheel = find(content, NumberPicker.class);
        if (label != null) {
            // The label's index among the displayed values is set directly as the wheel's value.
            int index = Arrays.asList(wheel.getDisplayedValues()).indexOf(label);
            assertTrue(label + " in " + Arrays.toString(wheel.getDisplayedValues()), index >= 0);
            wheel.setValue(index);
        }
        // 确定 is searched under the content view, so the picker's own confirm button is the one
        // tapped.
        tap(findText(content, "确定"));
    }

    private static void showFileChooser(WebViewActivity web, ValueCallback<Uri[]> callback) {
        WebView view = web.findViewById(R.id.mWebView);
        WebChromeClient client = shadowOf(view).getWebChromeClient();
        // onShowFileChooser must return true, meaning the client keeps the callback and will
        // answer it later.
        assertTrue(client.onShowFileChooser(view, callback, null));
        idle();
    }

    // ---------------------------------------------------------------- plumbing

    private static void idle() {
        // Runs every task queued on the main looper, including posted UI updates and callbacks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The next screen the app started (the system's permission prompts, which the host records too, are skipped). */
    private static Intent started(Activity from) {
        // The recorded started intents are a queue; each call removes one.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Permission-request intents are dropped, so callers see only the app's own screens.
        while (intent != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())) {
            intent = shadowOf(from).getNextStartedActivity();
        }
        return intent;
    }

    private static Intent nextIntent(Activity from) {
        Intent intent = started(from);
        // An absent intent fails at once with this message, instead of with a null pointer later.
        assertNotNull("no activity was started", intent);
        return intent;
    }

    private static Intent waitForStart(Activity from) {
        AtomicReference<Intent> started = new AtomicReference<>();
        // Each poll removes intents from the queue, so the first app screen found is the one kept.
        waitFor("a started activity", () -> {
            started.set(started(from));
            return started.get() != null;
        });
        return started.get();
    }

    private static <T extends Activity> T next(Activity from) {
        return start(nextIntent(from));
    }

    private static <T extends Activity> T waitForNext(Activity from) {
        return start(waitForStart(from));
    }

    private static <T extends Activity> T start(Intent intent) {
        return WalletJobsTest.<T>startCtl(intent).get();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> ActivityController<T> startCtl(Intent intent) {
        try {
            // The activity class is loaded from the intent's component name, so the intent must
            // name an explicit component.
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            // setup takes the activity through create, start, post-create, resume and visible, and
            // the looper is then drained.
            ActivityController<T> ctl = Robolectric.buildActivity(type, intent).setup();
            idle();
            return ctl;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Leaves the screen and comes back (onResume reloads), then waits for the condition. */
    private static void reload(ActivityController<?> ctl, String what, java.util.function.BooleanSupplier condition) {
        // The activity goes through pause, stop, restart, start and resume. The condition is then
        // polled, because the refetch answers asynchronously.
        ctl.pause().stop().restart().start().resume();
        idle();
        waitFor(what, condition);
    }

    @SuppressWarnings("unchecked")
    private static <T extends DialogFragment> T waitForDialog(FragmentActivity activity, Class<T> type) {
        AtomicReference<T> dialog = new AtomicReference<>();
        waitFor(type.getSimpleName(), () -> {
            // A fragment counts only once it has a view, so callers can use requireView on the
            // returned dialog.
            for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) {
                    dialog.set((T) f);
                    return true;
                }
            }
            return false;
        });
        return dialog.get();
    }

    private static void grantCameraAndAudio() {
        // Granted on the application shadow, which makes the app's permission checks pass from
        // then on.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    private static View findText(View root, String text) {
        // Only a visible TextView whose text matches exactly is returned, and hidden branches are
        // skipped.
        if (root.getVisibility() == View.VISIBLE && root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup && root.getVisibility() == View.VISIBLE) {
            // Children are searched from last to first, so among equal texts the one added last
            // wins.
            for (int i = ((ViewGroup) root).getChildCount() - 1; i >= 0; i--) {
                View found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static <V extends View> V find(View root, Class<V> type) {
        // Unlike findText, find ignores visibility and returns the first view of the type found
        // from the last child backwards.
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = ((ViewGroup) root).getChildCount() - 1; i >= 0; i--) {
                V found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static JsonObject row(String table, String field, String value) {
        JsonArray rows = server().table(table);
        // A linear scan returns the first row whose field, read as a string, equals value. A
        // missing match fails the test.
        for (JsonElement e : rows) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && value.equals(o.get(field).getAsString())) {
                return o;
            }
        }
        throw new AssertionError("no " + table + " row with " + field + "=" + value);
    }

    /** The server's admin hook: sets fields of one stored row. */
    private static void patch(String table, String id, String setJson) {
        // The body is built by plain concatenation: table and id are quoted, and setJson is
        // inserted unchanged as the set object.
        String body = "{\"table\":\"" + table + "\",\"id\":\"" + id + "\",\"set\":" + setJson + "}";
        Request request = new Request.Builder().url(server().baseUrl() + "admin/patch")
                .post(RequestBody.create(body, MediaType.get("application/json"))).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // The server must answer with code "0". The whole answer is the failure message, so a
            // refusal shows its reason.
            String answer = response.body().string();
            assertTrue(answer, answer.contains("\"code\":\"0\""));
        } catch (java.io.IOException e) {
            // An I/O failure reaching the admin endpoint fails the test instead of being ignored.
            throw new AssertionError(e);
        }
    }
}
