/*
 * Contract for typed get and put of settings by string key, where each getter takes the value to
 * return when the key is absent. It also covers removing one key or all data.
 */
package com.obvador.zg.app.prefs;

public interface PreferencesHelper {
    boolean getBooleanValue(String key, boolean defaultValue);
    void putBooleanValue(String key, boolean value);
    String getStringValue(String key, String defaultValue);
    void putStringValue(String key, String value);
    long getLongValue(String key, long defaultValue);
    void putLongValue(String key, long value);
    int getIntValue(String key, int defaultValue);
    void putIntValue(String key, int value);
    float getFloatValue(String key, float defaultValue);
    void putFloatValue(String key, float value);
    double getDoubleValue(String key, double defaultValue);
    void putDoubleValue(String key, double value);
    void removeKey(String key);
    void clearAllData();
}
