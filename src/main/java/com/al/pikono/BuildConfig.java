package com.al.pikono;

public final class BuildConfig {
    public final static boolean DEBUG = Boolean.parseBoolean("true");
}
