/*
 * Copies legacy presets into the current preset table, once. syncPresets reads two
 * MigrationSettings flags and converts and inserts every legacy PresetEntity only when migration
 * is incomplete and the legacy database exists. Each entity becomes a PresetDAO holding both
 * imperial and metric temperatures. It is either a core target-temperature preset or an ambient
 * range preset, with values fitted into the RangeMapper's imperial bounds. After the inserts, the
 * new row ids are saved and the migration version is set, so later calls take the already-complete
 * path.
 */
package com.syrerex.igrill.migration;

import com.syrerex.igrill.connection.ProbeType;
import com.syrerex.igrill.connection.UnitSystem;
import com.syrerex.igrill.database.DaoSessionHolder;
import com.syrerex.igrill.repository.MigrationSettings;
import com.syrerex.igrill.data.db.dao.PresetDAO;
import com.syrerex.igrill.data.db.dao.PresetDAODao;
import com.syrerex.igrill.data.db.vokal.PresetEntity;
import com.syrerex.igrill.data.db.vokal.VokalDatabase;
import com.syrerex.igrill.utils.MathUtils;
import com.syrerex.igrill.utils.RangeMapper;
import com.syrerex.igrill.utils.TemperatureConverter;

import f.a.Pair;

import rx.Completable;
import rx.Observable;
import rx.Single;
import rx.functions.Func1;

import java.util.List;

public class PresetSync {
    VokalDatabase presetDb;
    DaoSessionHolder grillStore;
    RangeMapper unitConverter;
    MigrationSettings grillSessionManager;

    PresetSync() {
    }

    Single<Boolean> syncPresets() {
        // There are three outcomes. Incomplete with a legacy database migrates the presets.
        // Incomplete without one only records the migration version. Already complete does
        // nothing. Every successful path emits true.
        return Single.zip(grillSessionManager.hasCompletedMigration(), grillSessionManager.legacyDatabaseExists(), Pair::new).flatMap((Func1<Pair, Single<? extends Boolean>>) pair -> {
            boolean hasCompleted = (Boolean) pair.first();
            boolean isMigrationNeeded = (Boolean) pair.second();
            if (!hasCompleted && isMigrationNeeded) {
                return savePresets();
            }
            if (!hasCompleted) {
                return grillSessionManager.setMigrationVersion().toSingleDefault(Boolean.valueOf(true));
            }
            return Single.just(Boolean.valueOf(true));
        });
    }

    private Single<Boolean> savePresets() {
        PresetDAODao presetDAODao = this.grillStore.getDaoSession().getPresetDAODao();
        // loadAll and the DAO lookup run when savePresets is called, not at subscription. The rows
        // are converted, inserted and their returned ids collected in order. An empty legacy table
        // still reaches combineResults with an empty list, so the version is still recorded.
        return Observable.from(this.presetDb.getSession().loadAll(PresetEntity.class))
                .map(presetEntity -> toPresetDao(presetEntity))
                .map(presetDAODao::insert)
                .toList()
                .flatMapSingle(list -> combineResults(list))
                .toSingle();
    }

    private Single<Boolean> combineResults(List<Long> presetIds) {
        Completable presetResult = this.grillSessionManager.saveMigratedPresetIds(presetIds);
        Completable setVersionResult = this.grillSessionManager.setMigrationVersion();
        Boolean ban = true;
        // Each Completable becomes true when it completes, and the zip emits their AND, so success
        // always emits true. If either Completable fails, the zip emits that error instead of
        // false.
        return Single.zip(presetResult.toSingleDefault(ban), setVersionResult.toSingleDefault(ban), (presetsComplete, versionActionSuccess) -> presetsComplete && versionActionSuccess);
    }

    private PresetDAO toPresetDao(PresetEntity unsyncedPreset) {
        PresetDAO presetDAO = new PresetDAO();
        presetDAO.setPresetName(unsyncedPreset.getName());
        // A negative low threshold marks a single-target preset. Only the high threshold is used,
        // fitted into the imperial core bounds, and the cast to int drops any fraction.
        if (unsyncedPreset.getLowThreshold() < 0) {
            int targetTemp = (int) MathUtils.fitToRange(unsyncedPreset.getHighThreshold(), this.unitConverter.getCoreMin(UnitSystem.IMPERIAL), this.unitConverter.getCoreMax(UnitSystem.IMPERIAL));
            presetDAO.setTargetTemperatureImperial(targetTemp);
            presetDAO.setTargetTemperatureMetric(TemperatureConverter.fahrenheitToCelsius(targetTemp));
            presetDAO.setPreset(PresetDAO.Preset.TEMPERATURE);
            presetDAO.setGrillSessionType(ProbeType.CORE);
        } else {
            // Otherwise both thresholds are fitted into the imperial ambient bounds to form an
            // ambient range preset.
            int lowTemp = (int) MathUtils.fitToRange(unsyncedPreset.getLowThreshold(), this.unitConverter.getAmbientMin(UnitSystem.IMPERIAL), this.unitConverter.getAmbientMax(UnitSystem.IMPERIAL));
            int highTemp = (int) MathUtils.fitToRange(unsyncedPreset.getHighThreshold(), this.unitConverter.getAmbientMin(UnitSystem.IMPERIAL), this.unitConverter.getAmbientMax(UnitSystem.IMPERIAL));
            // Range narrower than the allowed gap: centre a fixed-width range on its midpoint
            if (this.unitConverter.getMinRangeGap() + lowTemp > highTemp) {
                // Applies when the low value plus the minimum gap exceeds the high value. Example:
                // 200 and 202 average 201, giving round(198.5)=199 and round(203.5)=204. The
                // result is always 5 degrees wide.
                float avgTemp = ((float) (highTemp + lowTemp)) / 2.0f;
                lowTemp = Math.round(avgTemp - 2.5f);
                highTemp = Math.round(avgTemp + 2.5f);
            }
            presetDAO.setLowTemperatureImperial(lowTemp);
            presetDAO.setLowTemperatureMetric(TemperatureConverter.fahrenheitToCelsius(lowTemp));
            presetDAO.setHighTemperatureImperial(highTemp);
            presetDAO.setHighTemperatureMetric(TemperatureConverter.fahrenheitToCelsius(highTemp));
            presetDAO.setPreset(PresetDAO.Preset.RANGE);
            presetDAO.setGrillSessionType(ProbeType.AMBIENT);
        }
        return presetDAO;
    }
}
