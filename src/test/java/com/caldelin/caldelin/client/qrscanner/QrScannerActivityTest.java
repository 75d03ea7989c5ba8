/*
 * Exercises the QR scanner without real camera frames. scan encodes text into a QR image with
 * zxing and decodes it into the Result that the activity's handleResult expects. addCamera
 * registers a back-facing camera before the activity is built. The test then hands a decoded
 * address straight to handleResult and checks that the scanner returns it to its caller.
 */
package com.caldelin.caldelin.client.qrscanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.hardware.Camera;

import com.caldelin.caldelin.StandInTest;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowCamera;

public class QrScannerActivityTest extends StandInTest {

    /** A QR image made with zxing and decoded back, as the camera's frames would be. */
    public static Result scan(String text) throws Exception {
        // The 240 by 240 bit matrix is the QR image at module resolution.
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        int[] px = new int[m.getWidth() * m.getHeight()];
        // Pixels are filled row-major at y * width + x: each set module is opaque black and each
        // other module is opaque white.
        for (int y = 0; y < m.getHeight(); y++)
            for (int x = 0; x < m.getWidth(); x++)
                px[y * m.getWidth() + x] = m.get(x, y) ? 0xff000000 : 0xffffffff;
        RGBLuminanceSource src = new RGBLuminanceSource(m.getWidth(), m.getHeight(), px);
        // HybridBinarizer thresholds the luminance back into bits for QRCodeReader, as a camera
        // frame would go.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(src)));
    }

    /** The back camera Robolectric's shadow stands in for. */
    public static void addCamera() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // Registers camera id 0 as the back camera, before any scanner activity is built.
        ShadowCamera.addCameraInfo(0, info);
    }

    @Test
    public void scannedAddressGoesBackToTheCaller() throws Exception {
        addCamera();
        QrScannerActivity scanner = Robolectric.buildActivity(QrScannerActivity.class).setup().get();
        String address = "TQn9Y2khEsLJW1ChVWFMSMeRDow5KcbLSE";
        // The camera is bypassed, and the decoded result is given to handleResult directly.
        scanner.handleResult(scan(address));
        assertTrue(scanner.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        // The scanned text comes back under the extra "result" with RESULT_OK, and the scanner
        // finishes.
        assertEquals(address, shadowOf(scanner).getResultIntent().getStringExtra("result"));
    }
}
