/*
 * Starts SDK initialisation on the UI thread once both the phone-state and external-storage
 * permissions are granted, and otherwise asks the user for them. The handler returns "" at once,
 * before the queued work runs, so the caller never learns the result of the check.
 */
package org.cocos2dx.lua;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.wanyixiaomi.Sdk;

class HandlerAgentStartGame implements IHandler {
    @Override
    public String handle(final AppInterface app, String fun, String arg, String key) throws Exception {
        app._activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Both permissions must be granted, else control falls through to the request.
                    if (ContextCompat.checkSelfPermission(app._activity, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(app._activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        // Notifiers are set up first, then the SDK singleton is initialised with
                        // the product code and key held statically on AppActivity.
                        AppActivity.initQkNotifiers(app);
                        Sdk.getInstance().init(app._activity, AppActivity.productCode, AppActivity
                                .productKey);
                        return;
                    }
                    // Request code 1 identifies this request in the activity's permission-result
                    // callback.
                    ActivityCompat.requestPermissions(app._activity, new String[]{Manifest.permission.READ_PHONE_STATE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                } catch (Exception e) {
                    // If the check or the initialisation throws, the same request is issued so the
                    // user is still prompted.
                    ActivityCompat.requestPermissions(app._activity, new String[]{Manifest.permission.READ_PHONE_STATE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                }
            }
        });
        return "";
    }
}
