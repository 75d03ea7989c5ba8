/*
 * A screen with a single scan button that opens QrScannerActivity only once the CAMERA permission
 * is held. A click checks the permission first. If the permission is missing, the click asks for
 * it, and the result callback opens the scanner on a grant, so both paths end in openScanner.
 */
package com.caldelin.caldelin.client.qrscanner;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.caldelin.caldelin.R;

public class Test extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);


        ((Button) findViewById(R.id.scan)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // checkCameraPermission tests CAMERA. If it is missing, request code 1 sends the
                // user's answer to onRequestPermissionsResult.
                if (checkCameraPermission()) {
                    openScanner();
                } else {
                    ActivityCompat.requestPermissions(Test.this, new String[]{Manifest.permission.CAMERA}, 1);
                }
            }
        });


    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1:
                // The length check keeps index 0 from being read on an empty result array. On a
                // denial or an empty result, nothing opens and the user must tap again.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openScanner();
                }
                return;
        }
    }

    void openScanner() {
        startActivity(new Intent(this, QrScannerActivity.class));
    }

    public boolean checkCameraPermission() {
        // This only checks the current grant and never shows a prompt, so it is safe to call on
        // every click.
        int res = this.checkCallingOrSelfPermission(Manifest.permission.CAMERA);
        return res == PackageManager.PERMISSION_GRANTED;
    }
}
