/*
 * Dialog that shows an error message, taken either from a plain string or from a JSON object. The
 * JSON object maps each field name to an array of messages. onCreate removes the title, makes the
 * window background transparent and full width, and binds the views. It then shows msg if one was
 * given, and otherwise formats respons. The close button dismisses the dialog.
 */
package com.caldelin.caldelin.api.retrofit;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.caldelin.caldelin.R;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

public class ErrorDialog extends Dialog {

   @BindView(R.id.message)
    TextView message;

    public Activity c;
    String msg;
    JsonObject respons;

    /**
     * Leaves msg null, so onCreate formats this JSON instead.
     */
    public ErrorDialog(Activity a, JsonObject respons) {
        super(a);
        this.c = a;
        this.respons = respons;
    }

    public ErrorDialog(Activity a, String msg) {
        super(a);
        this.c = a;
        this.msg = msg;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_error);

        // Must come after setContentView so the window layout applies to the inflated content.
        this.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        // Binding after setContentView lets ButterKnife find message and close in the inflated
        // layout.
        ButterKnife.bind(this);

        if (msg == null)
            message.setText( fotmatRespons(respons));
        else
            message.setText(msg);

    }

    // Joins the first message of every field's error list, one per line
    public String fotmatRespons(JsonObject respons) {

        String s = "";

        // Gson reads every value as a JSON array, so each field must hold an array with at least
        // one element; get(0) throws on an empty array. For example,
        // {"email":["taken"],"name":["required","short"]} gives "taken\nrequired\n".
        Map<String, JsonArray> map = new Gson().fromJson(respons, new TypeToken<Map<String, JsonArray>>() {
        }.getType());
        for (Map.Entry<String, JsonArray> mapE : map.entrySet())
            s += mapE.getValue().get(0).getAsString() + "\n";

        return s;
    }


    /**
     * Tied to the close button through ErrorDialog_ViewBinding.
     */
    @OnClick(R.id.close)
    void clickSend() {
        dismiss();
    }

}
