/*
 * A bottom-sheet form for opening a new support ticket. The user picks a title from a spinner; the
 * second entry reveals a transaction-id field, and the title then becomes a fixed prefix followed
 * by that id. On send, the fields are checked and the presenter creates the ticket; success makes
 * the ticket list screen reload its data before the sheet closes. The sheet is set fully open each
 * time it is shown.
 */
package com.caldelin.caldelin.tiketing.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.client.Regex;
import com.caldelin.caldelin.tiketing.interfaces.SendTicktInterface;
import com.caldelin.caldelin.tiketing.peresenter.PeresentrTicket;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class DialogSendTicket extends BottomSheetDialogFragment implements SendTicktInterface {
    @BindView(R.id.etMessage)
    EditText etMessage;
    @BindView(R.id.title)
    Spinner spinnerTitle;

    @BindView(R.id.transactionId)
    EditText transactionId;

    public Activity activity;
    public Dialog dialog;


    PeresentrTicket peresentrTicket;
    TikettingActivity ticketActivity;

    public DialogSendTicket getInstance(Activity activity, TikettingActivity ticketActivity) {
        DialogSendTicket f = new DialogSendTicket();
        f.activity = activity;
        this.peresentrTicket = new PeresentrTicket(activity);
        this.ticketActivity = ticketActivity;
        return f;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                BottomSheetDialog d = (BottomSheetDialog) dialog;
                Handler handler = new Handler();
                final Runnable mRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // design_bottom_sheet is the Material container holding the sheet's
                        // content; STATE_EXPANDED opens it fully instead of at its peek height.
                        BottomSheetBehavior.from((FrameLayout) d.findViewById(R.id.design_bottom_sheet)).setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                };
                // Posting to the handler runs the expand in a later message-loop pass, after
                // onShow returns.
                handler.post(mRunnable);
            }
        });
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_send_ticket, container);
        ButterKnife.bind(this, v);
        setCancelable(true);
        // ADJUST_RESIZE shrinks the window to make room for the keyboard, and STATE_VISIBLE opens
        // the keyboard when the sheet shows.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        ButterKnife.bind(this, v);
        adaptSpinner();
        return v;
    }

    void adaptSpinner() {
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getActivity(), R.array.tiket_title, R.layout.spinner_item_address);
        adapter.setDropDownViewResource(R.layout.spinner_item_address_dropdown);
        spinnerTitle.setAdapter(adapter);
        spinnerTitle.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 1 is the only entry that needs a transaction id; mackTitle and
                // checkValid test the same index, so all three must change together.
                if (position == 1) {
                    transactionId.setVisibility(View.VISIBLE);
                } else {
                    transactionId.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @OnClick(R.id.send)
    void send() {
        if (checkValid()) {
            String title = mackTitle();
            // Built from the host activity when no presenter has been set on this instance.
            if (peresentrTicket == null) {
                peresentrTicket = new PeresentrTicket(getActivity());
            }
            peresentrTicket.callSendTicket(this, title, etMessage.getText().toString());
        }
    }

    String mackTitle() {
        if (spinnerTitle.getSelectedItemPosition() == 1) {
            // The id text is appended untrimmed to a fixed prefix that ends in a space, so an
            // entry of 123 yields the prefix followed by 123.
            return "تراکنش شماره " + transactionId.getText().toString();
        } else {
            return spinnerTitle.getSelectedItem().toString();
        }
    }

    boolean checkValid() {
        // A false result from either check stops the send before any request is made.
        if (!Regex.checkEmpty(getActivity(), etMessage.getText().toString())) {
            return false;
        }
        // The transaction id is checked only when entry 1 is selected; otherwise its field is
        // hidden and ignored.
        if (spinnerTitle.getSelectedItemPosition() == 1 && !Regex.checkEmpty(getActivity(), transactionId.getText().toString())) {
            return false;
        }

        return true;
    }

    @Override
    public void sendSuccess() {
        // When ticketActivity is null only the sheet closes, with no list reload.
        if (ticketActivity != null) {
            ticketActivity.numberLoad = 1;
            ticketActivity.getData();
        }
        dismiss();
    }

    @Override
    public void sendFailur() {

    }
}
