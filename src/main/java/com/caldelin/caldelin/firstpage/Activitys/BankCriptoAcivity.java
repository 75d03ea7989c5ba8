/*
 * Shows the payment instructions for one crypto order and checks its status on demand. The
 * reference number comes from the "refNo" extra, or from saved state after recreation. Each fetch
 * goes through RetrofidSenderVX, which reports back to onSuccess with the tag "getOrderr". Every
 * successful response restarts the countdown and rewrites the amount message, address, QR code and
 * optional extra address. Once the check button has been pressed, the response also decides
 * whether to leave the screen, and "ifFromFactor" chooses between opening SmsActivity and just
 * finishing.
 */
package com.caldelin.caldelin.firstpage.Activitys;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.api.WebListenerString;
import com.caldelin.caldelin.api.retrofit.RetrofidSenderVX;
import com.caldelin.caldelin.client.Tools;
import com.caldelin.caldelin.transaction.confirm.model.OrderDetails;
import com.caldelin.caldelin.transaction.sms.view.SmsActivity;
import com.caldelin.caldelin.views.textviews.ExTextViewLatoHeavy;
import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import java.util.concurrent.TimeUnit;

import saman.zamani.persiandate.PersianDate;

public class BankCriptoAcivity extends AppCompatActivity implements WebListenerString {

    @BindView(R.id.message)
    TextView message;
    @BindView(R.id.wallet)
    TextView wallet;
    @BindView(R.id.timer)
    TextView timer;
    @BindView(R.id.copy)
    AppCompatImageView copy;
    @BindView(R.id.copyExtera)
    AppCompatImageView copyExtera;
    @BindView(R.id.imgQrCode)
    ImageView imgQrCode;
    @BindView(R.id.walletExtera)
    TextView walletExtera;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.boxAddressExtera)
    LinearLayout boxAddressExtera;
    @BindView(R.id.timerSec)
    ExTextViewLatoHeavy timerSec;
    @BindView(R.id.timerMin)
    ExTextViewLatoHeavy timerMin;

    String refNo;
    /**
     * Set by the check button; from then on every fetched order is also passed to checkCode.
     */
    private boolean check = false;

    boolean isFromFactor = false;

    /**
     * Only one timer runs at a time: startTimer cancels the previous one, and onDestroy stops it
     * so it no longer writes to the views.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_cripto_acivity);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("");

        // Must run before getOrderDetails, which sends refNo.
        getObject(savedInstanceState);


        getOrderDetails();

    }

    // Keeps the values read back in getObject when the activity is recreated
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("refNo", refNo);
        outState.putBoolean("ifFromFactor", isFromFactor);
    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    private void getOrderDetails() {
        new RetrofidSenderVX(this, this, true, true, "v3").getOrder(refNo);
    }


    /**
     * A null bundle means a fresh start, so values come from the launching intent; otherwise they
     * come from onSaveInstanceState, which writes the same two keys.
     */
    void getObject(Bundle bundle) {
        if (bundle == null) {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                refNo = extras.getString("refNo");
                isFromFactor = extras.getBoolean("ifFromFactor");
            }
        } else {
            refNo = (String) bundle.getSerializable("refNo");
            isFromFactor = (boolean) bundle.getSerializable("ifFromFactor");
        }
    }

    void intialize(OrderDetails order) {
        message.setText("لطفا دقیقا " + order.getFromAmountFormated() + " " + order.getFrom_currency_iso() + " به آدرس نمایش داده شده واریز بفرمایید.");
        wallet.setText(order.getSystem_address());
        copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tools.copyText(BankCriptoAcivity.this
                        , order.getSystem_address()
                        , copy);
            }
        });

        setQR(order.getSystem_address());

        // Only some orders carry an extra address; without one the whole extra box is hidden.
        if (order.getSystem_address_extra() != null) {

            walletExtera.setText(order.getSystem_address_extra());
            copyExtera.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Tools.copyText(BankCriptoAcivity.this
                            , order.getSystem_address_extra()
                            , copyExtera);
                }
            });

        } else {
            boxAddressExtera.setVisibility(View.GONE);
        }


    }

    /**
     * Encodes the text into a 500 by 500 QR bitmap; if encoding fails, the stack trace is printed
     * and the image view keeps what it showed before.
     */
    void setQR(String orderNo) {
        MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
        try {
            BitMatrix bitMatrix = multiFormatWriter.encode(orderNo, BarcodeFormat.QR_CODE, 500, 500);
            BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
            Bitmap bitmap = barcodeEncoder.createBitmap(bitMatrix);
            imgQrCode.setImageBitmap(bitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }


    @OnClick(R.id.check)
    void check() {
        check = true;
        getOrderDetails();
    }


    void checkCode(OrderDetails order) {
        // Any status other than CRYPTO_PAYMENT counts as paid here; while it is still
        // CRYPTO_PAYMENT, the user is told payment has not arrived and stays on this screen.
        if (!order.getStatus().equals("CRYPTO_PAYMENT")) {
            if(isFromFactor){
                Intent buy=new Intent(BankCriptoAcivity.this, SmsActivity.class);
                buy.putExtra("refNo",order.getRef_no());
                startActivity(buy);
                finish();
            }else {
                finish();
            }
        } else {
            Tools.showMessage(this, "پرداخت شما هنوز انجام نشده.", false);
        }
    }


    @Override
    public void onSuccess(String data, String tag) {
        Gson gson = new Gson();
        if (tag.equals("getOrderr")) {
            OrderDetails order = gson.fromJson(data, OrderDetails.class);

            // The timer is rebuilt from server data on every response, so a status check also
            // corrects the countdown.
            calculateTime(order);

            intialize(order);
            if (check) {
                checkCode(order);
            }
        }
    }

    @Override
    public void onFailure(String data, String tag) {

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }


    private void calculateTime(OrderDetails order) {

        PersianDate now = new PersianDate();
        // Elapsed time is the current time divided by 1000 minus created_at; the remaining time is
        // expires_in minus that.
        long t = (now.getTime() / 1000) - order.getCreated_at();

        // Example: an order created 1000 seconds ago with expires_in 1800 has 800 seconds left,
        // shown as 13 minutes and 20 seconds.
        int time = (int) (order.getExpires_in() - t);

        // An expired or negative remainder is clamped to 0, so the timer finishes at once and both
        // fields show 00.
        if (time > 0) {
            startTimer(time);
        } else {
            startTimer(0);
        }
    }


    void startTimer(int time) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(time * 1000, 1000) {
            @Override
            public void onTick(long l) {
                // The seconds part is total seconds minus whole minutes times 60: for 800000 ms
                // that is 800 - 13 * 60 = 20.
                timerSec.setText(TimeUnit.MILLISECONDS.toSeconds(l) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(l)) + "");
                timerMin.setText(TimeUnit.MILLISECONDS.toMinutes(l) + "");
            }

            public void onFinish() {
                timerMin.setText("00");
                timerSec.setText("00");

            }
        }.start();
    }
}
