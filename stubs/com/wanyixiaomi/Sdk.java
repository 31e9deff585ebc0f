/*
 * Stand-in for the channel sign-in SDK (not served): init answers the registered notifier,
 * failure when the product code or key is empty, else success.
 */
package com.wanyixiaomi;

import android.app.Activity;
import android.text.TextUtils;

public class Sdk {
    private static final Sdk instance = new Sdk();
    private InitNotifier initNotifier;

    public static Sdk getInstance() {
        return instance;
    }

    public void setInitNotifier(InitNotifier notifier) {
        initNotifier = notifier;
    }

    public void init(Activity activity, String productCode, String productKey) {
        if (TextUtils.isEmpty(productCode) || TextUtils.isEmpty(productKey)) {
            initNotifier.onFailed("productCode or productKey is empty");
        } else {
            initNotifier.onSuccess();
        }
    }
}
