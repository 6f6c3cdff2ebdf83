package org.cocos2dx.javascript;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.ImageView;

import com.umeng.commonsdk.UMConfigure;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.security.Permission;
import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PlatformTest {
    private SecurityManager old;

    @Before
    public void setUp() {
        // The stub switches are static and outlive a test, so each is reset: login succeeds,
        // real-name status 0, exit cancelled, ad init succeeds at once.
        VivoUnionSDK.cancelLogin = false;
        VivoUnionSDK.realNameStatus = 0;
        VivoUnionSDK.confirmExit = false;
        VivoAdManager.failuresToCome = 0;
        old = System.getSecurityManager();
        // Allows everything but exit, so System.exit reaches the test as a SecurityException and
        // the JVM keeps running.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
    }

    @After
    public void tearDown() {
        System.setSecurityManager(old);
    }

    private static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    private static AppActivity launch() {
        // The idle delivers the stubs' answers to calls made during setup.
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        idle();
        return activity;
    }

    @Test
    public void appStartsSdks() {
        launch();
        assertTrue(VivoUnionSDK.configInfo.isPassPrivacy());
        assertTrue(UMConfigure.getInitStatus());
        assertEquals("suceess", ShadowLog.getLogsForTag("SDKInit").get(0).msg);
    }

    @Test
    public void adInitStartsAgainUntilSuccess() {
        VivoAdManager.failuresToCome = 2;
        launch();
        // Only the first failed init has been answered; later tries are delayed, and idling ten
        // seconds lets both run.
        assertEquals(1, ShadowLog.getLogsForTag("SDKInit").size());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10));
        List<ShadowLog.LogItem> log = ShadowLog.getLogsForTag("SDKInit");
        assertEquals(3, log.size());
        assertTrue(log.get(0).msg.startsWith("failed: ") && log.get(1).msg.startsWith("failed: "));
        assertEquals("suceess", log.get(2).msg);
    }

    @Test
    public void loginOnLaunchChecksRealName() {
        String[] toasts = {"用户已实名制", "实名制成功", "实名制失败", "实名状态未知",
                "apk版本不支持，请去应用商店更新vivo服务安全插件", "非vivo手机不支持", null};
        for (int code = 0; code < toasts.length; code++) {
            ShadowToast.reset();
            VivoUnionSDK.realNameStatus = code;
            ActivityController<AppActivity> app = Robolectric.buildActivity(AppActivity.class);
            // Codes 2 to 5 must end the app through the exit hook, during setup or idle; 0 and 1
            // only toast, and 6 shows no toast.
            boolean ends = code >= 2 && code <= 5;
            try {
                app.setup();
                idle();
                assertFalse(ends);
            } catch (SecurityException e) {
                assertTrue(ends);
            }
            assertEquals(toasts[code], ShadowToast.getTextOfLatestToast());
            assertEquals(ends, app.get().isFinishing());
        }
        assertEquals("onVivoAccountLogin: nickName", ShadowLog.getLogsForTag("test").get(0).msg);
    }

    /**
     * The dialog must be the latest shown, not cancelable by back or an outside touch, and carry
     * an icon.
     */
    private static AlertDialog loginTips() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        assertNotNull(((ImageView) dialog.findViewById(android.R.id.icon)).getDrawable());
        return dialog;
    }

    @Test
    public void cancelledLoginOrLogoutShowsLoginTips() {
        VivoUnionSDK.cancelLogin = true;
        AppActivity activity = launch();
        // Cleared after launch so the positive button's new login succeeds, which the real-name
        // toast for status 0 shows.
        VivoUnionSDK.cancelLogin = false;
        loginTips().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("用户已实名制", ShadowToast.getTextOfLatestToast());
        VivoUnionSDK.reportLogout(0);
        idle();
        loginTips().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The negative button's exit is posted, so the SecurityException comes out of idle rather
        // than the click.
        assertThrows(SecurityException.class, PlatformTest::idle);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backKeyExitsOnConfirmOnly() {
        AppActivity activity = launch();
        // confirmExit is false, so the stub cancels the exit dialog and the activity keeps
        // running.
        activity.onBackPressed();
        idle();
        assertFalse(activity.isFinishing());
        VivoUnionSDK.confirmExit = true;
        activity.onBackPressed();
        assertThrows(SecurityException.class, PlatformTest::idle);
        assertTrue(activity.isFinishing());
    }
}
