/*
 * Binds the view fields of a history row holder to the child views of its row layout and clears
 * them again on unbind. The constructor runs one lookup per field against the row's root view, and
 * unbind reverses every one of those assignments. The two must be called in that order, once each,
 * for a given holder.
 */
package com.caldelin.caldelin.setOrder.ordersHistory;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldelin.caldelin.R;

public class HistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. It is null after unbind, which is how a second unbind is
   * detected.
   */
  private HistoryAdapter.ViewHolder target;

  /**
   * Each lookup searches the descendants of source for the id and casts the result to the given
   * class. If a view is missing or has another type, ButterKnife fails with the quoted field
   * description in its message, so the row layout must contain all sixteen ids with matching view
   * types.
   */
  public HistoryAdapter$ViewHolder_ViewBinding(HistoryAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvDirection = Utils.findRequiredViewAsType(source, R.id.tvDirection, "field 'tvDirection'", TextView.class);
    target.tvSymbol = Utils.findRequiredViewAsType(source, R.id.tvSymbol, "field 'tvSymbol'", TextView.class);
    target.tvBaseAmount = Utils.findRequiredViewAsType(source, R.id.base_amount_tv, "field 'tvBaseAmount'", TextView.class);
    target.tvAssetAmount = Utils.findRequiredViewAsType(source, R.id.asset_amount_tv, "field 'tvAssetAmount'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'tvDate'", TextView.class);
    target.tvDateExpire = Utils.findRequiredViewAsType(source, R.id.expire_date_tv, "field 'tvDateExpire'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'tvStatus'", TextView.class);
    // btnOperation is the only field bound as a Button; every other field is bound as a TextView.
    target.btnOperation = Utils.findRequiredViewAsType(source, R.id.operation, "field 'btnOperation'", Button.class);
    target.tv_base_currency_iso = Utils.findRequiredViewAsType(source, R.id.base_currency_iso, "field 'tv_base_currency_iso'", TextView.class);
    target.tv_reference_number = Utils.findRequiredViewAsType(source, R.id.reference_number_tv, "field 'tv_reference_number'", TextView.class);
    target.tv_grossـbase_currency_iso = Utils.findRequiredViewAsType(source, R.id.grossـbase_currency_iso, "field 'tv_grossـbase_currency_iso'", TextView.class);
    target.tv_gross_base_amount_tv = Utils.findRequiredViewAsType(source, R.id.gross_base_amount_tv, "field 'tv_gross_base_amount_tv'", TextView.class);
    target.asset_currency_iso_tv = Utils.findRequiredViewAsType(source, R.id.asset_currency_iso_tv, "field 'asset_currency_iso_tv'", TextView.class);
    target.base_currency_iso_tv = Utils.findRequiredViewAsType(source, R.id.base_currency_iso_tv, "field 'base_currency_iso_tv'", TextView.class);
    target.base_currency_iso_cost = Utils.findRequiredViewAsType(source, R.id.base_currency_iso_cost, "field 'base_currency_iso_cost'", TextView.class);
    target.target_rate_tv = Utils.findRequiredViewAsType(source, R.id.target_rate_tv, "field 'target_rate_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    // The field is read into a local first so the holder can still be reached after the field is
    // cleared.
    HistoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views, so a repeated unbind fails at the check above rather
    // than nulling an already cleared holder again.
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.tvDirection = null;
    target.tvSymbol = null;
    target.tvBaseAmount = null;
    target.tvAssetAmount = null;
    target.tvDate = null;
    target.tvDateExpire = null;
    target.tvStatus = null;
    target.btnOperation = null;
    target.tv_base_currency_iso = null;
    target.tv_reference_number = null;
    target.tv_grossـbase_currency_iso = null;
    target.tv_gross_base_amount_tv = null;
    target.asset_currency_iso_tv = null;
    target.base_currency_iso_tv = null;
    target.base_currency_iso_cost = null;
    target.target_rate_tv = null;
  }
}
