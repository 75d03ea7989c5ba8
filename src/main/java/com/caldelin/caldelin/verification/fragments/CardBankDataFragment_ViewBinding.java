/*
 * Connects CardBankDataFragment to its inflated view: it fills the bank card input and list fields
 * by id and routes the send and question buttons to the fragment's handlers. Unbind clears all of
 * them and may run only once.
 */
package com.caldelin.caldelin.verification.fragments;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldelin.caldelin.R;

public class CardBankDataFragment_ViewBinding implements Unbinder {
  private CardBankDataFragment target;

  private View sendBankCardView;
  private View questionView;

  @UiThread
  public CardBankDataFragment_ViewBinding(final CardBankDataFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when the id is missing or the type differs, so
    // fragment_card_bank_data must hold these views.
    target.etBankCard = Utils.findRequiredViewAsType(source, R.id.etBankCard, "field 'etBankCard'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.sendBankCard, "method 'sendBankCard'");
    sendBankCardView = view;
    // Debounced, so a quick double tap sends the card only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendBankCard();
      }
    });
    view = Utils.findRequiredView(source, R.id.question, "method 'question'");
    questionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.question();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CardBankDataFragment target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etBankCard = null;
    target.mRecyclerView = null;

    sendBankCardView.setOnClickListener(null);
    sendBankCardView = null;
    questionView.setOnClickListener(null);
    questionView = null;
  }
}
