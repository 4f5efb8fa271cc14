/*
 * Shows grill setup choices as tabs and lets GrillSetupTypeSelectPresenter choose which tab is
 * current. newInstance packs the starting screen, the probe-info flag and the session type into
 * arguments. onViewCreated reads them, adds two tabs chosen by session type to a FragmentTabHost
 * of child fragments, then calls the presenter, which answers through the show methods; each
 * selects a tab by its class-name tag. Screen and flag are saved across recreation, while the
 * session type is always read back from the arguments. Child GrillSetupFragments receive this
 * fragment's host when they attach.
 */
package com.syrerex.igrill.pages.grillsetup.typeselect;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabWidget;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTabHost;

import butterknife.BindView;

import com.syrerex.igrill.IGrillApplication;
import com.syrerex.igrill.R;
import com.syrerex.igrill.connection.ProbeType;
import com.syrerex.igrill.pages.grillsetup.GrillSetupFragment;
import com.syrerex.igrill.pages.grillsetup.foodcategory.FoodCategoryFragment;
import com.syrerex.igrill.pages.grillsetup.rangetemperature.RangeTemperatureFragment;
import com.syrerex.igrill.pages.grillsetup.temperature.TemperatureFragment;

import javax.inject.Inject;

public class GrillSetupTypeSelectFragment extends GrillSetupFragment implements GrillSetupTypeSelectView {
    /**
     * Package-visible rather than private so the members injector in this package can assign it;
     * it is set in onCreateView and must not be used before then.
     */
    @SuppressWarnings("WeakerAccess")
    @Inject
    GrillSetupTypeSelectPresenter presenter;

    @BindView(R.id.tab_host)
    FragmentTabHost _tabHost;

    /**
     * The arguments bundle and the saved state share these keys, so onViewCreated reads screen and
     * flag from either bundle under the same names.
     */
    private static final String ARG_HAS_PROBE_INFO = "arg_has_probe_info";
    private static final String ARG_SCREEN = "arg_screen";
    private static final String ARG_SESSION_TYPE = "arg_session_type";

