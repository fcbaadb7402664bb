package com.bratatec.box;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
