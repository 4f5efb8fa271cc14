package com.syrerex.igrill.pages.grillsetup.doneness;

import com.syrerex.igrill.mvp.BasePresenter;
import com.syrerex.igrill.chartdata.FoodCategoryInfo;
import com.syrerex.igrill.chartdata.FoodSubCategory2;
import com.syrerex.igrill.chartdata.ProbeConfiguration;
import com.syrerex.igrill.repository.GrillGuideRepository;
import com.syrerex.igrill.repository.MeasurementUnitManager;
import com.syrerex.igrill.usecases.NetworkConnectedUseCase;

import g.i;
import g.r.f_2;
import g.v.a_2;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Maps 0–100 knob progress to a loaded doneness level and publishes that level. Temperature
 * display, preset saving and choosing doneness all read the published level.
 */
public class DonenessPresenter extends BasePresenter<DonenessView> {
    @Inject
    GrillGuideRepository temperatureRepository;
    @Inject
    i scheduler;
    @Inject
    MeasurementUnitManager progressRepository;
    @Inject
    NetworkConnectedUseCase grillConnection;

    private FoodSubCategory2 foodSubcategory;
    private List<FoodCategoryInfo> donenessLevels;

    private a_2<FoodCategoryInfo> progressSubject = a_2.z();
    private float progress = 0;

    DonenessPresenter() {
    }

    private void subscribeTemperature() {
        // For each published level, looks up the probe configuration for the food cut, cut code
        // and level id. It shows the low temperature after conversion by progressRepository.
        progressSubject
                .b(g.t.a_2.e())
                .e()
                .h(progress -> temperatureRepository.getGrillGuide(foodSubcategory.getFoodCut().getId(), foodSubcategory.getCutCode(), progress.getId()))
                .i(ProbeConfiguration::getLowTemperature)
                .i(progressRepository::convertTemperature)
                .a(scheduler)
                .a(bindToLifecycle())
                .a(temperature -> getView2().showTemperature(temperature), Timber::a);
    }

    @Override
    public void detachView2() {
        // Releases the connection subscription started in attachView.
        grillConnection.unsubscribe();
        super.detachView2();
    }

    float getProgress() {
        return progress;
    }

    void savePreset() {
        progressSubject
                .h()
                .a(u -> getView2().onPresetAdded(foodSubcategory.getFoodCut().getId(), foodSubcategory.getCutCode(), u.getId()),
                        Timber::a)
                .g();
    }

    void chooseDoneness() {
        progressSubject
                .h()
                .a(u -> getView2().onDonenessChosen(u),
                        Timber::a);
    }

    public void setFoodSubcategory(FoodSubCategory2 foodSubCategory) {
        // Must be called before attachView, which uses it at once to load levels and later to look
        // up temperatures.
        foodSubcategory = foodSubCategory;

    }

    @Override
    public void attachView(DonenessView view) {
        super.attachView(view);
        // Subscribes before the levels load, so the level published from the load callback reaches
        // it.
        subscribeTemperature();

        temperatureRepository.getDonenessByFoodCut(foodSubcategory)
                .b(g.t.a_2.e())
                .a(scheduler)
                .a(bindToLifecycle().forSingle())
                .a(donenessLevels -> {
                    this.donenessLevels = donenessLevels;
                    getView2().showDonenessLevels(DonenessPresenter.this.donenessLevels);
                    // Applies progress stored before the levels existed, such as restored state,
                    // now that it can map to a level.
                    setProgress(progress);
                }, Timber::a);

        grillConnection.execute(null, f_2.a(
                connected -> {
                    if (connected) {
                        getView2().enableAddPreset();
                    } else {
                        getView2().disableAddPreset();
                    }
                },
                Timber::a));
    }

    void setProgress(float progress) {
        this.progress = progress;
        // Until the levels load, progress is only stored.
        if (donenessLevels != null) {
            float size = donenessLevels.size();
            // With 4 levels, 60 gives 2.4 → 2, 100 gives 4 → clamped to 3, and negative values
            // give 0. An empty list still yields index 0, which get rejects.
            int currentIndex = (int) Math.max(Math.min(progress / 100f * size, size - 1), 0);
            progressSubject.a(donenessLevels.get(currentIndex));
        }
    }
}