    /**
     * sessionType must not be null, or onViewCreated throws IllegalArgumentException. A RANGE tab
     * exists only for AMBIENT sessions and a DONENESS tab only for CORE; TEMPERATURE has a tab in
     * both.
     */
    public static GrillSetupTypeSelectFragment newInstance(GrillSetupScreen screen, boolean hasProbeInfo, ProbeType sessionType) {
        Bundle arguments = new Bundle();
        arguments.putSerializable(ARG_SCREEN, screen);
        arguments.putBoolean(ARG_HAS_PROBE_INFO, hasProbeInfo);
        arguments.putSerializable(ARG_SESSION_TYPE, sessionType);
        GrillSetupTypeSelectFragment fragment = new GrillSetupTypeSelectFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void showRangeTemperature() {
        // Uses the same tag that addTab registered, "RangeTemperatureFragment"; this tab is added
        // only for AMBIENT sessions.
        _tabHost.setCurrentTabByTag(tabTag(RangeTemperatureFragment.class));
    }

    @Override
    public void showTemperature() {
        _tabHost.setCurrentTabByTag(tabTag(TemperatureFragment.class));
    }

    @Override
    public void showFoodCategory() {
        // The food category tab is added only for CORE sessions.
        _tabHost.setCurrentTabByTag(tabTag(FoodCategoryFragment.class));
    }

    @Override
    public void onAttachFragment(@NonNull Fragment fragment) {
        super.onAttachFragment(fragment);
        // Runs for each child fragment attached here, including the tab pages, so they report to
        // the same host as this fragment.
        if (fragment instanceof GrillSetupFragment) {
            ((GrillSetupFragment)fragment).setHost(getFragmentHost());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Injection happens here, before onViewCreated and onDestroyView use the presenter.
        IGrillApplication.getAppComponent().inject(this);
        return inflater.inflate(R.layout.fragment_grillsetup_type, container, false);
    }

    @Override
    public void onDestroyView() {
        // Pairs with attachView in onViewCreated and runs before the view is torn down.
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only screen and flag are saved; the session type stays in the arguments, which the
        // fragment keeps across recreation.
        outState.putSerializable(ARG_SCREEN, presenter.getScreen());
        outState.putBoolean(ARG_HAS_PROBE_INFO, presenter.hasProbeInfo());
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        presenter.attachView(this);

        boolean hasProbeInfo;
        Bundle bundle;
        // A fresh start reads from the arguments; after recreation the state written by
        // onSaveInstanceState takes over.
        if (savedInstanceState == null) {
            bundle = getArguments();
            hasProbeInfo = bundle.getBoolean(ARG_HAS_PROBE_INFO);
        }
        else {
            bundle = savedInstanceState;
            hasProbeInfo = bundle.getBoolean(ARG_HAS_PROBE_INFO);
        }

        // setup must come before any addTab; tab pages live in the child fragment manager inside
        // tabhost_content.
        _tabHost.setup(getContext(), getChildFragmentManager(), R.id.tabhost_content);
        // Tab indicator views are inflated against this widget so they get its layout params.
        TabWidget tabWidget = _tabHost.findViewById(android.R.id.tabs);
        // Read from the arguments in both cases, since onSaveInstanceState does not store it.
        ProbeType sessionType = (ProbeType) getArguments().getSerializable(ARG_SESSION_TYPE);
        if (sessionType == null) throw new IllegalArgumentException("null session type");
        // CORE adds doneness then temperature, and AMBIENT adds range then temperature; any other
        // value adds no tab.
        switch (sessionType) {
            case CORE:
                addTab(tabWidget, FoodCategoryFragment.class, R.string.grillsetup_tab_doneness, null);
                addTab(tabWidget, TemperatureFragment.class, R.string.grillsetup_tab_temperature, TemperatureFragment.createArgs(hasProbeInfo, sessionType));
                break;
            case AMBIENT:
                addTab(tabWidget, RangeTemperatureFragment.class, R.string.grillsetup_tab_range, RangeTemperatureFragment.createStepArguments(hasProbeInfo));
                addTab(tabWidget, TemperatureFragment.class, R.string.grillsetup_tab_temperature, TemperatureFragment.createArgs(hasProbeInfo, sessionType));
                break;
        }

        // screen comes from whichever bundle was chosen above.
        GrillSetupScreen screen = (GrillSetupScreen) bundle.getSerializable(ARG_SCREEN);
        // start selects the tab for screen; restore only records screen and flag and leaves tab
        // selection as it is.
        if (savedInstanceState == null) {
            presenter.start(screen, hasProbeInfo);
        } else {
            presenter.restore(screen, hasProbeInfo);
        }

        getFragmentHost().setTitle(getString(R.string.grillsetup_title_type));
    }

    /**
     * Registers one tab whose tag is the fragment's simple class name; the tab host builds
     * fragmentClass with args for that tab.
     */
    private void addTab(ViewGroup tabContainer, Class<?> fragmentClass, @StringRes int label, @Nullable Bundle args) {
        _tabHost.addTab(_tabHost.newTabSpec(tabTag(fragmentClass)).setIndicator(createTabView(tabContainer, label)), fragmentClass, args);
    }

    /**
     * For example, TemperatureFragment.class gives "TemperatureFragment", the tag that both addTab
     * and showTemperature use.
     */
    private String tabTag(Class<?> fragmentClass) {
        return fragmentClass.getSimpleName();
    }

    private View createTabView(ViewGroup tabContainer, @StringRes int label) {
        // Inflated with the container as parent but not attached; the tab host attaches it as the
        // indicator.
        ViewGroup tabRoot = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.item_tab_grilltype, tabContainer, false);
        TextView labelView = tabRoot.findViewById(R.id.item_label);
        labelView.setText(getString(label));
        return tabRoot;
    }
}
