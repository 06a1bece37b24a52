/*
 * Starts the app the way the system would, by resolving the package's launch intent and building
 * that activity through Robolectric's full setup. It then drives the activity by reflection from
 * the calls property. After each call it idles the main looper so that posted work runs. It then
 * prints only the Unity log entries that are new since the previous call, so each call's answers
 * appear under it.
 */
package com.rensavia.lbccby;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.lang.reflect.Method;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The example: plays the game scripts' part. Launches the launcher activity as Android does, then
 * calls the MainActivity methods given in -Dcalls, such as "SDKLogin(LoginPanel,OnLogin)
 * SDKPay(6,Gems,gem.6,order-1)", and prints what reached Unity and what each method returned.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        System.out.println("launched " + launch.getComponent().flattenToShortString());
        int seen = 0;
        // Each match gives a method name and the text between its parentheses;
        // "SDKPay(6,Gems,gem.6,order-1)" gives group 1 "SDKPay" and group 2
        // "6,Gems,gem.6,order-1". An argument cannot contain ')'. A missing property means no
        // calls.
        Matcher call = Pattern.compile("(\\w+)\\(([^)]*)\\)").matcher(System.getProperty("calls", ""));
        while (call.find()) {
            // An empty group must give zero arguments, because splitting "" would give one empty
            // argument and miss no-argument methods such as "GameExit()". The -1 keeps trailing
            // empties, so "a,," is three arguments.
            String[] args = call.group(2).isEmpty() ? new String[0] : call.group(2).split(",", -1);
            System.out.println(call.group());
            // Every public overload, inherited ones included, whose name and arity match is
            // invoked, not just the first.
            for (Method method : activity.getClass().getMethods()) {
                Class<?>[] types = method.getParameterTypes();
                if (method.getName().equals(call.group(1)) && types.length == args.length) {
                    Object[] values = new Object[args.length];
                    for (int i = 0; i < args.length; i++) {
                        // Only long parameters are parsed, and a non-number throws
                        // NumberFormatException here. Every other parameter gets the trimmed
                        // String.
                        values[i] = types[i] == long.class ? (Object) Long.valueOf(args[i].trim()) : args[i].trim();
                    }
                    Object returned = method.invoke(activity, values);
                    if (method.getReturnType() != void.class) {
                        System.out.println("  returned " + returned);
                    }
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
            List<ShadowLog.LogItem> unity = ShadowLog.getLogsForTag("Unity");
            // seen carries over between calls, so each Unity message is printed once, under the
            // call after which it appeared.
            for (; seen < unity.size(); seen++) {
                System.out.println("  Unity " + unity.get(seen).msg);
            }
        }
    }
}
