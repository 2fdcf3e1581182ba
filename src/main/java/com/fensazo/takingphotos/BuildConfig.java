package com.fensazo.takingphotos;

/**
 * Build constants, as an Android build generates them: APPLICATION_ID is the manifest's package.
 */
public final class BuildConfig {
    public static final String APPLICATION_ID = "com.fensazo.takingphotos";
}
