/*
 * Connects the game to the vivo union SDK, the vivo ad SDK and Umeng analytics through static
 * entry points. The static init_* methods set up each SDK with the application context from
 * Mapplication. onInit initializes the union SDK again, registers the account callback and starts
 * login on the activity. A successful login leads to a real-name check, while a logout or cancel
 * shows a blocking dialog that either retries login or ends the process. onExit hands exiting over
 * to the SDK's exit prompt.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.hn.fkjx.vivo.R;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.util.VOpenLog;
import com.vivo.unionsdk.open.FillRealNameCallback;
import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoConfigInfo;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class Platform {


    public static void init_game_core(){
        VivoConfigInfo vci = new VivoConfigInfo();
        // The config marks privacy as passed before initSdk is called with it.
        vci.setPassPrivacy(true);
        VivoUnionSDK.initSdk(Mapplication.getInstance(), "YOUR_VIVO_APP_ID", false, vci);
    }

    public static void init_game_ad(){
        // Init is asynchronous and reports back through the callback below; the overridden method
        // names must match the ad SDK's callback interface exactly.
        VivoAdManager.getInstance().init(Mapplication.getInstance(), "YOUR_VIVO_AD_MEDIA_ID", new VInitCallback() {
            @Override
            public void suceess() {
                VOpenLog.d("SDKInit", "suceess");
            }

            @Override
            public void failed(@NonNull VivoAdError vivoAdError) {
                // Each failure starts another init 5 seconds later, so attempts repeat until
                // suceess is reported.
                VOpenLog.e("SDKInit", "failed: " + vivoAdError.toString());
                // retry initialization
                new Handler(Looper.getMainLooper()).postDelayed(Platform::init_game_ad, 5000);
            }
        });
        VOpenLog.setEnableLog(true);
    }

    public static void init_um(){
        // The calls run in a fixed order: preInit first, then the policy grant is reported as
        // accepted, then full init with the same key and channel.
        UMConfigure.preInit(Mapplication.getInstance(), "YOUR_UMENG_APP_KEY", "vivo");

        UMConfigure.submitPolicyGrantResult(Mapplication.getInstance(), true);

        UMConfigure.init(Mapplication.getInstance(), "YOUR_UMENG_APP_KEY", "vivo", UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }
    public static void onInit(Activity mainActivity){
        // setLoginListion registers the account callback before calling login, so the login result
        // reaches that callback.
        Platform.getInstance().init_vivo(mainActivity);
        Platform.getInstance().setLoginListion(mainActivity);
    }

    public static void onExit(Activity mainActivity){

        Platform.getInstance().close_yindao(mainActivity);
    }
    public static void moreGame(Activity mainActivity){}

    //region "vivo 相关"

    private static Platform instance;

    /**
     * Creates the instance on the first call and returns the same object afterwards, so all
     * instance methods share it.
     */
    public static Platform getInstance() {
        if (instance == null) {
            instance = new Platform();
        }
        return instance;
    }

    private void init_vivo(Activity activity) {
        VivoUnionSDK.initSdk(Mapplication.getInstance(), "YOUR_VIVO_APP_ID", false);
    }
    private void setLoginListion(Activity mainActivity){
        // Each callback captures mainActivity, so dialogs, toasts and the real-name check all use
        // the activity passed to onInit.
        VivoUnionSDK.registerAccountCallback(mainActivity, new VivoAccountCallback() {
            @Override
            public void onVivoAccountLogin(String openId, String nickName, String authToken) {
                // Only a successful login moves on to the real-name check, and that check can
                // still end the game.
                fillRealName(mainActivity);
                Log.d("test","onVivoAccountLogin: "+nickName);
            }

            @Override
            public void onVivoAccountLogout(int result) {
                Log.d("test","onVivoAccountLogout: "+result);
                showLoginTips(mainActivity);
            }

            @Override
            public void onVivoAccountLoginCancel() {
                showLoginTips(mainActivity);
            }
        });
        VivoUnionSDK.login(mainActivity);
    }
    private void showLoginTips(Activity mainActivity){
        // setCancelable(false) stops the back key or an outside tap from closing the dialog. The
        // player must either retry login, whose result goes back to the account callback, or
        // refuse, which finishes the activity and ends the process.
        new AlertDialog.Builder(mainActivity)
                .setIcon(R.mipmap.ic_launcher)
                .setTitle("提示")
                .setMessage("请登录vivo账号，拒绝将退出游戏")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        VivoUnionSDK.login(mainActivity);
                    }
                }).setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        mainActivity.finish();
                        System.exit(0);
                    }
                })
                .setCancelable(false).create().show();
    }

    public void fillRealName(Activity acti) {
        VivoUnionSDK.fillRealNameInfo(acti, new FillRealNameCallback() {
            @Override
            public void onRealNameStatus(int realNameType) {
                // Types 0 and 1 only show a toast, and the game continues. Types 2 to 5 show a
                // toast, then finish the activity and exit the process. Any other value matches no
                // case and does nothing.
                switch (realNameType) {
                    case 0:
                        Toast.makeText(acti, "用户已实名制", Toast.LENGTH_SHORT).show();
                        break;
                    case 1:
                        Toast.makeText(acti, "实名制成功", Toast.LENGTH_SHORT).show();
                        break;
                    case 2:
                        Toast.makeText(acti, "实名制失败", Toast.LENGTH_SHORT).show();
                        acti.finish();
                        System.exit(0);
                        break;
                    case 3:
                        Toast.makeText(acti, "实名状态未知", Toast.LENGTH_SHORT).show();
                        acti.finish();
                        System.exit(0);
                        break;
                    case 4:
                        Toast.makeText(acti, "apk版本不支持，请去应用商店更新vivo服务安全插件", Toast.LENGTH_SHORT).show();
                        acti.finish();
                        System.exit(0);
                        break;
                    case 5:
                        Toast.makeText(acti, "非vivo手机不支持", Toast.LENGTH_SHORT).show();
                        acti.finish();
                        System.exit(0);
                        break;
                }
            }

        });
    }
    public void close_yindao(Activity acti) {
        // The SDK shows its own exit prompt. Cancelling leaves the game running, and confirming
        // finishes the activity and exits the process.
        VivoUnionSDK.exit(acti, new VivoExitCallback() {
            @Override
            public void onExitCancel() {
                //取消退出
            }

            @Override
            public void onExitConfirm() {
                acti.finish();
                System.exit(0);
            }

        });
    }
    //endregion
}
