/*
 * Thin wrapper over one SharedPreferences instance for typed reads and writes by key. Reads return
 * the given default when the key is absent. Each write opens its own editor and calls apply, which
 * updates the in-memory values at once, persists them in the background and reports no failure.
 * Several puts are therefore several separate edits. A value stored under another type makes the
 * typed getter throw ClassCastException.
 */
package com.syrerex.igrill.devices;

import android.content.SharedPreferences;

import java.util.Set;

public class PreferenceStore {

    private SharedPreferences preferences;

    public PreferenceStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public int getInt(String key, int defaultValue){
        return preferences.getInt(key, defaultValue);
    }

    public long getLong(String key, long defaultValue){
        return preferences.getLong(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue){
        return preferences.getBoolean(key, defaultValue);
    }

    public void putInt(String key, int value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    /**
     * These are the keys of the map from getAll, which SharedPreferences says must not be
     * modified.
     */
    public Set<String> getAllKeys() {
        return preferences.getAll().keySet();
    }

    public void remove(String key){
        preferences.edit().remove(key).apply();
    }

    public void putLong(String key, long value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    public void putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }
}
