package com.xf.sdk.plugin;

import android.util.Log;

import com.xf.sdk.UserExtraData;
import com.xf.sdk.XFSDK;
import com.xf.sdk.verify.UToken;

/**
 * Stand-in for the XF channel SDK's user plugin: sign-in is not rebuilt, so login answers "not
 * signed in" unless a test has given it an account; the channel's own account switch and logout
 * are calls here.
 */
public class XFUser {

    private static final XFUser instance = new XFUser();

    private UToken account;

    public static XFUser getInstance() {
        return instance;
    }

    /** For a test's own call only: the account login signs in with; null signs in no one. */
    public void setAccount(UToken account) {
        this.account = account;
    }

    public void login() {
        if (account != null) {
            XFSDK.getInstance().getSDKListener().onAuthResult(4, account, "login success");
        } else {
            XFSDK.getInstance().getSDKListener().onAuthResult(5, null, "not signed in");
        }
    }

    public void switchAccount(String userID) {
        XFSDK.getInstance().getSDKListener().onSwitchAccount(userID);
    }

    public void logout() {
        XFSDK.getInstance().getSDKListener().onLogout();
    }

    public void submitExtraData(UserExtraData data) {
        Log.i("XFSDK", "submitExtraData " + data);
    }

    public void exit() {
        XFSDK.getInstance().getContext().finish();
    }
}
