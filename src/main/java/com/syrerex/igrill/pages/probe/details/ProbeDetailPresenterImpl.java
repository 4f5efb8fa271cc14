/*
 * Feeds a ProbeDetailView with live state for one probe by turning presenter events into
 * StatePresenter requests. Every event passes through eventSubject: attaching emits NOW_ATTACHED,
 * becoming visible starts a one-second timer of TEMPERATURE_POLLING plus a NOW_VISIBLE, and a
 * loaded cook session emits GRILL_SETUP_AVAILABLE. One stream refreshes the full state on every
 * event. A second refreshes probe values on visibility and timer events. A third reloads the
 * session and its doneness list on each NOW_VISIBLE.
 */
package com.syrerex.igrill.pages.probe.details;

import com.syrerex.igrill.mvp.BasePresenter;
import com.syrerex.igrill.data.db.dao.GrillSetupDAO;
import com.syrerex.igrill.devices.DeviceModel;
import com.syrerex.igrill.devices.IgrillDevice;
import com.syrerex.igrill.chartdata.CookSession;
import com.syrerex.igrill.chartdata.DonenessSummary;
import com.syrerex.igrill.chartdata.ProbeConfiguration;
import com.syrerex.igrill.connection.GrillState;
import com.syrerex.igrill.repository.CookSessionDataSource;
import com.syrerex.igrill.repository.DeviceRepository2;
import com.syrerex.igrill.repository.GrillGuideRepository;
import com.syrerex.igrill.usecases.DeviceProbeUseCase;
import com.syrerex.igrill.data.history.StatePresenter;
import com.syrerex.igrill.utils.ProbeResourceMapper;

import rx.Observable;
import rx.Scheduler;
import rx.Single;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

import java.util.List;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * Drives one probe of one device. setProbe must run before attachView, because the streams are
 * built from deviceId and probeIndex at attach time.
 */
