package com.syrerex.igrill.data.db.dao;

import com.syrerex.igrill.chartdata.GrillDonenessPreset;
import com.syrerex.igrill.chartdata.GrillPeakPreset;
import com.syrerex.igrill.chartdata.GrillPreset;
import com.syrerex.igrill.chartdata.GrillRangePreset;
import com.syrerex.igrill.chartdata.TemperatureValue2;
import com.syrerex.igrill.database.DaoSessionHolder;

import java.util.ArrayList;
import java.util.List;

import rx.Completable;
import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * The presets stored on the device in PRESET_DAO, as GrillPresets whose id is the row id. The
 * list is loaded on first use and again on every reload or delete; subscribers get each new list.
 */
public class PresetLocalPersistentStore {

    private final DaoSessionHolder daoSessionHolder;
    private final BehaviorSubject<List<GrillPreset>> presets = BehaviorSubject.create();

    public PresetLocalPersistentStore(DaoSessionHolder daoSessionHolder) {
        this.daoSessionHolder = daoSessionHolder;
    }

    /** Never completes: emits the current list, then every list a reload produces. */
    public Observable<List<GrillPreset>> getAllPresets() {
        return Observable.defer(() -> {
            if (!presets.hasValue()) {
                reload();
            }
            return presets.asObservable();
        });
    }

    /** Reads PRESET_DAO again, for example after rows were changed through the DAO directly. */
    public Completable reloadPresets() {
        return Completable.fromAction(this::reload);
    }

    public Completable deletePreset(String id) {
        return Completable.fromAction(() -> {
            getDao().deleteByKey(Long.valueOf(id));
            reload();
        });
    }

    private PresetDAODao getDao() {
        return daoSessionHolder.getDaoSession().getPresetDAODao();
    }

    private void reload() {
        List<GrillPreset> result = new ArrayList<>();
        for (PresetDAO presetDAO : getDao().loadAll()) {
            GrillPreset preset = toPreset(presetDAO);
            if (preset != null) {
                result.add(preset);
            }
        }
        presets.onNext(result);
    }

    /** A row without a doneness, temperature or range type gives null and is left out. */
    private static GrillPreset toPreset(PresetDAO presetDAO) {
        PresetDAO.Preset type = presetDAO.getPreset();
        if (type == null) {
            return null;
        }
        String id = String.valueOf(presetDAO.getId());
        // Legacy presets may have no name; the remote presets need one.
        String title = presetDAO.getPresetName() != null ? presetDAO.getPresetName() : "";
        switch (type) {
            case DONENESS:
                return new GrillDonenessPreset(presetDAO.getFoodCategoryId(), presetDAO.getFoodSubCategoryId(),
                        presetDAO.getDonenessId(), id);
            case TEMPERATURE:
                return new GrillPeakPreset(title,
                        TemperatureValue2.create(presetDAO.getTargetTemperatureImperial(), presetDAO.getTargetTemperatureMetric()),
                        presetDAO.getGrillSessionType(), id);
            case RANGE:
                return new GrillRangePreset(title,
                        TemperatureValue2.create(presetDAO.getLowTemperatureImperial(), presetDAO.getLowTemperatureMetric()),
                        TemperatureValue2.create(presetDAO.getHighTemperatureImperial(), presetDAO.getHighTemperatureMetric()),
                        id);
            default:
                return null;
        }
    }
}
