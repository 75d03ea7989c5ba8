/*
 * Drives VerificationActivity under Robolectric across its four pager pages and checks both what
 * the page views show and what the server recorded for the account. Each test signs in a fresh
 * account through open. open also loads the profile into DataHolder.userInfoModel, records whether
 * the guide was seen and starts the activity on the page named by the "page" extra. Page fragments
 * are looked up by type on each use, because the activity can replace them. stored() reads the
 * account's verification record back from the server, and admin() posts a decision for one item of
 * it, keyed by the account id.
 */
package com.caldelin.caldelin.verification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.StandInTest;
import com.caldelin.caldelin.client.Sharing;
import com.caldelin.caldelin.firstpage.data.DataHolder;
import com.caldelin.caldelin.menu.porofile.model.UserInfoModel;
import com.caldelin.caldelin.verification.dialog.DatePickerSpinnerDialog;
import com.caldelin.caldelin.verification.dialog.DialogLearn;
import com.caldelin.caldelin.verification.fragments.CardBankDataFragment;
import com.caldelin.caldelin.verification.fragments.ContactDataFragment;
import com.caldelin.caldelin.verification.fragments.ImagesDataFragment;
import com.caldelin.caldelin.verification.fragments.PersonalDataFragment;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import stand.ExchangeServer;

/** The verification screen as the profile opens it (extra "page"), against the stand-in. */
public class VerificationTest extends StandInTest {

    /**
     * Set by open, or directly by a test. admin() builds its path from this account's id. Tests
     * read its mobile, firstName, nationalCode and birthDate after a submit, so those fields must
     * reflect what the server stored.
     */
    ExchangeServer.Account account;
    VerificationActivity activity;

    /** Signs in a new account (by e-mail or mobile) and opens the screen on a page. */
    VerificationActivity open(String user, String page, boolean guideSeen) throws Exception {
        // Every account gets the same password. The user string is an e-mail or, in
        // theContactPageChecksEachField, a mobile number.
        account = signIn(user, "Secret123");
        // The profile is parsed before the activity is built, so DataHolder.userInfoModel already
        // holds this account's data when the screen starts.
        profileLoaded();
        // guideSeen true saves "1", the same value the guide's ok button stores. With false, the
        // first test expects the DialogLearn guide to appear.
        new Sharing().save(context, Sharing.SEEN_LEAN_VERIFICATION, guideSeen ? "1" : "");
        Intent intent = new Intent(context, VerificationActivity.class).putExtra("page", page);
        // setup() takes the activity through create, start, resume and visible before the checks
        // run.
        activity = Robolectric.buildActivity(VerificationActivity.class, intent).setup().get();
        // Waits for the pager's adapter, then idles the main looper so posted work, such as
        // fragment transactions, is done before the pages are touched.
        waitUntil(() -> activity.viewPager.getAdapter() != null);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return activity;
    }

    static String unique(String prefix) {
        return prefix + System.nanoTime() + "@test.example";
    }

