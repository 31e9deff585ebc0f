/*
 * Exposes the app's one custom permission name as a compile-time string constant.
 */
package com.zc.dtzl.an;

public final class Manifest { 
    public static final class permission {
        public static final String JPUSH_MESSAGE="com.zc.dtzl.an.permission.JPUSH_MESSAGE";
    }
}
