/*
 * Stand-in for the channel sign-in SDK's user (not served): keeps the last role report and its
 * create flag.
 */
package com.wanyixiaomi;

import android.app.Activity;

import com.wanyixiaomi.entity.GameRoleInfo;

public class User {
    private static final User instance = new User();
    public GameRoleInfo gameRoleInfo;
    public boolean isCreate;

    public static User getInstance() {
        return instance;
    }

    public void setGameRoleInfo(Activity activity, GameRoleInfo info, boolean isCreate) {
        gameRoleInfo = info;
        this.isCreate = isCreate;
    }
}
