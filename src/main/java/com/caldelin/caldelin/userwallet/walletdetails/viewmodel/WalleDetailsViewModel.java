/*
 * Backs the data-bound details screen for one wallet currency: it holds the wallet LiveData, the
 * source currency and its exchange list, and turns button clicks into dialogs or an activity for
 * copy, withdraw, deposit and convert. The constructor attaches exchanges to the source currency
 * through HelperWallet, then fills currenciesListTO with the target currency of each exchange; the
 * bindable getters expose both lists. Deposit adds a confirmation step for XRP, then opens a rial
 * dialog, the deposit address screen or a snackbar, depending on the ISO code and balance flags.
 * Trade keeps only exchanges whose target differs from the source and has a user wallet, then
 * opens the converter.
 */
package com.caldelin.caldelin.userwallet.walletdetails.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.client.DigitFormat;
import com.caldelin.caldelin.client.Tools;
import com.caldelin.caldelin.transaction.pay.Helper;
import com.caldelin.caldelin.transaction.sellbuy.model.Currencie;
import com.caldelin.caldelin.transaction.sellbuy.model.Exchange;
import com.caldelin.caldelin.transaction.sellbuy.model.HelperWallet;
import com.caldelin.caldelin.userwallet.depositAddress.DepositAddressActivity;
import com.caldelin.caldelin.userwallet.wallet.dialog.ConvertDialog2;
import com.caldelin.caldelin.userwallet.wallet.dialog.DepositDialog;
import com.caldelin.caldelin.userwallet.wallet.dialog.RialDepositDialog;
import com.caldelin.caldelin.userwallet.wallet.dialog.WithdrawalDialog;
import com.caldelin.caldelin.userwallet.wallet.model.WalletModelNew;
import com.caldelin.caldelin.userwallet.walletdetails.dialog.ChoosConvertDialog;
import com.caldelin.caldelin.userwallet.walletdetails.dialog.ConfirmRippleDialog;

import java.util.ArrayList;

public class WalleDetailsViewModel extends BaseObservable {
    /**
     * Static, so it holds the LiveData passed to the most recently built instance; every click
     * handler reads the current wallet through getValue().
     */
    public static MutableLiveData<WalletModelNew> walletModelNew;
    ArrayList<WalletModelNew> arraywalletModelNews = new ArrayList<>();
    ArrayList<Currencie> currenciesListTO = new ArrayList<>();
    /**
     * May be null; the constructor and convertExchangetoCurencis then skip all exchange work and
     * currenciesListTO stays empty.
     */
    ArrayList<Exchange> listExchanges;
    ArrayList<Currencie> listCurrencies = new ArrayList<>();
    Currencie currencieFrom;
    Activity activity;
    static DigitFormat digitFormat;


    public WalleDetailsViewModel(Activity activity, MutableLiveData<WalletModelNew> walletModelNews, ArrayList<Exchange> listExchanges,
                                 Currencie currencieFrom,
                                 ArrayList<Currencie> listCurrencies, ArrayList<WalletModelNew> arraywalletModelNews) {
        this.walletModelNew = walletModelNews;
        this.listExchanges = listExchanges;
        this.listCurrencies = listCurrencies;
        this.currencieFrom = currencieFrom;
        this.arraywalletModelNews = arraywalletModelNews;
        this.digitFormat = new DigitFormat();
        this.activity = activity;
        if (listExchanges != null) {
            HelperWallet helperWallet = new HelperWallet(listCurrencies);
            helperWallet.addExchangeToCurrency(currencieFrom, listExchanges);
        }
        // Runs after the exchanges are attached, and appends to currenciesListTO in listExchanges
        // order.
        convertExchangetoCurencis();
    }

    @Bindable
    public ArrayList<Currencie> getListCurrencies() {
        return listCurrencies;
    }

    @Bindable
    public ArrayList<Currencie> getCurrenciesListTO() {
        return currenciesListTO;
    }

    /**
     * Adds one entry per exchange, looked up by its target ISO in listCurrencies; for example,
     * exchanges to "btc" and "usdt" give two currencies in that order.
     */
    void convertExchangetoCurencis() {
        if (listExchanges == null) {
            return;
        }
        HelperWallet helperWallet = new HelperWallet(listCurrencies);
        for (Exchange exchange : listExchanges) {
            currenciesListTO.add(helperWallet.findCurenciList(exchange.getTo()));
        }
    }

    public Currencie getCurrencieFrom() {
        return currencieFrom;
    }

    public String getPersianName(String name) {
        return Tools.getFarsiNameServer(activity, name);
    }

