package com.syrerex.igrill.pages.more.myweber

import com.syrerex.igrill.R
import com.syrerex.igrill.devices.ConnectionState
import com.syrerex.igrill.devices.DeviceModel
import com.syrerex.igrill.devices.IgrillDevice
import com.syrerex.igrill.repository.KnownDevice
import com.syrerex.igrill.repository.KnownDeviceCache
import com.syrerex.igrill.repository.DeviceRepository2
import com.syrerex.igrill.repository.StringFormatter
import com.syrerex.igrill.repository.StorageRepository
import com.syrerex.igrill.repository.ReadingStore
import com.syrerex.igrill.repository.AccountRepository
import com.syrerex.igrill.usecases.WhitelistCountryCheck
import com.syrerex.igrill.chartdata.User
import com.syrerex.igrill.utils.toPairingState
import com.syrerex.igrill.utils.DeviceNameProvider
import com.syrerex.igrill.utils.DeviceLabelResolver
import com.syrerex.igrill.mvp.BasePresenter
import rx.Scheduler
import rx.Single
import rx.Observable
import rx.schedulers.Schedulers
import timber.log.Timber

import java.util.Random

/**
 * Presenter for the MyWeber screen
 *
 */
class MyWeberPresenter(
    private val userRepository: AccountRepository,
    private val grillingSessionsRepository: ReadingStore,
    private val grillingSessionViewModelFactory: GrillSessionLoader,
    private val knownDevicesRepository: KnownDeviceCache,
    private val devicesRepository: DeviceRepository2,
    private val deviceNameHelper: DeviceNameProvider,
    private val uiScheduler: Scheduler,
    private val stringsRepository: StringFormatter,
    private val grillSessionPhotoRepository: StorageRepository,
    private val checkIsUserCountryWhitelistedUseCase: WhitelistCountryCheck
) : BasePresenter<MyWeberView>() {

    private var loggedIn = false

    private var whitelisted = false

    private var hasPulseDevice: Boolean = false

    private data class Device(
        val id: String,
        val name: String,
        val type: DeviceModel,
        val connectionState: ConnectionState
    )

    private data class LastGrillSessionState(
        val lastGrillSession: GrillSessionViewModel?,
        val haveConnectedDevices: Boolean
    )

    /**
     * Start observing the recently-discovered devices and the list of known devices,
     * resolve their display names and transform them to user-consumable models
     *
     */
    private fun observeDevices() {
        val deviceList =
            Observable.combineLatest(knownDevicesRepository.getSortedDevices(), devicesRepository.getKnownDevices()) { knownDevices, devices ->
                combineDevices(devices, knownDevices)
            }
                .flatMapSingle {
                    it
                }.doOnNext {
                    Timber.d("have ${it.size} devices to display")
                    // This is true when any listed device's type is Pulse, regardless of its
                    // connection state. Grill setup reads it when that button is clicked.
                    this.hasPulseDevice = it.any { it.type.isPulse }
                }
                .observeOn(uiScheduler)
                .compose(bindToLifecycle())

        deviceList
            .subscribe(
                {
                    view.setMyDevicesHeader(it.isNotEmpty())
                    view.setMyDevicesVisible(it.isNotEmpty())
                    view.setNoDevicesVisible(it.isEmpty())
                    // The indicator only appears when there is more than one device, for example
                    // two or more cards to page between.
                    view.setIndicatorVisible(it.size > 1)
                    view.setDevices(it.map {
                        toViewModel(it)
                    })
                },
                {
                    Timber.e(it)
                })
    }

    /**
     * Observe the last grill session available
     *
     */
    private fun observeLastGrillSession() {
        val connected =
            devicesRepository.getConnectedDevices().map { it.isNotEmpty() }


        val observable =
            grillingSessionsRepository.loadLatestEntry().flatMap { sessionRef ->
                val imageObservable =
                    if (sessionRef == null) {
                        // With no last session, null is passed through so the view shows the "no
                        // grill sessions" state instead of waiting.
                        Observable.just(null)
                    } else {
                        grillSessionPhotoRepository.getLatestImage(sessionRef.id)
                            .flatMap {
                                grillingSessionViewModelFactory.loadSession(sessionRef, it).toObservable()
                            }
                    }
                imageObservable
            }


        val finalObservable = Observable.combineLatest(
            observable, connected
        ) { session, connectedFlag ->
            LastGrillSessionState(session, connectedFlag)
        }


        finalObservable.subscribeOn(Schedulers.io())
            .observeOn(uiScheduler)
            .compose(bindToLifecycle())
            .subscribe({
                view.setLastSessionLoading(false)
                view.setLastGrillSessionVisible(it.lastGrillSession != null)
                view.setNoGrillSessionsVisible(it.lastGrillSession == null)
                if (it.lastGrillSession != null) {
                    view.showLastSession(it.lastGrillSession)
                } else {
                    // Start grilling is only updated when there is no session. It is enabled while
                    // at least one device is connected.
                    view.setStartGrillingEnabled(it.haveConnectedDevices)
                }
            }, {
                Timber.e(it)
            })


    }

    /**
     * Fetch the current account and whether or not the user is logged in or not and present the result on the view
     *
     */
    private fun observeLoginState() {
        view.hideGreeting()
        view.showGreetingProgress()
        userRepository.getIsLoggedInState()
            .flatMap({
                if (it) {
                    userRepository.getUserProfile().toObservable()
                } else {
                    Observable.just<User?>(null)
                }
            }, { isLoggedIn, user -> Pair(isLoggedIn, user) })
            .subscribeOn(Schedulers.io())
            .observeOn(uiScheduler)
            .compose(bindToLifecycle())
            .subscribe(
                {
                    view.hideGreetingProgress()
                    loggedIn = it.first
                    // The login button needs both flags, and the login result and the whitelist
                    // result can arrive in either order. Each callback updates its own flag and
                    // then recomputes visibility.
                    view.setLoginButtonVisible(whitelisted && !loggedIn)
                    val greeting =
                        if (it.first)
                            // The placeholder is the literal text ${NAME}; the dollar sign is
                            // escaped so Kotlin does not treat it as a template. A user without a
                            // name gets an empty string in its place.
                            stringsRepository.formatString(R.string.my_weber_greeting_logged_in).replace(
                                "\${NAME}",
                                it.second?.fullName ?: ""
                            )
                        else
                            stringsRepository.formatString(R.string.my_weber_greeting_logged_out)
                    view.setGreeting(greeting)
                    view.showGreeting()
                },
                {
                    view.hideGreetingProgress()
                    Timber.e(it)
                })
    }

    /**
     * React to the connect device button being clicked
     *
     */
    fun onConnectDeviceClicked() {
        view.openDeviceConnect()
    }

    /**
     * React to the open latest session button being clicked
     *
     */
    fun openLatestSession() {
        grillingSessionsRepository.loadLatestEntry()
            .subscribeOn(Schedulers.io())
            .observeOn(uiScheduler)
            .compose(bindToLifecycle())
            .filter {
                // Null sessions are skipped and only the first non-null one is taken, so each
                // click navigates at most once. That also makes the !! on the next step unable to
                // see a null.
                it != null
            }
            .take(1)
            .map { it!!.id }
            .subscribe({
                view.openGrillSessionDetails(it)
            }, {
                Timber.e(it)
            })
    }

    /**
     * React to the go to Grill Setup button being clicked
     *
     */
    fun onGrillSetupClicked() {
        view.openGrillSetup(hasPulseDevice)
    }

    /**
     * React to the grill sessions button being clicked
     *
     */
    fun onGrillSessionsClicked() {
        view.openGrillSessions()
    }

    /**
     * Clean up the pending whitelisted country check
     *
     */
    override fun detachView() {
        // The pending whitelist check is cancelled before the view is detached, so its callback
        // cannot touch a view that is gone.
        checkIsUserCountryWhitelistedUseCase.unsubscribe()
        super.detachView()
    }

    /**
     * Attach the given view and start observing the login state, the devices and the last grill session
     *
     * @param view the [MyWeberView] to attach
     */
    override fun attachView(view: MyWeberView) {
        // The base view must be attached first, because every observer started below writes to
        // view.
        super.attachView(view)
        // nextInt(2) yields 0 or 1.
        view.showSpiceGroup(Random().nextInt(2))
        observeLoginState()
        observeDevices()
        observeLastGrillSession()


        checkIsUserCountryWhitelistedUseCase.execute(null, rx.observers.Subscribers.create<Boolean>({ isWhitelisted ->
            whitelisted = isWhitelisted
            // When the country is not whitelisted, visibility is left unchanged. This relies on
            // the login callback having already hidden the button while whitelisted is false.
            if (!whitelisted) {
                return@create
            }

            view.setLoginButtonVisible(!loggedIn)
        }, { Timber.e(it) }))

    }

    private fun deviceSingle(device: IgrillDevice) =
        deviceNameHelper.getDeviceName(device)
            .map {
                Device(
                    id = device.macAddress,
                    name = it,
                    type = device.config,
                    connectionState = device.state
                )
            }


    private fun knownDeviceSingle(device: KnownDevice, state: ConnectionState) =
        deviceNameHelper.getDeviceNameWithFallback(device.id).map {
            Device(
                id = device.id,
                name = it,
                type = device.type,
                connectionState = state
            )
        }


    /**
     * Return a view-consumable version of the given [Device]
     *
     * @param device the [Device] to create a view-consumable model from
     * @return the created [DeviceViewModel]
     */
    private fun toViewModel(device: Device) =
        DeviceViewModel(
            id = device.id,
            name = device.name,
            imageResId = DeviceLabelResolver.imageResId(device.type),
            state = toPairingState(device.connectionState)
        )


    /**
     * Combine the given known and recently-discovered devices into a single list
     *
     * @param devices the set of [IgrillDevice] to combine
     * @param knownDevices the list of [KnownDevice] to combine
     * @return the single that emits the list of [Device] combining the discovered and known devices
     */
    private fun combineDevices(
        devices: Set<IgrillDevice>,
        knownDevices: List<KnownDevice>
    ): Single<List<Device>> {
        // Known device ids are matched against discovered MAC addresses, so a known device's id
        // must equal its MAC for the two to be treated as the same device.
        val deviceMacs = devices.map { it.macAddress }
        val knownDeviceIds = knownDevices.map { it.id }

        // The list is built in a fixed order: devices that are both known and discovered come
        // first, then known devices not currently discovered, then discovered devices not yet
        // known. Each device appears exactly once.
        var singles = emptyList<Single<Device>>()
        devices.forEach {
            if (knownDeviceIds.contains(it.macAddress)) {
                // we have a known device for this mac. use it.
                singles += deviceSingle(it)
            }
        }

        knownDevices.forEach {
            if (!deviceMacs.contains(it.id)) {
                // we have a device that is not discovered. use it
                singles += knownDeviceSingle(it, ConnectionState.DISCONNECTED)
            }
        }

        devices.forEach {
            if (!knownDeviceIds.contains(it.macAddress)) {
                // discovered device that is not known yet
                singles += deviceSingle(it)
            }
        }

        // With no devices at all, an empty list is returned directly, so the screen still receives
        // it and can show its "no devices" state.
        return if (singles.isNotEmpty()) {
            Single.zip(singles) {
                it.map { it as Device }.toList()
            }
        } else {
            Single.just(emptyList())
        }


    }

    /**
     * React to the open Settings clicked
     *
     * @param deviceId the mac address of the device
     */
    fun onDeviceSettingsClicked(deviceId: String) {
        view.openDeviceSettings(deviceId)
    }
}