    <T extends Fragment> T page(Class<T> type) {
        // Only fragments the manager currently holds are found. A page the pager has not created
        // fails with an AssertionError rather than returning null.
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName());
    }

    <T extends View> T view(Fragment f, int id) {
        // getView is null before the fragment's view exists, so this throws if called too early.
        return f.getView().findViewById(id);
    }

    void click(Fragment f, int id) {
        // Clearing the latest dialog first means getLatestDialog after the click returns only a
        // dialog this click opened, or null.
        ShadowDialog.reset();
        click(view(f, id));
    }

    /** The account's verification data as the stand-in keeps it. */
    JsonObject stored() {
        // The reply wraps the record in "data". Tests read its "bank_cards" array and
        // "verification_image" object.
        return apiJson("GET", "/api/v4/accounts/user-verify-information", null).getAsJsonObject("data");
    }

    JsonObject admin(String item, String body) {
        // Posts an admin decision on one item of this account, e.g. item "personal" with a
        // REJECTED status and a reason, and returns the reply.
        return apiJson("POST", "/admin/verification/" + account.id + "/" + item, body);
    }

    @Test
    public void theScreenShowsFourStepsTheGuideAndTheRejectReasons() throws Exception {
        // Signs in without open so the personal data can be submitted and rejected before the
        // screen is built.
        account = signIn(unique("screen"), "Secret123");
        api("POST", "/api/v4/verification/users/personal-information/update",
                "{\"first_name\":\"سارا\",\"last_name\":\"رضایی\",\"national_code\":\"0013542419\",\"birth_date\":\"1370-5-3\"}");
        // This reason text is what clicking dalil must show later.
        admin("personal", "{\"status\":\"REJECTED\",\"reason\":\"نام با کارت ملی یکسان نیست\"}");

        // Opening on page "2" with the guide unseen must land on item 2 and show the guide dialog.
        open(account.email, "2", false);
        assertEquals(4, activity.viewPager.getAdapter().getCount());
        assertEquals(2, activity.viewPager.getCurrentItem());
        // Robolectric's shadow records which resource a drawable was created from, so the image
        // shown is checked by resource id.
        assertEquals(R.drawable.ic_circular_shape_silhouette, shadowOf(activity.circle1.getDrawable()).getCreatedFromResId());
        assertTrue(ShadowDialog.getLatestDialog() instanceof DialogLearn);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ok));
        assertEquals("1", new Sharing().get(context, Sharing.SEEN_LEAN_VERIFICATION));

        // s1 moves the pager to item 0. Because the personal data was rejected, dalil is visible
        // there and clicking it shows the admin's reason.
        click(activity.s1);
        assertEquals(0, activity.viewPager.getCurrentItem());
        assertEquals(View.VISIBLE, activity.dalil.getVisibility());
        click(activity.dalil);
        assertTrue(lastMessage().contains("نام با کارت ملی یکسان نیست"));
    }

    @Test
    public void anAddedCardShowsInTheListWithItsState() throws Exception {
        open(unique("card"), "0", true);
        CardBankDataFragment cards = page(CardBankDataFragment.class);
        ((EditText) view(cards, R.id.etBankCard)).setText("6037991234567890");
        // Sixteen digits are accepted here, while theCardPageChecksTheNumber shows fifteen are
        // refused.
        click(cards, R.id.sendBankCard);
        // Both counts must reach 1: an adapter item does not yet mean a laid-out row, and
        // getChildAt(0) below needs the row view.
        waitUntil(() -> {
            RecyclerView list = view(page(CardBankDataFragment.class), R.id.recycleView);
            return list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1;
        });
        View row = ((RecyclerView) view(page(CardBankDataFragment.class), R.id.recycleView)).getChildAt(0);
        assertEquals("6037991234567890", ((TextView) row.findViewById(R.id.cardNumber)).getText().toString());
        // A new card shows the warning tag while the server keeps its status as PROCESSING.
        assertEquals(R.drawable.ic_warning, shadowOf(((android.widget.ImageView) row.findViewById(R.id.tag)).getDrawable()).getCreatedFromResId());
        assertEquals("PROCESSING", stored().getAsJsonArray("bank_cards").get(0).getAsJsonObject().get("status").getAsString());
    }

    @Test
    public void theCardPageChecksTheNumber() throws Exception {
        open(unique("cardcheck"), "0", true);
        CardBankDataFragment cards = page(CardBankDataFragment.class);
        ((EditText) view(cards, R.id.etBankCard)).setText("603799123456789");
        // Fifteen digits, one short of the number above, give the invalid-card message.
        click(cards, R.id.sendBankCard);
        assertEquals("شماره کارت وارد شده معتبر نمی باشد", lastMessage());
        // The question button shows the card_bank_quetion string as the message.
        click(cards, R.id.question);
        assertEquals(activity.getString(R.string.card_bank_quetion), lastMessage());
    }

    @Test
    public void aMobileIsVerifiedWithItsCode() throws Exception {
        open(unique("contact"), "1", true);
        ContactDataFragment contact = page(ContactDataFragment.class);
        // The account was made from an e-mail, so the e-mail tag already shows the text the mobile
        // tag reaches only after its code is confirmed.
        assertEquals("تایید شده", ((TextView) view(contact, R.id.tagEmail)).getText().toString());
        ((EditText) view(contact, R.id.etMobile)).setText("09121234567");
        click(contact, R.id.sendMobile);
        // After sending the number, the code box appears and the send button's text changes to end
        // in "ثانیه".
        waitUntil(() -> view(contact, R.id.verifyCodeBoxMobile).getVisibility() == View.VISIBLE);
        assertTrue(((TextView) view(contact, R.id.sendMobile)).getText().toString().endsWith("ثانیه"));
        ((EditText) view(contact, R.id.etMobileCode)).setText(server.lastCode("09121234567"));
        // The code typed is the one server.lastCode returns for this number, so this exercises the
        // path a user takes with a received code.
        click(contact, R.id.sendMobileCode);
        waitUntil(() -> "تایید شده".contentEquals(((TextView) view(contact, R.id.tagMobile)).getText()));
        assertEquals(View.GONE, view(contact, R.id.verifyCodeBoxMobile).getVisibility());
        // The server's account now holds the confirmed mobile.
        assertEquals("09121234567", account.mobile);
    }

    @Test
    public void theContactPageChecksEachField() throws Exception {
        // The account is signed in by mobile: "0935" plus seven digits of nanoTime. For example,
        // nanoTime 123456789012 % 10000000 = 6789012 gives "09356789012".
        open(String.format("0935%07d", System.nanoTime() % 10000000), "1", true);
        ContactDataFragment contact = page(ContactDataFragment.class);
        ((EditText) view(contact, R.id.etEmail)).setText("not-an-email");
        click(contact, R.id.sendEmail);
        assertEquals(activity.getString(R.string.invalidEmail), lastMessage());
        ((EditText) view(contact, R.id.etMobile)).setText("0812345678");
        // Ten digits starting with 08 are refused as a mobile.
        click(contact, R.id.sendMobile);
        assertEquals(activity.getString(R.string.invalidMobile), lastMessage());
        ((EditText) view(contact, R.id.etCodePhone)).setText("123");
        // Three digits here and seven digits below give the same message, so the code must have
        // exactly six digits.
        click(contact, R.id.sendCodePhone);
        assertEquals("کد وارد شده باید شامل ۶ رقم باشد", lastMessage());
        ((EditText) view(contact, R.id.etPhone)).setText("09121234567");
        // An eleven-digit mobile number in the phone field is refused as a phone number.
        click(contact, R.id.sendPhone);
        assertEquals("شماره تلفن وارد شده معتبر نمی باشد", lastMessage());
        ((EditText) view(contact, R.id.etCodePhone)).setText("1234567");
        click(contact, R.id.sendCodePhone);
        assertEquals("کد وارد شده باید شامل ۶ رقم باشد", lastMessage());
    }

    /** Picks a made image of this many KB through the system picker the page opens. */
    void pickImage(ImagesDataFragment images, int kb) throws Exception {
        // Granted before the click so the next activity started for result is the chooser checked
        // below.
        shadowOf((Application) context).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(images, R.id.selectImage);
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        File file = new File(context.getCacheDir(), "id-card.png");
        // The size is kb KB plus 100 bytes. kb 40 gives 41,060 bytes. kb 2100 gives 2,150,500
        // bytes, which is over the 2048 KB the page names.
        byte[] png = new byte[kb * 1024 + 100];
        // Only the eight-byte PNG signature is written at the start and the rest stays zero, so
        // the file starts like a PNG.
        byte[] head = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'};
        System.arraycopy(head, 0, png, 0, head.length);
        try (OutputStream o = new FileOutputStream(file)) {
            o.write(png);
        }
        // The file returns as the result of the chooser intent, as a picker would return it.
        // Idling then runs the page's handling of that result.
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void theIdImageIsPickedAndUploaded() throws Exception {
        open(unique("image"), "2", true);
        ImagesDataFragment images = page(ImagesDataFragment.class);
        // The guide text names the same 2048 limit that anImageOverTheSizeLimitIsRefused runs
        // into.
        assertTrue(((TextView) view(images, R.id.guideText)).getText().toString().contains("2048"));
        pickImage(images, 40);
        // Once the tag shows the waiting text, an admin marks the image VERIFIED, and the reply
        // carries the status under status.value.
        waitUntil(() -> "در انتظار تایید".contentEquals(((TextView) view(images, R.id.tag)).getText()));
        JsonObject image = admin("image", "{\"status\":\"VERIFIED\"}").getAsJsonObject("verification_image");
        assertEquals("VERIFIED", image.getAsJsonObject("status").get("value").getAsString());
    }

    @Test
    public void anImageOverTheSizeLimitIsRefused() throws Exception {
        open(unique("bigimage"), "2", true);
        ImagesDataFragment images = page(ImagesDataFragment.class);
        // 2100 KB is over the limit: the message names 2048 KB, the upload button stays visible
        // and the server records no upload.
        pickImage(images, 2100);
        assertTrue(lastMessage().contains("2048 کیلوبایت"));
        assertEquals(View.VISIBLE, view(images, R.id.imgUpload).getVisibility());
        assertEquals(Boolean.FALSE, stored().getAsJsonObject("verification_image").get("uploaded").getAsBoolean());
    }

    /** The profile's last reply, as the profile page keeps it. */
    void profileLoaded() {
        JsonObject info = apiJson("GET", "/api/v4/accounts/user-information", null);
        // Only the "data" object is parsed. It goes into the static DataHolder.userInfoModel,
        // which keeps it until the next assignment.
        DataHolder.userInfoModel = new Gson().fromJson(info.getAsJsonObject("data"), UserInfoModel.class);
    }

    @Test
    public void personalDataIsSentWithTheBirthDate() throws Exception {
        open(unique("personal"), "3", true);
        PersonalDataFragment personal = page(PersonalDataFragment.class);
        ((EditText) view(personal, R.id.firstName)).setText("سارا");
        ((EditText) view(personal, R.id.lastName)).setText("رضایی");
        ((EditText) view(personal, R.id.nationalCode)).setText("0013542419");
        // click reset ShadowDialog, so the latest dialog afterwards is the DatePickerSpinnerDialog
        // this button opened.
        click(personal, R.id.chooseDateLayBtn);
        DatePickerSpinnerDialog picker = (DatePickerSpinnerDialog) ShadowDialog.getLatestDialog();
        ((NumberPicker) picker.findViewById(R.id.datePickerYear)).setValue(1370);
        ((NumberPicker) picker.findViewById(R.id.datePickerMonth)).setValue(5);
        ((NumberPicker) picker.findViewById(R.id.datePickerDay)).setValue(3);
        // Confirming year 1370, month 5 and day 3 writes the date with Persian digits and spaced
        // slashes.
        click(picker.findViewById(R.id.btnConfirm));
        assertEquals("۱۳۷۰ / ۵ / ۳", ((TextView) view(personal, R.id.birthDateTv)).getText().toString());
        click(personal, R.id.submitPersonalDataBtn);
        // The submit button's text changes once the data has been sent and accepted.
        waitUntil(() -> "درحال بررسی".contentEquals(((TextView) view(personal, R.id.submitPersonalDataBtn)).getText()));
        assertEquals("سارا", account.firstName);
        assertEquals("0013542419", account.nationalCode);
        // The server keeps birthDate as a millisecond count in a string. Converting it back with
        // PersianDate must give 1370-5-3.
        saman.zamani.persiandate.PersianDate birth = new saman.zamani.persiandate.PersianDate(Long.valueOf(account.birthDate));
        assertEquals("1370-5-3", birth.getShYear() + "-" + birth.getShMonth() + "-" + birth.getShDay());
        // Adding a card makes the activity replace its page fragments, which the wait below
        // detects. The new personal page must still show the chosen date.
        CardBankDataFragment cards = page(CardBankDataFragment.class);
        ((EditText) view(cards, R.id.etBankCard)).setText("6037991234567890");
        click(cards, R.id.sendBankCard);
        waitUntil(() -> page(CardBankDataFragment.class) != cards);
        assertEquals("۱۳۷۰ / ۵ / ۳", ((TextView) view(page(PersonalDataFragment.class), R.id.birthDateTv)).getText().toString());
    }

    @Test
    public void thePersonalPageAsksForEachField() throws Exception {
        open(unique("personalcheck"), "3", true);
        PersonalDataFragment personal = page(PersonalDataFragment.class);
        // Each submit gets the message for the first field still missing, in the order first name,
        // last name, national code, birth date.
        click(personal, R.id.submitPersonalDataBtn);
        assertEquals("فیلد نام را وارد کنید", lastMessage());
        ((EditText) view(personal, R.id.firstName)).setText("سارا");
        click(personal, R.id.submitPersonalDataBtn);
        assertEquals("فیلد نام خانوادگی را وارد کنید", lastMessage());
        ((EditText) view(personal, R.id.lastName)).setText("رضایی");
        click(personal, R.id.submitPersonalDataBtn);
        assertEquals("فیلد کد ملی را وارد کنید", lastMessage());
        ((EditText) view(personal, R.id.nationalCode)).setText("0013542419");
        click(personal, R.id.submitPersonalDataBtn);
        assertEquals("فیلد تاریخ تولد را انتخاب کنید", lastMessage());
    }
}
