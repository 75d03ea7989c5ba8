/*
 * Runs the exchange order path end to end in Robolectric against the test server: sell/buy form,
 * PayActivity, ConfirmExchangeActivity, GetWayActivity (bank or crypto deposit), SmsActivity and
 * FactorExcheangeActivity, plus a check that AmountClaculatorV3 agrees with the server's stored
 * order amounts. Most tests sign in their own account, create orders either through the screens or
 * directly with api/apiJson, and then assert on started intents, shown dialogs and the server's
 * order status. The @Before step stores the server's currency list where the screens read it and
 * starts Picasso's provider so images can load. Views are found by their visible text through
 * recursive helpers that skip hidden views, so a test only sees and clicks what a user could.
 */
package com.caldelin.caldelin.transaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.StandInTest;
import com.caldelin.caldelin.client.AmountClaculatorV3;
import com.caldelin.caldelin.client.DigitFormat;
import com.caldelin.caldelin.client.Sharing;
import com.caldelin.caldelin.client.analitics.AnaliticsManager;
import com.caldelin.caldelin.firstpage.Activitys.BankCriptoAcivity;
import com.caldelin.caldelin.gateway.view.GetWayActivity;
import com.caldelin.caldelin.intro.activity.IntroActivity;
import com.caldelin.caldelin.transaction.confirm.view.ConfirmExchangeActivity;
import com.caldelin.caldelin.transaction.factor.view.FactorExcheangeActivity;
import com.caldelin.caldelin.transaction.pay.model.OrderResponsModel;
import com.caldelin.caldelin.transaction.pay.view.PayActivity;
import com.caldelin.caldelin.transaction.sellbuy.model.Currencie;
import com.caldelin.caldelin.transaction.sellbuy.model.Exchange;
import com.caldelin.caldelin.transaction.sellbuy.model.Network;
import com.caldelin.caldelin.transaction.sellbuy.view.SellBuyFragment;
import com.caldelin.caldelin.transaction.sms.view.SmsActivity;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import stand.ExchangeServer;
import stand.WalletRoutes;

/** The exchange order from the pay screen to the invoice, against the stand-in. */
public class OrderFlowTest extends StandInTest {

    /**
     * Valid USDT destination used in the address book test, in orders made by newOrder for any
     * non-IRR, non-BTC target, and as the expected to_address of the placed order.
     */
    static final String TRC20 = "TXYZopYRdj2D9XRtbG411XZZ3kM5VkAeBf";
    /**
     * One Gson instance serializes Currencie into intent extras and reads Currencie, Network,
     * Exchange and OrderResponsModel back from server JSON.
     */
    final Gson gson = new Gson();
    /**
     * Set by signIn at the start of a test; its balances are edited through WalletRoutes and its
     * id keys the captcha state on the server.
     */
    ExchangeServer.Account account;

