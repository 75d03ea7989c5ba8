/*
 * Runs the camera only while the activity is in front, hands the first decoded code back to the
 * caller, and then closes.
 */
package com.caldelin.caldelin.client.qrscanner;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.caldelin.caldelin.R;
import com.google.zxing.Result;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

/**
 * Scans one QR code and returns its text to the caller under "result" with RESULT_OK. The caller
 * holds the CAMERA permission before starting it.
 */
public class QrScannerActivity extends AppCompatActivity implements ZXingScannerView.ResultHandler {
    ZXingScannerView mScannerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_scanner);
        mScannerView = (ZXingScannerView) findViewById(R.id.zx_view);
        mScannerView.setAutoFocus(true);
        mScannerView.setSquareViewFinder(true);
        mScannerView.setResultHandler(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with stopCamera in onPause, so the camera is held only while the screen is
        // visible and is reopened on return.
        mScannerView.startCamera();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mScannerView.stopCamera();
    }

    @Override
    public void handleResult(Result result) {
        Intent data = new Intent();
        data.putExtra("result", result.getText());
        // The result is set before finish so that the caller's onActivityResult receives it.
        setResult(RESULT_OK, data);
        finish();
    }
}
