/*
 * Applies a GrillPreset to the grill specification builder and emits null when done.
 * buildObservable defers applyPreset until subscription. applyPreset first sets the probe type
 * derived by toPresetType, then writes the preset's data: a peak temperature, a high and low
 * range, or the food category, subcategory and doneness looked up from the grill guide.
 * presetGateway and presetService are filled by field injection after construction and must be set
 * before the Single is subscribed.
 */
package com.syrerex.igrill.usecases;

import com.syrerex.igrill.connection.ProbeType;
import com.syrerex.igrill.chartdata.GrillDonenessPreset;
import com.syrerex.igrill.chartdata.GrillPeakPreset;
import com.syrerex.igrill.chartdata.GrillPreset;
import com.syrerex.igrill.chartdata.GrillRangePreset;
import com.syrerex.igrill.chartdata.ProbeConfiguration;
import com.syrerex.igrill.repository.GrillGuideRepository;
import com.syrerex.igrill.repository.GrillSpecBuilder;

import rx.Completable;
import rx.Scheduler;
import rx.Single;

public class PresetCommandTask extends ObservableUseCase<Void, GrillPreset> {

    GrillSpecBuilder presetGateway;

    GrillGuideRepository presetService;

    /**
     * Any members injector that writes uiScheduler afterwards replaces the value stored here.
     */
    PresetCommandTask(Scheduler uiScheduler) {
        this.uiScheduler = uiScheduler;
    }

    @Override
    protected Single<Void> buildObservable(GrillPreset preset) {
        // fromAction runs applyPreset only on subscription. Any exception thrown there, including
        // IllegalArgumentException for an unknown preset, arrives as the Single's error, and on
        // success the Single emits null.
        return Completable.fromAction( () -> applyPreset(preset)).andThen(Single.just((Void) null));
    }

    private void applyPreset(GrillPreset preset) {
        // toPresetType runs before the branches below, so an unrecognised preset fails here before
        // the gateway is changed. The probe type is always set before the temperatures or the food
        // choice.
        this.presetGateway.updateGrillSpec(toPresetType(preset));
        if(preset instanceof GrillPeakPreset) {
            GrillPeakPreset p = (GrillPeakPreset) preset;
            presetGateway.setPeakTemperature(p.getTargetTemperature(), preset.getTitle());
        } else if(preset instanceof GrillRangePreset) {
            GrillRangePreset rp = (GrillRangePreset) preset;
            // The high temperature is passed before the low one.
            this.presetGateway.setRangeTemperatures(rp.getHighTemperature(), rp.getLowTemperature(), preset.getTitle());
        } else if(preset instanceof GrillDonenessPreset) {
            GrillDonenessPreset dp = (GrillDonenessPreset) preset;
            // Blocks until the grill guide delivers the first matching configuration
            ProbeConfiguration c =  presetService.getGrillGuide(
                    dp.getFoodCategory(),
                    dp.getFoodSubCategory(),
                    dp.getDoneness()).toBlocking().value();
            // The stored values come from the configuration the grill guide returned, not straight
            // from the preset. An error from the guide is rethrown by value() and fails the whole
            // Single.
            this.presetGateway.setFoodCategory(c.getFoodCategory());
            this.presetGateway.setFoodSubCategory(c.getFoodSubCategory());
            this.presetGateway.setDoneness(c.getDoneness());
        } else {
            throw new IllegalArgumentException("unknown grill preset type " + preset);
        }
    }

    /**
     * Peak presets carry their own session type, while range presets always map to AMBIENT and
     * doneness presets to CORE. For example, a GrillRangePreset yields AMBIENT whatever its
     * temperatures are.
     */
    private ProbeType toPresetType(GrillPreset p) {
        if(p instanceof GrillPeakPreset) {
            GrillPeakPreset pp = (GrillPeakPreset) p;
            return pp.getSessionType();
        }
        else if(p instanceof GrillRangePreset) {
            return ProbeType.AMBIENT;
        } else if(p instanceof GrillDonenessPreset) {
            return ProbeType.CORE;
        } else {
            throw new IllegalArgumentException("unknown grill preset type " + p);
        }

    }
}
