/*
 * A camera screen for direct sells that receives a map from currency ISO code to exchanges as
 * JSON. It starts the ZXing scanner once CAMERA is granted and hands each decoded text to a
 * DirectSellDetailsDialog. After a result, the scanner delivers no more until resumeCameraPreview
 * runs. The dialog's Cancel callback and onResume both call reOpen to allow the next scan. The map
 * is saved back as JSON under the same key, so recreation restores it.
 */
package com.caldelin.caldelin.client.scannerbuy;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.transaction.sellbuy.model.Exchange;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.Result;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class QrDirectSellActivity extends AppCompatActivity implements ZXingScannerView.ResultHandler {
    ZXingScannerView mScannerView;
    Map<String, ArrayList<Exchange>> listAllExchange = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_direct_sell);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        getData(savedInstanceState);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("");

        mScannerView = (ZXingScannerView) findViewById(R.id.zx_view);
        mScannerView.setAspectTolerance(0.5f); //set given View Aspect Tolerance
        mScannerView.setAutoFocus(true);
        mScannerView.setBorderColor(getResources().getColor(R.color.blue));//set the Border Color
        mScannerView.setBorderStrokeWidth(15);// set the Border Stroke width
        mScannerView.setSquareViewFinder(true); //set the View Finder as square
        mScannerView.setResultHandler(this);// Register ResultHandler


        // Without permission, the camera is started later in onRequestPermissionsResult instead.
        if (checkCameraPermission()) {
            mScannerView.startCamera();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
        }
    }


    void getData(Bundle savedInstanceState) {
        String data = null;
        // Saved state takes priority over the launching intent, so a recreated screen reads the
        // map it stored itself.
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            if (extras == null) {
                data = null;
            } else {
                data = extras.getString("listExchanges");
            }
        } else {
            // onSaveInstanceState stores a String here, so the cast back holds.
            data = (String) savedInstanceState.getSerializable("listExchanges");
        }
        Gson gson = new Gson();
        listAllExchange = gson.fromJson(data, new TypeToken<Map<String, ArrayList<Exchange>>>() {
        }.getType());

    }

    @Override
    public void handleResult(Result result) {
        DirectSellDetailsDialog directSellDetailsDialog = new DirectSellDetailsDialog(this, new DirectSellDetailsDialog.DialogResponse() {
            @Override
            public void choose() {
                reOpen();
            }
        }, result.getText(), listAllExchange);
        // Because the sheet cannot be dismissed by back or an outside touch, only its buttons
        // close it. Cancel resumes scanning at once, while Next leaves for PayActivity, and
        // onResume resumes scanning on return.
        directSellDetailsDialog.setCancelable(false);
        directSellDetailsDialog.show();

    }

    public void reOpen() {
        mScannerView.resumeCameraPreview(this);
    }

    public boolean checkCameraPermission() {
        int res = this.checkCallingOrSelfPermission(Manifest.permission.CAMERA);
        return res == PackageManager.PERMISSION_GRANTED;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        // The request code is not checked; this screen only ever makes request 1.
        if (grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            mScannerView.startCamera();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // onResume also follows onCreate, so the camera starts here too. reOpen then resumes a
        // preview paused by an earlier result.
        mScannerView.startCamera(); // Start camera on resume
        reOpen();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stopping here pairs with the restart in onResume and frees the camera while the screen
        // is hidden.
        mScannerView.stopCamera();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("listExchanges", new Gson().toJson(listAllExchange));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow simply closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
