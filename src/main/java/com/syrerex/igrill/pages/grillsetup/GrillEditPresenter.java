/*
 * Edits the cook setup on one probe: setProbe names the device and probe index, loadSession
 * fetches the saved setup and reopens the matching doneness, range or peak editor, and then
 * setAmbientRange, setPeakTemperature or applySpecification rebuilds the spec in GrillSpecBuilder
 * and sends it as an update together with the ids captured during the restore. A successful update
 * dismisses the view; failures are only logged.
 */
package com.syrerex.igrill.pages.grillsetup;

import com.syrerex.igrill.mvp.BasePresenter;
import com.syrerex.igrill.data.db.dao.GrillSetupDAO;
import com.syrerex.igrill.chartdata.FoodCategory2;
import com.syrerex.igrill.chartdata.FoodCategoryInfo;
import com.syrerex.igrill.chartdata.FoodSubCategory2;
import com.syrerex.igrill.chartdata.GrillSpecification;
import com.syrerex.igrill.chartdata.TemperatureValue2;
import com.syrerex.igrill.chartdata.UpdateGrillSetup;
import com.syrerex.igrill.connection.ProbeType;
import com.syrerex.igrill.repository.CookSessionDataSource;
import com.syrerex.igrill.repository.GrillGuideRepository;
import com.syrerex.igrill.repository.GrillSpecBuilder;
import com.syrerex.igrill.repository.MeasurementUnitManager;
import com.syrerex.igrill.usecases.DeviceSetupTask;

