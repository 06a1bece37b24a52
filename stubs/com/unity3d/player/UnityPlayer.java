package com.unity3d.player;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

/**
 * Stand-in for Unity's engine player, which is not rebuilt here: a plain solid view in its place,
 * and UnitySendMessage logs each message under the tag "Unity" instead of handing it to a script.
 */
public class UnityPlayer extends View {

    public UnityPlayer(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(40, 60, 90));
    }

    public static void UnitySendMessage(String gameObject, String methodName, String message) {
        Log.i("Unity", gameObject + "." + methodName + ": " + message);
    }
}
