/*
 * Wraps the private SharedPreferences file "MyPrefs", which holds session and settings data; the
 * public string fields name the keys, and save and get store and read plain strings. The token
 * methods pass the access and refresh tokens through EncryptUtil on API 23 (M) and above and store
 * them unchanged on older versions. A token must be read back through getToken, getRefreshToken or
 * getTokenBearer on the same API branch, so that decryption matches the way it was written.
 * Writers use commit(), so values are on disk when the call returns, and the logout helpers blank
 * keys with empty strings rather than removing them.
 */
package com.caldelin.caldelin.client;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.caldelin.caldelin.client.encryptor.EncryptUtil;
import com.caldelin.caldelin.client.encryptor.EncryptionApi18AndAbove;

public class Sharing {

    /**
     * Each field's value, not its name, is the stored key, so for example BASE_URL is kept under
     * "BU".
     */
    public static String HAVE_CODE = "HAVE_CODE";
    public static String CODE = "CODE";
    public static String BASE_URL = "BU";
    public static String BASE_URL_IMAGE = "BUI";
    public static String CURRENCIES = "CURRENCIES";
    public static String login = "login";
    public static String userId = "userId";
    public static String getWays = "getWays";
    public static String USER_NAME = "USER_NAME";
    public static String PASSWORD = "PASSWORD";
    public static String token = "token";
    public static String refresh_token = "refresh_token";
    public static String data = "data";
    public static String width = "width";
    public static String height = "height";
    public static String refno = "refno";
    public static String THEM_DARK = "THEM_DARK";
    public static String showLeanMainPage = "showLeanMainPage";
    public static String SEEN_LEAN_VERIFICATION = "SEEN_LEAN_VERIFICATION";
    public static String Is_Token_Encryption_Need = "Is_Token_Encryption_Need";

    /**
     * Static, unlike the other accessors; on M and above the stored value is decrypted before
     * "Bearer " is added, while on older versions a missing token yields "Bearer ---".
     */
    public static String getTokenBearer(Context context) {
        SharedPreferences sh = context.getSharedPreferences("MyPrefs", context.MODE_PRIVATE);
        String _tokenContentApi18 = sh.getString(token, "---");
        String bearerToken;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            bearerToken = "Bearer " + EncryptUtil.getInstance().decryptText(_tokenContentApi18);
        } else {
            bearerToken = "Bearer " + _tokenContentApi18;
        }
        return bearerToken;
    }

    /**
     * Encrypts on M and above before storing; getToken and getTokenBearer undo this only on the
     * same branch.
     */
    public void saveToken(Context context, String value) {
        SharedPreferences shared = context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = shared.edit();
        //Save
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            editor.putString(token, EncryptUtil.getInstance().encryptText(value));
        } else
            editor.putString(token, value);
        editor.commit();
    }

    /**
     * Returns "---" when nothing was stored on older versions; on M and above whatever string is
     * stored, or the default, is passed to decryptText.
     */
    public String getToken(Context context) {
        SharedPreferences sh = context.getSharedPreferences("MyPrefs", context.MODE_PRIVATE);
        String value = sh.getString(token, "---");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            value = EncryptUtil.getInstance().decryptText(value);
        }
        return value;
    }

    /**
     * Mirrors saveToken for the refresh_token key; both branches write the same key, once by the
     * bare field name and once through Sharing.
     */
    public void saveRefreshToken(Context context, String value) {
        SharedPreferences shared = context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = shared.edit();
        //Save
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            editor.putString(refresh_token, EncryptUtil.getInstance().encryptText(value));
        } else
            editor.putString(Sharing.refresh_token, value);
        editor.commit();
    }

    public String getRefreshToken(Context context) {
        SharedPreferences sh = context.getSharedPreferences("MyPrefs", context.MODE_PRIVATE);
        String value = sh.getString(refresh_token, "---");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            value = EncryptUtil.getInstance().decryptText(value);
        }
        return value;
    }

    /**
     * Defaults to true when the flag was never saved.
     */
    public boolean getNeedTokenEncryption(Context context) {
        SharedPreferences sh = context.getSharedPreferences("MyPrefs", context.MODE_PRIVATE);
        return sh.getBoolean(Is_Token_Encryption_Need, true);
    }

    public void saveNeedTokenEncryption(Context context, boolean value) {
        SharedPreferences shared = context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = shared.edit();
        //Save
        editor.putBoolean(Sharing.Is_Token_Encryption_Need, value);
        editor.commit();
    }

    /**
     * Stores raw strings without encryption; saveLoginFlags calls this after doing its own
     * encryption.
     */
    public void save(Context context, String name, String value) {
        SharedPreferences shared = context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = shared.edit();
        //Save
        editor.putString(name, value);
        editor.commit();
    }

    /**
     * Returns "" for a missing key, unlike the token getters, which default to "---".
     */
    public String get(Context context, String name) {
        SharedPreferences sh = context.getSharedPreferences("MyPrefs", context.MODE_PRIVATE);
        String value = sh.getString(name, "");
        return value;
    }

    /**
     * Logs out by blanking token and login while leaving refresh_token in place (removeAllToken
     * also blanks it); the activity is finished only when haveFinish is true, and a null Boolean
     * fails on unboxing.
     */
    public void removeAll(Activity activity, Boolean haveFinish) {
        SharedPreferences shared = activity.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = shared.edit();
        //Save
        editor.putString(token, "");
        editor.putString(login, "");
        editor.commit();
        if (haveFinish)
            activity.finish();
    }

    public void removeAllToken(Activity activity, Boolean haveFinish) {
        SharedPreferences shared = activity.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = shared.edit();
        //Save
        editor.putString(token, "");
        editor.putString(refresh_token, "");
        editor.putString(login, "");
        editor.commit();
        if (haveFinish)
            activity.finish();
    }

    /**
     * Clears the code together with the saved USER_NAME and PASSWORD, whereas diableCode clears
     * only HAVE_CODE and CODE and keeps the credentials.
     */
    public void removeCode(Activity activity) {
        SharedPreferences shared = activity.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = shared.edit();
        //Save
        editor.putString(HAVE_CODE, "");
        editor.putString(CODE, "");
        editor.putString(USER_NAME, "");
        editor.putString(PASSWORD, "");
        editor.commit();
    }

    public void diableCode(Activity activity) {
        SharedPreferences shared = activity.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = shared.edit();
        //Save
        editor.putString(HAVE_CODE, "");
        editor.putString(CODE, "");
        editor.commit();
    }

    /**
     * Marks the session as logged in with login = "1" and stores the tokens, user id and user name
     * through separate save calls, each of which commits on its own. On M and above both tokens
     * are encrypted so that getToken and getRefreshToken can decrypt them; on older versions they
     * are stored as given.
     */
    public void saveLoginFlags(Context c, String token_v, String refresh_token_v, String userId_v, String userName) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            save(c, login, "1");
            save(c, token, EncryptUtil.getInstance().encryptText(token_v));
            save(c, refresh_token, EncryptUtil.getInstance().encryptText(refresh_token_v));
            save(c, userId, userId_v);
            save(c, USER_NAME, userName);
        } else {
            new EncryptionApi18AndAbove("CaldelinEncrypt&DecryptKey", c);
            save(c, login, "1");
            save(c, token, token_v);
            save(c, refresh_token, refresh_token_v);
            save(c, userId, userId_v);
            save(c, USER_NAME, userName);
        }
    }

}
