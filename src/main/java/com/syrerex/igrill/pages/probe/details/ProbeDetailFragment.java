/*
 * Shows one probe of one device: a title, a subtitle, a gauge that depends on the probe's status,
 * and start, edit or complete buttons. ProbeDetailPresenterImpl pushes GrillSession updates into
 * showProbeState and calls back through the other ProbeDetailView methods. In the other direction,
 * the fragment forwards visibility changes and button clicks to the presenter. The host must
 * implement ProbeView2, and some calls go to it directly. Order matters: onViewCreated sets the
 * probe before attaching the presenter, onResume and onPause start and stop polling, and
 * onDestroyView detaches the presenter before tearing the gauge down.
 */
package com.syrerex.igrill.pages.probe.details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.syrerex.igrill.IGrillApplication;
import com.syrerex.igrill.R;
import com.syrerex.igrill.ui.sheets.MessageBottomSheet;
import com.syrerex.igrill.gauge.ProbeViewHolder;
import com.syrerex.igrill.gauge.ProbeViewHolderFactory;
import com.syrerex.igrill.mvp.probe.GrillSession;
import com.syrerex.igrill.devices.DeviceModel;
import com.syrerex.igrill.connection.GrillState;
import com.syrerex.igrill.pages.grillsetup.GrillEditActivity;
import com.syrerex.igrill.pages.grillsetup.GrillSetupActivity;
import com.syrerex.igrill.pages.probe.ProbeFragment;
import com.syrerex.igrill.pages.probe.ProbeView2;
import com.syrerex.igrill.utils.KeepScreenOn;
import com.syrerex.igrill.utils.ProbeTextProvider;

import timber.log.Timber;

/**
 * Fragment to display details of a probe.
 *
 * @see ProbeDetailPresenterImpl
 */
public class ProbeDetailFragment extends ProbeFragment implements ProbeDetailView {
  @BindView(R.id.button_start)
  Button _startButton;

  @BindView(R.id.button_edit)
  Button _editButton;

  @BindView(R.id.button_complete)
  Button _completeButton;

  @BindView(R.id.gauge_container)
  ViewGroup _gaugeContainer;

  @BindView(R.id.title)
  TextView _titleView;

  @BindView(R.id.subtitle)
  TextView _subtitleView;

  /**
   * The current gauge holder. It is replaced only when the probe status changes, and it is rebound
   * on every state update.
   */
  private ProbeViewHolder gaugeView;

  /**
   * ProbeDetailFragment_MembersInjector sets presenter, lifecycleHelper and formatter directly, so
   * these three fields must stay non-private.
   */
  ProbeDetailPresenterImpl presenter;
  ProbeViewHolderFactory lifecycleHelper;
  ProbeTextProvider formatter;
  /**
   * The status the current gauge was built for. A null value matches no real status, which forces
   * the next showProbeState to build a gauge.
   */
  private GrillState lastProbeState;
  /**
   * Name taken from the latest state that carried grill info. It is read only by the edit alert in
   * openGrillEdit.
   */
  private String grillName;

  public ProbeDetailFragment() {
    // Injection is requested here, ahead of any lifecycle callback that reads the injected fields.
    IGrillApplication.getAppComponent().inject(this);
  }

