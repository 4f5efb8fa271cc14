/*
 * Shows a pager of the user's devices and a list of support items for the selected one. After the
 * presenter is attached it calls showDevices, which installs the pager adapter and loads items for
 * the first device. Each page selection then loads items for that device, and showItems installs
 * the list adapter. Clicking an item first calls the tracker according to the item's tracking
 * data. It then launches by intent class, else by intent action, else opens the ticket form for
 * the presenter's selected device model.
 */
package com.syrerex.igrill.pages.more.support;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.syrerex.igrill.IGrillApplication;
import com.syrerex.igrill.R;
import com.syrerex.igrill.base.decoration.DividerItemDecoration;
import com.syrerex.igrill.chartdata.ProbeReading;
import com.syrerex.igrill.devices.DeviceModel;
import com.syrerex.igrill.documentation.AnalyticsTracker;
import com.syrerex.igrill.documentation.Documentation.AmbientDocumentation;
import com.syrerex.igrill.documentation.Documentation.QuickStartDocumentation;
import com.syrerex.igrill.pages.more.MorePresenter;
import com.syrerex.igrill.pages.more.support.items.SupportViewModel;

import java.util.List;

import me.relex.circleindicator.CircleIndicator;

import timber.log.Timber;

/**
 * Implements SupportView. Its presenter and tracker are filled by SupportFragmentMembersInjector.
 */
public class SupportFragment extends MorePresenter implements SupportView {

    /**
     * Package-private so the injector can assign it. Null until onCreate's inject call.
     */
    SupportPresenter presenter;
    AnalyticsTracker tracker;

    @BindView(R.id.scrollView) ScrollView _scrollView;
    @BindView(R.id.devices_viewpager) ViewPager _devices;
    @BindView(R.id.indicator) CircleIndicator _indicator;
    @BindView(R.id.support_items) RecyclerView _supportItems;

    private SupportDevicesAdapter devicesAdapter;
    private SupportItemsAdapter itemsAdapter;

    public static SupportFragment newInstance() {
        Bundle args = new Bundle();
        SupportFragment fragment = new SupportFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        IGrillApplication.getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_support, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A new items adapter is created on each view creation, and clicks are routed to
        // onSupportItemClick.
        itemsAdapter = new SupportItemsAdapter(model -> onSupportItemClick(model));
        _supportItems.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // The divider uses the dotted-line drawable with a height taken from the
        // dotted_line_height dimension.
        _supportItems.addItemDecoration(new DividerItemDecoration(ContextCompat.getDrawable(getContext(), R.drawable.dotted_line_black),
          (int)getContext().getResources().getDimensionPixelSize(R.dimen.dotted_line_height)));

        // Created here but only attached to the pager in showDevices.
        devicesAdapter = new SupportDevicesAdapter();
        _devices.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(final int position) {
                Timber.d("onPageSelected: %d", position);
                // Reads from the same adapter the pager shows, so the position maps to the device
                // on screen.
                ProbeReading probe = devicesAdapter.getDevice(position);
                presenter.loadItems(probe);
            }

            @Override
            public void onPageScrollStateChanged(final int state) {
                Timber.d("onPageScrollStateChanged: %d", state);
            }
        });

        // Attached last, so both adapters and the page listener exist before the presenter can
        // call showDevices or showItems.
        presenter.attachView(this);
    }

    @Override public void onDestroyView() {
        presenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void showDevices(final List<ProbeReading> devices) {
        devicesAdapter.setDevices(devices);
        // setDevices runs first, so the pager reads the new count when the adapter is set.
        _devices.setAdapter(devicesAdapter);
        // The indicator is bound after the adapter so it can read the page count.
        _indicator.setViewPager(_devices);
        // Loads items for the first device directly. An empty devices list makes getDevice(0)
        // throw.
        presenter.loadItems(devicesAdapter.getDevice(0));
    }

    @Override
    public void showItems(final List<SupportViewModel> items) {
        itemsAdapter.setItems(items);
        // Re-sets the adapter on every call, after setItems has replaced the list.
        _supportItems.setAdapter(itemsAdapter);
    }

    private void onSupportItemClick(final SupportViewModel model) {
        // Only these two tracking types trigger a tracker call. In SupportItemsBuilder, phone
        // items carry AmbientDocumentation and the email item carries QuickStartDocumentation, so
        // a phone tap clears the session and an email tap flushes.
        if (model.getTrackingData() instanceof AmbientDocumentation) {
            tracker.clearSession();
        } else if (model.getTrackingData() instanceof QuickStartDocumentation) {
            tracker.flush();
        }

        // The branches are checked in priority order: intent class, then action, then gotoScreen.
        // For example, a manual item launches BrowserActivity by class, and a phone item launches
        // by action.
        if (model.getIntentClass() != null) {
            Intent intent = new Intent(getContext(), model.getIntentClass());
            intent.putExtras(model.getExtras());
            launchIntent(intent);
        } else if (model.getIntentAction() != null) {
            // Intent data is parsed as a Uri, for example the formatted phone URI.
            Intent intent = new Intent(model.getIntentAction(), Uri.parse(model.getIntentData()));
            launchIntent(intent);
        } else if (model.getGotoScreen() != null) {
            // The device model is tracked before the ticket form opens, using the presenter's
            // current selection.
            final DeviceModel deviceModel = presenter.getSelectedDeviceModel();
            tracker.trackDeviceConnected(deviceModel);
            getFragmentHost().openTicketForm(deviceModel);
        } else {
            // Reached only by a model with no class, action or target screen.
            throw new IllegalArgumentException("No class or action defined in the ViewModel.");
        }
    }

    private void launchIntent(Intent intent) {
        // Starting only when some activity resolves the intent avoids ActivityNotFoundException.
        // Otherwise only a warning is logged.
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivity(intent);
        } else {
            Timber.w("No activity found to handle this Intent: %s", intent);
        }
    }

}
