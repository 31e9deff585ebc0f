/*
 * Stand-in for the channel sign-in SDK's init notifier (the SDK is not served).
 */
package com.wanyixiaomi;

public interface InitNotifier {
    void onSuccess();

    void onFailed(String message);
}