  /**
   * The two argument keys written here are read back in onViewCreated.
   */
  public static ProbeDetailFragment newInstance(String deviceId, int probeIndex) {
    Bundle args = new Bundle();
    args.putString("device_id", deviceId);
    args.putInt("probe_index", probeIndex);
    ProbeDetailFragment fragment = new ProbeDetailFragment();
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * With no grill info, only DISCONNECTED or IDLE gets the start button, and any other status gets
   * no button. Once grill info exists, the complete button is chosen whatever the status. Example:
   * an IDLE status that has grill info still yields the complete button.
   */
  private Button pickActionButton(GrillSession probeState) {
    Button activeButton;
    if (probeState.getGrillInfo() == null) {
      // No grill info, cook hasn't started yet
      switch (probeState.getStatus()) {
        case DISCONNECTED:
        case IDLE:
          // Can start a cook:
          activeButton = _startButton;
          break;
        default:
          Timber.w("Unknown probe state %s, showing no button", probeState.getStatus());
          activeButton = null;
      }
    } else {
      // We've got a cooking session
      activeButton = _completeButton;
    }
    return activeButton;
  }

  @Override
  public void onToggled(boolean visible) {
    // The presenter calls this from its keep-screen-on stream with the value to apply to this
    // fragment's view.
    KeepScreenOn.setKeepScreenOn(getView(), visible);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    // A failed cast is rethrown with a message that names the required interface and the actual
    // host class.
    try {
      setHost((ProbeView2) context);
    } catch (ClassCastException e) {
      throw new ClassCastException(
          "This fragment must be attached to an activity implementing "
              + ProbeView2.class + ", and "
              + context.getClass() + " does not");
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_probe_detail, container, false);

  }

  @Override
  public void onDestroyView() {
    // The presenter is detached first, so its streams stop before the gauge and views go away.
    // Clearing lastProbeState makes the first showProbeState after the view is re-created build a
    // fresh gauge.
    presenter.detachView();
    lastProbeState = null;

    // Unbind
    if (gaugeView != null) {
      gaugeView.unbind();
      _gaugeContainer.removeView(gaugeView.getView());
    }

    super.onDestroyView();
  }

  @Override
  public void onPause() {
    // Polling stops whenever the fragment pauses, whatever the visible hint says.
    presenter.onVisibilityChanged(false);
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
    trackScreen(R.string.fa_screen_probe_details);
    // Polling restarts only when this page carries the visible hint. In a ViewPager, neighbouring
    // pages are also resumed but have a false hint.
    presenter.onVisibilityChanged(getUserVisibleHint());
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    Bundle args = getArguments();
    String deviceId = args.getString("device_id");
    int probeIndex = args.getInt("probe_index");

    presenter.setProbe(deviceId, probeIndex);

    _startButton.setOnClickListener(b -> presenter.onStartClicked());
    // Completing a cook bypasses the presenter and goes straight to the host, with the same device
    // id and probe index.
    _completeButton.setOnClickListener(b -> ((ProbeView2) getFragmentHost()).showCookCompleted(deviceId, probeIndex));
    _editButton.setOnClickListener(b -> presenter.onEditClicked());

    // All three buttons stay hidden until the first state arrives from the presenter.
    setActiveButton(null);

    // Attaching comes last, so the listeners and the hidden buttons are in place before the
    // presenter starts delivering state.
    presenter.attachView(this);
  }

  @Override
  public void setUserVisibleHint(boolean visible) {
    super.setUserVisibleHint(visible);
    // The pager can call this at any point; the guard skips forwarding while the presenter field
    // is unset.
    if (presenter != null) {
      presenter.onVisibilityChanged(visible);
    }
  }

  @Override
  public void openGrillSetup(String deviceId, int probeIndex, boolean forPulse) {
    // Uses the same device_id and probe_index keys as the fragment arguments, plus for_pulse.
    Intent intent = new Intent(getActivity(), GrillSetupActivity.class);
    intent.putExtra("device_id", deviceId);
    intent.putExtra("probe_index", probeIndex);
    intent.putExtra("for_pulse", forPulse);
    startActivity(intent);
  }

  @Override
  public void notifyProbeValue(int index, String probe, int sessionType) {
    // The presenter passes the probe index, the probe number as text and a resource id from
    // ProbeResourceMapper. All three go to the host unchanged.
    getFragmentHost().showSettingsButton(index, probe, sessionType);
  }

  @Override
  public void notifyProbeDevice(int index, DeviceModel device) {
    getFragmentHost().setGraphClick(index, device);
  }

  @Override
  public void openGrillEdit(String deviceId, int probeIndex, boolean hasMultipleSpecs) {
    // When the presenter reports at most one doneness spec, the edit screen is not opened. A
    // bottom sheet explains this instead, naming the grill from grillName.
    if (hasMultipleSpecs) {
      startActivity(GrillEditActivity.createIntent(getActivity(), deviceId, probeIndex));
    } else {
      String title = getString(R.string.alert_edit_grill_title);
      String message = getString(R.string.alert_edit_grill_body, grillName);
      MessageBottomSheet.Factory.newInstance(title, message)
          .show(getActivity().getSupportFragmentManager(), MessageBottomSheet.class.getSimpleName());
    }
  }

  /**
   * Chooses by view id, not by reference. The complete button also reveals edit, the start button
   * shows alone, and null hides all three. An unknown button logs an error and falls back to the
   * null case; that recursion stops because the null branch never recurses.
   */
  private void setActiveButton(Button toShow) {
    if (toShow == null) {
      _editButton.setVisibility(View.GONE);
      _startButton.setVisibility(View.GONE);
      _completeButton.setVisibility(View.GONE);
    } else {
      switch (toShow.getId()) {
        case R.id.button_complete:
          _editButton.setVisibility(View.VISIBLE);
          _startButton.setVisibility(View.GONE);
          _completeButton.setVisibility(View.VISIBLE);
          break;
        case R.id.button_start:
          _editButton.setVisibility(View.GONE);
          _startButton.setVisibility(View.VISIBLE);
          _completeButton.setVisibility(View.GONE);
          break;
        default:
          Timber.e("Unknown button to show: %s", toShow);
          setActiveButton(null);
      }
    }
  }

  @Override
  public void showProbeState(GrillSession probeState) {
    // Text and buttons refresh on every update, but the gauge is rebuilt only when the status
    // differs from the one it was built for. Example: IDLE followed by IDLE keeps one gauge. IDLE
    // followed by another status unbinds and removes the old gauge and adds one from
    // lifecycleHelper.
    _titleView.setText(this.formatter.getGrillInfoText(probeState));

    _subtitleView.setText(formatter.getProbeTitle(probeState));

    Button activeButton = pickActionButton(probeState);
    setActiveButton(activeButton);

    // Probe state changed.
    if (lastProbeState != probeState.getStatus()) {
      lastProbeState = probeState.getStatus();

      // If there is already a gauge, unbind and remove it
      if (gaugeView != null) {
        gaugeView.unbind();
        _gaugeContainer.removeView(gaugeView.getView());
      }

      // Create a new view for the current state
      gaugeView = lifecycleHelper.createViewHolder(lastProbeState, _gaugeContainer);

      // Insert the new view into the container
      _gaugeContainer.addView(gaugeView.getView());
    }

    // A state that arrives without grill info leaves the previous name in place.
    if (probeState.getGrillInfo() != null) {
      grillName = probeState.getGrillInfo().name();
    }

    // Binding runs on every update, so the gauge shows the latest session even when it was not
    // rebuilt.
    gaugeView.bind(probeState);

  }
}
