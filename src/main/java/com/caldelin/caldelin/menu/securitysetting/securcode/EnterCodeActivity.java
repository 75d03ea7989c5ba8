/*
 * Provides a four-digit PIN pad screen shared by the unlock and set-code screens. Digit taps build
 * the code in pass and fill one indicator circle per digit. When four digits are in, checkPass
 * hands the code to the subclass's getPass and resets the pad. Subclasses set up the screen in
 * intialize, which runs once in onCreate after the views are bound, and report outcomes through
 * setMessage and setError.
 */
package com.caldelin.caldelin.menu.securitysetting.securcode;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldelin.caldelin.R;
import com.caldelin.caldelin.views.ExTextViewCodeButton;
import com.caldelin.caldelin.views.textviews.ExTextViewIranSansLight;

import java.util.List;

public abstract class EnterCodeActivity extends AppCompatActivity {
    @BindView(R.id.fingerPrintBtn)
    AppCompatImageView fingerPrintBtn;

    @BindView(R.id.message)
    ExTextViewIranSansLight message;

    @BindView(R.id.passBox)
    LinearLayout passBox;

    @BindViews({R.id.zero, R.id.one, R.id.two, R.id.tree, R.id.four, R.id.five, R.id.six, R.id.seven, R.id.eight, R.id.nine})
    List<ExTextViewCodeButton> numbers;

    @BindViews({R.id.c1, R.id.c2, R.id.c3, R.id.c4})
    List<AppCompatImageView> circles;

    /**
     * Holds the digits entered so far, at most four characters, since checkPass empties it as soon
     * as the fourth arrives.
     */
    String pass = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finget_print);


        Window window = this.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.backgrond));
        }

        // Binding must come before initKeyboard and intialize, which use the bound views.
        ButterKnife.bind(this);
        initKeyboard();
        intialize();
    }

    void initKeyboard() {
        for (int i = 0; i < numbers.size(); i++) {
            int finalI = i;
            numbers.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The buttons are bound in order zero to nine, so the index equals the digit:
                    // pressing 7 then 3 gives pass "73" and fills circle index 1.
                    pass += finalI;
                    circles.get(pass.length()-1).setImageResource(R.drawable.ic_circular_shape_silhouette);
                    checkPass();
                }
            });
        }
    }


    @OnClick(R.id.clear)
    void clear(){
        if (pass.length() > 0){
            circles.get(pass.length()-1).setImageResource(R.drawable.ic_circle_shape_outline);
            pass = pass.substring(0, pass.length() - 1);
        }
        // Between taps pass never holds four digits, so after a deletion this call never submits.
        checkPass();
    }

    void checkPass(){
        if (pass.length() == 4){
            // getPass sees the full code before pass and the circles are reset for the next try.
            getPass(pass);
            pass = "";
            for (AppCompatImageView view : circles) {
                view.setImageResource(R.drawable.ic_circle_shape_outline);
            }
        }
    }
    @SuppressLint("ResourceAsColor")
    void setMessage(String txt){
        message.setText(txt);
        message.setTextColor(getResources().getColor(R.color.main_text_color));
    }

    @SuppressLint("ResourceAsColor")
    void setError(String txt){
        message.setText(txt);
        message.setTextColor(getResources().getColor(R.color.red));
        shakAnimation();
        // After 2000 ms the default prompt and colour come back, even if another message was set
        // in the meantime.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setMessage("رمز خود را وارد کنید.");
            }
        },2000);
    }

    void shakAnimation(){
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.shake);
        passBox.setAnimation(animation);
    }

    abstract void intialize();
    abstract void getPass(String pass);

}
