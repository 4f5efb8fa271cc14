/*
 * Loads the preset list, maps it into overview items, and pushes them to the attached view,
 * showing the empty state when there are none. It also loads single presets for opening, removes
 * presets, and tracks the edit-mode flag. Each result is delivered on the injected scheduler and
 * bound to the presenter's lifecycle, and any error is only logged through Timber at debug level.
 */
package com.syrerex.igrill.pages.preset.overview;

import com.syrerex.igrill.mvp.BasePresenter;
import com.syrerex.igrill.repository.DeviceRepository;
import com.syrerex.igrill.pages.preset.overview.model.PresetOverviewItem;

import timber.log.Timber;

import java.util.ArrayList;

public class PresetListPresenter extends BasePresenter<PresetListView> {

    private final DeviceRepository presetManager;
    private final rx.Scheduler scheduler;
    private final PresetOverviewProvider mapper;
    /**
     * Starts false and changes only in toggleEditMode, which sends each new value to the view.
     */
    private boolean editMode;

    public PresetListPresenter(DeviceRepository presetManager, rx.Scheduler scheduler, PresetOverviewProvider mapper) {
        this.presetManager = presetManager;
        this.scheduler = scheduler;
        this.mapper = mapper;
    }

    void activatePreset(PresetOverviewItem.Preset item) {
        presetManager.getPreset(item.getId())
                .observeOn(scheduler)
                .compose(bindToLifecycle().forSingle())
                .subscribe(getView()::openPreset, Timber::d);
    }

    void toggleEditMode() {
        editMode = !editMode;
        getView().setEditMode(editMode);
    }

    @Override
    public void attachView(PresetListView view) {
        super.attachView(view);
        presetManager.listPresets()
                .flatMap(mapper::observeSections)
                .observeOn(scheduler)
                .compose(bindToLifecycle())
                .subscribe(list -> {
                    // Both branches call showPresets, so the adapter is cleared when the list
                    // empties: going from two items to none shows an empty list, displays the
                    // empty-state group, and makes editing unavailable.
                    if(!list.isEmpty()) {
                        getView().showPresets(list);
                        getView().setEmptyState(false);
                    } else {
                        getView().showPresets(new ArrayList<>());
                        getView().setEmptyState(true);
                    }
                }, Timber::d);
    }

    void deletePreset(PresetOverviewItem.Preset item) {
        presetManager.removePreset(item.getId())
                .observeOn(scheduler)
                .compose(bindToLifecycle().forCompletable()).subscribe(() -> {
        }, Timber::d);
    }
}
