/*
 * Builds app-wide services from an Android Context. Provider methods construct concrete classes
 * from their arguments, and bind methods hand back a concrete object typed as its interface.
 * Factory classes such as ProvideBackendApiFactory call these methods, first fetching each
 * argument from a Provider, then rejecting a null result. Several services share input types:
 * AssetJsonReader feeds the video tips, content, placement guide and guide sources, and
 * DaoSessionHolder backs both cook sessions and timers.
 */
package com.syrerex.igrill.di.providers;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.syrerex.igrill.documentation.AnalyticsTracker;
import com.syrerex.igrill.documentation.GrillAnalyticsTracker;
import com.syrerex.igrill.api.MarketingOptinApi;
import com.syrerex.igrill.cms.content.AssetContentService;
import com.syrerex.igrill.cms.content.ContentService;
import com.syrerex.igrill.guide.repository.GuideRepository;
import com.syrerex.igrill.guide.repository.GuideRepositoryImpl;
import com.syrerex.igrill.videotips.VideoTipsProvider;
import com.syrerex.igrill.videotips.VideoTipsRepository;
import com.syrerex.igrill.database.DaoSessionHolder;
import com.syrerex.igrill.data.remote.ApolloRepository;
import com.syrerex.igrill.data.remote.CmsPlacementGuideSource;
import com.syrerex.igrill.data.remote.CustomerStore;
import com.syrerex.igrill.data.remote.PlacementGuideSource;
import com.syrerex.igrill.data.remote.ProbeColorStore;
import com.syrerex.igrill.data.remote.ProductInfoProvider;
import com.syrerex.igrill.data.remote.SettingsProbeColorStore;
import com.syrerex.igrill.data.remote.SupportedCountryChecker;
import com.syrerex.igrill.data.remote.ZendeskRequestSender;
import com.syrerex.igrill.db.firestore.FirebaseRepository;
import com.syrerex.igrill.repository.AccountRepository;
import com.syrerex.igrill.repository.CookSessionDataSource;
import com.syrerex.igrill.repository.DaoCookSessionDataSource;
import com.syrerex.igrill.repository.DaoTimerRepository;
import com.syrerex.igrill.repository.DeviceDataStore;
import com.syrerex.igrill.repository.DeviceRepository;
import com.syrerex.igrill.repository.FirebaseStorageRepository;
import com.syrerex.igrill.repository.GrillGuideRepository;
import com.syrerex.igrill.repository.MeasurementUnitManager;
import com.syrerex.igrill.repository.MigrationSettings;
import com.syrerex.igrill.repository.ProbeConfigRepository;
import com.syrerex.igrill.repository.ProbeGuideRepository;
import com.syrerex.igrill.repository.ProbeGuideSource;
import com.syrerex.igrill.repository.ReadingStore;
import com.syrerex.igrill.repository.RecipeListLoader;
import com.syrerex.igrill.repository.StorageRepository;
import com.syrerex.igrill.repository.StringFormatter;
import com.syrerex.igrill.repository.TextResolver;
import com.syrerex.igrill.repository.TimerRepository;
import com.syrerex.igrill.data.db.firebase.FirebaseGrillRepository;
import com.syrerex.igrill.data.db.firebase.FirebasePresetRepository;
import com.syrerex.igrill.data.db.firebase.FirebaseTemperatureRepository;
import com.syrerex.igrill.data.db.vokal.VokalDatabase;
import com.syrerex.igrill.devices.PreferenceStore;
import com.syrerex.igrill.pages.deviceconnect.pairing.DeviceConnectPresenter;
import com.syrerex.igrill.pages.deviceconnect.pairing.DeviceConnectPresenter2;
import com.syrerex.igrill.pages.firmwareupdate.FirmwareUpdatePresenter;
import com.syrerex.igrill.pages.firmwareupdate.FirmwareUpdatePresenterContract;
import com.syrerex.igrill.pages.preset.addpreset.AddPresetPresenter;
import com.syrerex.igrill.pages.preset.overview.PresetListPresenter;
import com.syrerex.igrill.pages.preset.overview.PresetOverviewProvider;
import com.syrerex.igrill.utils.AndroidTimerHelper;
import com.syrerex.igrill.utils.AssetJsonReader;
import com.syrerex.igrill.utils.LocaleUtils;
import com.syrerex.igrill.utils.SupportDataLoader;

/**
 * The Context is the only state held here. Every method takes its inputs as parameters. Each call
 * yields a new object from new, the argument itself for the bind methods, or a process-wide
 * instance from getInstance for the two Firebase methods.
 */
public class AppModule {

    /**
     * Read only by getContext; the provider methods use the Context passed to them instead of this
     * field.
     */
    private final Context context;

    public AppModule(Context context) {
        this.context = context;
    }

