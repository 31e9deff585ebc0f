/*
 * Robolectric tests that call AppInterface.callJava by function name, as the Lua game would,
 * against a launched AppActivity and the stubbed channel SDK. They check the results through the
 * "java" log tag, the permission requests recorded on the shadow activity, and the User singleton.
 * Each test gets a fresh activity from launch(), which clears any role stored in User by an
 * earlier test. The role tests build their JSON from ROLE_FIELDS and compare GameRoleInfo field by
 * field through reflection.
 */
package org.cocos2dx.lua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Insets;
import android.graphics.Rect;
import android.view.DisplayCutout;
import android.view.InsetsController;
import android.view.InsetsState;

import com.wanyixiaomi.User;
import com.wanyixiaomi.entity.GameRoleInfo;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppInterfaceTest {
    /**
     * These are the two permissions whose grant or denial the tests simulate. AppActivity checks
     * only the result codes and never the names.
     */
    private static final String[] PERMISSIONS = {"android.permission.READ_PHONE_STATE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};
    // Each GameRoleInfo field with the JSON key that SendUserInfo feeds it from.
    private static final String[] ROLE_FIELDS = {"serverID serverId", "serverName serverName",
            "gameRoleName roleName", "gameRoleID roleId", "gameUserLevel roleLevel", "vipLevel vip",
            "gameBalance balance", "partyName partyName", "roleCreateTime roleCTime",
            "partyId partyId", "gameRoleGender gender", "gameRolePower rolePower",
            "partyRoleId partyRoleId", "partyRoleName partRoleName", "professionId profId",
            "profession profName"};
    private AppActivity activity;

    @Before
    public void launch() {
        // isCreate is not reset, but every test that reads it sets it first.
        User.getInstance().gameRoleInfo = null;
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    private boolean initSucceeded() {
        // Matches the exact message that AppActivity's init notifier logs on success.
        return ShadowLog.getLogsForTag("java").stream().anyMatch(l -> l.msg.equals("init success"));
    }

    @Test
    public void startGameWithPermissionsInitsSdk() {
        shadowOf(activity.getApplication()).grantPermissions(PERMISSIONS);
        // The permissions are granted first, so startGame should init at once. The log proves
        // init, and the null request on the next line proves no permission dialog was asked for.
        assertEquals("", AppInterface.callJava("startGame", "", ""));
        assertTrue(initSucceeded());
        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertEquals("com.zc.dtzl.an", activity.getPackageName());
    }

    @Test
    public void startGameWithoutPermissionsRequestsThenInitsOnGrant() {
        AppInterface.callJava("startGame", "", "");
        // Without grants, startGame must request the permissions with code 1, the only code
        // AppActivity accepts.
        assertEquals(1, shadowOf(activity).getLastRequestedPermission().requestCode);
        // 0 is PERMISSION_GRANTED and -1 is PERMISSION_DENIED. With the second permission denied,
        // no init may happen until the call with {0, 0}.
        activity.onRequestPermissionsResult(1, PERMISSIONS, new int[]{0, -1});
        assertFalse(initSucceeded());
        activity.onRequestPermissionsResult(1, PERMISSIONS, new int[]{0, 0});
        assertTrue(initSucceeded());
    }

    @Test
    public void statusBarHeightOnlyWithCutout() {
        // Before any display cutout, the handler answers "0".
        assertEquals("0", AppInterface.callJava("getAndroidStatusBarHeight", "", ""));
        InsetsController controller = activity.getWindow().getDecorView().getViewRootImpl()
                .getInsetsController();
        // Copies the window's current insets and adds an 80 px top cutout with a 100x80 bounding
        // rect.
        InsetsState state = new InsetsState(controller.getState(), true);
        state.setDisplayCutout(new DisplayCutout(Insets.of(0, 80, 0, 0), null,
                new Rect(0, 0, 100, 80), null, null));
        controller.onStateChanged(state);
        // Runs the posted inset change so it is applied before the next query.
        shadowOf(activity.getMainLooper()).idle();
        // The expected value is not the cutout's 80, so the cutout only switches the answer on and
        // the number comes from elsewhere.
        assertEquals("24", AppInterface.callJava("getAndroidStatusBarHeight", "", ""));
    }

    /**
     * Maps each JSON key to its own name, for example "serverId":"serverId", so each filled field
     * can be checked against the key that fed it.
     */
    private JSONObject roleReport(String dateType) throws Exception {
        JSONObject report = new JSONObject().put("dateType", dateType);
        for (String pair : ROLE_FIELDS) {
            report.put(pair.split(" ")[1], pair.split(" ")[1]);
        }
        return report;
    }

    @Test
    public void sendUserInfoReportsRoleWithCreateFlag() throws Exception {
        // Only the lowercase "createrole" sets the create flag; "CreateRole" on the next report
        // gives false.
        AppInterface.callJava("sendUserInfo", roleReport("createrole").toString(), "");
        assertTrue(User.getInstance().isCreate);
        AppInterface.callJava("sendUserInfo", roleReport("CreateRole").toString(), "");
        assertFalse(User.getInstance().isCreate);
        GameRoleInfo info = User.getInstance().gameRoleInfo;
        for (String pair : ROLE_FIELDS) {
            String[] fieldAndKey = pair.split(" ");
            // Uses reflection on the field named by the first word; its value must equal the JSON
            // key named by the second word.
            assertEquals(fieldAndKey[1], GameRoleInfo.class.getField(fieldAndKey[0]).get(info));
        }
        // friendlist is not in the report, so it gets this fixed value.
        assertEquals("无", info.friendlist);
    }

    @Test
    public void sendUserInfoWithMissingKeyReportsNothing() throws Exception {
        JSONObject report = roleReport("createrole");
        // With one key missing, no role is stored at all, and gameRoleInfo stays at the null set
        // in launch().
        report.remove("vip");
        AppInterface.callJava("sendUserInfo", report.toString(), "");
        assertNull(User.getInstance().gameRoleInfo);
    }
}
