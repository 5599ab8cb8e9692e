package com.google.android.gms.cronet;

public final class R {
    public static final class string {
        public static final int CronetProviderClassName = 0x7f0b046f;
    }
}
