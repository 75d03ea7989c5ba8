/*
 * Shows the details of one wallet currency. Its models arrive as JSON strings in intent extras or
 * in saved state, and Gson turns them into fields. Those fields are passed to a data-bound
 * WalleDetailsViewModel. The activity also sets up three tabs of FilterListWalletFragment and
 * chooses between a deposit button and a request-address button. getData must run before the
 * layout and the pager are set up, because showDeposit, the view model and getItem all read the
 * fields it fills.
 */
package com.caldelin.caldelin.userwallet.walletdetails.view;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.client.Tools;
import com.caldelin.caldelin.databinding.ActivityWalletDetailsBinding;
import com.caldelin.caldelin.transaction.sellbuy.model.Currencie;
import com.caldelin.caldelin.transaction.sellbuy.model.Exchange;
import com.caldelin.caldelin.userwallet.depositAddress.DepositAddressActivity;
import com.caldelin.caldelin.userwallet.wallet.model.WalletModelNew;
import com.caldelin.caldelin.userwallet.walletdetails.viewmodel.WalleDetailsViewModel;
import com.caldelin.caldelin.views.botton.EXTrueBottonGreen;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class WalletDetails extends AppCompatActivity {


    ActivityWalletDetailsBinding binding;
    Currencie currencieFrom;
    ArrayList<Exchange> listExchanges;
    ArrayList<WalletModelNew> arrayWalletMdelNew = new ArrayList<>();
    ArrayList<Currencie> listCurrencies = new ArrayList<>();
    MutableLiveData<WalletModelNew> walletModelNew =new MutableLiveData<>();
    /**
     * Static button references are set in onCreate and cleared in onDestroy.
     */
    public static EXTrueBottonGreen  addressRequestBtn,depositBtn;

    static {
        // Runs once when the class loads, so vector drawables can be used from resources before
        // any of this activity's views are inflated.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getData(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_wallet_details);
        // Receives the objects that getData has just filled; with no extras these are null,
        // because Gson returns null for a null string.
        WalleDetailsViewModel walleDetailsViewModel = new WalleDetailsViewModel(this,walletModelNew,listExchanges,currencieFrom,listCurrencies,arrayWalletMdelNew);
        binding.setWDViewModel(walleDetailsViewModel);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("");
        addressRequestBtn = findViewById(R.id.requestAddress);
        depositBtn = findViewById(R.id.deposit);
        Drawable ic_download = getResources().getDrawable(R.drawable.ic_download);
        binding.deposit.setCompoundDrawablesWithIntrinsicBounds(null,null,ic_download,null);
        Drawable ic_witdrawal = getResources().getDrawable(R.drawable.ic_upload);
        binding.witdrawble.setCompoundDrawablesWithIntrinsicBounds(null,null,ic_witdrawal,null);
        Drawable ic_convert = getResources().getDrawable(R.drawable.ic_continuous);
        binding.convert.setCompoundDrawablesWithIntrinsicBounds(null,null,ic_convert,null);
        // The tab layout takes its labels from the adapter's getPageTitle, so the pager must have
        // its adapter before setupWithViewPager is called.
        setupViewPager(binding.viewpagerDetails);
        binding.tabsDetails.setupWithViewPager(binding.viewpagerDetails);
        // Runs after binding because it changes the visibility of bound views and reads
        // currencieFrom and the wallet value.
        showDeposit();
        binding.requestAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(WalletDetails.this, DepositAddressActivity.class);
                i.putExtra("WalletData", walletModelNew.getValue());
                startActivity(i);
            }
        });
    }
    /**
     * The page count and titles come from addFrag. getItem builds a new fragment from the position
     * and the currency id, so the instances passed to addFrag are counted but never returned.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 lists sends, position 1 lists receipts and position 2 lists conversions,
            // using the filters that FilterListWalletFragment.getData maps to each position.
            return FilterListWalletFragment.getInstance(position,currencieFrom.getId());
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFrag(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }
    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFrag(new FilterListWalletFragment(), "ارسال");
        adapter.addFrag(new FilterListWalletFragment(), "دریافت");
        adapter.addFrag(new FilterListWalletFragment(), "تبدیل");
        viewPager.setAdapter(adapter);
        // With three pages and a limit of 3, every tab's fragment is kept alive after it is
        // created, so switching tabs does not reload data.
        viewPager.setOffscreenPageLimit(3);
    }


    /**
     * A public method taking a View has the shape Android needs for an onClick handler declared in
     * XML.
     */
    public void onClick_blockTips(View view){
            Tools.showMessage(this, "هر مقدار از موجودی کیف پول شما که درگیر سفارش گذاری باشد، تا زمانی که لغو، منقضی و یا تکمیل نشود در این قسمت بصورت بلوکه شده خواهد بود." , false);
    }


    /**
     * A fresh start reads intent extras; a recreated activity reads the bundle written by
     * onSaveInstanceState under the same five keys.
     */
    void getData(Bundle savedInstanceState) {
        String wdm = null;
        String cf = null;
        String ex = null;
        String lc = null;
        String lw = null;
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                wdm = extras.getString("WalletModelNew");
                cf = extras.getString("currencieFrom");
                ex = extras.getString("exchanges");
                lc = extras.getString("currencis");
                lw = extras.getString("listWallet");
            }
        } else {
            // These casts work because onSaveInstanceState stores each value as a JSON String
            // through putSerializable.
            wdm = (String) savedInstanceState.getSerializable("WalletModelNew");
            cf = (String) savedInstanceState.getSerializable("currencieFrom");
            ex = (String) savedInstanceState.getSerializable("exchanges");
            lc = (String) savedInstanceState.getSerializable("currencis");
            lw = (String) savedInstanceState.getSerializable("listWallet");
        }
        Gson gson = new Gson();
        walletModelNew.setValue(gson.fromJson(wdm, WalletModelNew.class));
        currencieFrom = gson.fromJson(cf, Currencie.class);
        listExchanges = gson.fromJson(ex, new TypeToken<ArrayList<Exchange>>() {
        }.getType());
        listCurrencies  = gson.fromJson(lc, new TypeToken<ArrayList<Currencie>>() {
        }.getType());
        arrayWalletMdelNew = gson.fromJson(lw, new TypeToken<ArrayList<WalletModelNew>>() {
        }.getType());

    }


    /**
     * Each model is saved as Gson JSON, so getData can parse it again in the same way it parses
     * the extras.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Gson gson = new Gson();
        outState.putSerializable("WalletModelNew", gson.toJson(walletModelNew.getValue()));
        outState.putSerializable("currencieFrom", gson.toJson(currencieFrom));
        outState.putSerializable("exchanges", gson.toJson(listExchanges));
        outState.putSerializable("currencis", gson.toJson(listCurrencies));
        outState.putSerializable("listWallet", gson.toJson(arrayWalletMdelNew));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Handles the toolbar up arrow enabled in onCreate by closing this screen.
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * If the currency's exchange is not a normal balance, both buttons are hidden. Otherwise
     * deposit is shown when the wallet has a real wallet with a non-null address, or when the ISO
     * code lowercases to "irr". For example, "IRR" with no address still shows deposit and hides
     * request-address.
     */
    public void showDeposit() {
        if (currencieFrom.getExchange().isNormal_balance() == false){
            binding.deposit.setVisibility(View.GONE);
            binding.requestAddress.setVisibility(View.GONE);
        }else {
            if ((walletModelNew.getValue().isHas_real_wallet() && walletModelNew.getValue().getAddress()!= null) || currencieFrom.getIso().toLowerCase().equals("irr")) {
                binding.deposit.setVisibility(View.VISIBLE);
                binding.requestAddress.setVisibility(View.GONE);
            } else {
                binding.deposit.setVisibility(View.GONE);
                binding.requestAddress.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The static fields are cleared here so they do not keep views from a destroyed activity.
        addressRequestBtn = null ;
        depositBtn = null;
       WalleDetailsViewModel.walletModelNew = null;

    }

}
