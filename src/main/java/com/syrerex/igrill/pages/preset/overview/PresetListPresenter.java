package com.syrerex.igrill.pages.preset.overview;

import com.syrerex.igrill.mvp.BasePresenter;
import com.syrerex.igrill.repository.DeviceRepository;
import com.syrerex.igrill.pages.preset.overview.model.PresetOverviewItem;

import timber.log.Timber;

import java.util.ArrayList;

/**
 * Feeds the preset list and keeps the edit-mode flag, which starts false.
 */
public class PresetListPresenter extends BasePresenter<PresetListView> {

    private final DeviceRepository presetManager;
    private final g.i scheduler;
    private final PresetOverviewProvider mapper;
    private boolean editMode;

    public PresetListPresenter(DeviceRepository presetManager, g.i scheduler, PresetOverviewProvider mapper) {
        this.presetManager = presetManager;
        this.scheduler = scheduler;
        this.mapper = mapper;
    }

    void activatePreset(PresetOverviewItem.PresetItem item) {
        presetManager.observeDevice(item.getId())
                .a(scheduler)
                .a(bindToLifecycle().forSingle())
                .a(getView2()::openPreset, Timber::a);
    }

    void toggleEditMode() {
        // Every call flips the flag and pushes the new state to the view.
        editMode = !editMode;
        getView2().setEditMode(editMode);
    }

    @Override
    public void attachView3(PresetListView view) {
        super.attachView3(view);
        presetManager.listDevices()
                .e(mapper::observeSections)
                .a(scheduler)
                .a(bindToLifecycle())
                .a(list -> {
                    if(!list.isEmpty()) {
                        getView2().showPresets(list);
                        getView2().setEmptyState(false);
                    } else {
                        // A fresh empty list still replaces the adapter items, so rows from an
                        // earlier non-empty result do not stay on screen.
                        getView2().showPresets(new ArrayList<>());
                        getView2().setEmptyState(true);
                    }
                }, Timber::a);
    }

    void deletePreset(PresetOverviewItem.PresetItem item) {
        presetManager.removeDevice(item.getId())
                .a(scheduler)
                .a(bindToLifecycle().forCompletable()).a(() -> {
        }, Timber::a);
    }
}
