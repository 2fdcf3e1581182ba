/*
 * Stand-in for SpUtils of the outside geetolsdk SDK, which no registry serves: it keeps the app's
 * flags in the app's SharedPreferences, so they last across launches. The app's start calls init.
 */
package com.gtdev5.geetolsdk.mylibrary.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SpUtils {
    private static final SpUtils INSTANCE = new SpUtils();
    private SharedPreferences preferences;

    public static SpUtils getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        preferences = context.getSharedPreferences("sp_utils", Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
