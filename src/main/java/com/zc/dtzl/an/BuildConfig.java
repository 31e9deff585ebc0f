package com.zc.dtzl.an;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
