/*
 * Loads the settings state into a SettingsView when one is attached and writes the user's changes
 * to the stores. attachView shows the account row only for a logged-in user and always hides the
 * OTA buckets. It then pushes keep-screen-on, analytics and OTA channel from AccountRepository.
 * The temperature unit arrives separately through an asynchronous subscription to
 * MeasurementUnitManager. The setters mostly pass straight through to AccountRepository. The unit
 * setters re-render the toggle pair once the change completes.
 */
package com.syrerex.igrill.pages.more.settings;

import com.syrerex.igrill.mvp.BasePresenter;
import com.syrerex.igrill.connection.UnitSystem;
import com.syrerex.igrill.repository.AccountRepository;
import com.syrerex.igrill.repository.MeasurementUnitManager;

import rx.Scheduler;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Its fields are package-private and filled by SettingsPresenterMembersInjector after the factory
 * constructs it.
 */
class SettingsPresenter extends BasePresenter<SettingsView> {

    /**
     * Source of the current unit (observeUnit) and the target of unit changes (setUnitSystem).
     */
    MeasurementUnitManager useCase;

    /**
     * Holds login state, keep-screen-on, analytics consent and the OTA images endpoint.
     */
    AccountRepository settingsStore;

    /**
     * Thread on which unit results are delivered to the view.
     */
    Scheduler scheduler;

    @Override
    public void attachView(SettingsView view) {
        super.attachView(view);

        // There is no else branch. For a logged-out user the account row keeps whatever visibility
        // the layout gives it.
        if (settingsStore.isLoggedIn()) {
            getView().showAccountItem();
        }

        // Hidden unconditionally on every attach.
        getView().setOtaBucketsVisible(false);

        // The unit is fetched on the io scheduler and delivered on the injected scheduler. The
        // subscription is tied to the lifecycle through bindToLifecycle().forSingle(). Errors are
        // only logged at debug level, which leaves the toggle buttons unchanged.
        useCase.observeUnit()
                .observeOn(scheduler)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle().forSingle())
                .subscribe(this::renderTemperatureUnit, (Action1<Throwable>) Timber::d);

        getView().setKeepScreenOn(settingsStore.isKeepScreenOnDuringCook());

        getView().setAnalyticsCollection(settingsStore.isAllowAnalyticsCollection());

        // Only the exact string "dev" selects the dev button. Any other stored value shows prod.
        boolean otaDevSelected = settingsStore.getOtaImagesEndpoint().equals("dev");
        getView().setOtaDevSelected(otaDevSelected);

    }

    private void renderTemperatureUnit(final UnitSystem selectedUnit) {
        // Any unit other than IMPERIAL, such as METRIC, checks Celsius.
        final boolean imperialSelected = selectedUnit.equals(UnitSystem.IMPERIAL);
        getView().setTemperatureButtons(imperialSelected, !imperialSelected);
    }

    void selectFahrenheit() {
        selectTemperatureUnit(UnitSystem.IMPERIAL);
    }

    void selectCelsius() {
        selectTemperatureUnit(UnitSystem.METRIC);
    }

    /**
     * Writes straight to the store with no re-render. The switch already shows the new state.
     */
    void setKeepScreenOn(boolean keepScreenOn) {
        settingsStore.setKeepScreenOnDuringCook(keepScreenOn);
    }

    void setAnalyticsCollection(boolean allowAnalyticsCollection) {
        settingsStore.setAllowAnalyticsCollection(allowAnalyticsCollection);
    }

    private void selectTemperatureUnit(final UnitSystem unit) {
        // Re-renders with the requested unit once the change completes. A ToggleButton flips its
        // own state on click, so this restores exactly one checked button, for example after
        // tapping an already checked Fahrenheit.
        useCase.setUnitSystem(unit)
                .subscribe(() -> renderTemperatureUnit(unit));
    }

    /**
     * Receives "dev" or "prod" from the fragment's radio listener and stores it unchanged.
     */
    void setOtaChannel(final String channel) {
        settingsStore.setOtaImagesEndpoint(channel);
    }
}
