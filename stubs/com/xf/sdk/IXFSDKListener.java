package com.xf.sdk;

import com.xf.sdk.verify.UToken;

/** Stand-in for the XF channel SDK: the callbacks MainActivity registers. */
public interface IXFSDKListener {

    void onInitResult(int code, String message);

    void onAuthResult(int code, UToken uToken, String message);

    void onSwitchAccount(String userID);

    void onLogout();

    void onPayResult(int code, PayResult payResult, String message);
}
