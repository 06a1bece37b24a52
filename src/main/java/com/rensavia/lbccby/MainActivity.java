/*
 * Bridges Unity script calls to a login/payment SDK and to a camera-or-gallery avatar picker.
 * Unity calls the public methods with a GameObject name and method name, which are kept in static
 * fields. Results arrive later through UnityPlayer.UnitySendMessage, sent either from
 * onActivityResult or from the SDK listener registered in onCreate. The avatar path runs
 * MobileHeadOperation, then the camera or picker, then Crop, then SaveBitmap, and finally sends
 * the saved file path back to Unity. Every lifecycle event and activity result is also forwarded
 * to the SDK.
 */
package com.rensavia.lbccby;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import com.unity3d.player.UnityPlayer;
import com.xf.sdk.IXFSDKListener;
import com.xf.sdk.PayParams;
import com.xf.sdk.PayResult;
import com.xf.sdk.UserExtraData;
import com.xf.sdk.XFSDK;
import com.xf.sdk.plugin.XFUser;
import com.xf.sdk.verify.UToken;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends UnityPlayerActivity {

    //Unity返回函数对应的GameObject名
    private static String mBackGameObject = "";

    //Unity返回函数名
    private static String mBackFunction = "";

    //Unity返回函数对应的GameObject名
    private static String mLoginBackGameObject;

    //Unity返回函数名
    private static String mLoginBackFunction;

    //创建打开拍照的Flag
    private final int OPEN_CAMERA = 100001;

    //创建打开相册的Flag
    private final int OPEN_PHOTO = 100002;

    //打开裁剪的Flag
    private final int OPEN_CROP = 100003;

    //拍照头像临时存放路径
    private File sdcardTempFile;

    //头像名
    private String mHeadName;

    /**
     * Called from onActivityResult for both camera and album images. The cropped result comes back
     * to onActivityResult under OPEN_CROP.
     */
    @SuppressLint("NewApi")
    private void Crop(Uri uri)
    {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");// uri是已经选择的图片Uri
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);// 裁剪框比例
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 248);// 输出图片大小
        intent.putExtra("outputY", 248);
        intent.putExtra("outputFormat", "PNG");// 图片格式
        intent.putExtra("noFaceDetection", true);// 关闭人脸识别
        // This extra makes the crop result carry the bitmap inline in its extras under "data",
        // which is where the OPEN_CROP branch reads it.
        intent.putExtra("return-data", true);
        //根据返回码调用函数
        startActivityForResult(intent, OPEN_CROP);
    }

    /**
     * Delegates entirely to MacAdressUtil.getLocalMacAddressFromIp, passing this activity, and
     * returns that string unchanged.
     */
    public String GetMacAdress() {
        Log.i("debug", "start get mac");
        return MacAdressUtil.getLocalMacAddressFromIp(this);
    }

    /**
     * Stores the callback target and the avatar file name (for example "u42" becomes "u42.png")
     * for onActivityResult and SaveBitmap to read later. Without mounted external storage it
     * replies "" at once. A headType other than the two exact, case-sensitive values starts
     * nothing and sends no reply.
     */
    @SuppressLint("NewApi")
    public void MobileHeadOperation(final String strGName, final String strFunc,
                                    final String headType, String headName) {
        mBackGameObject = strGName;
        mBackFunction = strFunc;
        mHeadName = headName + ".png";
        //如果存在SD卡
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {

            // A new file named after the current milliseconds is made on every call. The camera
            // writes its photo here, and album requests leave it unused.
            sdcardTempFile = new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + ".png");
            if (headType.equals("HEAD_CAMERA")) {
                Intent intent = new Intent(
                        MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT,
                        Uri.fromFile(sdcardTempFile));
                //根据返回码调用函数
                startActivityForResult(intent, OPEN_CAMERA);
            }
            if (headType.equals("HEAD_PHOTO_ALBUM")) {
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                //根据返回码调用OPEN_PHOTO函数
                startActivityForResult(intent, OPEN_PHOTO);
            }
        } else {
            // An empty string tells Unity that no image is available.
            UnityPlayer.UnitySendMessage(mBackGameObject,
                    mBackFunction, "");
            return;
        }
    }

    /**
     * Stores the target that onAuthResult replies to. The login outcome arrives later through the
     * listener, not as a return value, so a second call before then redirects the pending reply.
     */
    public void SDKLogin(String strGName, String strFunc) {
        mLoginBackGameObject = strGName;
        mLoginBackFunction = strFunc;
        XFSDK.getInstance().runOnMainThread(new Runnable() {
            public void run() {
                XFUser.getInstance().login();
            }
        });
    }


    //SDK支付的方法，价格乘以100后传给SDK
    public void SDKPay(final String price, final String ProductName,
                       final String ProductID, final String orderID) {
        XFSDK.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                PayParams payParams = new PayParams();
                payParams.setBuyNum(1);
                payParams.setCoinNum(0);
                // For example, price "6" becomes 600. Text such as "6.5" makes parseInt throw
                // NumberFormatException inside the runnable, so pay is never called.
                payParams.setPrice(Integer.parseInt(price) * 100);
                payParams.setProductId(ProductID);
                payParams.setOrderID(orderID);
                payParams.setProductName(ProductName);
                payParams.setProductDesc(ProductName);
                // Role and server fields are fixed constants. Only price, product and order come
                // from the caller.
                payParams.setRoleId("1");
                payParams.setRoleLevel(1);
                payParams.setRoleName("olderwang");
                payParams.setServerId("1");
                payParams.setServerName("GoldFish");
                payParams.setVip("vip1");
                XFSDK.getInstance().pay(payParams);
            }
        });

    }

    /**
     * Writes the bitmap as PNG into a fixed directory, replacing any existing file named
     * mHeadName. It returns the full path, for example ".../files/u42.png", which becomes the
     * Unity reply. Flush and close failures are only logged, and the path is still returned.
     */
    public String SaveBitmap(Bitmap bitmap) throws IOException {

        FileOutputStream fOut = null;
        String fileName = "/mnt/sdcard/Android/data/com.bullfight/files";
        try {
            File dirs = new File(fileName);
            if (!dirs.exists()) { //判断文件目录是否存在
                dirs.mkdirs();
            }
            fileName += ("/" + mHeadName);
            File file = new File(fileName); //目标文件
            if (file.exists()) //判断文件是否存在
                file.delete(); //删除原文件
            fOut = new FileOutputStream(fileName); //创建文件输出流对象
        } catch (FileNotFoundException e) {
            e.printStackTrace(); //捕获异常
            // Rethrown so that the catch in onActivityResult skips the reply to Unity.
            throw e;
        }

        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
        try {
            fOut.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            fOut.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return fileName;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // The SDK sees every result first, including the three request codes handled below.
        XFSDK.getInstance().onActivityResult(requestCode, resultCode, data);

        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case OPEN_CAMERA:
                // The camera result carries no usable data, so only resultCode decides whether to
                // continue to Crop.
                if (resultCode == Activity.RESULT_OK) {
                    //如果拍照成功， 接下来进行裁剪
                    // Camera writes to sdcardTempFile via EXTRA_OUTPUT, so the intent data is not
                    // used here.
                    Uri uri = Uri.fromFile(sdcardTempFile);
                    Crop(uri);
                } else {
                    //如果取消拍照，则返回空
                    UnityPlayer.UnitySendMessage(mBackGameObject, mBackFunction, "");
                }
                break;
            case OPEN_PHOTO:
                // A null intent or a null Uri, for example when the picker is backed out of,
                // replies "" so that Unity is not left waiting.
                if (data != null) {
                    if (data.getData() != null) {
                        Crop(data.getData());
                    } else {
                        UnityPlayer.UnitySendMessage(mBackGameObject, mBackFunction, "");
                    }

                } else {
                    UnityPlayer.UnitySendMessage(mBackGameObject, mBackFunction, "");
                }
                break;

            // When the crop is cancelled or SaveBitmap throws IOException, this branch sends Unity
            // no reply at all.
            case OPEN_CROP:
                //取消裁剪时data为空
                Bundle bundle = data != null ? data.getExtras() : null;
                if (bundle != null) {
                    Bitmap bitmap = bundle.getParcelable("data");

                    try {
                        UnityPlayer.UnitySendMessage(mBackGameObject, mBackFunction, SaveBitmap(bitmap));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    //退出游戏
    public void GameExit() {
        // Asks the SDK user plugin to run its exit flow on the main thread. What happens after
        // that is up to the SDK.
        XFSDK.getInstance().runOnMainThread(new Runnable() {
            public void run() {
                XFUser.getInstance().exit();
            }
        });
    }

    //设置玩家信息
    public void SetPlayerInfo(String roleName, String roleId,
                              long coins, String roleLevel, String vipLevel) {
        // Built on the calling thread and declared final so the runnable can capture it. Only the
        // submit call runs on the main thread.
        final UserExtraData extraData = new UserExtraData();
        extraData.setDataType(3);
        // The cast keeps only the low 32 bits. For example, 5000000000 becomes 705032704.
        extraData.setMoneyNum((int) coins);
        extraData.setRoleID(roleId);
        extraData.setRoleName(roleName);
        extraData.setRoleLevel(roleLevel);
        extraData.setVipLevel(vipLevel);
        XFSDK.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                XFUser.getInstance().submitExtraData(extraData);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The listener is set before init and onCreate run, so callbacks raised during
        // initialisation find it in place.
        XFSDK.getInstance().setSDKListener(new IXFSDKListener() {

            /**
             * 游戏切换账号
             */
            @Override
            public void onSwitchAccount(String userID) {
                // userID is ignored. onLogout sends the identical message, so Unity cannot tell a
                // switch from a logout.
                UnityPlayer.UnitySendMessage("ANYSDKCallBackMonitor",
                        "XFSwitchAccountCallBack", "200");
            }

            /**
             * 游戏登出
             */
            @Override
            public void onLogout() {
                UnityPlayer.UnitySendMessage("ANYSDKCallBackMonitor",
                        "XFSwitchAccountCallBack", "200");
            }

            /**
             * 登陆回调
             */
            @Override
            public void onAuthResult(int code, UToken uToken, String message) {
                Log.i("debug", "登陆的回调");
                switch (code) {
                    // Only code 4 counts as success and sends {"Token":...,"UserID":...} as JSON.
                    // Codes 5, 6 and every other code all send "Failed".
                    case 4:
                        Log.i("debug", "登陆成功");
                        try {
                            JSONObject json = new JSONObject();
                            json.put("Token", uToken.getToken());
                            json.put("UserID", uToken.getUserID());
                            UnityPlayer.UnitySendMessage(mLoginBackGameObject,
                                    mLoginBackFunction, json.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 5:
                        UnityPlayer.UnitySendMessage(mLoginBackGameObject,
                                mLoginBackFunction, "Failed");
                        break;
                    case 6:
                        UnityPlayer.UnitySendMessage(mLoginBackGameObject,
                                mLoginBackFunction, "Failed");
                        break;
                    default:
                        // 全部返回失败
                        UnityPlayer.UnitySendMessage(mLoginBackGameObject,
                                mLoginBackFunction, "Failed");
                        break;
                }
            }

            /**
             * SDK初始化回调
             */
            @Override
            public void onInitResult(int code, String message) {

                // Initialisation results are only logged and never reach Unity.
                switch (code) {
                    case 1:// 初始化成功
                        Log.i("debug", "初始化成功");
                        break;
                    case 2:// 初始化失败
                        Log.i("debug", "初始化失败");
                        break;
                }
            }

            /**
             * 计费回调
             */
            @Override
            public void onPayResult(int code, PayResult payResult, String message) {
                // Only code 10 sends "200". Every other code, including failure, sends "500" to
                // the same method.
                switch (code) {
                    case 10:// 支付成功
                        Log.i("debug", "支付成功");
                        UnityPlayer.UnitySendMessage("SDKDialog",
                                "onCreateOrderSucc", "200");
                        break;
                    case 11:// 支付失败
                        Log.i("debug", "支付失败");
                        UnityPlayer.UnitySendMessage("SDKDialog",
                                "onCreateOrderSucc", "500");
                        break;
                    default:
                        Log.i("debug", "支付取消");
                        UnityPlayer.UnitySendMessage("SDKDialog",
                                "onCreateOrderSucc", "500");
                        break;
                }

            }
        });
        // init receives this activity before the SDK's own onCreate hook runs.
        XFSDK.getInstance().init(this);
        XFSDK.getInstance().onCreate();
    }

    @Override
    protected void onStart() {
        // Each lifecycle override below notifies the SDK first and then calls the superclass.
        XFSDK.getInstance().onStart();
        super.onStart();
    }

    @Override
    protected void onRestart() {
        XFSDK.getInstance().onRestart();
        super.onRestart();
    }

    @Override
    protected void onResume() {
        XFSDK.getInstance().onResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        XFSDK.getInstance().onPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        XFSDK.getInstance().onStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        XFSDK.getInstance().onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        XFSDK.getInstance().onNewIntent(intent);
        super.onNewIntent(intent);
    }


}
