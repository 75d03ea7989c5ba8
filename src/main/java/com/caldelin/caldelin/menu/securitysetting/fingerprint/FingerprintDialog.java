/*
 * Fills a title and a subtitle from the fragment's arguments, then listens for a finger only
 * between onResume and onPause. Each onResume makes a new CancellationSignal and starts
 * authentication; onPause cancels it. A match posts the event and closes the dialog. A
 * non-matching finger or a system error is shown in red in the status line.
 */
package com.caldelin.caldelin.menu.securitysetting.fingerprint;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.firstpage.model.EventBusObject;
import com.caldelin.caldelin.views.textviews.ExTextViewIranSansLight;

import org.greenrobot.eventbus.EventBus;

/**
 * Asks for a fingerprint while shown (arguments "ArgTitle" and "ArgSubtitle"). A recognised
 * finger posts EventBusObject with kEY_VALID_CODE, which the PIN lock takes as a right PIN.
 */
public class FingerprintDialog extends DialogFragment {

    /**
     * The line the authentication callbacks write their messages into.
     */
    ExTextViewIranSansLight status;
    /**
     * Replaced on every onResume, because a signal that has been cancelled cannot start a new
     * authentication.
     */
    CancellationSignal cancellationSignal;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fingerprint, container, false);
        // Both keys have to be set before the dialog is shown; with no arguments at all,
        // getArguments returns null and the next lines throw.
        Bundle args = getArguments();
        ((ExTextViewIranSansLight) view.findViewById(R.id.fingerprintTitle)).setText(args.getString("ArgTitle"));
        ((ExTextViewIranSansLight) view.findViewById(R.id.fingerprintSubtitle)).setText(args.getString("ArgSubtitle"));
        status = view.findViewById(R.id.fingerprintStatus);
        // Dismissing removes the fragment, which runs onPause and so stops the scan.
        view.findViewById(R.id.fingerprintCancel).setOnClickListener(v -> dismiss());
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        FingerprintManager fingerprintManager = (FingerprintManager) requireContext().getSystemService(Context.FINGERPRINT_SERVICE);
        cancellationSignal = new CancellationSignal();
        // With no crypto object this is a plain fingerprint check, and with no handler the
        // callbacks arrive on the main thread, where they can touch the views.
        fingerprintManager.authenticate(null, cancellationSignal, 0, new FingerprintManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                EventBusObject eventBusObject = new EventBusObject();
                eventBusObject.flag = EventBusObject.kEY_VALID_CODE;
                // Delivered to whichever subscriber is registered on the default EventBus.
                EventBus.getDefault().post(eventBusObject);
                dismiss();
            }

            @Override
            public void onAuthenticationFailed() {
                // The sensor keeps listening after a non-matching finger, so the user can simply
                // try again.
                status.setText("اثر انگشت شناسایی نشد، دوباره تلاش کنید.");
                status.setTextColor(getResources().getColor(R.color.red));
            }

            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                // a cancel on pause also ends here, after the dialog has gone
                if (!isAdded())
                    return;
                // errString is the system's own message, such as the one for too many attempts.
                status.setText(errString);
                status.setTextColor(getResources().getColor(R.color.red));
            }
        }, null);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Without this the sensor would keep listening while another screen is in front.
        cancellationSignal.cancel();
    }
}
