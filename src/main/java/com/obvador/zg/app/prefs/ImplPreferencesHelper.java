/*
 * Stores typed key-value settings in one private SharedPreferences file, opened from the
 * application instance when a helper is constructed. Construction therefore needs QWZWAPP.onCreate
 * to have run first. Every put goes through apply(), which updates memory at once and writes to
 * disk in the background.
 */
package com.obvador.zg.app.prefs;

import android.app.Activity;
import android.content.SharedPreferences;

import com.obvador.zg.app.QWZWAPP;

import javax.inject.Inject;

public class ImplPreferencesHelper implements PreferencesHelper {
    // sp 文件名
    private static final String SHAREDPREFERENCES_NAME = "QWZW__sp";
    private final SharedPreferences mSPrefs;

    @Inject
    public ImplPreferencesHelper() {
        mSPrefs = QWZWAPP.getInstance().getSharedPreferences(SHAREDPREFERENCES_NAME,
                Activity.MODE_PRIVATE);
    }

    /**
     * Reading a key that was stored with another type throws ClassCastException from
     * SharedPreferences.
     */
    @Override
    public boolean getBooleanValue(String key, boolean defaultValue) {
        return mSPrefs.getBoolean(key, defaultValue);
    }

    @Override
    public void putBooleanValue(String key, boolean value) {
        mSPrefs.edit().putBoolean(key, value).apply();
    }

    @Override
    public String getStringValue(String key, String defaultValue) {
        return mSPrefs.getString(key, defaultValue);
    }

    @Override
    public void putStringValue(String key, String value) {
        mSPrefs.edit().putString(key, value).apply();
    }

    @Override
    public long getLongValue(String key, long defaultValue) {
        return mSPrefs.getLong(key, defaultValue);
    }

    @Override
    public void putLongValue(String key, long value) {
        mSPrefs.edit().putLong(key, value).apply();
    }

    @Override
    public int getIntValue(String key, int defaultValue) {
        return mSPrefs.getInt(key, defaultValue);
    }

    @Override
    public void putIntValue(String key, int value) {
        mSPrefs.edit().putInt(key, value).apply();
    }

    @Override
    public float getFloatValue(String key, float defaultValue) {
        return mSPrefs.getFloat(key, defaultValue);
    }

    @Override
    public void putFloatValue(String key, float value) {
        mSPrefs.edit().putFloat(key, value).apply();
    }

    /**
     * Doubles are kept as floats, so values round to float precision: putDoubleValue(0.1) reads
     * back as 0.10000000149011612. The same key is also readable through getFloatValue.
     */
    @Override
    public double getDoubleValue(String key, double defaultValue) {
        return mSPrefs.getFloat(key, (float) defaultValue);
    }

    @Override
    public void putDoubleValue(String key, double value) {
        mSPrefs.edit().putFloat(key, (float) value).apply();
    }

    @Override
    public void removeKey(String key) {
        mSPrefs.edit().remove(key).apply();
    }

    @Override
    public void clearAllData() {
        // Removes every key in this preferences file, not just one type of value.
        mSPrefs.edit().clear().apply();
    }

}
