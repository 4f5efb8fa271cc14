/*
 * Shows one probe's temperature history as a chart, along with its current reading, title, color,
 * reconnecting state and a history export that is shared by email. The constructor injects the
 * presenter and helpers. onViewCreated configures the chart and hands the device id and probe
 * index from the arguments to the presenter. onResume clears the chart and attaches this view, and
 * onPause detaches it. The presenter must be given the probe before it is attached, because
 * attachView throws otherwise, and the view lifecycle runs onViewCreated before onResume. While
 * attached, the presenter drives the screen only through the ProbeGraphView methods below.
 */
package com.syrerex.igrill.pages.graph;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.syrerex.igrill.IGrillApplication;
import com.syrerex.igrill.R;
import com.syrerex.igrill.ui.dialogs.BindingDialogFragment;
import com.syrerex.igrill.documentation.AnalyticsTracker;
import com.syrerex.igrill.chartdata.ChartEntry;
import com.syrerex.igrill.chartdata.TemperatureThreshold;
import com.syrerex.igrill.connection.LedColor;
import com.syrerex.igrill.temperaturechart.TemperatureChartView;
import com.syrerex.igrill.ui.views.AxisTimeFormatter;
import com.syrerex.igrill.ui.views.ReconnectingView;
import com.syrerex.igrill.ui.views.TemperatureChartRenderer;
import com.syrerex.igrill.utils.KeepScreenOn;
import com.syrerex.igrill.utils.MeasurementUnitHelper;
import com.syrerex.igrill.utils.ProbeResourceMapper;
import com.syrerex.igrill.utils.ShareIntents;

import java.io.File;

import javax.inject.Inject;

public class ProbeGraphDialogFragment extends BindingDialogFragment implements ProbeGraphView {
    @Inject
    ProbeGraphPresenter presenter;
    @Inject
    MeasurementUnitHelper typefaceHelper;
    @Inject
    AnalyticsTracker analytics;
    @Inject
    TemperatureChartRenderer chartHelper;

    @BindView(R.id.temperature_chart)
    TemperatureChartView _chartView;
    @BindView(R.id.temperature_text)
    TextView _currentTemperatureText;
    @BindView(R.id.temperature_unit)
    TextView _currentTemperatureUnit;
    @BindView(R.id.close_button)
    ImageButton _closeButton;
    @BindView(R.id.title)
    TextView _titleText;
    @BindView(R.id.reconnecting)
    ReconnectingView _reconnectingView;
    @BindView(R.id.export_button)
    ImageButton _exportButton;
    @BindView(R.id.probe_color)
    ImageView _colorView;
    @BindView(R.id.probe_label)
    TextView _probeLabelText;
    @BindView(R.id.load_progress)
    ProgressBar _loadingProgressBar;
    @BindView(R.id.export_progress_bar)
    ProgressBar _exportProgressBar;

    /**
     * Injecting in the constructor fills the presenter and helpers before any lifecycle callback
     * can use them.
     */
    public ProbeGraphDialogFragment() {
        IGrillApplication.getAppComponent().inject(this);
    }

