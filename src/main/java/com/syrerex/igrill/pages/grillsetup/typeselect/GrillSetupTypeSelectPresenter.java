/*
 * Holds the current grill setup screen and whether probe info exists, and tells its view which tab
 * to show. start records both values and shows the screen. restore records both without calling
 * the view. The getters let the fragment save them.
 */
package com.syrerex.igrill.pages.grillsetup.typeselect;

import com.syrerex.igrill.mvp.BasePresenter;

class GrillSetupTypeSelectPresenter extends BasePresenter<GrillSetupTypeSelectView> {
    private GrillSetupScreen screen;
    private boolean hasProbeInfo;

    private void setScreen(GrillSetupScreen screen) {
        this.screen = screen;
    }

    private void showCurrentScreen() {
        // Needs an attached view, since each case calls getView(). RANGE maps to the range tab,
        // TEMPERATURE to temperature and DONENESS to food category.
        switch(screen) {
            case RANGE:
                getView().showRangeTemperature();
                break;
            case TEMPERATURE:
                getView().showTemperature();
                break;
            case DONENESS:
                getView().showFoodCategory();
                break;
        }
    }

    void start(GrillSetupScreen screen, boolean hasProbeInfo) {
        setHasProbeInfo(hasProbeInfo);
        openScreen(screen);
    }

    // region properties
    GrillSetupScreen getScreen() {
        return screen;
    }

    boolean hasProbeInfo() {
        return hasProbeInfo;
    }

    private void setHasProbeInfo(boolean hasProbeInfo) {
        this.hasProbeInfo = hasProbeInfo;
    }
    // endregion

    private void openScreen(GrillSetupScreen screen) {
        setScreen(screen);
        showCurrentScreen();
    }

    void restore(GrillSetupScreen screen, boolean hasProbeInfo) {
        setHasProbeInfo(hasProbeInfo);
        setScreen(screen);
    }
}
