package com.xf.sdk.verify;

/** Stand-in for the XF channel SDK: the account a sign-in answers with. */
public class UToken {

    private final int userID;
    private final String token;

    public UToken(int userID, String token) {
        this.userID = userID;
        this.token = token;
    }

    public int getUserID() {
        return userID;
    }

    public String getToken() {
        return token;
    }
}
