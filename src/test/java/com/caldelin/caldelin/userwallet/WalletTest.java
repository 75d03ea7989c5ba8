/*
 * Tests the wallet page and its screens against the test server: the balance list and rial total,
 * the per-currency details with their order tabs, withdrawal, convert and rial deposit dialogs
 * that lead to PayActivity, crypto deposit addresses, and the saved address book. Most tests start
 * with user(), which signs in a new account, sets its balances on the server and stores the
 * currency list. walletPage hosts WalletFragment in a plain activity, and openDetails clicks a
 * wallet row and builds WalletDetails from the intent that click started, so the details screen
 * gets the same extras as in the app. Assertions read visible texts, the last message and started
 * intents.
 */
package com.caldelin.caldelin.userwallet;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.StandInTest;
import com.caldelin.caldelin.addresses.activitys.AddressesActivity;
import com.caldelin.caldelin.client.Sharing;
import com.caldelin.caldelin.transaction.factor.view.FactorExcheangeActivity;
import com.caldelin.caldelin.transaction.pay.view.PayActivity;
import com.caldelin.caldelin.transaction.sellbuy.model.Network;
import com.caldelin.caldelin.userwallet.depositAddress.DepositAddressActivity;
import com.caldelin.caldelin.userwallet.wallet.fragment.WalletFragment;
import com.caldelin.caldelin.userwallet.wallet.model.WalletModelNew;
import com.caldelin.caldelin.userwallet.walletdetails.view.WalletDetails;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import stand.ExchangeServer;
import stand.WalletRoutes;

/**
 * Results come from the server's priced currencies and from balances written straight to its
 * wallet routes.
 */
public class WalletTest extends StandInTest {

    /**
     * Static, so each user() call in the test run signs in with a new email; incremented before
     * use, the first is wallet1.
     */
    private static int users;

    /** A new signed-in user with these balances; the currencies are stored as the sell/buy page stores them. */
    ExchangeServer.Account user(Object... isoAmount) {
        // A fresh account per call keeps one test's orders and addresses out of another's wallets.
        ExchangeServer.Account a = signIn("wallet" + (++users) + "@example.com", "Secret123");
        // Arguments come in pairs, iso then amount; an odd count ends in an out-of-bounds error,
        // and amounts may be any Number.
        for (int i = 0; i < isoAmount.length; i += 2)
            WalletRoutes.balances(a).put((String) isoAmount[i], ((Number) isoAmount[i + 1]).doubleValue());
        // The currencies are stored as JSON text from the server's own Gson.
        new Sharing().save(context, Sharing.CURRENCIES, server.gson.toJson(server.data().get("currencies")));
        return a;
    }

    /** Page 3 of the main screen: the fragment in a host, made visible as the pager does. */
    WalletFragment walletPage() {
        // setup() takes the host through create, start and resume before the fragment is added.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        WalletFragment f = new WalletFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        f.setMenuVisibility(true);
        return f;
    }

