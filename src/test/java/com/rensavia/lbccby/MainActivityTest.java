/*
 * Checks MainActivity from outside. The Unity log tag records what UnitySendMessage delivered, the
 * XFSDK tag records what reached the channel SDK, and Robolectric shadows capture started
 * activities and feed back their results. Each test first clears the shared XFUser account and
 * XFSDK billing flag, then builds the activity through create, start and resume. Checks on work
 * the activity posts need idle() first, and the After step deletes the head PNG the camera test
 * writes.
 */
package com.rensavia.lbccby;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.ViewGroup;

import com.unity3d.player.UnityPlayer;
import com.xf.sdk.XFSDK;
import com.xf.sdk.plugin.XFUser;
import com.xf.sdk.verify.UToken;

import java.io.File;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * A fixed directory where the head tests expect the PNG. It is not built from the package name
     * that the start test asserts.
     */
    private static final String HEAD_DIR = "/mnt/sdcard/Android/data/com.bullfight/files";

    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void launch() {
        // Both getInstance singletons are static, so these resets keep an account or billing flag
        // set in an earlier test from changing this one.
        XFUser.getInstance().setAccount(null);
        XFSDK.getInstance().setPays(false);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void removeHead() {
        // delete just returns false when no file was written, so tests that save nothing are
        // unaffected.
        new File(HEAD_DIR, "head-test.png").delete();
    }

    /**
     * Returns the messages under one tag in the order they were logged.
     */
    private static List<String> logs(String tag) {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            lines.add(item.msg);
        }
        return lines;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startShowsThePlayerInitsTheSdkAndPassesEveryLifecycleStep() {
        assertEquals("com.rensavia.lbccby", activity.getPackageName());
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof UnityPlayer);
        assertTrue(logs("debug").contains("初始化成功"));

        // Each controller step drives the matching callback, and the expected list shows every one
        // forwarded to XFSDK. A restart runs onStart and onResume again, and onNewIntent is logged
        // with the Intent's toString.
        controller.pause().stop().restart().resume().newIntent(new Intent("again"))
                .pause().stop().destroy();
        assertEquals(Arrays.asList("onCreate", "onStart", "onResume", "onPause", "onStop",
                "onRestart", "onStart", "onResume", "onNewIntent Intent { act=again }", "onPause",
                "onStop", "onDestroy"), logs("XFSDK"));
    }

    @Test
    public void loginAnswersTokenAndUserIdOnlyWithAnAccount() {
        activity.SDKLogin("LoginPanel", "OnLogin");
        // Asserting nothing before idle() shows the login answer reaches Unity only once the main
        // looper runs.
        assertEquals(Collections.emptyList(), logs("Unity"));
        idle();
        XFUser.getInstance().setAccount(new UToken(7, "abc"));
        activity.SDKLogin("LoginPanel", "OnLogin");
        idle();
        // Without an account the answer is "Failed". With UToken(7, "abc") it is JSON holding the
        // token and the numeric user id.
        assertEquals(Arrays.asList("LoginPanel.OnLogin: Failed",
                "LoginPanel.OnLogin: {\"Token\":\"abc\",\"UserID\":7}"), logs("Unity"));
    }

    @Test
    public void channelSwitchAndLogoutTellTheMonitor() {
        // No idle() is needed here, because each call reaches the listener directly, and both
        // answer the same callback with 200.
        XFUser.getInstance().switchAccount("8");
        XFUser.getInstance().logout();
        assertEquals(Arrays.asList("ANYSDKCallBackMonitor.XFSwitchAccountCallBack: 200",
                "ANYSDKCallBackMonitor.XFSwitchAccountCallBack: 200"), logs("Unity"));
    }

    @Test
    public void payChargesAHundredTimesThePriceAndAnswersTheResult() {
        activity.SDKPay("6", "Gems", "gem.6", "order-1");
        idle();
        XFSDK.getInstance().setPays(true);
        activity.SDKPay("6", "Gems", "gem.6", "order-2");
        idle();
        // The price string "6" reaches the channel as 600, a hundred times it, together with the
        // product id and order id unchanged.
        assertTrue(logs("XFSDK").contains("pay price=600 productId=gem.6 orderID=order-1"));
        // With billing off the answer is 500, and with setPays(true) it is 200, in call order.
        assertEquals(Arrays.asList("SDKDialog.onCreateOrderSucc: 500",
                "SDKDialog.onCreateOrderSucc: 200"), logs("Unity"));
    }

    @Test
    public void playerInfoReachesTheSdkAsType3() {
        // The long money 1500 and the string level "9" both appear in the submitted data, which is
        // sent with type 3.
        activity.SetPlayerInfo("Wang", "42", 1500L, "9", "vip2");
        idle();
        assertTrue(logs("XFSDK").contains("submitExtraData dataType=3 roleID=42 roleName=Wang"
                + " roleLevel=9 moneyNum=1500 vipLevel=vip2"));
    }

    @Test
    public void gameExitFinishesTheActivity() {
        activity.GameExit();
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void macAddressIsThatOfTheInterfaceHoldingTheLocalIp() throws Exception {
        // Gathers the MAC of every up interface holding a non-loopback IPv4 address, read from
        // sysfs in lowercase colon form, which matches the "%02x" format. Any member is accepted,
        // since only the first such interface is returned.
        List<String> held = new ArrayList<>();
        for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
            for (InetAddress ip : Collections.list(ni.getInetAddresses())) {
                if (ni.isUp() && ip instanceof Inet4Address && !ip.isLoopbackAddress()) {
                    held.add(new String(Files.readAllBytes(
                            new File("/sys/class/net/" + ni.getName() + "/address").toPath())).trim());
                }
            }
        }
        String mac = activity.GetMacAdress();
        if (held.isEmpty()) {
            // No such interface must give null.
            assertNull(mac);
        } else {
            assertTrue(mac + " not in " + held, held.contains(mac));
        }
    }

    @Test
    public void cameraHeadIsCroppedSavedAndItsPathSent() throws Exception {
        // Storage must read as mounted, or the request answers empty at once, as
        // noPictureAnswersEmpty shows.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        activity.MobileHeadOperation("Head", "OnHead", "HEAD_CAMERA", "head-test");
        IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null);
        // The camera result is also forwarded to the SDK, logged with request code 100001 and
        // RESULT_OK, which is -1.
        assertTrue(logs("XFSDK").contains("onActivityResult 100001 -1 null"));

        IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        // The crop must work on the file the camera was told to write, so its data is the
        // capture's EXTRA_OUTPUT uri.
        assertEquals(camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT), crop.intent.getData());
        Bitmap bitmap = Bitmap.createBitmap(248, 248, Bitmap.Config.ARGB_8888);
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK,
                new Intent().putExtra("data", bitmap));

        File head = new File(HEAD_DIR, "head-test.png");
        byte[] magic = Arrays.copyOf(Files.readAllBytes(head.toPath()), 4);
        // The first four bytes must be the PNG signature, proving the cropped bitmap was written
        // as PNG.
        assertArrayEquals(new byte[] {(byte) 0x89, 'P', 'N', 'G'}, magic);
        assertEquals(Arrays.asList("Head.OnHead: " + head.getPath()), logs("Unity"));
    }

    @Test
    public void headThatCannotBeWrittenIsNotSent() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The "missing/" subdirectory does not exist under HEAD_DIR, so the test expects saving to
        // fail and Unity to hear nothing.
        activity.MobileHeadOperation("Head", "OnHead", "HEAD_PHOTO_ALBUM", "missing/head-test");
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/5")));
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().putExtra("data",
                        Bitmap.createBitmap(248, 248, Bitmap.Config.ARGB_8888)));
        assertEquals(new ArrayList<String>(), logs("Unity"));
    }

    @Test
    public void albumPictureGoesToTheCrop() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        activity.MobileHeadOperation("Head", "OnHead", "HEAD_PHOTO_ALBUM", "head-test");
        IntentForResult album = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, album.intent.getAction());
        Uri picked = Uri.parse("content://media/external/images/media/5");
        shadowOf(activity).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(picked));
        // The picked uri goes unchanged to the crop as its data.
        assertEquals(picked, shadowOf(activity).getNextStartedActivityForResult().intent.getData());
    }

    @Test
    public void noPictureAnswersEmpty() {
        // Unmounted storage, a cancelled camera and an OK album result with no data each answer an
        // empty message, with no idle() needed.
        activity.MobileHeadOperation("Head", "Unmounted", "HEAD_CAMERA", "head-test");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        activity.MobileHeadOperation("Head", "Cancelled", "HEAD_CAMERA", "head-test");
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent,
                Activity.RESULT_CANCELED, null);
        activity.MobileHeadOperation("Head", "NoData", "HEAD_PHOTO_ALBUM", "head-test");
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent());
        assertEquals(Arrays.asList("Head.Unmounted: ", "Head.Cancelled: ", "Head.NoData: "),
                logs("Unity"));
    }
}