    /**
     * Used from layouts as the imageServer attribute; a null URL leaves the ImageView as it is.
     */
    @BindingAdapter(value = "imageServer")
    public static void setImage(ImageView iv, String imgUrl) {
        if (imgUrl != null) {
            Tools.setImageServer(iv.getContext(), iv, imgUrl);
        }
    }

    /**
     * Copies the address of the wallet currently held in walletModelNew.
     */
    public void copy(View view) {
        String scription = walletModelNew.getValue().getAddress();
        Tools.copyText(activity, scription);


    }

    public void copyExtera(View view) {
        String scription = walletModelNew.getValue().getAddress_extra();
        Tools.copyText(activity, scription);


    }

    public void withdrawal(View view) {
        // Withdrawal opens only when the source currency's exchange reports a normal balance;
        // otherwise a snackbar message is shown instead.
        if (currencieFrom.getExchange().isBalance_normal()) {
            WithdrawalDialog withdrawalDialog = new WithdrawalDialog(activity, walletModelNew.getValue(), currencieFrom);
            withdrawalDialog.show();
        } else {
            Tools.showMessageSnackBar(activity, "به زودی");
        }
    }

    public void deposit(View view) {
        depositAction();

    }

    private void depositAction() {
        // Comparing in lower case matches both "XRP" and "xrp"; the dialog cannot be cancelled, so
        // the deposit opens only through closePage after the ripple warning.
        if (walletModelNew.getValue().getIso().toLowerCase().equals("xrp")) {
            ConfirmRippleDialog confirmRippleDialog = new ConfirmRippleDialog(activity, activity.getResources().getString(R.string.ripple_deposit_warning), false, new ConfirmRippleDialog.CloseListener() {
                @Override
                public void closePage() {
                    openDeposit();

                }
            });
            confirmRippleDialog.setCancelable(false);
            confirmRippleDialog.show();
        } else {
            openDeposit();

        }
    }

    void openDeposit() {
        // Attaches the exchange again so that currencieFrom.getExchange() below is set on every
        // deposit path.
        HelperWallet helperWallet = new HelperWallet(listCurrencies);
        helperWallet.addExchangeToCurrency(currencieFrom, listExchanges);
        // Rial is checked before the balance flag, so an IRR wallet always gets the rial dialog.
        if (walletModelNew.getValue().getIso().toLowerCase().equals("irr")) {
            RialDepositDialog rialDepositDialog = new RialDepositDialog(activity, walletModelNew.getValue(), currencieFrom);
            rialDepositDialog.show();
        } else if (currencieFrom.getExchange().isNormal_balance()) {
            new DepositDialog(activity, walletModelNew.getValue());

            // Hands the wallet to DepositAddressActivity under the "WalletData" extra.
            Intent intent = new Intent(activity, DepositAddressActivity.class);
            intent.putExtra("WalletData", walletModelNew.getValue());
            activity.startActivity(intent);
        } else {
            Tools.showMessageSnackBar(activity, "به زودی");
        }
    }

    public void trad(View view) {
        // Exchanges pass removeSameCurency first, then removeNoWallet; the chosen currency gets
        // its exchange attached before ConvertDialog2 opens.
        ChoosConvertDialog choosConvertDialog = new ChoosConvertDialog(activity, removeNoWallet(removeSameCurency(listExchanges)), currencieFrom, listCurrencies, new ChoosConvertDialog.DialogResponse() {
            @Override
            public void choose(Currencie currencie) {
                HelperWallet helperWallet = new HelperWallet(listCurrencies);
                helperWallet.addExchangeToCurrency(currencie, listExchanges);
                new ConvertDialog2(activity, currencieFrom, currencie, walletModelNew.getValue()).show();
            }
        });
        choosConvertDialog.show();
    }

    /**
     * Keeps exchanges whose target differs from the source ISO by case-sensitive equals; with
     * source "btc" and targets "btc" and "usdt", only "usdt" remains.
     */
    ArrayList<Exchange> removeSameCurency(ArrayList<Exchange> listExchanges) {
        ArrayList<Exchange> exchanges = new ArrayList<>();
        for (Exchange exchange : listExchanges) {
            if (!exchange.getTo().equals(currencieFrom.getIso())) {
                exchanges.add(exchange);
            }
        }
        return exchanges;
    }

    /**
     * Keeps an exchange only when Helper.hasWallet reports a wallet for its target among
     * arraywalletModelNews.
     */
    ArrayList<Exchange> removeNoWallet(ArrayList<Exchange> listExchanges) {
        ArrayList<Exchange> exchanges = new ArrayList<>();
        for (Exchange exchange : listExchanges) {
            if (Helper.hasWallet(arraywalletModelNews, exchange.getTo())) {
                exchanges.add(exchange);
            }
        }
        return exchanges;
    }
}