    /**
     * Only rows the RecyclerView has laid out are searched; returns null when no row shows this
     * iso.
     */
    static View row(WalletFragment f, String iso) {
        RecyclerView list = f.getView().findViewById(R.id.recycleView);
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i);
            if (iso.equals(((TextView) v.findViewById(R.id.tvCurrency)).getText().toString())) return v;
        }
        return null;
    }

    /** The wallet row's details screen, opened with the intent its click starts. */
    WalletDetails openDetails(String iso) {
        // The row is clicked only once the list holds it.
        WalletFragment f = walletPage();
        waitUntil(() -> row(f, iso) != null);
        row(f, iso).findViewById(R.id.box).performClick();
        Intent next = shadowOf(f.getActivity()).getNextStartedActivity();
        assertEquals(WalletDetails.class.getName(), next.getComponent().getClassName());
        // Built from the intent the click started, so the screen gets exactly the extras the
        // wallet page passes.
        return Robolectric.buildActivity(WalletDetails.class, next).setup().get();
    }

    @Test
    public void aGuestSeesTheSignInView() {
        // A login value of "0" makes the page treat the user as a guest.
        new Sharing().save(context, Sharing.login, "0");
        WalletFragment f = walletPage();
        assertEquals(View.VISIBLE, f.getView().findViewById(R.id.notLoginView).getVisibility());
        assertEquals(View.GONE, f.getView().findViewById(R.id.main).getVisibility());
    }

    @Test
    public void theWalletsShowTheirBalancesAndTheRialTotal() {
        user("BTC", 0.5, "USDT", 100);
        WalletFragment f = walletPage();
        waitUntil(() -> row(f, "BTC") != null);
        // Balances are shown without trailing zeros.
        assertEquals("0.5", text(row(f, "BTC"), R.id.balance));
        // The rial total is each balance times that currency's server price, summed.
        double total = 0.5 * server.price("BTC") + 100 * server.price("USDT");
        // US grouping and no decimals, followed by " IRR".
        assertEquals(String.format(java.util.Locale.US, "%,.0f IRR", total), text(f.getView(), R.id.sumRial));
        // The row's value is its balance times the price: 0.5 BTC gives this rial amount.
        assertEquals("18,850,000,000 IRR", text(row(f, "BTC"), R.id.value));

        // The first check finds nothing new and reports that the wallet has not been updated.
        click(row(f, "USDT").findViewById(R.id.checkWallet));
        waitUntil(() -> context.getString(R.string.eroor_not_update_check_wallet).equals(lastMessage()));
        click(row(f, "USDT").findViewById(R.id.checkWallet));
        // Checking again right away is refused with the time-limit message.
        assertEquals(context.getString(R.string.error_checkwallet_time), lastMessage());
    }

    @Test
    public void detailsShowTheBalancesAndEachTabItsOrdersARowOpensTheInvoice() {
        user("USDT", 100);
        // A quote for 10 of currency 2, the USDT id used in these tests, into currency 1; no
        // target amount is sent.
        JsonObject quote = apiJson("POST", "orders/token", "{\"from_currency_id\":2,\"from_amount\":10,\"to_currency_id\":1}");
        // The order is paid from and into the balance, so it counts against the USDT wallet.
        String ref = apiJson("POST", "orders", "{\"order_token\":\"" + quote.get("token").getAsString()
                + "\",\"rules_checkbox\":1,\"is_from_balance\":1,\"is_to_balance\":1}").get("ref_no").getAsString();

        WalletDetails usdt = openDetails("USDT");
        waitUntil(() -> text(usdt, R.id.totalBalance).equals("100"));
        assertEquals("100", text(usdt, R.id.availableBalance));
        // 100 USDT shown as 58,000,000 IRR, that is 580,000 IRR per USDT.
        assertEquals("58,000,000 IRR", text(usdt, R.id.value));
        ViewPager pager = usdt.findViewById(R.id.viewpagerDetails);
        assertEquals("دریافت", pager.getAdapter().getPageTitle(1));
        int[] rows = new int[3];
        // Each tab loads its own list; its count is read once its progress view is gone.
        for (int tab = 0; tab < 3; tab++) {
            pager.setCurrentItem(tab);
            View page = tabView(usdt, tab);
            waitUntil(() -> page.findViewById(R.id.progres).getVisibility() == View.GONE);
            rows[tab] = ((RecyclerView) page.findViewById(R.id.recycleView)).getAdapter().getItemCount();
        }
        // The new order appears in tabs 0 and 2 but not in tab 1.
        assertArrayEquals(new int[]{1, 0, 1}, rows);
        pager.setCurrentItem(0);
        RecyclerView sent = tabView(usdt, 0).findViewById(R.id.recycleView);
        waitUntil(() -> sent.getChildCount() == 1);
        // Clicking the order's card opens its invoice with the order's ref.
        click(sent.getChildAt(0).findViewById(R.id.cardView));
        Intent invoice = shadowOf(usdt).getNextStartedActivity();
        assertEquals(FactorExcheangeActivity.class.getName(), invoice.getComponent().getClassName());
        assertEquals(ref, invoice.getStringExtra("refNo"));
    }

    /**
     * Finds the tab's fragment by its "position" argument; null if the pager has not created it.
     */
    static View tabView(WalletDetails details, int position) {
        for (Fragment f : details.getSupportFragmentManager().getFragments())
            if (f.getArguments() != null && f.getArguments().getInt("position") == position) return f.getView();
        return null;
    }

    @Test
    public void withdrawalChecksTheNetworkTheAmountAndTheBalanceThenOpensThePayScreen() {
        user("USDT", 100);
        WalletDetails irr = openDetails("IRR");
        // The IRR wallet is opened although only USDT was funded, to reach the network check
        // first.
        click(irr.findViewById(R.id.witdrawble));
        Dialog noNetwork = ShadowDialog.getLatestDialog();
        ((TextView) noNetwork.findViewById(R.id.etAmount)).setText("10");
        click(noNetwork.findViewById(R.id.sefaresh));
        // IRR has no network chosen, so the order is refused even with an amount entered.
        assertEquals("شبکه مورد نظر خود را انتخاب کنید.", lastMessage());

        WalletDetails usdt = openDetails("USDT");
        click(usdt.findViewById(R.id.witdrawble));
        Dialog d = ShadowDialog.getLatestDialog();
        TextView amount = d.findViewById(R.id.etAmount);
        // An empty amount and zero get the same message; 150 is over the 100 USDT balance.
        String[][] cases = {{"", "مقدار مورد نظر خود را وارد کنید."}, {"0", "مقدار مورد نظر خود را وارد کنید."},
                {"150", "مقدار وارد شده بیشتر از موجودی شما میباشد."}};
        for (String[] c : cases) {
            amount.setText(c[0]);
            click(d.findViewById(R.id.sefaresh));
            assertEquals(c[1], lastMessage());
            // No case may start any screen.
            assertEquals(null, shadowOf(usdt).getNextStartedActivity());
        }
        amount.setText("40");
        // 40 is within the balance, so the dialog starts PayActivity.
        click(d.findViewById(R.id.sefaresh));
        Intent pay = shadowOf(usdt).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("withdrawal", pay.getStringExtra("mode"));
        assertEquals(40.0, pay.getDoubleExtra("amountFrom", 0), 0);
        assertTrue(pay.getStringExtra("from").contains("\"iso\":\"USDT\""));
        Network network = pay.getParcelableExtra("SelectedNetwork");
        // The network passed for the USDT withdrawal is TRC20.
        assertEquals("TRC20", network.getName());
        // The pay screen gets a token for the withdrawal (USDT to USDT) from the stand-in.
        PayActivity payScreen = Robolectric.buildActivity(PayActivity.class, pay).setup().get();
        // The pay screen loads its content, so the server issued the USDT to USDT token.
        waitUntil(() -> payScreen.findViewById(R.id.main).getVisibility() == View.VISIBLE);
    }

    @Test
    public void convertOffersTheWalletsPairsPreviewsAndOpensThePayScreen() {
        user("USDT", 100);
        WalletDetails usdt = openDetails("USDT");
        click(usdt.findViewById(R.id.convert));
        RecyclerView pairs = ShadowDialog.getLatestDialog().findViewById(R.id.my_recycler_view);
        // The pair list fills once the exchange data has arrived.
        waitUntil(() -> pairs.getChildCount() > 0);
        String btcName = server.currency("BTC").get("name_locale").getAsString();
        View btc = null;
        for (int i = 0; i < pairs.getChildCount(); i++)
            if (btcName.equals(text(pairs.getChildAt(i), R.id.farsiNameTo))) btc = pairs.getChildAt(i);
        // The dialog lists one pair fewer than USDT's exchange list on the server.
        assertEquals(server.data().getAsJsonObject("exchanges").getAsJsonArray("USDT").size() - 1, pairs.getAdapter().getItemCount());
        click(btc);
        Dialog d = ShadowDialog.getLatestDialog();
        ((TextView) d.findViewById(R.id.etAmount)).setText("150");
        click(d.findViewById(R.id.sefaresh));
        // 150 exceeds the 100 USDT balance, so the convert order is refused.
        assertEquals("مقدار وارد شده بیشتر از موجودی شما میباشد.", lastMessage());
        ((TextView) d.findViewById(R.id.etAmount)).setText("50");
        // The preview is read as a number after removing grouping commas.
        double preview = Double.parseDouble(text(d, R.id.amountTo).replace(",", ""));
        // The preview must be within 5% of 50 USDT valued at the USDT price and divided by the BTC
        // price.
        assertEquals(50 * server.price("USDT") / server.price("BTC"), preview, preview * 0.05);
        click(d.findViewById(R.id.sefaresh));
        Intent pay = shadowOf(usdt).getNextStartedActivity();
        assertEquals("convert", pay.getStringExtra("mode"));
        assertTrue(pay.getStringExtra("to").contains("\"iso\":\"BTC\""));
        assertEquals(50.0, pay.getDoubleExtra("amountFrom", 0), 0);
        // The intent carries the previewed amount as amountTo.
        assertEquals(preview, pay.getDoubleExtra("amountTo", 0), 1e-8);
    }

    @Test
    public void aRialDepositGoesToThePayScreen() {
        user();
        WalletDetails irr = openDetails("IRR");
        // The deposit button is shown for IRR from the start.
        assertEquals(View.VISIBLE, irr.findViewById(R.id.deposit).getVisibility());
        click(irr.findViewById(R.id.deposit));
        Dialog d = ShadowDialog.getLatestDialog();
        ((TextView) d.findViewById(R.id.etAmount)).setText("2000000");
        click(d.findViewById(R.id.sefaresh));
        Intent pay = shadowOf(irr).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        // A rial deposit goes to the pay screen in "depositRial" mode with the amount entered.
        assertEquals("depositRial", pay.getStringExtra("mode"));
        assertEquals(2000000.0, pay.getDoubleExtra("amountFrom", 0), 0);
    }

    @Test
    public void aDepositAddressIsRequestedCopiedAndCreditedWhenTheWalletIsChecked() {
        user("XRP", 10);
        WalletDetails xrp = openDetails("XRP");
        // XRP has no deposit address yet, so its deposit button is hidden.
        assertEquals(View.GONE, xrp.findViewById(R.id.deposit).getVisibility());
        click(xrp.findViewById(R.id.requestAddress));
        Intent open = shadowOf(xrp).getNextStartedActivity();
        DepositAddressActivity dep = Robolectric.buildActivity(DepositAddressActivity.class, open).setup().get();
        RecyclerView rows = dep.findViewById(R.id.rvDepoAddress);
        // The deposit address screen lists one row for this currency.
        waitUntil(() -> rows.getChildCount() == 1);
        click(rows.getChildAt(0).findViewById(R.id.btn_requestAddress));
        // The address is filled in once it starts with "r".
        waitUntil(() -> text(rows.getChildAt(0), R.id.et_address).startsWith("r"));
        View row = rows.getChildAt(0);
        String address = text(row, R.id.et_address);
        assertNotNull(((ImageView) row.findViewById(R.id.imgQrCode)).getDrawable());
        // The row also shows its extra address section.
        assertEquals(View.VISIBLE, row.findViewById(R.id.extraAddressHolder).getVisibility());
        click(row.findViewById(R.id.btn_copyAddress));
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(address, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // The details screen, still open, shows its deposit button once the address exists.
        waitUntil(() -> xrp.findViewById(R.id.deposit).getVisibility() == View.VISIBLE);
        click(xrp.findViewById(R.id.deposit));
        // Clicking deposit shows the XRP warning message before anything else.
        assertEquals(context.getString(R.string.ripple_deposit_warning), lastMessage());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.close));
        Intent again = shadowOf(xrp).getNextStartedActivity();
        // Closing the warning starts a screen whose WalletData carries the new address.
        assertEquals(address, ((WalletModelNew) again.getParcelableExtra("WalletData")).getAddress());

        // The server credits 5 XRP to the address.
        WalletRoutes.sendToAddress(server, address, 5);
        WalletFragment f = walletPage();
        waitUntil(() -> row(f, "XRP") != null);
        click(row(f, "XRP").findViewById(R.id.checkWallet));
        // Checking the wallet picks up the credit: 10 + 5 = 15.
        waitUntil(() -> text(row(f, "XRP"), R.id.balance).equals("15"));
        // Only the start is compared, since other balances' values may add to the total.
        assertTrue(text(f.getView(), R.id.sumRial).startsWith(String.format(java.util.Locale.US, "%,.0f", 15 * server.price("XRP"))));
    }

    @Test
    public void savedAddressesAreAddedCheckedAndDeleted() {
        user();
        AddressesActivity book = Robolectric.setupActivity(AddressesActivity.class);
        Spinner currency = book.findViewById(R.id.spinnerCurrency);
        // The book has loaded when the spinner has an adapter and the empty view shows.
        waitUntil(() -> currency.getAdapter() != null && book.findViewById(R.id.empty).getVisibility() == View.VISIBLE);
        // Entry 2 of the spinner is the currency that the saved row below shows as BTC.
        currency.setSelection(2);
        ((TextView) book.findViewById(R.id.etName)).setText("کیف سرد");
        ((TextView) book.findViewById(R.id.etAddress)).setText("xyz");
        click(book.findViewById(R.id.addAddress));
        // An address that fails validation is rejected with the invalid-address message.
        assertEquals(book.getString(R.string.invalid_address), lastMessage());

        ((TextView) book.findViewById(R.id.etAddress)).setText("1BoatSLRHtKNngkdXEeobR76b53LETtpyT");
        click(book.findViewById(R.id.addAddress));
        RecyclerView list = book.findViewById(R.id.recycleView);
        waitUntil(() -> list.getChildCount() == 1);
        // A saved row shows the name, a dash and the currency's iso.
        assertEquals("کیف سرد - BTC", text(list.getChildAt(0), R.id.name));
        assertEquals("1BoatSLRHtKNngkdXEeobR76b53LETtpyT", text(list.getChildAt(0), R.id.value));

        click(list.getChildAt(0).findViewById(R.id.delete));
        waitUntil(() -> book.findViewById(R.id.empty).getVisibility() == View.VISIBLE);
        // Deleting the only address empties the adapter and shows the empty view again.
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
