/*
 * Static helpers shared by the client screens. They read and write small values through Sharing,
 * save JPEG images to external storage, show dialogs, toasts and snackbars, copy text to the
 * clipboard, and map status or currency codes to Persian labels and colours. setImageServer and
 * getFarsiNameServer both decode the JSON currency list saved under Sharing.CURRENCIES with Gson
 * on every call and match entries by ISO code. getDisplay only reads back the size that setDisplay
 * stored earlier.
 */
package com.caldelin.caldelin.client;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.api.WebServer;
import com.caldelin.caldelin.transaction.sellbuy.model.Currencie;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.net.URL;
import java.net.URLConnection;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class Tools {
    /**
     * These two keys are public static but not final, so any class can reassign them at run time.
     */
    public static String INVALID_TOKEN_KEY = "token_invalid";
    public static String INVALID_TOKEN_EXPIERD = "token_expired";
    /**
     * Counts as logged in only when the stored login value is exactly "1". Any other stored value
     * returns false.
     */
    public static boolean checkLogin(Context context) {
        Sharing sharing = new Sharing();
        String login = sharing.get(context, Sharing.login);
        return login.equals("1");
    }


    public static String getDate() {
        // Gives a 14-digit stamp of year, month, day, hour, minute and second in the default time
        // zone. The hour uses "HH", the 24-hour clock.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        dateFormat.setLenient(false);
        Date today = new Date();
        String date = dateFormat.format(today);
        return date;
    }

    /**
     * Treats the iso argument as a URL and downloads it with loadBitmap. It writes the image as a
     * JPEG at quality 100 into a fixed folder under the external storage root and returns the full
     * path. For example, fileName "receipt" gives the root, that folder, then "/receipt.jpg".
     */
    public static String SaveImage(String iso, String fileName) {
        Bitmap finalBitmap = loadBitmap(iso);
        String root = Environment.getExternalStorageDirectory().toString();
        File myDir = new File(root + "/Caldelin");
        // mkdirs also creates any missing parent folders. Its result is ignored, so a folder that
        // already exists is not an error.
        myDir.mkdirs();

        String fname = fileName + ".jpg";
        File file = new File(myDir, fname);
        // A file already saved under the same name is removed first, so repeated saves with one
        // fileName replace the earlier image.
        if (file.exists())
            file.delete();
        try (FileOutputStream out = new FileOutputStream(file)) {
            finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
            return root + "/Caldelin/" + fileName + ".jpg";

        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }
    /**
     * Same folder, naming and replace-on-save rules as the URL overload, but it takes a Bitmap the
     * caller has already decoded, so no network read happens.
     */
    public static String SaveImage(Bitmap finalBitmap, String fileName) {
        String root = Environment.getExternalStorageDirectory().toString();
        File myDir = new File(root + "/Caldelin");
        myDir.mkdirs();

        String fname = fileName + ".jpg";
        File file = new File(myDir, fname);
        if (file.exists())
            file.delete();
        try {
            FileOutputStream out = new FileOutputStream(file);
            finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
            return root + "/Caldelin/" + fileName + ".jpg";

        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }
    /**
     * Opens a connection to the URL and reads it through an 8192-byte buffer, then decodes the
     * bytes with BitmapFactory. bm stays null when any exception occurs. decodeStream itself also
     * returns null when the data is not a decodable image.
     */
    private static Bitmap loadBitmap(String url) {
        Bitmap bm = null;
        InputStream is = null;
        BufferedInputStream bis = null;
        try {
            URLConnection conn = new URL(url).openConnection();
            conn.connect();
            is = conn.getInputStream();
            bis = new BufferedInputStream(is, 8192);
            bm = BitmapFactory.decodeStream(bis);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (bis != null) {
                try {
                    bis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return bm;
    }


    /**
     * Skips the dialog when the activity is already finishing, since showing a dialog needs a live
     * activity window.
     */
    public static void showMessage(Activity activity, String msg, boolean finish) {
        if (!activity.isFinishing()) {
            ShowMessageDialog cdd = new ShowMessageDialog(activity, msg, finish);
            cdd.show();
        }

    }
    /**
     * Same finishing guard as showMessage. The callback object is passed through to the dialog
     * together with the finish flag.
     */
    public static void showCallbackDialog(Activity activity, String msg, boolean finish, ShowCallbackMessageDialog.OnDialogCallback onDialogCallback) {
        if (!activity.isFinishing()) {
            ShowCallbackMessageDialog showCallbackMessageDialog;
            showCallbackMessageDialog = new ShowCallbackMessageDialog(activity, msg, finish, onDialogCallback);
            showCallbackMessageDialog.show();
        }

    }
    /**
     * Built with double-brace initialisation, an anonymous ArrayList subclass filled in its
     * instance initialiser. The list holds 24 codes and stays mutable, because it is public and
     * not wrapped.
     */
    public static ArrayList<String> validIso = new ArrayList<String>() {{
        add("IRR");
        add("BTC");
        add("LTC");
        add("BCH");
        add("ETH");
        add("XRP");
        add("PM");
        add("VPM");
        add("USDT");
        add("XLM");
        add("EOS");
        add("BSV");
        add("ADA");
        add("TRX");
        add("XMR");
        add("NEO");
        add("MIOTA");
        add("DASH");
        add("ETC");
        add("DOGE");
        add("ZEC");
        add("BNB");
        add("LINK");
        add("EXC");
    }};

    /**
     * Decodes the stored currency list and stops at the first entry whose ISO code equals iso. The
     * image URL is the server's image base URL followed by that entry's logo path, and ImageShower
     * loads it into imageView. A null iso or no matching entry leaves the view as it was.
     */
    public static void setImageServer(Context context, ImageView imageView, String iso) {
        Sharing sharing = new Sharing();
        String curencies = sharing.get(context, Sharing.CURRENCIES);
        Type type = new TypeToken<ArrayList<Currencie>>() {
        }.getType();
        ArrayList<Currencie> currencies = new Gson().fromJson(curencies, type);
        WebServer webServer = new WebServer();
        for (Currencie currencie : currencies) {
            if (iso != null && iso.equals(currencie.getIso())) {
                String url = webServer.getBaseUrlImage(context) + currencie.getLogo_main();
                ImageShower.show(context, url, imageView);
                break;
            }
        }

    }


    /**
     * Hides the soft keyboard using the window token of the focused view. It does nothing when no
     * view has focus, because there is then no token to pass.
     */
    public static void closeKeBoard(Activity context) {
        View view = context.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Starts with white text and 10 pixels of padding on every side, then each case replaces the
     * colour and sets a matching background. CREATED, the payment-waiting codes, NEED_VERIFICATION
     * and the UNMATCHED or NEGATIVE codes are yellow. PROCESSING, MANUAL_PROCESSING and PROCESSED
     * are green. EXPIRED, REFUSED and CANCELED are red. statusName must not be null, since a
     * switch on a null String throws NullPointerException.
     */
    public static void getStatusName(String statusName, TextView status, Context context) {
        status.setTextColor(Color.WHITE);
        status.setPadding(10, 10, 10, 10);
        switch (statusName) {
            case "CREATED":
                status.setTextColor(context.getResources().getColor(R.color.yellow));
                status.setBackground(ContextCompat.getDrawable(context, R.drawable.back_yellow));
                status.setText("ثبت درخواست");
                break;
            case "BANK_PAYMENT":
                status.setTextColor(context.getResources().getColor(R.color.yellow));
                status.setBackground(ContextCompat.getDrawable(context, R.drawable.back_yellow));
                status.setText("در انتظار پرداخت از درگاه");
                break;
            case "CRYPTO_PAYMENT":
                status.setTextColor(context.getResources().getColor(R.color.yellow));
                status.setBackground(ContextCompat.getDrawable(context, R.drawable.back_yellow));
                status.setText("در انتظار پرداخت رمز ارز");
                break;
            case "NEED_VERIFICATION":
                status.setTextColor(context.getResources().getColor(R.color.yellow));
                status.setBackground(ContextCompat.getDrawable(context, R.drawable.back_yellow));
                status.setText("در انتظار تایید");
                break;
            case "PROCESSING":
                status.setTextColor(context.getResources().getColor(R.color.green));
                status.setBackground(ContextCompat.getDrawable(context, R.drawable.back_green));
                status.setText("در حال بررسی");
                break;
            // Shares the label of PROCESSING, so the two codes cannot be told apart on screen.
            case "MANUAL_PROCESSING":
                status.setTextColor(context.getResources().getColor(R.color.green));
                status.setBackground(ContextCompat.getDrawable(context, R.drawable.back_green));
                status.setText("در حال بررسی");
                break;
            case "PROCESSED":
                status.setTextColor(context.getResources().getColor(R.color.green));
                status.setBackground(ContextCompat.getDrawable(context, R.drawable.back_green));
                status.setText("تکمیل شده");
                break;
            case "EXPIRED":
                status.setTextColor(context.getResources().getColor(R.color.red));
                status.setBackground(ContextCompat.getDrawable(context, R.drawable.back_red));
                status.setText("منقضی شده");
                break;
            case "REFUSED":
                status.setTextColor(context.getResources().getColor(R.color.red));
                status.setBackground(ContextCompat.getDrawable(context, R.drawable.back_red));
                status.setText("رد شده");
                break;
            case "CANCELED":
                status.setTextColor(context.getResources().getColor(R.color.red));
                status.setBackground(ContextCompat.getDrawable(context, R.drawable.back_red));
                status.setText("لغو شده");
                break;
            case "UNMATCHED_CARD":
                status.setTextColor(context.getResources().getColor(R.color.yellow));
                status.setBackground(ContextCompat.getDrawable(context, R.drawable.back_yellow));
                status.setText("عدم تطابق کارت بانکی");
                break;
            case "NEGATIVE_BALANCE":
                status.setTextColor(context.getResources().getColor(R.color.yellow));
                status.setBackground(ContextCompat.getDrawable(context, R.drawable.back_yellow));
                status.setText("در حال بررسی پشتیبان");
                break;
            // Shares its label with NEGATIVE_BALANCE.
            case "UNMATCHED_BALANCE":
                status.setTextColor(context.getResources().getColor(R.color.yellow));
                status.setBackground(ContextCompat.getDrawable(context, R.drawable.back_yellow));
                status.setText("در حال بررسی پشتیبان");
                break;
            // Any code not listed above gets a fallback label with yellow styling, so new server
            // codes still display.
            default:
                status.setText("نا مشخص");
                status.setTextColor(context.getResources().getColor(R.color.yellow));
                status.setBackground(ContextCompat.getDrawable(context, R.drawable.back_yellow));
                break;
        }
    }


    /**
     * Puts the text on the clipboard as plain text with the clip label "address", then confirms
     * with the custom toast.
     */
    public static void copyText(Activity activity, String text) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("address", text);
        clipboard.setPrimaryClip(clip);
        showMessageToast(activity,"متن مورد نظر کپی شد!");
    }
    /**
     * Confirms by turning the button green and replacing its text. Nothing here restores the
     * button afterwards.
     */
    public static void copyText(Activity activity, String text, Button view) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("address", text);
        clipboard.setPrimaryClip(clip);
        view.setBackgroundColor(activity.getResources().getColor(R.color.green));
        view.setText("متن مورد نظر کپی شد!");
    }
    /**
     * Confirms by tinting the image green with a colour filter, which stays until the caller
     * clears it.
     */
    public static void copyText(Activity activity, String text, AppCompatImageView view) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("address", text);
        clipboard.setPrimaryClip(clip);
        view.setColorFilter(activity.getResources().getColor(R.color.green));
    }
    /**
     * Saves the screen size only when no height has been stored yet, so it records the orientation
     * at the first call. Later rotations do not overwrite it. For example, a portrait screen of
     * 1080 by 2340 stores height "2340" and width "1080".
     */
    public static void setDisplay(Activity activity) {
        Sharing sharing = new Sharing();
        if (sharing.get(activity, Sharing.height).equals("")) {
            DisplayMetrics metrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int h = metrics.heightPixels;
            int w = metrics.widthPixels;
            sharing.save(activity, Sharing.height, Integer.toString(h));
            sharing.save(activity, Sharing.width, Integer.toString(w));
        }
    }

    /**
     * Joins the stored values as width, then "*", then height. With the example stored by
     * setDisplay, this returns "1080*2340".
     */
    public static String getDisplay(Activity activity) {
        Sharing sharing = new Sharing();
        String h = sharing.get(activity, Sharing.height);
        String w = sharing.get(activity, Sharing.width);
        return w + "*" + h;
    }

    /**
     * Inflates the custom toast layout, sets its text and shows it for the long duration. It is
     * placed at the bottom with a 100-pixel vertical offset.
     */
    public static void showMessageToast(Activity activity, String msg) {
        LayoutInflater li = activity.getLayoutInflater();
        View layout = li.inflate(R.layout.toast,
                activity.findViewById(R.id.toast_layout_root));
        TextView text = layout.findViewById(R.id.text);
        text.setText(msg);
        Toast toast = new Toast(activity);
        toast.setGravity(Gravity.BOTTOM, 0, 100);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }

    /**
     * Multiplies by the display density without rounding. For example, at density 2.0, 16 dp
     * becomes 32.0 px.
     */
    public static float convertDpToPx(float dp, Context context) {
        return dp * context.getResources().getDisplayMetrics().density;
    }





    /**
     * Matching uses a lowercased copy of currency, so both the code and the full name work in any
     * case. type 1 selects the first label in the irr, xrp and vpm branches and in the default
     * branch, and any other type selects the second label. The other branches ignore type.
     */
    public static String getFarsiNameAddress(String currency, int type) {
        String currencyFa;
        switch (currency.toLowerCase()) {
            case "rial":
            case "irr":
                if (type == 1)
                    currencyFa = "آدرس شبا";
                else
                    currencyFa = "نام دارنده حساب";
                break;
            case "btc":
            case "bitcoin":
                currencyFa = "آدرس بیتکوین";
                break;
            case "ripple":
            case "xrp":
                if (type == 1)
                    currencyFa = "آدرس ریپل";
                else currencyFa = "تگ ریپل";
                break;
            case "bitcoincash":
            case "bch":
                currencyFa = "آدرس بیتکوین کش";
                break;
            case "ltc":
            case "litecoin":
                currencyFa = "آدرس لایت کوین";
                break;
            case "eth":
            case "ethereum":
                currencyFa = "آدرس اتریوم";
                break;
            case "perfect money":
            case "pm":
                currencyFa = "آدرس پرفکت مانی";
                break;
            case "vpm":
                if (type == 1)
                    currencyFa = "شماره ووچر";
                else
                    currencyFa = "کد فعالسازی ووچر";

                break;
            case "tether":
            case "usdt":
                currencyFa = "آدرس تتر";
                break;
            case "dogecoin":
            case "dogec":
            case "doge":
                currencyFa = "آدرس دوج کوین";
                break;
            // Builds the label from a Persian prefix and currency as passed, not the lowercased
            // copy. For example, ("Abc", 1) ends in " Abc".
            default:
                if (type == 1)
                    currencyFa = "آدرس " + currency;
                else
                    currencyFa = "تگ " + currency;
                break;
        }

        return currencyFa;
    }

    /**
     * Returns the localised name of the first stored currency whose ISO code equals iso, or the
     * initial empty result when none matches. iso must be non-null, because equals is called on
     * it.
     */
    public static String getFarsiNameServer(Context context, String iso) {

        Sharing sharing = new Sharing();
        String curencies = sharing.get(context, Sharing.CURRENCIES);
        Type type = new TypeToken<ArrayList<Currencie>>() {
        }.getType();
        ArrayList<Currencie> currencies = new Gson().fromJson(curencies, type);
        for (Currencie currencie : currencies) {
            if (iso.equals(currencie.getIso())) {
                return currencie.getName_locale();
            }
        }
        return "";

    }

    /**
     * Maps the three known payment codes to Persian labels. Any other code keeps the initial empty
     * msg, and a null status throws NullPointerException in the String switch.
     */
    public static String paymentStatus(String status) {
        String msg = "";
        switch (status) {
            case "INITIALIZED":
                msg = "در انتظار انجام";
                break;
            case "FAILED":
                msg = "لغو شده ";
                break;
            case "SUCCEED":
                msg = "موفق";
                break;
        }

        return msg;
    }

    /**
     * The current activity's layout must contain a view with the id myCoordinatorLayout, because
     * Snackbar.make needs a parent view to attach to.
     */
    public static void showMessageSnackBar(Activity activity, String msg) {
        // Create the Snackbar
        Snackbar snackbar = Snackbar.
                make(activity.findViewById(R.id.myCoordinatorLayout), msg, Snackbar.LENGTH_SHORT);
        snackbar.show();
    }
}
