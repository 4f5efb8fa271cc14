/*
 * Keeps migration progress in a PreferenceStore: a version number, a flag for grill setup ids and
 * a JSON list of preset ids. It also checks for the legacy database through the Context.
 */
package com.syrerex.igrill.repository;

import android.content.Context;

import com.google.gson.Gson;
import com.syrerex.igrill.data.db.vokal.VokalDatabase;
import com.syrerex.igrill.devices.PreferenceStore;

import rx.Completable;
import rx.Single;

import java.util.List;

public class MigrationSettings {

    private final PreferenceStore preferences;
    private final Context context;

    public MigrationSettings(PreferenceStore preferences, Context context) {
        this.preferences = preferences;
        this.context = context;
    }

    public Single<Boolean> legacyDatabaseExists() {
        return Single.fromCallable(() -> VokalDatabase.databaseExists(context));
    }

    public Single<Boolean> hasCompletedMigration() {
        // -1 is the default when nothing is stored, so only a stored version of 1 or more counts
        // as done. The preference is read when this method is called, not on subscription.
        return Single.just(preferences.getInt("migration_version", -1) >= 1);
    }

    public Completable setMigrationVersion() {
        // Writes version 1, the threshold hasCompletedMigration checks.
        return Completable.fromAction(() -> preferences.putInt("migration_version", 1));
    }

    public void setGrillSetupMigrated() {
        preferences.putBoolean("migrated_grill_setup_ids", true);
    }

    public boolean isGrillSetupMigrated() {
        return preferences.getBoolean("migrated_grill_setup_ids", false);
    }

    public Completable saveMigratedPresetIds(List<Long> ids) {
        // A new Gson serializes the ids as a JSON array, e.g. [3,7] for ids 3 and 7, and the write
        // runs on subscription.
        return Completable.fromAction(() -> preferences.putString("migrated_grillpresets_ids", new Gson().toJson(ids)));

    }
}