    /**
     * Times are in milliseconds: the visible window is at least 300000 ms (5 minutes), with a grid
     * line every 60000 ms (1 minute). Temperature labels are cast to int, so 72.9 is labelled 72.
     */
    private void configureChart() {
        _chartView.setMinimumTimeScale(300000L);
        _chartView.setMinimumTemperatureScale(1f);
        _chartView.setTimeGridWidth(60000L);
        _chartView.setTemperatureGridWidth(1);

        _chartView.setTimeAxisFormatter(new AxisTimeFormatter(getContext()));
        _chartView.setTemperatureAxisFormatter((value, axis) -> getString(R.string.temperature_text_degrees_short, (int) value));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_probe_graph, container, false);
    }

    @Override
    public void onPause() {
        // Detaching first stops the presenter's subscriptions, so no updates reach the view while
        // it is paused.
        presenter.detachView();
        super.onPause();
    }

    @Override
    public void onResume() {
        trackScreen(R.string.fa_screen_probe_graph);
        // History that arrives after attaching is appended to the chart, so the points drawn
        // before the pause are cleared first.
        _chartView.reset();
        super.onResume();
        // This runs last, after the chart reset. By now onViewCreated has already called setProbe,
        // which attachView requires.
        presenter.attachView(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        configureChart();

        // newInstance always puts this argument. Without it the fragment fails fast rather than
        // letting the presenter run with no device.
        String deviceId = getArguments().getString(ARG_UUID);
        if (deviceId == null) throw new IllegalStateException("missing deviceId extra");
        // getInt returns 0 when the key is absent.
        int probeIndex = getArguments().getInt(ARG_PROBE);
        presenter.setProbe(deviceId, probeIndex);

        typefaceHelper.setUnitText(_currentTemperatureUnit);

        _closeButton.setOnClickListener(v -> dismiss());
        // Starts an export. exportHistory keeps this button disabled until the export ends or
        // fails.
        _exportButton.setOnClickListener(v -> presenter.exportHistory());
    }

    @Override
    public void setTitle(String title) {
        _titleText.setText(title);
    }

    @Override
    public void setProbeIndex(int index) {
        // The index is zero-based, so index 0 is shown as probe 1.
        _probeLabelText.setText(getString(R.string.probe_subtitle, index + 1));
    }

    /**
     * Returns early if the view bindings have been cleared. The reading is shown only when the
     * flag is true. appendGraphData passes the entry's connected state here, so a disconnected
     * entry shows the unplugged text.
     */
    private void updateTemperatureText(int temperature, boolean persistGraph) {
        if (_currentTemperatureText == null) return;

        String degrees = persistGraph
                ? getString(R.string.temperature_text, temperature)
                : getString(R.string.temperature_text_unplugged);
        _currentTemperatureText.setText(degrees);
    }

    @Override
    public void setProbeColor(LedColor color) {
        int colorRes = ProbeResourceMapper.getProbeColorRes(color);
        _colorView.setColorFilter(ContextCompat.getColor(getContext(), colorRes));
    }

    @Override
    public void setExportProgress(boolean enabled, float progress) {
        updateProgressBar(_exportProgressBar, enabled, progress);
    }

    /**
     * A connected entry adds a point, and a disconnected one adds an invalid entry at that
     * timestamp. The redraw and text update happen only when persistGraph is true, which the
     * presenter sets for the last entry of each batch. A batch of 3 entries therefore redraws
     * once.
     */
    @Override
    public void appendGraphData(ChartEntry entry, boolean persistGraph) {
        if (entry.isConnected()) {
            _chartView.addValidEntry(entry.getTimestamp(), (float) entry.getTemperature());
        } else {
            _chartView.addInvalidEntry(entry.getTimestamp());
        }
        if (persistGraph) {
            _chartView.requestRedraw();
            updateTemperatureText(entry.getTemperature(), entry.isConnected());
        }
    }

    @Override
    public void setExportEnabled(boolean enabled) {
        _exportButton.setEnabled(enabled);
    }

    @Override
    public void shareExport(File cvsExport) {
        // FileProvider turns the local file into a content URI under the app's authority, so the
        // chosen email app can read it.
        Uri fileUri = FileProvider.getUriForFile(getContext(), getString(R.string.fileprovider_authority), cvsExport);
        ShareIntents.sendEmail(
                getActivity(),
                getString(R.string.probe_history_export_email_subject),
                fileUri,
                getString(R.string.probe_history_export_email_app_chooser));
        analytics.trackProgress(R.string.fa_share_type_unknown);
    }

    @Override
    public void setLoadingProgress(boolean enabled, float progress) {
        updateProgressBar(_loadingProgressBar, enabled, progress);
    }

    /**
     * The fraction is multiplied by 100 and truncated, so 0.425 becomes 42. When disabled, the bar
     * is hidden and its progress is left untouched. The animated overload is used only on API
     * level N and above.
     */
    public void updateProgressBar(ProgressBar progressBar, boolean enabled, float progress) {
        if (!enabled) {
            progressBar.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                progressBar.setProgress((int) (progress * 100), true);
            } else {
                progressBar.setProgress((int) (progress * 100));
            }
        }
    }

    @Override
    public void onStateChanged(boolean inCheck) {
        // When inCheck is true the reconnecting overlay is shown, and otherwise it is removed from
        // the layout.
        _reconnectingView.setVisibility(inCheck ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onToggled(boolean enabled) {
        KeepScreenOn.setKeepScreenOn(getView(), enabled);
    }

    @Override
    public void showChartData(TemperatureThreshold temperatureHistory) {
        chartHelper.render(_chartView, temperatureHistory);
    }

    private static final String ARG_UUID = "device_id";
    private static final String ARG_PROBE = "probe_index";
    private static final String ARG_FULLSCREEN = "arg_fullscreen";

    public static ProbeGraphDialogFragment newInstance(String deviceId, int probeIndex) {
        Bundle arguments = new Bundle();
        // The id and index written here are the ones onViewCreated reads back.
        arguments.putBoolean(ARG_FULLSCREEN, true);
        arguments.putString(ARG_UUID, deviceId);
        arguments.putInt(ARG_PROBE, probeIndex);

        ProbeGraphDialogFragment myFragment = new ProbeGraphDialogFragment();
        myFragment.setArguments(arguments);
        return myFragment;
    }

    /**
     * Shows the dialog with an open transition, tagged with the class's simple name.
     */
    public void showDialog(FragmentManager fragmentManager) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        show(ft, ProbeGraphDialogFragment.class.getSimpleName());
    }
}