    /**
     * Wraps the holder in DaoCookSessionDataSource and returns it as the CookSessionDataSource
     * interface; ProvideBackendApiFactory is the factory that calls this method.
     */
    public CookSessionDataSource provideApi(DaoSessionHolder sessionHolder) {
        return new DaoCookSessionDataSource(sessionHolder);
    }

    Context getContext() {
        return context;
    }

    /**
     * MODE_PRIVATE keeps the user_preferences file readable only by this app.
     * provideMigrationPreferences wraps a separate file, so values written through one
     * PreferenceStore are not seen through the other.
     */
    public PreferenceStore provideUserPreferences(Context context) {
        return new PreferenceStore(context.getSharedPreferences("user_preferences", Context.MODE_PRIVATE));
    }

    VideoTipsProvider provideLocalCache(AssetJsonReader videoLookupLoader) {
        return new VideoTipsRepository(videoLookupLoader);
    }

    TextResolver provideContextStore(Context context) {
        return new TextResolver(context);
    }

    /**
     * getInstance returns the single FirebaseAnalytics object for the process, so repeated calls
     * share it rather than building a new one.
     */
    public FirebaseAnalytics provideFirebaseAnalytics(Context context) {
        return FirebaseAnalytics.getInstance(context);
    }

    public ZendeskRequestSender provideAppRepository(Context context) {
        return new ZendeskRequestSender(context);
    }

    /**
     * The PreferenceStore used here is whichever store the caller passes;
     * ProvideMigrationSettingsFactory supplies it from its own provider.
     */
    MigrationSettings provideSettingsStore(PreferenceStore mPrefs, Context context) {
        return new MigrationSettings(mPrefs, context);
    }

    PreferenceStore provideMigrationPreferences(Context context) {
        return new PreferenceStore(context.getSharedPreferences("migration_preferences", Context.MODE_PRIVATE));
    }

    /**
     * The country checker needs the marketing opt-in API and locale utilities. AccountRepository
     * takes it later, so building an account repository pulls this in too.
     */
    public SupportedCountryChecker provideSessionManager(Context context, MarketingOptinApi marketingOptinApi, LocaleUtils localeUtils) {
        return new SupportedCountryChecker(context, marketingOptinApi, localeUtils);
    }

    /**
     * A new DaoSessionHolder is made on every call. Cook sessions from provideApi and timers from
     * provideRemoteBridge share one holder only if the caller passes them the same instance.
     */
    public DaoSessionHolder provideStore(Context context) {
        return new DaoSessionHolder(context);
    }

    public ContentService provideRemoteSource(AssetJsonReader jsonReader){
        return new AssetContentService(jsonReader);
    }

    VokalDatabase provideVokalDatabase(Context context){
        return new VokalDatabase(context);
    }

    /**
     * Wraps the ApolloClient it is given under the parameter name authProvider; this method does
     * not configure the client.
     */
    public ApolloRepository provideApolloRepository(com.apollographql.apollo.ApolloClient authProvider) {
        return new ApolloRepository(authProvider);
    }

    public TimerRepository provideRemoteBridge(DaoSessionHolder daoSessionHolder) {
        return new DaoTimerRepository(daoSessionHolder);
    }

    /**
     * setFirestoreSettings has to run before the instance is used for any read, write or listener,
     * since Firestore rejects settings changes after that with an IllegalStateException. Because
     * getInstance returns one shared instance, this method needs to run once, before any other
     * code touches it.
     */
    public com.google.firebase.firestore.FirebaseFirestore provideFirestore() {
        com.google.firebase.firestore.FirebaseFirestore firestore = com.google.firebase.firestore.FirebaseFirestore.getInstance();
        com.google.firebase.firestore.FirebaseFirestoreSettings.Builder settingsBuilder = new com.google.firebase.firestore.FirebaseFirestoreSettings.Builder();
        // Persistence keeps a local disk cache, so reads can be served and writes queued while
        // offline. Timestamps in snapshots make stored timestamp fields come back as Timestamp
        // objects rather than java.util.Date.
        settingsBuilder.setPersistenceEnabled(true);
        settingsBuilder.setTimestampsInSnapshotsEnabled(true);

        firestore.setFirestoreSettings(settingsBuilder.build());
        return firestore;
    }

    public AccountRepository provideSyncRepository(CustomerStore remoteStore,
                                                   PreferenceStore mPrefs,
                                                   ApolloRepository apolloRepository,
                                                   SupportedCountryChecker supportedCountryChecker) {
        return new AccountRepository(remoteStore, mPrefs, apolloRepository, supportedCountryChecker);
    }

    public PlacementGuideSource provideBleRepository(AssetJsonReader jsonReader) {
        return new CmsPlacementGuideSource(jsonReader);
    }

