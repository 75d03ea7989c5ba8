/*
 * An address-book screen that loads the currency list first and fills a spinner from it, then
 * fetches the saved addresses into a RecyclerView. Each request goes out through RetrofidSenderVX
 * with this activity as its listener, and onSuccess chooses the next step by the reply's tag. The
 * currencies and selectedCurrency fields are shared between the spinner, the add form and that
 * dispatch. Adding or deleting an address is followed by a fresh fetch of the whole list.
 */
package com.caldelin.caldelin.addresses.activitys;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.addresses.model.AddressModel;
import com.caldelin.caldelin.api.WebListenerString;
import com.caldelin.caldelin.api.WebServer;
import com.caldelin.caldelin.api.retrofit.RetrofidSenderVX;
import com.caldelin.caldelin.api.retrofit.sendmodel.AddAddressObj;
import com.caldelin.caldelin.client.Regex;
import com.caldelin.caldelin.client.Tools;
import com.caldelin.caldelin.transaction.sellbuy.model.Currencie;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The address book: lists the user's saved addresses, adds one for a chosen currency and deletes
 * one. Opened from the profile's addresses row and from the pay screen's address chooser.
 */
public class AddressesActivity extends AppCompatActivity implements WebListenerString {

    RecyclerView recyclerView;
    TextView empty;
    Spinner spinnerCurrency;
    EditText etName, etAddress, etAddressExtra;
    /**
     * The whole list is replaced when the currencies arrive, and spinner positions index into it
     * directly.
     */
    ArrayList<Currencie> currencies = new ArrayList<>();
    /**
     * This stays null until at least one currency has been loaded, and addAddress does nothing
     * while it is null.
     */
    Currencie selectedCurrency;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addresses);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        recyclerView = findViewById(R.id.recycleView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        empty = findViewById(R.id.empty);
        spinnerCurrency = findViewById(R.id.spinnerCurrency);
        etName = findViewById(R.id.etName);
        etAddress = findViewById(R.id.etAddress);
        etAddressExtra = findViewById(R.id.etAddressExtra);
        // The addresses themselves are not fetched here; onSuccess asks for them only after the
        // currencies reply.
        findViewById(R.id.addAddress).setOnClickListener(v -> addAddress());

        // The currencies come first: the spinner needs them and the rows show their names.
        new RetrofidSenderVX(this, this, true, true, "v3").coreCurrencies();
    }

    /**
     * Called after the currencies load and after each successful add or delete; the reply arrives
     * in the onSuccess branch for "usersCurrencyAddresses".
     */
    void getAddresses() {
        new RetrofidSenderVX(this, this, true, true, "v3").usersCurrencyAddresses();
    }

    void adaptSpinner() {
        List<String> names = new ArrayList<>();
        // The labels are built in the same order as currencies, so spinner position n is
        // currencies.get(n). For example, name_locale "Bitcoin" with iso "BTC" becomes "Bitcoin
        // (BTC)".
        for (Currencie currencie : currencies)
            names.add(currencie.getName_locale() + " (" + currencie.getIso() + ")");
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_item_address, names);
        adapter.setDropDownViewResource(R.layout.spinner_item_address_dropdown);
        spinnerCurrency.setAdapter(adapter);
        spinnerCurrency.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectCurrency(currencies.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // The first currency is picked here directly so that the hints and selectedCurrency are
        // set right away; with an empty list nothing is picked and adding stays off.
        if (!currencies.isEmpty()) selectCurrency(currencies.get(0));
    }

    /**
     * The address fields are labelled for the currency; the second field shows only for a
     * currency that has an extra part (a tag, a holder's name).
     */
    void selectCurrency(Currencie currencie) {
        selectedCurrency = currencie;
        etAddress.setHint(Tools.getFarsiNameAddress(currencie.getIso(), 1));
        etAddressExtra.setHint(Tools.getFarsiNameAddress(currencie.getIso(), 2));
        // When the field is hidden, addAddress sends null as the extra part, even if the field
        // still holds text.
        etAddressExtra.setVisibility(currencie.isHas_extra() ? View.VISIBLE : View.GONE);
    }

    void addAddress() {
        if (selectedCurrency == null) return;
        // The name is passed on untrimmed, while the address is trimmed before it is checked and
        // sent.
        String name = etName.getText().toString();
        String address = etAddress.getText().toString().trim();
        // Each check stops the add when it returns false. The name is checked before the address,
        // and the address is checked against the selected currency's ISO code and name.
        if (!Regex.isEmpty(this, name)) return;
        if (!Regex.isValidAddress(this, selectedCurrency.getIso(), selectedCurrency.getName(), address)) return;
        String extra = selectedCurrency.isHas_extra() ? etAddressExtra.getText().toString().trim() : null;
        // On success onSuccess clears the three fields and fetches the list again.
        new RetrofidSenderVX(this, this, true, true, "v3")
                .usersCurrencyAddressesAdd(new AddAddressObj(selectedCurrency.getId(), name, address, extra));
    }

    /**
     * The address is removed by its id, and on success the list is fetched again.
     */
    void deleteAddress(AddressModel model) {
        new RetrofidSenderVX(this, this, true, true, "v3").usersCurrencyAddressesDELETE(model.getId());
    }

    @Override
    public void onSuccess(String result, String tag) {
        Gson gson = new Gson();
        if (tag.equals(WebServer.core_currencies)) {
            currencies = gson.fromJson(result, new TypeToken<ArrayList<Currencie>>() {
            }.getType());
            // The spinner is filled before the address fetch starts, so that a currency is already
            // selected when the list comes back.
            adaptSpinner();
            getAddresses();
        } else if (tag.equals("usersCurrencyAddresses")) {
            ArrayList<AddressModel> list = gson.fromJson(result, new TypeToken<ArrayList<AddressModel>>() {
            }.getType());
            // A new adapter is built on each load instead of changing the old one's list.
            recyclerView.setAdapter(new AddressAdapter(list));
            empty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        } else if (tag.equals("usersCurrencyAddressesAdd")) {
            etName.setText("");
            etAddress.setText("");
            etAddressExtra.setText("");
            getAddresses();
        } else if (tag.equals("usersCurrencyAddressesDELETE")) {
            getAddresses();
        }
    }

    /**
     * A failed request changes nothing: the list, the form and the spinner keep their current
     * state.
     */
    @Override
    public void onFailure(String result, String tag) {
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar's up arrow arrives as android.R.id.home and closes the screen; the
        // superclass still gets the item.
        if (item.getItemId() == android.R.id.home)
            finish();
        return super.onOptionsItemSelected(item);
    }

    class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.Holder> {
        /**
         * This keeps the list it was given for the adapter's whole life.
         */
        List<AddressModel> list;

        AddressAdapter(List<AddressModel> list) {
            this.list = list;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_address, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            AddressModel model = list.get(position);
            // For example, name "Main" with currency "BTC" shows as "Main - BTC".
            holder.name.setText(model.getName() + " - " + model.getCurrency());
            holder.value.setText(model.getAddress());
            holder.addressExtera.setText(model.getAddress_extra());
            // The extra part is hidden when it is null or empty, so rows of currencies without one
            // keep a single value line.
            holder.addressExtera.setVisibility(model.getAddress_extra() == null || model.getAddress_extra().isEmpty() ? View.GONE : View.VISIBLE);
            Tools.setImageServer(AddressesActivity.this, holder.image, model.getCurrency());
            // The listener holds this row's model, so a tap deletes the address that was bound
            // here.
            holder.delete.setOnClickListener(v -> deleteAddress(model));
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            TextView name, value, addressExtera;
            android.widget.ImageView image;
            View delete;

            Holder(View itemView) {
                super(itemView);
                name = itemView.findViewById(R.id.name);
                value = itemView.findViewById(R.id.value);
                addressExtera = itemView.findViewById(R.id.addressExtera);
                image = itemView.findViewById(R.id.image);
                delete = itemView.findViewById(R.id.delete);
            }
        }
    }
}
