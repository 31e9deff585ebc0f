/*
 * The entry that the Lua game calls by function name: hands the call to its handler and returns
 * the handler's string, or "" for an unknown name or a handler that throws.
 */
package org.cocos2dx.lua;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class AppInterface {
    private static final Map<String, IHandler> handlers = new HashMap<String, IHandler>();
    private static AppInterface instance;

    static {
        handlers.put("getAndroidStatusBarHeight", new HandleAgentGetAndroidStatusBarHeight());
        handlers.put("startGame", new HandlerAgentStartGame());
        handlers.put("sendUserInfo", new SendUserInfo());
    }

    public final AppActivity _activity;

    AppInterface(AppActivity activity) {
        _activity = activity;
        instance = this;
    }

    public static String callJava(String fun, String arg, String key) {
        IHandler handler = handlers.get(fun);
        if (handler == null) {
            Log.e("java", "no handler for " + fun);
            return "";
        }
        try {
            return handler.handle(instance, fun, arg, key);
        } catch (Exception e) {
            Log.e("java", fun + " failed", e);
            return "";
        }
    }
}
