/*
 * Page of the verification pager that lists the user's bank cards and lets the user add one. The
 * card list comes from the UserVerificationData parcel in the arguments and is shown through
 * CardBankAdapter. Adding a card validates the typed number and sends a bank_card_add request
 * tagged FLAG_CARD. On success, the ICardRefresh callback is told to reload the cards.
 */
package com.caldelin.caldelin.verification.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.api.WebListenerString;
import com.caldelin.caldelin.api.retrofit.RetrofidSenderVX;
import com.caldelin.caldelin.api.retrofit.sendmodel.VerifyObj;
import com.caldelin.caldelin.client.Regex;
import com.caldelin.caldelin.client.Tools;
import com.caldelin.caldelin.verification.adapter.CardBankAdapter;
import com.caldelin.caldelin.verification.interfaces.ICardRefresh;
import com.caldelin.caldelin.verification.model.verification.BankCard;
import com.caldelin.caldelin.verification.model.verification.UserVerificationData;

import java.util.ArrayList;

public class CardBankDataFragment extends Fragment implements WebListenerString {
    @BindView(R.id.etBankCard)
    EditText etBankCard;
    private CardView cardView;
    /**
     * Tag given to the send request; onSuccess compares against it to recognise this request's
     * reply.
     */
    String flag_card = "FLAG_CARD";
    ArrayList<BankCard> cards = new ArrayList<>();
    ICardRefresh iCardRefresh;

    /**
     * The data goes into the arguments bundle and survives recreation, but the callback is set
     * only on the field, so a recreated fragment starts without one.
     */
    public static Fragment getInstance(UserVerificationData verificationData, ICardRefresh iCardRefresh) {
        CardBankDataFragment fragment = new CardBankDataFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("userVerifyData", verificationData);
        fragment.iCardRefresh = iCardRefresh;
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.recycleView)
    RecyclerView mRecyclerView;
    private CardBankAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_card_bank_data, container, false);
        ButterKnife.bind(this, view);

        // getArguments must be set, so this fragment must come from getInstance; the adapter then
        // shows this list.
        cards = ((UserVerificationData) getArguments().getParcelable("userVerifyData")).getBankCards();

        adaptRecycle();

        return view;
    }

    /**
     * The adapter holds the same list object as cards.
     */
    void adaptRecycle() {
        mRecyclerView.setLayoutManager(
                new LinearLayoutManager(getContext()));
        adapter = new CardBankAdapter(getActivity(), mRecyclerView, cards);
        mRecyclerView.setAdapter(adapter);
    }


    /**
     * Called by CardFragmentPagerAdapter.getCardViewAt when this page is the one asked for.
     */
    public CardView getCardView() {
        return cardView;
    }

    @OnClick(R.id.sendBankCard)
    void sendBankCard() {
        // Validation and the request use the same trimmed text, and nothing is sent if Regex
        // rejects it.
        if (Regex.isValidCardBank(getActivity(), etBankCard.getText().toString().trim())) {
            VerifyObj verifyObj = new VerifyObj.VerifyBuilder("bank_card_add")
                    .bankCard(etBankCard.getText().toString().trim())
                    .build();
            // The reply comes back through onSuccess or onFailure of this fragment, tagged with
            // flag_card.
            new RetrofidSenderVX(getActivity(), this, true, true, "v3").verify(verifyObj, flag_card);
            Tools.closeKeBoard(getActivity());
        }
    }

    @OnClick(R.id.question)
    void question() {
        Tools.showMessage(getActivity(), getResources().getString(R.string.card_bank_quetion), false);
    }

    @Override
    public void onSuccess(String message, String tag) {
        if (tag.equals(flag_card)) {
            // A fragment the system recreated has no callback set; its activity is the one.
            if (iCardRefresh == null)
                iCardRefresh = (ICardRefresh) getActivity();
            iCardRefresh.onRefreshCards();
        }
    }

    @Override
    public void onFailure(String message, String tag) {

    }
}
