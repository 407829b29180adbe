package com.dalvivik.lidplakphotolite;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
