/*
 * Forwards role details sent from the game as a JSON string to the user singleton, on the UI
 * thread. The handler returns "" straight away; parsing, mapping into a GameRoleInfo and the
 * setGameRoleInfo call all happen later in the queued Runnable, whose outcome the caller never
 * sees.
 */
package org.cocos2dx.lua;

import android.util.Log;

import com.wanyixiaomi.User;
import com.wanyixiaomi.entity.GameRoleInfo;

import org.json.JSONException;
import org.json.JSONObject;

class SendUserInfo implements IHandler {
    @Override
    public String handle(final AppInterface app, String fun, final String arg, String key) throws
            Exception {
        Log.e("java", "SendUserInfo");
        app._activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject json_obj = new JSONObject(arg);
                    Log.e("json_obj_SendUserInfo==", json_obj.toString());
                    // getString throws JSONException for any absent key, so all seventeen keys
                    // must be present; one missing key skips the whole report and only prints the
                    // stack trace.
                    String dateType = json_obj.getString("dateType");
                    String serverName = json_obj.getString("serverName");
                    String serverId = json_obj.getString("serverId");
                    String roleName = json_obj.getString("roleName");
                    String roleId = json_obj.getString("roleId");
                    // Numeric values are accepted as well, since getString converts them to text,
                    // e.g. "roleLevel": 35 becomes "35".
                    String roleLevel = json_obj.getString("roleLevel");
                    // JSON key names differ from the setters in places: "vip" feeds setVipLevel,
                    // "gender" feeds setGameRoleGender, and "partRoleName" feeds setPartyRoleName.
                    String vipLevel = json_obj.getString("vip");
                    String balance = json_obj.getString("balance");
                    String partyName = json_obj.getString("partyName");
                    String roleCTime = json_obj.getString("roleCTime");
                    String partyId = json_obj.getString("partyId");
                    String roleGender = json_obj.getString("gender");
                    String rolePower = json_obj.getString("rolePower");
                    String partyRoleId = json_obj.getString("partyRoleId");
                    String profId = json_obj.getString("profId");
                    String partRoleName = json_obj.getString("partRoleName");
                    String profName = json_obj.getString("profName");
                    GameRoleInfo gameRoleInfo = new GameRoleInfo();
                    gameRoleInfo.setServerID(serverId);
                    gameRoleInfo.setServerName(serverName);
                    gameRoleInfo.setGameRoleName(roleName);
                    gameRoleInfo.setGameRoleID(roleId);
                    gameRoleInfo.setGameUserLevel(roleLevel);
                    gameRoleInfo.setVipLevel(vipLevel);
                    gameRoleInfo.setGameBalance(balance);
                    gameRoleInfo.setPartyName(partyName);
                    gameRoleInfo.setRoleCreateTime(roleCTime);
                    gameRoleInfo.setPartyId(partyId);
                    gameRoleInfo.setGameRoleGender(roleGender);
                    gameRoleInfo.setGameRolePower(rolePower);
                    gameRoleInfo.setPartyRoleId(partyRoleId);
                    gameRoleInfo.setPartyRoleName(partRoleName);
                    gameRoleInfo.setProfessionId(profId);
                    gameRoleInfo.setProfession(profName);
                    // The friend list is a fixed literal, not read from the JSON.
                    gameRoleInfo.setFriendlist("无");
                    // Only the exact, case-sensitive value "createrole" passes true; any other
                    // dateType, e.g. "CreateRole", passes false.
                    if (dateType.equals("createrole")) {
                        User.getInstance().setGameRoleInfo(app._activity, gameRoleInfo, true);
                    } else {
                        User.getInstance().setGameRoleInfo(app._activity, gameRoleInfo, false);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        return "";
    }
}