class ProbeDetailPresenterImpl extends BasePresenter<ProbeDetailView>
		implements ProbeDetailPresenter {
	/**
	 * ProbeDetailPresenterImpl_MembersInjector sets these after construction, so they stay
	 * package-visible.
	 */
	CookSessionDataSource grillSetupRepository;
	GrillGuideRepository foodSpecRepository;
	StatePresenter requestLoader;
	DeviceProbeUseCase subscriptionManager;
	DeviceRepository2 probeRepository;
	Scheduler scheduler;

	private String deviceId;
	private int probeIndex;
	/**
	 * Set asynchronously by the lookup in attachView.
	 */
	private IgrillDevice device;

	/**
	 * Starts out holding a null session, so the loader inputs have a value before loadGrillSetup
	 * delivers one. Each new subscriber receives the latest session.
	 */
	private rx.subjects.BehaviorSubject<CookSession> grillSetupSubject = rx.subjects.BehaviorSubject.create((CookSession) null);

	private Subscription pollingSubscription;

	/**
	 * A BehaviorSubject, so a stream bound after an event still receives the latest one.
	 */
	private rx.subjects.BehaviorSubject<PresenterEvent> eventSubject = rx.subjects.BehaviorSubject.create();
	/**
	 * Emissions go through this serialized wrapper because timer ticks arrive on another thread
	 * than the view callbacks. Subscribers still listen on eventSubject itself.
	 */
	private final rx.subjects.SerializedSubject<PresenterEvent, PresenterEvent> serializedEvents = eventSubject.toSerialized();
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

		/**
		 * Emitted once per second while polling runs.
		 */
		TEMPERATURE_POLLING,
	}

	private void bindStreams() {
		bindProbeValues();
		bindProbeStateView();
		loadWhenVisible();
	}

	private void bindProbeValues() {

		// Only visibility and timer events drive value updates, so this stream goes quiet while
		// polling is stopped.
		Observable<PresenterEvent> pollingEvents = eventSubject
				.filter(event -> isPollingEvent(event));

		requestLoader
				.execute(buildLoaderArgs(pollingEvents),
						rx.observers.Subscribers
								.create(session -> {
									// The LED colour becomes a button resource id, and the probe
									// number becomes text. Example: probe number 3 is sent as "3".
									int resId = ProbeResourceMapper.getProbeButtonRes(session
											.getLedColor());
									int probeIndex = session.getProbeIndex();
									int probeNumber = session.getProbeNumber();
									// Recorded here so onEditClicked can ignore clicks until a
									// status is known.
									lastProbeState = session.getStatus();

									String probeType = Integer
											.toString(probeNumber);
									getView()
											.notifyProbeValue(probeIndex,
													probeType, resId);
									// The device lookup in attachView may not have finished, so a
									// null model can be passed on early ticks.
									DeviceModel deviceModel = (device != null) ? device
											.getConfig() : null;
									getView().notifyProbeDevice(probeIndex,
											deviceModel);
								}, Timber::d));

	}

	private boolean isPollingEvent(PresenterEvent event) {
		return event == PresenterEvent.NOW_VISIBLE
				|| event == PresenterEvent.TEMPERATURE_POLLING;
	}

	private void bindProbeStateView() {
		// This stream is unfiltered: every event, including NOW_ATTACHED and
		// GRILL_SETUP_AVAILABLE, triggers a full state refresh that is shown through
		// showProbeState.
		requestLoader.execute(buildLoaderArgs(eventSubject),
				rx.observers.Subscribers.create(getView()::showProbeState,
						Timber::d));
	}

	private void bindKeepScreenOn() {
		// The use case runs with no argument, and each boolean it emits goes straight to the
		// view's onToggled.
		subscriptionManager.execute(null, rx.observers.Subscribers.create(
				b -> getView().onToggled(b), Timber::d));
	}

	@Override
	public void detachView() {
		Timber.d("detachView() deviceId=%s probeIndex=%d", this.deviceId,
				this.probeIndex);
		// Polling stops first, so no more timer events are pushed into streams that are being
		// unsubscribed. The base detach runs after that.
		stopPolling();
		requestLoader.unsubscribe();
		subscriptionManager.unsubscribe();
		super.detachView();
	}

	public void onEditClicked() {
		// With no status yet, or with IDLE, there is nothing to edit, so the click is ignored.
		if (lastProbeState == null || lastProbeState == GrillState.IDLE) {
			return;
		}

		getView().openGrillEdit(deviceId, probeIndex, hasMultipleSpecs);
	}

	public void onStartClicked() {
		// The pulse flag comes from the device's config, which is looked up again on every click.
		probeRepository.getDeviceById(deviceId).map(dev -> dev.getConfig().isPulse()).subscribe(forPulse -> {
			getView().openGrillSetup(deviceId, probeIndex, forPulse);
		}, (Action1<Throwable>) Timber::d);
	}

	/**
	 * Defaults to true, and loadDonenessSpecs overwrites it. Example: a list of 1 gives false, and
	 * a list of 3 gives true.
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
		// Cancelling first keeps repeated visible calls from stacking timers.
		stopPolling();

		// With zero initial delay the timer fires at once and then every second on RxJava's
		// computation scheduler, which is why it emits through serializedEvents.
		pollingSubscription = Observable
				.interval(0L, 1L, TimeUnit.SECONDS).subscribe(tick -> {
					serializedEvents
							.onNext(PresenterEvent.TEMPERATURE_POLLING);
				});

		Timber.d("sending NOW_VISIBLE; view attached? %b",
				getView() != null);
		// NOW_VISIBLE also triggers the session reload in loadWhenVisible.
		serializedEvents.onNext(PresenterEvent.NOW_VISIBLE);
	}

	private void pausePolling() {
		stopPolling();
	}

	private void stopPolling() {
		// The reference is kept after unsubscribing. Unsubscribing an already cancelled
		// subscription has no further effect.
		if (pollingSubscription != null) {
			pollingSubscription.unsubscribe();
		}
	}

	private void loadGrillSetup() {
		// The session is fetched on the io scheduler and dropped if the lifecycle ends first.
		grillSetupRepository
				.getSession(deviceId, probeIndex)
				.subscribeOn(rx.schedulers.Schedulers.io()).compose(bindToLifecycle().forSingle())

				.subscribe(session -> {
					// The session is pushed before the event, so the state refresh that
					// GRILL_SETUP_AVAILABLE triggers already sees it.
					grillSetupSubject.onNext(session);
					serializedEvents
							.onNext(PresenterEvent.GRILL_SETUP_AVAILABLE);
					loadDonenessSpecs((GrillSetupDAO) session);
				}, (Action1<Throwable>) Timber::d);
	}

	private void loadWhenVisible() {
		// Each NOW_VISIBLE reloads the session, including one replayed to this new subscription.
		// onBackpressureDrop discards events the subscriber cannot take yet.
		eventSubject
				.compose(bindToLifecycle())
				.filter(event -> event == PresenterEvent.NOW_VISIBLE)
				.onBackpressureDrop()
				.subscribe(event -> {
					loadGrillSetup();
				}, (Action1<Throwable>) Timber::d);
	}

	private void loadDonenessSpecs(com.syrerex.igrill.data.db.dao.GrillSetupDAO grillSetup) {
		// Without a doneness spec nothing is fetched, and hasMultipleSpecs keeps its previous
		// value.
		if (grillSetup.getGrillByDonenessSpecDAO() != null) {
			String donenessLevel = grillSetup.getGrillByDonenessSpecDAO()
					.getDonenessLevelKey();

			String foodCategory = grillSetup.getGrillByDonenessSpecDAO()
					.getFoodCategoryId();
			String foodSubCategory = grillSetup.getGrillByDonenessSpecDAO()
					.getFoodSubCategoryId();

			// Two lookups run in sequence: first the grill guide for this category, subcategory
			// and level, then the doneness list for that guide's subcategory. Only the size of the
			// list is kept.
			foodSpecRepository.getGrillGuide(foodCategory, foodSubCategory, donenessLevel)
					.subscribeOn(rx.schedulers.Schedulers.io())
					.compose(bindToLifecycle().forSingle())
					.flatMap((Func1) ((Func1<ProbeConfiguration, Single>) config -> this.foodSpecRepository
						.getDonenessByFoodCut(config.getFoodSubCategory())
					))
					.subscribe(list -> {
							hasMultipleSpecs = ((List<?>) list).size() > 1;
					}, (Action1<Throwable>) Timber::d);
		}
	}

	void setProbe(String deviceId, int probeIndex) {
		// Plain assignment; attachView and buildLoaderArgs read these values later.
		this.deviceId = deviceId;
		this.probeIndex = probeIndex;
	}

	@Override
	public void attachView(ProbeDetailView view) {
		// The base attach comes first, so getView returns this view once the streams start
		// delivering.
		super.attachView(view);
		bindStreams();
		bindKeepScreenOn();
		// Sent after the streams are bound, so the full-state stream produces an initial refresh.
		serializedEvents.onNext(PresenterEvent.NOW_ATTACHED);
		// The result arrives on io and is only stored; nothing is sent to the view from here.
		probeRepository
				.getDeviceById(deviceId)
				.observeOn(rx.schedulers.Schedulers.io())
				.compose(bindToLifecycle())
				.subscribe(dev -> this.device = dev, (Action1<Throwable>) Timber::d);
	}

	private StatePresenter.StatePresenterInput buildLoaderArgs(
			Observable<PresenterEvent> events) {
		// Combines the probe key built from deviceId and probeIndex, the given event stream and
		// the session subject into one loader input.
		return StatePresenter.StatePresenterInput.create(
				DonenessSummary.create(this.deviceId, this.probeIndex),
				events, grillSetupSubject);
	}
}
