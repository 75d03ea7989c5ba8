/*
 * Builds lookup tables from a WalletModel's list of currency pairs and converts balances to rial
 * with them. The constructor finds the coin pairs (from X_balance to X), the
 * X_balance-to-rial_balance pair for each coin, the single Rial-to-Rial_balance pair, and a map
 * from each coin to all of its _balance pairs. calculateAmountRial then picks the matching rial
 * pair and delegates the arithmetic to AmountClaculator. The later tables are derived from the
 * coin list, so mackList must run first.
 */
package com.caldelin.caldelin.userwallet.wallet.model;

import com.caldelin.caldelin.client.AmountClaculator;
import com.caldelin.caldelin.client.DigitFormat;
import com.caldelin.caldelin.transaction.sellbuy.model.Currencies;

import java.util.ArrayList;
import java.util.HashMap;

public class AmountCalculatorWallet {
    WalletModel walletModel;
    private ArrayList<Currencies> listCurrencies = new ArrayList<>();
    private ArrayList<Currencies> listCurrenciesRialValue = new ArrayList<>();
    private HashMap<String, ArrayList<Currencies>> convertList = new HashMap<>();
    /**
     * Null when the model has no Rial-to-Rial_balance pair.
     */
    private Currencies rialToRialBalace;

    public Currencies getRialToRialBalace() {
        return rialToRialBalace;
    }

    public HashMap<String, ArrayList<Currencies>> getConvertList() {
        return convertList;
    }

    public ArrayList<Currencies> getListCurrencies() {
        return listCurrencies;
    }

    public ArrayList<Currencies> getListCurrenciesRialValue() {
        return listCurrenciesRialValue;
    }

    private Currencies rialToRialBalance() {
        Currencies currencies = null;

        // The whole list is scanned, so the last matching pair wins.
        for (Currencies currencies1 : walletModel.getData().getCurrencies()) {
            if (currencies1.getCompany_from().equals("Rial") && currencies1.getCompany_to().equals("Rial_balance")) {
                currencies = currencies1;
            }
        }
        return currencies;
    }

    private HashMap<String, ArrayList<Currencies>> macklistConvert(ArrayList<Currencies> list) {
        // Keys are each coin's company_from, and values are every pair from that same company
        // whose company_to contains "_balance". A repeated company_from overwrites the earlier
        // key.
        HashMap<String, ArrayList<Currencies>> listConvert = new HashMap<>();
        for (Currencies currencies : list) {
            ArrayList<Currencies> mackKey = new ArrayList<>();
            for (Currencies currencies1 : walletModel.getData().getCurrencies()) {
                if (currencies1.getCompany_from().equals(currencies.getCompany_from()) && currencies1.getCompany_to().contains("_balance")) {
                    mackKey.add(currencies1);
                }
            }
            listConvert.put(currencies.getCompany_from(), mackKey);
        }

        return listConvert;
    }

    // make list of currencies that convert each coin to rial
    private ArrayList<Currencies> mackListRialValue(ArrayList<Currencies> listcoin, ArrayList<Currencies> listcurrencies) {
        // Takes only the first rial pair per coin, matching company_to case-insensitively. Coins
        // without one are left out, so the result can be shorter than listcoin and its indices
        // need not line up.
        ArrayList<Currencies> listRialValue = new ArrayList<>();

        for (Currencies currencies : listcoin) {
            for (Currencies currencies1 : listcurrencies) {
                if (currencies.getCompany_from().equals(currencies1.getCompany_from()) && currencies1.getCompany_to().toLowerCase().equals("rial_balance")) {
                    listRialValue.add(currencies1);
                    break;
                }
            }
        }
        return listRialValue;
    }

    // make list of Currences that contains _balance
    private ArrayList<Currencies> mackList() {
        ArrayList<Currencies> list = new ArrayList<>();
        if (walletModel != null) {
            for (Currencies currencies : walletModel.getData().getCurrencies()) {
                if (currencies.getCompany_from().contains("_balance")) {
                    // Keeps only the pair that maps a balance company to its base name.
                    // "ABC_balance" to "ABC" is kept, while "ABC_balance" to "Rial_balance" is
                    // not.
                    if (currencies.getCompany_to().equals(currencies.getCompany_from().replace("_balance", "")))
                        list.add(currencies);
                }
            }
        }
        return list;
    }

    private DigitFormat digitFormat;

    // set model to class
    public AmountCalculatorWallet(WalletModel _walletModel) {
        walletModel = _walletModel;
        digitFormat = new DigitFormat();
        // The order matters: the next two tables are built from the coin list computed here.
        listCurrencies = mackList();
        listCurrenciesRialValue = mackListRialValue(listCurrencies, walletModel.getData().getCurrencies());
        rialToRialBalace = rialToRialBalance();
        convertList = macklistConvert(listCurrencies);
    }

    /**
     * A rial_balance source is returned unchanged. Any other source is looked up by company_from
     * in listCurrenciesRialValue and converted with calculateAmountTo. The result is 0 when no
     * rial pair exists for it.
     */
    public double calculateAmountRial(Currencies currencies, double amountBalance) {
        if (currencies.getCompany_from().toLowerCase().equals("rial_balance")) {
            return amountBalance;
        } else {
            double result = 0;
            for (Currencies cc : listCurrenciesRialValue) {
                if (cc.getCompany_from().equals(currencies.getCompany_from())) {
                    AmountClaculator amountClaculator = new AmountClaculator(cc);
                    result = amountClaculator.calculateAmountTo(amountBalance);
                    break;
                }
            }
            return result;
        }
    }

    public String calculateAmountRialFormated(Currencies currencies, double amountBalance) {
        // Formats the converted amount with zero decimals and a " Rial" suffix.
        return digitFormat.monyFormat(calculateAmountRial(currencies, amountBalance), 0) + " Rial";
    }


}