import rx.observers.Subscribers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class GrillEditPresenter extends BasePresenter<GrillEditView> {

    /**
     * Left package-visible so GrillEditPresenterMembersInjector can assign them after the
     * no-argument constructor runs.
     */
    CookSessionDataSource grillRepository;
    GrillSpecBuilder specificationStore;
    GrillGuideRepository donenessRepository;
    DeviceSetupTask deviceSetupTask;
    MeasurementUnitManager temperatureProvider;
    private String deviceId;
    private Integer probeIndex;
    private FoodCategory2 foodCategory;
    private FoodSubCategory2 subCategory;
    /**
     * Both ids stay 0 until a restore fills them, and saveGrillSetup sends whatever they hold at
     * that moment.
     */
    private long specificationId;
    private long grillSetupId;

    private void restorePeak(GrillSetupDAO setup) {
        specificationId = setup.getGrillByPeakTemperatureSpecDAO().getId();
        TemperatureValue2 temperature = setup.getGrillByPeakTemperatureSpecDAO().getTargetTemperature();
        ProbeType probeType = setup.getSessionType();

        getView().showTemperatureFragment(false, temperature, probeType);
    }

    private void restoreRange(GrillSetupDAO setup) {
        specificationId = setup.getGrillByRangeTemperatureSpecDAO().getId();
        TemperatureValue2 maxTemp = setup.getGrillByRangeTemperatureSpecDAO().getHighTemperature();
        TemperatureValue2 minTemp = setup.getGrillByRangeTemperatureSpecDAO().getLowTemperature();
        getView().showRangeTemperatureFragment(false, minTemp, maxTemp);
    }

    /**
     * Doneness wins over range and range over peak, so only the first non-null spec is shown; with
     * none set, only grillSetupId changes and the view is left as is.
     */
    private void restoreFromDao(GrillSetupDAO grillSetupDAO) {
        grillSetupId = grillSetupDAO.getId();
        if (grillSetupDAO.getGrillByDonenessSpecDAO() != null) {
            restoreDoneness(grillSetupDAO);
        } else if (grillSetupDAO.getGrillByRangeTemperatureSpecDAO() != null) {
            restoreRange(grillSetupDAO);
        } else if (grillSetupDAO.getGrillByPeakTemperatureSpecDAO() != null) {
            restorePeak(grillSetupDAO);
        }
    }

    private GrillSpecification currentSpecification() {
        return specificationStore.getGrillSpec();
    }

    private boolean isProbeSelected() {
        return deviceId != null && probeIndex != null;
    }

    void setProbe(String deviceId, int index) {
        this.deviceId = deviceId;
        this.probeIndex = index;
    }

    /**
     * Needs setProbe first; the lookup is subscribed on the io scheduler, bound to the presenter
     * lifecycle, and any error only reaches Timber's debug log.
     */
    void loadSession() {
        grillRepository.getSession(deviceId, probeIndex)
                       .subscribeOn(Schedulers.io())
                       .compose(bindToLifecycle().forSingle())
                       .subscribe(session -> restoreFromDao((GrillSetupDAO) session), Timber::d);
    }

    private void restoreDoneness(GrillSetupDAO session) {
        specificationId = session.getGrillByDonenessSpecDAO().getId();
        String donenessCode = session.getGrillByDonenessSpecDAO().getDonenessLevelKey();
        String foodCatKey = session.getGrillByDonenessSpecDAO().getFoodCategoryId();
        String foodSubCatKey = session.getGrillByDonenessSpecDAO().getFoodSubCategoryId();

        // Keeps the guide's category and sub-category for applySpecification, then loads that
        // cut's doneness levels; isMultiselect is true only for more than one level, e.g. 3 levels
        // give true and 1 gives false.
        donenessRepository.getGrillGuide(foodCatKey, foodSubCatKey, donenessCode)
                          .subscribeOn(Schedulers.io())
                          .compose(bindToLifecycle().forSingle())
                          .subscribe(donenessGuideDao -> {
                              foodCategory = donenessGuideDao.getFoodCategory();
                              subCategory = donenessGuideDao.getFoodSubCategory();

                              donenessRepository.getDonenessByFoodCut(donenessGuideDao.getFoodSubCategory())
                                                .subscribe(list -> getView().showDonenessFragment(donenessGuideDao.getFoodSubCategory(), list.size() > 1, isProbeSelected(), donenessCode),
                                                        Timber::d);
                          }, Timber::d);
    }

    @Override
    public void detachView() {
        // Clears the spec builder before the base detach so the spec assembled on this screen is
        // not left in it.
        specificationStore.clearGrillSpec();
        super.detachView();
    }

    void setAmbientRange(int tempMin, int tempMax, String preset) {
        TemperatureValue2 minTemperature = temperatureProvider.toTemperature(tempMin);
        TemperatureValue2 maxTemperature = temperatureProvider.toTemperature(tempMax);
        specificationStore.updateGrillSpec(ProbeType.AMBIENT);
        // setRangeTemperatures takes the high value first, so tempMin 200 and tempMax 250 are
        // passed as (250, 200) after conversion.
        specificationStore.setRangeTemperatures(maxTemperature, minTemperature, preset);
        saveGrillSetup(currentSpecification());
    }

    void setPeakTemperature(int temperature, ProbeType type, String preset) {
        TemperatureValue2 peakTemperature = temperatureProvider.toTemperature(temperature);
        specificationStore.updateGrillSpec(type);
        specificationStore.setPeakTemperature(peakTemperature, preset);
        saveGrillSetup(currentSpecification());
    }

    void applySpecification(FoodCategoryInfo specification) {
        specificationStore.updateGrillSpec(ProbeType.CORE);
        // Null unless restoreDoneness has received its guide, since only that path sets them.
        specificationStore.setFoodCategory(foodCategory);
        specificationStore.setFoodSubCategory(subCategory);
        specificationStore.setDoneness(specification);
        saveGrillSetup(currentSpecification());
    }

    private void saveGrillSetup(GrillSpecification specification) {
        // Combines setProbe's device and index, the restored ids and the freshly built spec; on
        // success the view is dismissed, on error it stays open and the failure is only logged.
        UpdateGrillSetup setup = UpdateGrillSetup.create(deviceId, probeIndex, specificationId, grillSetupId, specification);

        deviceSetupTask.execute(setup, Subscribers.create(result -> getView().dismiss(), Timber::d));
    }

    GrillEditPresenter() {
    }
}
