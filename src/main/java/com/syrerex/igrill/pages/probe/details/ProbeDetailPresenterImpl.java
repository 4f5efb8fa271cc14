package com.syrerex.igrill.pages.probe.details;

import com.syrerex.igrill.mvp.BasePresenter;
import com.syrerex.igrill.data.db.dao.GrillSetupDAO;
import com.syrerex.igrill.devices.DeviceModel;
import com.syrerex.igrill.devices.IgrillDevice;
import com.syrerex.igrill.chartdata.CookSession;
import com.syrerex.igrill.chartdata.DonenessSummary;
import com.syrerex.igrill.domain.chartdata.GrillGuide;
import com.syrerex.igrill.connection.GrillState;
import com.syrerex.igrill.repository.CookSessionDataSource;
import com.syrerex.igrill.repository.DeviceRepository2;
import com.syrerex.igrill.repository.GrillGuideRepository;
import com.syrerex.igrill.usecases.DeviceProbeUseCase;
import com.syrerex.igrill.data.history.StatePresenter;
import com.syrerex.igrill.utils.ProbeResourceMapper;

import g.f_2;
import g.i;
import g.j;
import g.n;
import g.o.b_2;
import g.o.o;

import java.util.List;
import java.util.concurrent.TimeUnit;

import timber.log.a_2;

/**
 * Drives one probe of one device. setProbe must run before attachView2, because the streams are
 * built from deviceId and probeIndex at attach time.
 */
