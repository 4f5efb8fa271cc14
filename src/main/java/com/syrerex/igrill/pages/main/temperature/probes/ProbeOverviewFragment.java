/*
 * Shows one device's probes in a four-row horizontal grid and relays presenter output to the
 * adapter and the parent page. The device id goes from newInstance through the arguments to the
 * presenter in onCreateView. onViewCreated builds the adapter and onResume attaches the presenter,
 * so view callbacks that touch the adapter come after it exists. onPause detaches again, and taps
 * flow from the adapter to the presenter, which answers with openProbe or showGraph.
 */
package com.syrerex.igrill.pages.main.temperature.probes;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.syrerex.igrill.IGrillApplication;
import com.syrerex.igrill.R;
import com.syrerex.igrill.base.decoration.DividerItemDecoration;
import com.syrerex.igrill.mvp.probe.GrillSession;
import com.syrerex.igrill.connection.DisplayMode;
import com.syrerex.igrill.repository.MeasurementUnitManager;
import com.syrerex.igrill.pages.graph.ProbeGraphDialogFragment;
import com.syrerex.igrill.pages.probe.ProbeActivity;
import com.syrerex.igrill.ui.views.TemperatureChartRenderer;
import com.syrerex.igrill.utils.MeasurementUnitHelper;

import java.util.List;

public class ProbeOverviewFragment extends ProbeListFragment implements ProbeOverviewView {
    @BindView(R.id.probe_list)
    RecyclerView _probesList;
    
    ProbeOverviewPresenter presenter;

    TemperatureChartRenderer probeViewStyle;

    MeasurementUnitHelper formatter;

    MeasurementUnitManager probeSettings;
    
    private ProbeAdapter adapter;

    public ProbeOverviewFragment() {
        // Fields are filled before any lifecycle callback, so onCreateView can hand the presenter
        // its device id.
        IGrillApplication.getAppComponent().inject(this);
    }

    private void addDottedDivider() {
        // dotted dividers are drawn with a software layer
        _probesList.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        Drawable divider = ContextCompat.getDrawable(getContext(), R.drawable.dotted_line_black);
        int dividerHeight = getContext().getResources().getDimensionPixelSize(R.dimen.dotted_line_height);

        DividerItemDecoration itemDecoration = new DividerItemDecoration(divider, dividerHeight, 1);
        _probesList.addItemDecoration(itemDecoration);
    }

    public static ProbeOverviewFragment newInstance(String deviceId) {
        Bundle bundle = new Bundle();
        // The same key that onCreateView reads back.
        bundle.putString("arg_device_id", deviceId);
        ProbeOverviewFragment fragment = new ProbeOverviewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setDisplayMode(DisplayMode displayMode) {
        adapter.setDisplayMode(displayMode);
    }

    @Override
    public void openProbe(GrillSession session) {
        Intent openProbe = new Intent(getActivity(), ProbeActivity.class);
        // The probe screen gets the tapped session's device id and probe index as extras.
        openProbe.putExtra("deviceId", session.getDeviceId());
        openProbe.putExtra("probeIndex", session.getProbeIndex());
        startActivity(openProbe);
    }

    @Override
    public void showProbes(List<GrillSession> probes) {
        adapter.setProbes(probes);
    }

    @Override
    public void showGraph(GrillSession session) {
        // The child fragment manager ties the dialog to this fragment.
        ProbeGraphDialogFragment
                .newInstance(session.getDeviceId(), session.getProbeIndex())
                .showDialog(getChildFragmentManager());
    }

    @Override
    public void onStateChanged(boolean dropped) {
        // Receives the presenter's isDisconnected emissions: true reports a disconnected device to
        // the parent page, false a connected one.
        if (dropped) {
            getParentPage().onDeviceDisconnected();
        } else {
            getParentPage().onDeviceConnected();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String deviceId = getArguments().getString("arg_device_id");
        // Must happen before onResume, because attachView subscribes by this id.
        presenter.setDeviceId(deviceId);
        
        return inflater.inflate(R.layout.fragment_probe_overview, container, false);
    }

    @Override
    public void onDestroyView() {
        // release the layout manager before the view goes away
        _probesList.setLayoutManager(null);
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        // Pairs with attachView in onResume; the presenter's detach also ends its per-second
        // polling.
        presenter.detachView();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.attachView(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A fixed size lets RecyclerView skip relaying out itself when items change.
        _probesList.setHasFixedSize(true);
        // Four spans with horizontal orientation means four rows that grow sideways.
        _probesList.setLayoutManager(new GridLayoutManager(getContext(), 4, RecyclerView.HORIZONTAL, false));
        addDottedDivider();
        // With no animator, the frequent notifyItemChanged calls redraw in place.
        _probesList.setItemAnimator(null);
        // The method reference binds whichever presenter the field holds now, which a subclass may
        // have swapped in its constructor.
        adapter = new ProbeAdapter(presenter::onProbeSelected, probeViewStyle);
        _probesList.setAdapter(adapter);
    }
}