    /**
     * Runs before every test, so even the guest test finds the currency list saved in Sharing.
     */
    @Before
    public void currenciesAsTheFormSavesThem() {
        // toString() on the JsonElement gives its JSON text, the same form the form page stores.
        new Sharing().save(context, Sharing.CURRENCIES, server.data().get("currencies").toString());
        // Picasso.get() takes its context from this provider, which Robolectric starts only on use.
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    // ------------------------------------------------------------------ form

    @Test
    public void formComputesTheOtherAmountChecksItAndOpensPay() {
        // Each test uses its own email, so accounts and their orders do not mix between tests.
        account = signIn("form@example.com", "Secret123");
        AppCompatActivity host = hostForm();
        EditText etFrom = host.findViewById(R.id.etFrom), etTo = host.findViewById(R.id.etTo);
        // IRR is chosen on the source side and USDT on the target side; the chosen pair decides
        // which exchange rate the form uses.
        choose(host, etFrom, "IRR");
        choose(host, etTo, "USDT");
        // etFrom gets focus before its text is set, and the test then waits for etTo to be filled,
        // so the typed source amount is what drives the computed target.
        etFrom.requestFocus();
        etFrom.setText("100000");
        waitUntil(() -> etTo.getText().length() > 0);
        clickButton(host, "ثبت سفارش");
        // At 100,000 IRR the target amount is filled but the order is refused with the
        // minimum-amount dialog, and no screen is started.
        assertTrue(dialogShows("مقدار درخواستی شما کمتر از حداقل میزان قابل فروش میباشد."));

        // 5,858,000 IRR is the amount the test expects to convert to exactly 10 USDT, matched
        // against monyFormat(10.0, 2) so the rounding and grouping are the app's own.
        etFrom.setText("5858000");
        waitUntil(() -> etTo.getText().toString().equals(new DigitFormat().monyFormat(10.0, 2)));
        clickButton(host, "ثبت سفارش");
        // The order button starts PayActivity; the extras carry the computed target amount, the
        // target currency as Gson JSON and the mode "exchange".
        Intent pay = shadowOf(host).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(10.0, pay.getDoubleExtra("amountTo", 0), 1e-9);
        assertEquals("USDT", gson.fromJson(pay.getStringExtra("to"), Currencie.class).getIso());
        assertEquals("exchange", pay.getStringExtra("mode"));
    }

    @Test
    public void aGuestOrderingIsSentToTheIntro() {
        // An empty login value in Sharing makes the form treat the user as a guest.
        new Sharing().save(context, Sharing.login, "");
        AppCompatActivity host = hostForm();
        EditText etFrom = host.findViewById(R.id.etFrom), etTo = host.findViewById(R.id.etTo);
        choose(host, etFrom, "IRR");
        choose(host, etTo, "USDT");
        // Here the target box is focused and typed into instead, so the source side is the
        // computed one.
        etTo.requestFocus();
        etTo.setText("10");
        clickButton(host, "ثبت سفارش");
        // A guest who orders is sent to IntroActivity, and the hosting activity finishes.
        assertEquals(IntroActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        assertTrue(host.isFinishing());
    }

    /** Page 2 of the main screen: the sell/buy form, once its currencies have arrived. */
    AppCompatActivity hostForm() {
        // A plain AppCompatActivity is enough to host the fragment; setup() takes it through
        // create, start and resume.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow adds the fragment synchronously, so its views exist before the wait starts.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new SellBuyFragment()).commitNow();
        // A shown text containing "= 1 " is the rate line, and it only appears once the currencies
        // have loaded.
        waitUntil(() -> shownTexts(host).contains("= 1 "));
        return host;
    }

    /** Picks a currency from the chooser that the box beside this amount opens. */
    void choose(Activity host, EditText amount, String iso) {
        ((ViewGroup) amount.getParent()).getChildAt(1).performClick();
        // The currency box is child 1 of the amount box's parent. The chooser opens as a dialog;
        // once a showing dialog holds the iso text, the parent of the view whose text equals iso
        // exactly is the row, and clicking it selects that currency.
        waitUntil(() -> dialogShowing(iso) != null);
        ((View) findText(dialogShowing(iso), iso).getParent()).performClick();
    }

    // ------------------------------------------------------------------ pay

    @Test
    public void payScreenShowsServerAmountsAndOrdersToConfirm() {
        account = signIn("pay@example.com", "Secret123");
        // payIntent gives the same extras the form passes, with the USDT currency carrying its IRR
        // exchange entry.
        PayActivity pay = launch(PayActivity.class, payIntent("IRR", "USDT", 5_858_000));
        // The main view becomes visible once the screen has its order data from the server.
        waitUntil(() -> pay.findViewById(R.id.main).getVisibility() == View.VISIBLE);
        // Fee taken from what is received: 10 USDT less 0.2% and the 1 USDT network fee.
        assertEquals("8.98", text(pay, R.id.tvCashTo));
        // The destination comes from the address book.
        api("POST", "users/currency-addresses", obj("currency_id", 2, "name", "کیف تتر", "address", TRC20));
        // The address was added through the API after the screen opened, so the address dialog
        // must get its list from the server when it is opened.
        pay.findViewById(R.id.to_address_find_address).performClick();
        waitUntil(() -> dialogShows(TRC20));
        ((View) findText(dialogShowing(TRC20), TRC20).getParent().getParent()).performClick();
        // The row is the grandparent of the address text; clicking it fills the destination box.
        assertEquals(TRC20, text(pay, R.id.to_address));
        pay.findViewById(R.id.sefaresh).performClick();
        // Without the rules switch the order is refused with a dialog and nothing is started.
        assertTrue(dialogShows("برای ادامه تایید قوانین الزامیست."));

        ((SwitchCompat) pay.findViewById(R.id.switchRouls)).setChecked(true);
        pay.findViewById(R.id.sefaresh).performClick();
        // started() yields the intent that launched ConfirmExchangeActivity; its "id" extra is the
        // new order's ref_no.
        Intent next = started(pay, ConfirmExchangeActivity.class);
        JsonObject order = apiJson("GET", "orders/" + next.getStringExtra("id"), null);
        assertEquals("CREATED", order.get("status").getAsString());
        assertEquals(TRC20, order.get("to_address").getAsString());
        // The amount saved on the server matches the 8.98 shown on the pay screen, so the fee the
        // screen displays is the fee the order carries.
        assertEquals(8.98, order.get("to_amount").getAsDouble(), 1e-9);
    }

    @Test
    public void payChecksNetworkAddressAndWalletBalance() {
        account = signIn("paychecks@example.com", "Secret123");
        Intent intent = payIntent("IRR", "USDT", 5_858_000);
        // The first network listed for USDT, as the server describes it, is parcelled into the
        // intent.
        Network trc20 = gson.fromJson(server.currency("USDT").getAsJsonArray("networks").get(0), Network.class);
        // NetworkCheck is passed as the string "true", with the network the destination address
        // must fit.
        intent.putExtra("NetworkCheck", "true").putExtra("SelectedNetwork", trc20);
        PayActivity pay = launch(PayActivity.class, intent);
        waitUntil(() -> pay.findViewById(R.id.main).getVisibility() == View.VISIBLE);
        ((SwitchCompat) pay.findViewById(R.id.switchRouls)).setChecked(true);
        ((EditText) pay.findViewById(R.id.to_address)).setText("0x52908400098527886E0F7030069857D2E4169EE7");
        pay.findViewById(R.id.sefaresh).performClick();
        // An address in another network's format is rejected with a dialog even though the rules
        // switch is on.
        assertTrue(dialogShows("آدرس وارد شده معتبر نیست."));

        // Paying from the wallet: an empty one blocks the order until it holds enough.
        ((SwitchCompat) pay.findViewById(R.id.switchMyWalletFrom)).setChecked(true);
        // The new account's IRR wallet is empty, so paying from the wallet shows the balance
        // error.
        assertEquals(View.VISIBLE, pay.findViewById(R.id.errorAmountWallet).getVisibility());
        // The order button stays disabled while the wallet balance is short.
        assertFalse(pay.findViewById(R.id.sefaresh).isEnabled());
        // The balance is raised on the server after this screen has loaded; a new screen is
        // launched rather than toggling the switch again.
        WalletRoutes.balances(account).put("IRR", 6_000_000.0);
        PayActivity again = launch(PayActivity.class, intent);
        waitUntil(() -> again.findViewById(R.id.main).getVisibility() == View.VISIBLE);
        ((SwitchCompat) again.findViewById(R.id.switchMyWalletFrom)).setChecked(true);
        // 6,000,000 IRR covers the 5,858,000 order, so the order button is enabled.
        assertTrue(again.findViewById(R.id.sefaresh).isEnabled());
    }

    @Test
    public void refusedTokenAsksForCaptchaThenGoesOn() {
        account = signIn("captcha@example.com", "Secret123");
        // The server is told to refuse the next orders_token_change request from this account,
        // keyed by the account id as a string.
        server.captchaFailure("orders_token_change", String.valueOf(account.id));
        PayActivity pay = launch(PayActivity.class, payIntent("IRR", "USDT", 5_858_000));
        // The captcha dialog is recognised by its etCaptchaValue field rather than by its text.
        waitUntil(() -> dialogWith(R.id.etCaptchaValue) != null);
        Dialog captcha = dialogWith(R.id.etCaptchaValue);
        // The title is only checked once its text starts with the expected prefix, meaning the
        // captcha has loaded into the dialog.
        waitUntil(() -> ((TextView) captcha.findViewById(R.id.tvCaptchaTitle)).getText().toString().startsWith("جواب"));
        // The server logs each captcha it issues; the fourth space-separated word of the newest
        // such line is typed as the answer.
        String[] line = captchaLine().split(" ");
        ((EditText) captcha.findViewById(R.id.etCaptchaValue)).setText(line[3]);
        captcha.findViewById(R.id.send).performClick();
        // After a correct answer the token request goes through and the pay screen shows its
        // content.
        waitUntil(() -> pay.findViewById(R.id.main).getVisibility() == View.VISIBLE);
        // The server no longer demands a captcha for this action and account, so the one answer
        // cleared it.
        assertFalse(server.captchaRequired("orders_token_change", String.valueOf(account.id)));
    }

    // ------------------------------------------------------------------ confirm and gateway

    @Test
    public void confirmShowsOrderAndHandsBankReplyToGateway() {
        account = signIn("confirm@example.com", "Secret123");
        // The order is not paid from the balance, so confirming it needs a payment gateway.
        String ref = newOrder("IRR", "USDT", 5_858_000, false);
        ConfirmExchangeActivity confirm = launch(ConfirmExchangeActivity.class, new Intent().putExtra("id", ref));
        // find returns the first RadioGroup in the view tree.
        RadioGroup gateways = find(confirm, RadioGroup.class);
        waitUntil(() -> gateways.getChildCount() > 0);
        // One radio button is added for each gateway in the server's data.
        assertEquals(server.data().getAsJsonArray("gateways").size(), gateways.getChildCount());
        // Waiting for the gateway image request lets the image loads finish before the assertions.
        waitUntil(() -> server.log().contains("GET /images/gw-saman.png -> 200"));
        assertTrue(shownTexts(confirm).contains(ref));
        // The order's 30 minutes count down as minutes and seconds, not the other way round.
        assertEquals(30, Integer.parseInt(text(confirm, R.id.timerMin)), 1);
        // RadioGroup.check takes a view id, not an index, so this checks the radio whose id is 1.
        gateways.check(1);
        confirm.findViewById(R.id.ok).performClick();
        Intent next = started(confirm, GetWayActivity.class);
        assertEquals(ref, next.getStringExtra("refNo"));
        // The "data" extra holds the server's confirm reply, whose URL path names this order.
        assertTrue(next.getStringExtra("data").contains("/gateway/" + ref + "/2"));
    }

    @Test
    public void gatewayOpensBankThenRoutesThePaidOrderToSms() throws Exception {
        account = signIn("bank@example.com", "Secret123");
        String ref = newOrder("IRR", "USDT", 5_858_000, false);
        // psp_id "1" picks a bank gateway; the reply carries the bank page's url.
        JsonObject reply = apiJson("PATCH", "orders/confirm", obj("ref_no", ref, "psp_id", "1"));
        Intent intent = new Intent().putExtra("data", reply.toString()).putExtra("refNo", ref);
        // A controller is kept so the activity can be paused and resumed later, as when returning
        // from the browser.
        ActivityController<GetWayActivity> c = Robolectric.buildActivity(GetWayActivity.class, intent).setup();
        // The gateway screen first shows a dialog; closing it opens the bank page.
        dialogWith(R.id.close).findViewById(R.id.close).performClick();
        Intent browser = shadowOf(c.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The browser intent is ACTION_VIEW on exactly the url from the confirm reply.
        assertEquals(reply.get("url").getAsString(), browser.getDataString());

        // The user pays on the bank's page and comes back.
        api("GET", browser.getData().getPath(), null);
        // On resume the screen checks the order again and, now that it is paid, starts SmsActivity
        // for the same ref.
        c.pause().resume();
        Intent next = started(c.get(), SmsActivity.class);
        assertEquals(ref, next.getStringExtra("refNo"));
    }

    @Test
    public void cryptoPaymentWaitsForTheDeposit() throws Exception {
        account = signIn("crypto@example.com", "Secret123");
        String ref = newOrder("TRX", "USDT", 100, false);
        // An empty psp_id on a crypto order makes the reply carry a deposit address instead of a
        // bank url.
        JsonObject reply = apiJson("PATCH", "orders/confirm", obj("ref_no", ref, "psp_id", ""));
        GetWayActivity gate = launch(GetWayActivity.class, new Intent().putExtra("data", reply.toString()).putExtra("refNo", ref));
        Intent wait = shadowOf(gate).getNextStartedActivity();
        assertEquals(BankCriptoAcivity.class.getName(), wait.getComponent().getClassName());
        // The default passed is true, so this only passes if the gateway sets ifFromFactor to
        // false.
        assertFalse(wait.getBooleanExtra("ifFromFactor", true));

        BankCriptoAcivity crypto = launch(BankCriptoAcivity.class, new Intent().putExtra("refNo", ref).putExtra("ifFromFactor", true));
        // The deposit screen shows the address from the confirm reply once it has loaded the
        // order.
        waitUntil(() -> text(crypto, R.id.wallet).equals(reply.get("address").getAsString()));
        assertEquals(30, Integer.parseInt(text(crypto, R.id.timerMin)), 1);
        // A QR code image is drawn for the address.
        assertNotNull(((android.widget.ImageView) crypto.findViewById(R.id.imgQrCode)).getDrawable());
        crypto.findViewById(R.id.check).performClick();
        // Checking before any deposit arrives shows the not-yet-paid dialog and starts nothing.
        waitUntil(() -> dialogShows("پرداخت شما هنوز انجام نشده."));

        // The admin route records a deposit for this order on the server.
        api("POST", "/admin/orders/" + ref + "/deposit", "{}");
        crypto.findViewById(R.id.check).performClick();
        // With the deposit recorded, the next check starts SmsActivity.
        started(crypto, SmsActivity.class);
    }

    // ------------------------------------------------------------------ SMS code and invoice

    @Test
    public void smsCodeVerifiesTheOrderAndPaysIntoTheWallet() {
        account = signIn("sms@example.com", "Secret123");
        // Funding the IRR wallet first lets the order be paid from the balance.
        WalletRoutes.balances(account).put("IRR", 10_000_000.0);
        String ref = newOrder("IRR", "USDT", 5_858_000, true);
        api("PATCH", "orders/confirm", obj("ref_no", ref, "psp_id", ""));
        // Confirming with an empty psp_id on a balance order debits the wallet at once: 10,000,000
        // less 5,858,000 leaves 4,142,000.
        assertEquals(10_000_000.0 - 5_858_000, WalletRoutes.balances(account).get("IRR"), 1e-6);

        SmsActivity sms = launch(SmsActivity.class, new Intent().putExtra("refNo", ref));
        // The code box is the first EditText in the screen.
        EditText code = find(sms, EditText.class);
        // A code certain to be wrong: 111111 if the server's last code is 000000, else 000000.
        code.setText("000000".equals(server.lastCode(ref)) ? "111111" : "000000");
        clickButton(sms, "تایید");
        waitUntil(() -> dialogShows("کد وارد شده صحیح نیست."));
        // A wrong code leaves the order waiting for verification.
        assertEquals("NEED_VERIFICATION", apiJson("GET", "orders/" + ref, null).get("status").getAsString());

        // Once the countdown has run out, a new code can be asked for.
        assertEquals(null, findText(sms.getWindow().getDecorView(), "ارسال دوباره کد"));
        // The current code is kept to tell when the resend has produced a new one.
        String first = server.lastCode(ref);
        // Advancing the main looper by 121 seconds runs the countdown out, so the resend link
        // appears.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121));
        clickButton(sms, "ارسال دوباره کد");
        // The resend has taken effect once the server's last code differs from the first one.
        waitUntil(() -> !first.equals(server.lastCode(ref)));
        code.setText(server.lastCode(ref));
        clickButton(sms, "تایید");
        waitUntil(() -> dialogShows("مشاهده فاکتور"));
        assertEquals("PROCESSED", apiJson("GET", "orders/" + ref, null).get("status").getAsString());
        // The target is paid into the wallet, so only the 0.2% fee applies: 10 × 0.998 = 9.98
        // USDT.
        assertEquals(9.98, WalletRoutes.balances(account).get("USDT"), 1e-9);
        // A successful verification records a "deposit" analytics event.
        assertTrue(AnaliticsManager.getInstance().getEvents().contains("deposit"));
        // The invoice button lives in the success dialog, so the search starts at that dialog's
        // decor view.
        clickButton(dialogShowing("مشاهده فاکتور"), "مشاهده فاکتور");
        Intent next = shadowOf(sms).getNextStartedActivity();
        assertEquals(FactorExcheangeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void invoiceShowsTheOrderCopiesItsNumberAndCancels() {
        account = signIn("invoice@example.com", "Secret123");
        WalletRoutes.balances(account).put("IRR", 10_000_000.0);
        // A balance order, confirmed below with an empty psp_id, so it is already paid.
        String paid = newOrder("IRR", "USDT", 5_858_000, true);
        api("PATCH", "orders/confirm", obj("ref_no", paid, "psp_id", ""));
        FactorExcheangeActivity factor = launch(FactorExcheangeActivity.class, new Intent().putExtra("refNo", paid));
        // The invoice has loaded once its exchangeId field shows the ref.
        waitUntil(() -> text(factor, R.id.exchangeId).equals(paid));
        assertTrue(shownTexts(factor).contains("دریافت پیامک"));
        clickButton(factor, "کپی شماره سفارش");
        ClipboardManager clip = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button puts the order's ref on the system clipboard.
        assertEquals(paid, clip.getPrimaryClip().getItemAt(0).getText().toString());
        clickButton(factor, "پرداخت ها");
        // The payments dialog lists a WALLET payment for an order paid from the balance.
        waitUntil(() -> dialogShows("WALLET"));

        // An order left at the bank can still be cancelled.
        String open = newOrder("IRR", "USDT", 5_858_000, false);
        // psp_id "1" leaves this order waiting at the bank, unpaid, which is the state that can
        // still be cancelled.
        api("PATCH", "orders/confirm", obj("ref_no", open, "psp_id", "1"));
        FactorExcheangeActivity second = launch(FactorExcheangeActivity.class, new Intent().putExtra("refNo", open));
        waitUntil(() -> text(second, R.id.exchangeId).equals(open));
        clickButton(second, "لغو سفارش");
        // Cancelling finishes the invoice screen once the server has accepted it.
        waitUntil(second::isFinishing);
        // The server records the order as CANCELED.
        assertEquals("CANCELED", apiJson("GET", "orders/" + open, null).get("status").getAsString());
    }

    // ------------------------------------------------------------------ amounts

    @Test
    public void calculatorAgreesWithTheStandInOrderData() {
        account = signIn("amounts@example.com", "Secret123");
        // Covers rial to crypto, crypto to rial and crypto to crypto.
        for (String[] pair : new String[][]{{"IRR", "BTC"}, {"BTC", "IRR"}, {"ETH", "USDT"}}) {
            Currencie from = currencie(pair[0], null), to = currencie(pair[1], null);
            // 50,000,000 when the source is IRR, else 0.05 of the source coin.
            double amountFrom = pair[0].equals("IRR") ? 50_000_000 : 0.05;
            AmountClaculatorV3 form = new AmountClaculatorV3(from, to);
            // The calculator's target amount is sent with the token request, as the form sends it.
            double amountTo = form.calculateAmountTo(amountFrom, -1);
            // Each pair is ordered twice, with the fee taken from the source and from the target.
            for (boolean feeFromSource : new boolean[]{true, false}) {
                // A new token is requested for each order.
                JsonObject token = apiJson("POST", "orders/token", obj("from_currency_id", from.getId(), "from_amount", amountFrom,
                        "to_currency_id", to.getId(), "to_amount", amountTo));
                OrderResponsModel model = gson.fromJson(token, OrderResponsModel.class);
                // The server accepts the calculator's target amount unchanged, to within a
                // relative 1e-12.
                assertEquals(amountTo, model.getOrder_data().getTo_amount(), amountTo * 1e-12);
                // Paid into the wallet, so without network fee, as the pay screen then shows it.
                double[] shown = new AmountClaculatorV3(from, to, amountFrom, zeroTransfer(model)).calculateAmounts(feeFromSource);
                // is_to_balance 1 pays into the wallet, which is why the transfer fees were zeroed
                // for the calculator.
                String ref = apiJson("POST", "orders", obj("order_token", token.get("token").getAsString(), "rules_checkbox", 1,
                        "is_fee_from_source", feeFromSource ? 1 : 0, "is_to_balance", 1)).get("ref_no").getAsString();
                JsonObject order = apiJson("GET", "orders/" + ref, null);
                // Tolerances are relative, so the same check works for 50,000,000 IRR and 0.05
                // BTC.
                assertEquals(shown[0], order.get("from_amount").getAsDouble(), 1e-9 * shown[0]);
                assertEquals(shown[1], order.get("to_amount").getAsDouble(), 1e-9 * shown[1]);
            }
        }
    }

    // ------------------------------------------------------------------ helpers

    Intent payIntent(String fromIso, String toIso, double amountFrom) {
        // Only the target currency carries its exchange entry, looked up in the source currency's
        // list of pairs.
        Currencie from = currencie(fromIso, null), to = currencie(toIso, fromIso);
        // The target amount is computed by the same calculator call the form uses.
        double amountTo = new AmountClaculatorV3(from, to).calculateAmountTo(amountFrom, -1);
        return new Intent(context, PayActivity.class).putExtra("from", gson.toJson(from)).putExtra("to", gson.toJson(to))
                .putExtra("amountFrom", amountFrom).putExtra("amountTo", amountTo).putExtra("mode", "exchange");
    }

    /** A currency as the form passes it, with the pair from pairFrom when given. */
    Currencie currencie(String iso, String pairFrom) {
        // The server's currency JSON maps straight onto Currencie.
        Currencie c = gson.fromJson(server.currency(iso), Currencie.class);
        // With a pairFrom, the exchanges list of that currency is scanned; the last entry whose
        // "to" equals iso is set, and if none matches the exchange stays unset.
        if (pairFrom != null)
            for (JsonElement e : server.data().getAsJsonObject("exchanges").getAsJsonArray(pairFrom))
                if (e.getAsJsonObject().get("to").getAsString().equals(iso)) c.setExchange(gson.fromJson(e, Exchange.class));
        return c;
    }

    String address(String iso) {
        // A destination of the right kind for each target: one value for IRR, one for BTC, and the
        // USDT one for any other currency.
        return iso.equals("IRR") ? "IR820540102680020817909002" : iso.equals("BTC") ? "bc1qar0srrr7xfkvy5l643lydnw9re59gtzzwf5mdq" : TRC20;
    }

    /**
     * Zeroes both transfer fees in place and returns the same model.
     */
    OrderResponsModel zeroTransfer(OrderResponsModel m) {
        // With no transfer fees the calculator matches an order paid into the wallet, which
        // carries no network fee.
        m.getOrder_data().setTransfer_fee_source(0);
        m.getOrder_data().setTransfer_fee_destination(0);
        return m;
    }

    /** An order made through the stand-in's API as the pay screen makes it; its ref_no. */
    String newOrder(String fromIso, String toIso, double amountFrom, boolean fromBalance) {
        // Neither currency carries an exchange entry; the server computes the target amount
        // itself.
        Currencie from = currencie(fromIso, null), to = currencie(toIso, null);
        // to_amount 0 leaves the target amount for the server to work out from the source amount.
        JsonObject token = apiJson("POST", "orders/token", obj("from_currency_id", from.getId(), "from_amount", amountFrom,
                "to_currency_id", to.getId(), "to_amount", 0));
        // fromBalance sets both is_from_balance and is_to_balance; without it the order must be
        // paid through a gateway.
        return apiJson("POST", "orders", obj("order_token", token.get("token").getAsString(), "rules_checkbox", 1,
                "is_from_balance", fromBalance ? 1 : 0, "is_to_balance", fromBalance ? 1 : 0, "is_fee_from_source", 0,
                "to_address", address(toIso))).get("ref_no").getAsString();
    }

    /**
     * Returns the newest log line for a captcha on orders_token_change, or null if none has been
     * issued.
     */
    String captchaLine() {
        List<String> log = server.log();
        // Scanning backwards finds the latest captcha when more than one has been issued.
        for (int i = log.size() - 1; i >= 0; i--) if (log.get(i).startsWith("CAPTCHA orders_token_change")) return log.get(i);
        return null;
    }

    /**
     * True when any showing dialog holds a shown text containing the message.
     */
    boolean dialogShows(String message) {
        return dialogShowing(message) != null;
    }

    View dialogShowing(String message) {
        // Returns the decor view of the first showing dialog whose shown texts contain the message
        // as a substring, or null.
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d.isShowing() && shownTexts(d.getWindow().getDecorView()).contains(message)) return d.getWindow().getDecorView();
        return null;
    }

    /** The last dialog showing that holds a view with this id. */
    Dialog dialogWith(int id) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--)
            if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) return shown.get(i);
        return null;
    }

    /** The texts of the text views shown, a line each (texts() has those of all text views). */
    String shownTexts(Activity a) {
        return shownTexts(a.getWindow().getDecorView());
    }

    /**
     * Walks the tree depth first; isShown() also checks every ancestor, so views inside hidden
     * groups are skipped.
     */
    String shownTexts(View v) {
        StringBuilder b = new StringBuilder();
        // Buttons are TextViews, so their labels are included too.
        if (v instanceof TextView && v.isShown()) b.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(shownTexts(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    void clickButton(Activity a, String label) {
        clickButton(a.getWindow().getDecorView(), label);
    }

    /**
     * The label is the assertion message, so a failed search names the missing button.
     */
    void clickButton(View root, String label) {
        View v = findText(root, label);
        assertNotNull(label, v);
        v.performClick();
    }

    /**
     * Returns the first shown TextView, in depth-first order, whose whole text equals the label;
     * partial matches and hidden views are ignored.
     */
    View findText(View v, String label) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(label) && v.isShown()) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = findText(((ViewGroup) v).getChildAt(i), label);
                if (f != null) return f;
            }
        return null;
    }

    <V extends View> V find(Activity a, Class<V> type) {
        // Searches from the activity's decor view with the inherited view-based find.
        return find(a.getWindow().getDecorView(), type);
    }
}