    public AndroidTimerHelper provideDeviceHelper(Context context) {
        return new AndroidTimerHelper(context);
    }

    /**
     * Returns RxAndroid's main-thread scheduler. The two preset presenters below take it as their
     * rx.Scheduler argument, so work they schedule on it runs on the Android UI thread.
     */
    public rx.Scheduler scheduler() {
        return rx.android.schedulers.AndroidSchedulers.mainThread();
    }

    public GuideRepository provideLocalSource(AssetJsonReader jsonReader) {
        return new GuideRepositoryImpl(jsonReader);
    }

    /**
     * GrillGuideRepository wraps the GuideRepository from provideLocalSource, which is
     * GuideRepositoryImpl built on AssetJsonReader.
     */
    public GrillGuideRepository provideDao(GuideRepository remote) {
        return new GrillGuideRepository(remote);
    }

    /**
     * Recipes load through the ContentService from provideRemoteSource, which is
     * AssetContentService over AssetJsonReader.
     */
    public RecipeListLoader provideRecipeListLoader(ContentService contentService) {
        return new RecipeListLoader(contentService);
    }

    public MeasurementUnitManager provideMeasurementUnitManager(Context context, PreferenceStore manager) {
        return new MeasurementUnitManager(context, manager);
    }

    public ProductInfoProvider provideSettingsRepository(LocaleUtils localeUtils,
                                                         SupportDataLoader supportDataLoader,
                                                         StringFormatter textFormatter) {
        return new ProductInfoProvider(localeUtils, supportDataLoader, textFormatter);
    }

    /**
     * ProbeConfigRepository depends on the ProductInfoProvider from provideSettingsRepository.
     * Locale utilities, support data and a string formatter must therefore all be available before
     * it can be built.
     */
    public ProbeConfigRepository provideSyncManager(ProductInfoProvider infoProvider, ZendeskRequestSender requestSender) {
        return new ProbeConfigRepository(infoProvider, requestSender);
    }

    /**
     * The tracker's inputs reach far. AccountRepository brings in the CustomerStore bound to
     * FirebaseRepository, the ApolloRepository and the SupportedCountryChecker, so building
     * analytics builds that whole chain.
     */
    public AnalyticsTracker provideAnalyticsTracker(FirebaseAnalytics firebaseAnalytics,
                                                    AccountRepository accountRepository,
                                                    StringFormatter textFormatter) {
        return new GrillAnalyticsTracker(firebaseAnalytics, accountRepository, textFormatter);
    }

    AddPresetPresenter providePresetAddPresenter(MeasurementUnitManager measurementUnitManager,
                                                 DeviceRepository deviceRepository,
                                                 rx.Scheduler scheduler) {
        return new AddPresetPresenter(measurementUnitManager, deviceRepository, scheduler);
    }

    PresetListPresenter providePresetOverviewPresenter(DeviceRepository deviceRepository,
                                                       rx.Scheduler scheduler,
                                                       PresetOverviewProvider provider) {
        return new PresetListPresenter(deviceRepository, scheduler, provider);
    }

    /**
     * The bind methods add no logic: each returns its argument unchanged and only widens its
     * static type to the interface. Swapping an implementation means changing the parameter type
     * here and in the matching factory's provider.
     */
    DeviceRepository bindFirebaseSource(FirebasePresetRepository firebasePresetSource) {
        return firebasePresetSource;
    }

    ReadingStore bindFirebaseRecipeSource(FirebaseGrillRepository firebaseRecipeSource) {
        return firebaseRecipeSource;
    }

    public ProbeGuideSource bindRemoteSource(ProbeGuideRepository probeRemoteSource) {
        return probeRemoteSource;
    }

    DeviceDataStore bindFirebaseSyncSource(FirebaseTemperatureRepository firebaseTemperatureSource) {
        return firebaseTemperatureSource;
    }

    StorageRepository bindProbeSource(FirebaseStorageRepository firebaseStorageSource) {
        return firebaseStorageSource;
    }

    /**
     * AccountRepository asks for a CustomerStore, and this method answers with FirebaseRepository.
     */
    CustomerStore bindAccountSource(FirebaseRepository accountSource) {
        return accountSource;
    }

    ProbeColorStore bindSyncSource(SettingsProbeColorStore probeColorStore) {
        return probeColorStore;
    }

    /**
     * Code asking for DeviceConnectPresenter receives a DeviceConnectPresenter2 from here.
     */
    public DeviceConnectPresenter bindPairingPresenter(DeviceConnectPresenter2 pairing) {
        return pairing;
    }

    FirmwareUpdatePresenterContract bindFirmwareUpdater(FirmwareUpdatePresenter presenter) {
        return presenter;
    }
}
