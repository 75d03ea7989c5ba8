package com.caldelin.caldelin.firstpage.data;

import android.widget.RelativeLayout;

import com.caldelin.caldelin.menu.porofile.model.UserInfoModel;

/**
 * Values shared between screens: the main screen's two-factor banner and the last profile reply.
 */
public class DataHolder {
    public static RelativeLayout alertTfA;
    public static UserInfoModel userInfoModel;
}