class ProbeDetailPresenterImpl extends BasePresenter<ProbeDetailView>
		implements ProbeDetailPresenter {
	CookSessionDataSource grillSetupRepository;
	GrillGuideRepository foodSpecRepository;
	StatePresenter requestLoader;
	DeviceProbeUseCase subscriptionManager;
	DeviceRepository2 probeRepository;
	i scheduler;

	private String deviceId;
	private int probeIndex;
	private IgrillDevice device;

	private g.v.a_2<CookSession> grillSetupSubject = g.v.a_2.g(null);

	private n pollingSubscription;

	private g.v.a_2<PresenterEvent> eventSubject = g.v.a_2.z();
	private GrillState lastProbeState;

	private enum PresenterEvent {
		/**
		 * When the view has been attached.
		 */
		NOW_ATTACHED,

		/**
		 * When the view is now visible.
		 */
		NOW_VISIBLE,

		/**
		 * When the cooking setup is available.
		 */
		GRILL_SETUP_AVAILABLE,

		TEMPERATURE_POLLING,
	}

	private void bindStreams() {
		bindProbeValues();
		bindProbeStateView();
		loadWhenVisible();
	}

	private void bindProbeValues() {

		// Only NOW_VISIBLE and TEMPERATURE_POLLING drive value updates. The result is one refresh
		// when the page becomes visible, then one per polling tick.
		f_2<PresenterEvent> pollingEvents = eventSubject
				.d(event -> isPollingEvent(event));

		requestLoader
				.execute(buildLoaderArgs(pollingEvents),
						g.r.f_2
								.a(session -> {
									int resId = ProbeResourceMapper.getResourceId(session
											.getProbe());
									int probeIndex = session.getProbeIndex();
									int sessionType = session.getSessionType();
									// Kept for onEditClicked, which ignores clicks until a
									// non-IDLE status has been seen.
									lastProbeState = session.getStatus();

									String probeType = Integer
											.toString(sessionType);
									getView2()
											.notifyProbeValue(probeIndex,
													probeType, resId);
									// The device lookup in attachView2 may not have finished, so a
									// null model can be passed on early ticks.
									DeviceModel deviceModel = (device != null) ? device
											.getConfig() : null;
									getView2().notifyProbeDevice(probeIndex,
											deviceModel);
								}, a_2::a));

	}

	private boolean isPollingEvent(PresenterEvent event) {
		return event == PresenterEvent.NOW_VISIBLE
				|| event == PresenterEvent.TEMPERATURE_POLLING;
	}

	private void bindProbeStateView() {
		// The state view reacts to every event, including attach and grill-setup arrival, not only
		// polling.
		requestLoader.execute(buildLoaderArgs(eventSubject),
				g.r.f_2.a(getView2()::showProbeState,
						a_2::a));
	}

	private void bindLoadingState() {
		subscriptionManager.execute(null, g.r.f_2.a(
				b -> getView2().onToggled(b), a_2::a));
	}

	@Override
	public void detachView2() {
		a_2.a("detachView() deviceId=%s probeIndex=%d", this.deviceId,
				this.probeIndex);
		stopPolling();
		requestLoader.unsubscribe();
		subscriptionManager.unsubscribe();
		super.detachView2();
	}

	public void onEditClicked() {
		// There is nothing to edit before any state arrives or while the probe is IDLE.
		if (lastProbeState == null || lastProbeState == GrillState.IDLE) {
			return;
		}

		// Until the doneness levels load, hasMultipleSpecs is true, so the edit screen opens.
		getView2().openGrillEdit(deviceId, probeIndex, hasMultipleSpecs);
	}

	public void onStartClicked() {
		probeRepository.getDeviceById(deviceId).i(dev -> dev.getConfig().getIsPulse()).a(forPulse -> {
			getView2().openGrillSetup(deviceId, probeIndex, forPulse);
		}, (b_2<Throwable>) a_2::a);
	}

	/**
	 * Starts true and is overwritten from the doneness level count in loadDonenessSpecs.
	 */
	private boolean hasMultipleSpecs = true;

	public void onVisibilityChanged(boolean visible) {
		if (visible) {
			startPolling();
		} else {
			pausePolling();
		}
	}

	private void startPolling() {
		// Cancels any running timer first, so repeated visible calls do not stack timers.
		stopPolling();

		// Interval with delay 0 and period 1 second: the first tick comes at once, then one per
		// second.
		pollingSubscription = f_2
				.a(0L, 1L, TimeUnit.SECONDS).d(tick -> {
					eventSubject
							.a(PresenterEvent.TEMPERATURE_POLLING);
				});

		a_2.a("sending NOW_VISIBLE; view attached? %b",
				getView2() != null);
		// Sent after the timer exists. This is the event loadWhenVisible waits for before loading
		// the grill setup.
		eventSubject.a(PresenterEvent.NOW_VISIBLE);
	}

	private void pausePolling() {
		stopPolling();
	}

	private void stopPolling() {
		if (pollingSubscription != null) {
			pollingSubscription.g();
		}
	}

	private void loadGrillSetup() {
		grillSetupRepository
				.getSession(deviceId, probeIndex)
				.b(g.t.a_2.e()).a(bindToLifecycle().h())

				.a(session -> {
					grillSetupSubject.a(session);
					eventSubject
							.a(PresenterEvent.GRILL_SETUP_AVAILABLE);
					// The session must be a GrillSetupDAO here; any other CookSession type throws
					// ClassCastException.
					loadDonenessSpecs((GrillSetupDAO) session);
				}, (b_2<Throwable>) a_2::a);
	}

	private void loadWhenVisible() {
		// The grill setup loads in response to NOW_VISIBLE, not at attach time.
		eventSubject
				.a(bindToLifecycle())
				.d(event -> event == PresenterEvent.NOW_VISIBLE)
				.k()
				.a(event -> {
					loadGrillSetup();
				}, (b_2<Throwable>) a_2::a);
	}

	private void loadDonenessSpecs(com.syrerex.igrill.data.db.dao.GrillSetupDAO grillSetup) {
		// Without a doneness spec, hasMultipleSpecs keeps its previous value.
		if (grillSetup.getGrillByDonenessSpecDAO() != null) {
			String donenessLevel = grillSetup.getGrillByDonenessSpecDAO()
					.getDonenessLevelKey();

			String foodCategory = grillSetup.getGrillByDonenessSpecDAO()
					.getFoodCategoryId();
			String foodSubCategory = grillSetup.getGrillByDonenessSpecDAO()
					.getFoodSubCategoryId();

			foodSpecRepository.getGrillGuide(foodCategory, foodSubCategory, donenessLevel)
					.b(g.t.a_2.e())
					.a(bindToLifecycle().h())
					.a((o) ((o<GrillGuide, j>) config -> this.foodSpecRepository
						.getDonenessByFoodCut(config.getFoodSubCategory())
					))
					.a(list -> {
							// For example, 3 doneness levels gives true and 1 gives false. An
							// empty list also gives false.
							hasMultipleSpecs = ((List<?>) list).size() > 1;
					}, (b_2<Throwable>) a_2::a);
		}
	}

	void setProbe(String deviceId, int probeIndex) {
		this.deviceId = deviceId;
		this.probeIndex = probeIndex;
	}

	@Override
	public void attachView2(ProbeDetailView view) {
		super.attachView2(view);
		bindStreams();
		bindLoadingState();
		// Emitted after the streams are bound, so they receive it.
		eventSubject.a(PresenterEvent.NOW_ATTACHED);
		probeRepository
				.getDeviceById(deviceId)
				.a(g.t.a_2.e())
				.a(bindToLifecycle())
				.a(dev -> this.device = dev, (b_2<Throwable>) a_2::a);
	}

	private StatePresenter.StatePresenterInput buildLoaderArgs(
			f_2<PresenterEvent> events) {
		// Built from the current deviceId and probeIndex on each call.
		return StatePresenter.StatePresenterInput.create(
				DonenessSummary.create(this.deviceId, this.probeIndex),
				events, grillSetupSubject);
	}
}
