/*
 * Binds views of an inflated layout to fields of a PersonalDataFragment and sends two button
 * clicks to its handler methods, then undoes all of it in unbind. The constructor looks each view
 * up by id in source and casts it to the field's widget type. Butter Knife's helpers throw if an
 * id is absent or the type does not match, naming the field in the message. The two clickable
 * views are also kept here so unbind can detach their listeners. unbind works once per binding,
 * and calling it again throws.
 */
package com.caldelin.caldelin.verification.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.views.botton.EXTrueBotton;
import com.caldelin.caldelin.views.textviews.ExTextViewIranSans;

public class PersonalDataFragment_ViewBinding implements Unbinder {
  private PersonalDataFragment target;

  /**
   * View that received the date-picker listener, held only so unbind can remove it.
   */
  private View view7f0a00ba;

  private View view7f0a028b;

  public PersonalDataFragment_ViewBinding(final PersonalDataFragment target, View source) {
    this.target = target;

    View view;
    target.fullName = Utils.findRequiredViewAsType(source, R.id.fullName, "field 'fullName'", EditText.class);
    target.fullNameHolderLay = Utils.findRequiredViewAsType(source, R.id.fullNameHolderLay, "field 'fullNameHolderLay'", LinearLayout.class);
    target.firstName = Utils.findRequiredViewAsType(source, R.id.firstName, "field 'firstName'", EditText.class);
    target.firstNameHolderLay = Utils.findRequiredViewAsType(source, R.id.firstNameHolderLay, "field 'firstNameHolderLay'", LinearLayout.class);
    target.lastName = Utils.findRequiredViewAsType(source, R.id.lastName, "field 'lastName'", EditText.class);
    target.lastNameHolderLay = Utils.findRequiredViewAsType(source, R.id.lastNameHolderLay, "field 'lastNameHolderLay'", LinearLayout.class);
    target.nationalCode = Utils.findRequiredViewAsType(source, R.id.nationalCode, "field 'nationalCode'", EditText.class);
    // Fetched as a plain View first, since the same object is both cast into the fragment's field
    // and given the click listener.
    view = Utils.findRequiredView(source, R.id.chooseDateLayBtn, "field 'chooseDateLayBtn' and method 'onClick_chooseDate'");
    target.chooseDateLayBtn = Utils.castView(view, R.id.chooseDateLayBtn, "field 'chooseDateLayBtn'", RelativeLayout.class);
    view7f0a00ba = view;
    // The debouncing listener turns a burst of quick taps into one onClick_chooseDate call instead
    // of several.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick_chooseDate();
      }
    });
    target.birthDateTv = Utils.findRequiredViewAsType(source, R.id.birthDateTv, "field 'birthDateTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submitPersonalDataBtn, "field 'submitPersonalDataBtn' and method 'onClick_submitData'");
    target.submitPersonalDataBtn = Utils.castView(view, R.id.submitPersonalDataBtn, "field 'submitPersonalDataBtn'", EXTrueBotton.class);
    view7f0a028b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick_submitData();
      }
    });
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", ExTextViewIranSans.class);
  }

  @Override
  public void unbind() {
    PersonalDataFragment target = this.target;
    // target doubles as the bound flag, so a second unbind fails here instead of quietly nulling
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fullName = null;
    target.fullNameHolderLay = null;
    target.firstName = null;
    target.firstNameHolderLay = null;
    target.lastName = null;
    target.lastNameHolderLay = null;
    target.nationalCode = null;
    target.chooseDateLayBtn = null;
    target.birthDateTv = null;
    target.submitPersonalDataBtn = null;
    target.tvStatus = null;

    // Removing the listeners drops the views' references to the anonymous listener classes, which
    // capture the fragment.
    view7f0a00ba.setOnClickListener(null);
    view7f0a00ba = null;
    view7f0a028b.setOnClickListener(null);
    view7f0a028b = null;
  }
}
