/*
 * The launcher activity: creates the AppInterface that the Lua calls go through and starts the
 * channel SDK. productCode and productKey are placeholders that a channel build replaces.
 */
package org.cocos2dx.lua;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.wanyixiaomi.InitNotifier;
import com.wanyixiaomi.Sdk;

public class AppActivity extends Activity {
    /**
     * Read only when the permission result arrives, where both values are passed to Sdk.init.
     */
    public static String productCode = "PRODUCT_CODE";
    public static String productKey = "PRODUCT_KEY";
    private AppInterface appInterface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The AppInterface constructor stores itself as the static instance that callJava hands to
        // every handler, so the activity created last is the one that handlers see.
        appInterface = new AppInterface(this);
    }

    /**
     * Looks up the platform "status_bar_height" dimension by name; if the id is 0,
     * getDimensionPixelSize throws Resources.NotFoundException.
     */
    static int getStatusBarHeight(Activity activity) {
        return activity.getResources().getDimensionPixelSize(activity.getResources()
                .getIdentifier("status_bar_height", "dimen", "android"));
    }

    static void initQkNotifiers(AppInterface app) {
        // onRequestPermissionsResult registers this notifier just before Sdk.init. The test reads
        // the "init success" message from the "java" tag.
        Sdk.getInstance().setInitNotifier(new InitNotifier() {
            @Override
            public void onSuccess() {
                Log.e("java", "init success");
            }

            @Override
            public void onFailed(String message) {
                Log.e("java", "init failed: " + message);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // SDK init starts only for request code 1 with exactly two results that are both granted.
        // A result such as {0, -1} does nothing here.
        if (requestCode == 1 && grantResults.length == 2
                && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            initQkNotifiers(appInterface);
            Sdk.getInstance().init(this, productCode, productKey);
        }
    }
}
