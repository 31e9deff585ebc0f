/*
 * Answers a host request with the status bar height as a decimal string, but only on devices at
 * API level 28 or higher whose root window insets report a display cutout; every other case
 * returns "0".
 */
package org.cocos2dx.lua;

import android.os.Build;
import android.util.Log;
import android.view.DisplayCutout;
import android.view.WindowInsets;

class HandleAgentGetAndroidStatusBarHeight implements IHandler {
    @Override
    public String handle(AppInterface app, String fun, String arg, String key) throws Exception {
        Log.e("@sdkv", Build.VERSION.SDK_INT + "," + Build.VERSION_CODES.P);
        // DisplayCutout exists only from API 28 (Android 9), so older devices skip straight to
        // "0".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowInsets windowInsets = app._activity.getWindow().getDecorView()
                    .getRootWindowInsets();
            Log.e("@windows", "get windows");
            // getRootWindowInsets returns null while the decor view is not attached to a window,
            // which also falls through to "0".
            if (windowInsets != null) {
                DisplayCutout displayCutout = windowInsets.getDisplayCutout();
                if (displayCutout != null) {
                    Log.e("java", "have liuhai");
                    return String.valueOf(AppActivity.getStatusBarHeight(app._activity));
                }
            }
            Log.e("java", "no liuhai");
        }

        return "0";
    }
}
