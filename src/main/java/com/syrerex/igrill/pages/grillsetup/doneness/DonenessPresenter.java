/*
 * Turns knob progress into a selected doneness level and its goal temperature. attachView loads
 * the levels for the subcategory set beforehand, shows them and re-publishes the stored progress.
 * setProgress maps progress to a level and pushes it into a BehaviorSubject. That subject feeds
 * the temperature lookup and holds the latest level for the start and add-preset actions.
 */
package com.syrerex.igrill.pages.grillsetup.doneness;

import com.syrerex.igrill.mvp.BasePresenter;
import com.syrerex.igrill.chartdata.FoodCategoryInfo;
import com.syrerex.igrill.chartdata.FoodSubCategory2;
import com.syrerex.igrill.chartdata.ProbeConfiguration;
import com.syrerex.igrill.repository.GrillGuideRepository;
import com.syrerex.igrill.repository.MeasurementUnitManager;
import com.syrerex.igrill.usecases.NetworkConnectedUseCase;

import rx.Scheduler;
import rx.observers.Subscribers;
import rx.subjects.BehaviorSubject;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class DonenessPresenter extends BasePresenter<DonenessView> {
    @Inject
    GrillGuideRepository temperatureRepository;
    @Inject
    Scheduler scheduler;
    @Inject
    MeasurementUnitManager unitManager;
    @Inject
    NetworkConnectedUseCase grillConnection;

    private FoodSubCategory2 foodSubcategory;
    private List<FoodCategoryInfo> donenessLevels;

    /**
     * Holds the latest selected level; a first() subscriber made before any level is published
     * waits for the next one.
     */
    private BehaviorSubject<FoodCategoryInfo> selectedLevelSubject = BehaviorSubject.create();
    private float progress = 0;

    DonenessPresenter() {
    }

    /**
     * distinctUntilChanged skips the repository lookup while the knob stays on the same level.
     */
    private void subscribeTemperature() {
        // For each published level, looks up the probe configuration for the food cut, cut code
        // and level id. It shows the goal temperature after conversion by unitManager.
        selectedLevelSubject
                .subscribeOn(rx.schedulers.Schedulers.io())
                .distinctUntilChanged()
                .flatMapSingle(progress -> temperatureRepository.getGrillGuide(foodSubcategory.getCategory().getCategoryId(), foodSubcategory.getSubCategoryId(), progress.getId()))
                .map(ProbeConfiguration::getTargetTemperature)
                .map(unitManager::toDisplayValue)
                .observeOn(scheduler)
                .compose(bindToLifecycle())
                .subscribe(temperature -> getView().showTemperature(temperature), Timber::d);
    }

    @Override
    public void detachView() {
        grillConnection.unsubscribe();
        super.detachView();
    }

    float getProgress() {
        return progress;
    }

    void savePreset() {
        // Takes the current level once and unsubscribes straight away, so nothing is saved if no
        // level has been published yet.
        selectedLevelSubject
                .first()
                .subscribe(u -> getView().onPresetAdded(foodSubcategory.getCategory().getCategoryId(), foodSubcategory.getSubCategoryId(), u.getId()),
                        Timber::d)
                .unsubscribe();
    }

    void chooseDoneness() {
        // Here the subscription is kept, so if no level exists yet, the choice is reported when
        // the first one arrives.
        selectedLevelSubject
                .first()
                .subscribe(u -> getView().onDonenessChosen(u),
                        Timber::d);
    }

    public void setFoodSubcategory(FoodSubCategory2 foodSubCategory) {
        foodSubcategory = foodSubCategory;

    }

    @Override
    public void attachView(DonenessView view) {
        super.attachView(view);
        subscribeTemperature();

        // Needs setFoodSubcategory to have been called first; the fragment does that just before
        // attachView.
        temperatureRepository.getDonenessByFoodCut(foodSubcategory)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(scheduler)
                .compose(bindToLifecycle().forSingle())
                .subscribe(donenessLevels -> {
                    this.donenessLevels = donenessLevels;
                    getView().showDonenessLevels(DonenessPresenter.this.donenessLevels);
                    // Re-publishing the stored progress selects a level as soon as the list
                    // arrives, including progress restored before loading. If no progress was set,
                    // it starts at index 0.
                    setProgress(progress);
                }, Timber::d);

        grillConnection.execute(null, Subscribers.create(
                connected -> {
                    if (connected) {
                        getView().enableAddPreset();
                    } else {
                        getView().disableAddPreset();
                    }
                },
                Timber::d));
    }

    void setProgress(float progress) {
        this.progress = progress;
        if (donenessLevels != null) {
            float size = donenessLevels.size();
            // Progress maps to a clamped index; for example, 5 levels at 50 gives 2.5, cast to 2,
            // while 100 gives min(5, 4) = 4 and a negative value gives 0.
            int currentIndex = (int) Math.max(Math.min(progress / 100f * size, size - 1), 0);
            selectedLevelSubject.onNext(donenessLevels.get(currentIndex));
        }
    }
}
