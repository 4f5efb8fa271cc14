/*
 * Implements AppComponent by building every binding's Provider when the component is constructed.
 * The private constructor runs initialize through initialize5 in order, and each step reads only
 * fields set by earlier steps, so no factory is handed a null provider. After construction no app
 * object exists until an inject method runs or a get() call reaches a provider. Each inject method
 * hands its argument to one MembersInjector, which sets the target's fields from its providers at
 * that moment. The Builder supplies the three modules that many factories take as their first
 * argument.
 */
package com.syrerex.igrill.di;

import android.content.Context;
import app.bus.Client;
import com.apollographql.apollo.ApolloClient;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.Gson;
import com.polidea.rxandroidble.RxBleClient;
import com.syrerex.igrill.AppUpgradedReceiver;
import com.syrerex.igrill.AppUpgradedReceiver_MembersInjector;
import com.syrerex.igrill.BootReceiver;
import com.syrerex.igrill.BootReceiver_MembersInjector;
import com.syrerex.igrill.IGrillApplication;
import com.syrerex.igrill.IGrillApplication_MembersInjector;
import com.syrerex.igrill.api.MarketingOptinApi;
import com.syrerex.igrill.backend.firmware.FirmwareFileNameBuilder;
import com.syrerex.igrill.backend.firmware.FirmwareImageLoader;
import com.syrerex.igrill.backend.firmware.FirmwareRepositoryFactory;
import com.syrerex.igrill.base.BaseActivity;
import com.syrerex.igrill.base.BaseActivityMembersInjector;
import com.syrerex.igrill.cms.content.ContentService;
import com.syrerex.igrill.data.db.dao.PresetLocalPersistentStore;
import com.syrerex.igrill.data.db.dao.PresetLocalPersistentStore_Factory;
import com.syrerex.igrill.data.db.firebase.FirebaseEntityFactory;
import com.syrerex.igrill.data.db.firebase.FirebaseGrillRepository;
import com.syrerex.igrill.data.db.firebase.FirebasePresetRepository;
import com.syrerex.igrill.data.db.firebase.FirebasePresetRepositoryFactory;
import com.syrerex.igrill.data.db.firebase.FirebaseTemperatureRepository;
import com.syrerex.igrill.data.db.firebase.FirebaseTemperatureRepositoryFactory;
import com.syrerex.igrill.data.db.vokal.VokalDatabase;
import com.syrerex.igrill.data.history.ConnectionLoader;
import com.syrerex.igrill.data.history.ConnectionLoaderFactory;
import com.syrerex.igrill.data.history.ConnectionLoaderMembersInjector;
import com.syrerex.igrill.data.history.ConnectionPresenter;
import com.syrerex.igrill.data.history.ConnectionPresenterFactory;
import com.syrerex.igrill.data.history.ConnectionPresenterMembersInjector;
import com.syrerex.igrill.data.history.DeviceListPresenter;
import com.syrerex.igrill.data.history.DeviceListPresenterFactory;
import com.syrerex.igrill.data.history.DeviceListPresenterMembersInjector;
import com.syrerex.igrill.data.history.DeviceLoaderFactory;
import com.syrerex.igrill.data.history.DeviceLoaderMembersInjector;
import com.syrerex.igrill.data.history.DevicePairing;
import com.syrerex.igrill.data.history.DevicePairingFactory;
import com.syrerex.igrill.data.history.DevicePairingMembersInjector;
import com.syrerex.igrill.data.history.DevicePresenter;
import com.syrerex.igrill.data.history.DevicePresenterFactory;
import com.syrerex.igrill.data.history.DevicePresenterMembersInjector;
import com.syrerex.igrill.data.history.ListPresenter;
import com.syrerex.igrill.data.history.ListPresenterFactory;
import com.syrerex.igrill.data.history.ListPresenterMembersInjector;
import com.syrerex.igrill.data.history.PresenterMembersInjector;
import com.syrerex.igrill.data.history.ProbeHistoryEntriesProducerFactory;
import com.syrerex.igrill.data.history.StatePresenter;
import com.syrerex.igrill.data.history.StatePresenterFactory;
import com.syrerex.igrill.data.history.StatePresenterMembersInjector;
import com.syrerex.igrill.data.remote.ApolloRepository;
import com.syrerex.igrill.data.remote.ConnectedDeviceRegistry;
import com.syrerex.igrill.data.remote.CustomerStore;
import com.syrerex.igrill.data.remote.DefaultProbeColorStore;
import com.syrerex.igrill.data.remote.DefaultProbeColorStoreFactory;
import com.syrerex.igrill.data.remote.GalleryImages;
import com.syrerex.igrill.data.remote.PlacementGuideSource;
import com.syrerex.igrill.data.remote.ProbeColorStore;
import com.syrerex.igrill.data.remote.ProductInfoProvider;
import com.syrerex.igrill.data.remote.SettingsProbeColorStore;
import com.syrerex.igrill.data.remote.SettingsProbeColorStoreFactory;
import com.syrerex.igrill.data.remote.SettingsProbeColorStoreMembersInjector;
import com.syrerex.igrill.data.remote.SupportedCountryChecker;
import com.syrerex.igrill.data.remote.ZendeskRequestSender;
import com.syrerex.igrill.database.DaoSessionHolder;
import com.syrerex.igrill.db.firestore.FirebaseRepository;
import com.syrerex.igrill.db.firestore.FirestoreRepositoryFactory;
import com.syrerex.igrill.devices.ConnectedDeviceMonitorInjector;
import com.syrerex.igrill.devices.ConnectedDeviceMonitorService;
import com.syrerex.igrill.devices.ConnectionManager;
import com.syrerex.igrill.devices.DeviceBonder;
import com.syrerex.igrill.devices.DeviceConnection;
import com.syrerex.igrill.devices.DeviceMembersInjector;
import com.syrerex.igrill.devices.DeviceReconnector;
import com.syrerex.igrill.devices.DeviceReconnector2;
import com.syrerex.igrill.devices.DeviceReconnector_Factory;
import com.syrerex.igrill.devices.DeviceReconnector_MembersInjector;
import com.syrerex.igrill.devices.DeviceScanner;
import com.syrerex.igrill.devices.DeviceScanner_Factory;
import com.syrerex.igrill.devices.DeviceScanner_MembersInjector;
import com.syrerex.igrill.devices.DeviceServiceMembersInjector;
import com.syrerex.igrill.devices.DroppedConnectionReceiver;
import com.syrerex.igrill.devices.DroppedConnectionReceiver_MembersInjector;
import com.syrerex.igrill.devices.InjectingDeviceFactory;
import com.syrerex.igrill.devices.PreferenceStore;
import com.syrerex.igrill.di.providers.AddPresetPresenterFactory;
import com.syrerex.igrill.di.providers.ApiClientFactory;
import com.syrerex.igrill.di.providers.ApiFactory;
import com.syrerex.igrill.di.providers.AppModule;
import com.syrerex.igrill.di.providers.AppServiceFactory;
import com.syrerex.igrill.di.providers.AuthenticatedClientFactory;
import com.syrerex.igrill.di.providers.BluetoothFactory;
import com.syrerex.igrill.di.providers.ChannelFactory;
import com.syrerex.igrill.di.providers.ClientFactory;
import com.syrerex.igrill.di.providers.ConfigFactory;
import com.syrerex.igrill.di.providers.ConnectionFactory;
import com.syrerex.igrill.di.providers.ConnectionManagerFactory;
import com.syrerex.igrill.di.providers.ContextFactory;
import com.syrerex.igrill.di.providers.ContextHelperFactory;
import com.syrerex.igrill.di.providers.DataStoreFactory;
import com.syrerex.igrill.di.providers.DatabaseFactory;
import com.syrerex.igrill.di.providers.DeviceControllerFactory;
import com.syrerex.igrill.di.providers.DispatcherFactory;
import com.syrerex.igrill.di.providers.FirebaseListenerFactory;
import com.syrerex.igrill.di.providers.FirestoreFactory;
import com.syrerex.igrill.di.providers.IgrillPreferencesFactory;
import com.syrerex.igrill.di.providers.InteractorFactory;
import com.syrerex.igrill.di.providers.ListenerFactory;
import com.syrerex.igrill.di.providers.NetworkFactory;
import com.syrerex.igrill.di.providers.NetworkModule;
import com.syrerex.igrill.di.providers.OkHttpClientFactory;
import com.syrerex.igrill.di.providers.PreferencesFactory;
import com.syrerex.igrill.di.providers.PresenterFactory;
import com.syrerex.igrill.di.providers.PresetFactory;
import com.syrerex.igrill.di.providers.ProbePreferencesFactory;
import com.syrerex.igrill.di.providers.ProfileFactory;
import com.syrerex.igrill.di.providers.ProvideBackendApiFactory;
import com.syrerex.igrill.di.providers.ProvideBleRepositoryFactory;
import com.syrerex.igrill.di.providers.ProvideDataRepositoryFactory;
import com.syrerex.igrill.di.providers.ProvideFirebaseSourceFactory;
import com.syrerex.igrill.di.providers.ProvideFirmwareUpdaterFactory;
import com.syrerex.igrill.di.providers.ProvideGsonFactory;
import com.syrerex.igrill.di.providers.ProvideMigrationSettingsFactory;
import com.syrerex.igrill.di.providers.ProvidePairingFactory;
import com.syrerex.igrill.di.providers.ProvideRemoteDataSourceFactory;
import com.syrerex.igrill.di.providers.ProvideRxBleClientFactory;
import com.syrerex.igrill.di.providers.ProvideSyncSourceFactory;
import com.syrerex.igrill.di.providers.ProvidersModule;
import com.syrerex.igrill.di.providers.RepositoryFactory;
import com.syrerex.igrill.di.providers.RepositoryFactory2;
import com.syrerex.igrill.di.providers.RetrofitFactory;
import com.syrerex.igrill.di.providers.RxClientFactory;
import com.syrerex.igrill.di.providers.ScanControllerFactory;
import com.syrerex.igrill.di.providers.ScannerFactory;
import com.syrerex.igrill.di.providers.ScannerFactory2;
import com.syrerex.igrill.di.providers.SensorFactory;
import com.syrerex.igrill.di.providers.SettingsFactory;
import com.syrerex.igrill.di.providers.StateStoreFactory;
import com.syrerex.igrill.di.providers.StorageFactory;
import com.syrerex.igrill.di.providers.StorageFactory2;
import com.syrerex.igrill.di.providers.SyncFactory;
import com.syrerex.igrill.di.providers.SyncServiceFactory;
import com.syrerex.igrill.di.providers.VokalStoreFactory;
import com.syrerex.igrill.documentation.DocumentationValueFactory;
import com.syrerex.igrill.documentation.SpecificationEventLogger;
import com.syrerex.igrill.firmware.FirmwareUpdateFactory;
import com.syrerex.igrill.firmware.FirmwareUpdateViewModel;
import com.syrerex.igrill.firmware.FirmwareUpdateViewModel_Factory;
import com.syrerex.igrill.firmware.FirmwareUpdateViewModel_MembersInjector;
import com.syrerex.igrill.firmware.UpdateStore_Factory;
import com.syrerex.igrill.gauge.ProbeViewHolderFactory;
import com.syrerex.igrill.gauge.ProbeViewHolderFactoryMembersInjector;
import com.syrerex.igrill.gauge.ProbeViewHolderFactoryProvider;
import com.syrerex.igrill.guide.repository.GuideRepository;
import com.syrerex.igrill.jobs.AmbientTemperatureAlert;
import com.syrerex.igrill.jobs.BatteryLevelAlert;
import com.syrerex.igrill.jobs.DeviceNotificationStarter;
import com.syrerex.igrill.jobs.DeviceSyncTask;
import com.syrerex.igrill.jobs.DeviceSyncTaskFactory;
import com.syrerex.igrill.jobs.DeviceSyncTaskMembersInjector;
import com.syrerex.igrill.jobs.HistoryCleanupTask;
import com.syrerex.igrill.jobs.HistoryCleanupTaskFactory;
import com.syrerex.igrill.jobs.HistoryCleanupTaskMembersInjector;
import com.syrerex.igrill.jobs.KnownDevicesMonitor;
import com.syrerex.igrill.jobs.NetworkSyncTaskFactory;
import com.syrerex.igrill.jobs.ProbeRepositoryTaskFactory;
import com.syrerex.igrill.jobs.PropaneLevelMonitor;
import com.syrerex.igrill.jobs.SensorDataLoaderFactory;
import com.syrerex.igrill.jobs.ServiceLinkTaskFactory;
import com.syrerex.igrill.jobs.ServiceTaskFactory;
import com.syrerex.igrill.jobs.SettingsSyncTaskFactory;
import com.syrerex.igrill.jobs.Starter;
import com.syrerex.igrill.jobs.UnitSystemSyncMonitor;
import com.syrerex.igrill.jobs.cookcheck.CookCheckService;
import com.syrerex.igrill.jobs.cookcheck.CookCheckService_Factory;
import com.syrerex.igrill.jobs.cookcheck.CookCheckService_MembersInjector;
import com.syrerex.igrill.jobs.cookcheck.CookCheckerFactory_Factory;
import com.syrerex.igrill.jobs.cookcheck.CookCheckerFactory_MembersInjector;
import com.syrerex.igrill.migration.CustomDeviceNamePrefs;
import com.syrerex.igrill.migration.DataMigrationUseCase;
import com.syrerex.igrill.migration.GrillSetupIdsMigrator;
import com.syrerex.igrill.migration.GrillSpecsDonenessIdMigrator;
import com.syrerex.igrill.migration.LegacyDeviceNameImporter;
import com.syrerex.igrill.migration.LegacyGrillGuideFinder;
import com.syrerex.igrill.migration.PresetListMembersInjector;
import com.syrerex.igrill.migration.PresetListPresenterFactory;
import com.syrerex.igrill.migration.PresetMigrator;
import com.syrerex.igrill.migration.PresetStoreFactory;
import com.syrerex.igrill.migration.PresetSync;
import com.syrerex.igrill.migration.PresetSyncFactory;
import com.syrerex.igrill.migration.PresetSyncMembersInjector;
import com.syrerex.igrill.migration.PresetsDonenessIdMigrator;
import com.syrerex.igrill.migration.ProbeCoordinatorFactory;
import com.syrerex.igrill.migration.ProbeDeviceHolderFactory;
import com.syrerex.igrill.migration.RemotePresetStoreFactory;
import com.syrerex.igrill.migration.SessionFactory;
import com.syrerex.igrill.pages.browser.GDriveRequestHandler;
import com.syrerex.igrill.pages.browser.WebviewFragment;
import com.syrerex.igrill.pages.browser.WebviewFragment_MembersInjector;
import com.syrerex.igrill.pages.browser.WebviewPresenter_Factory;
import com.syrerex.igrill.pages.deviceconnect.DeviceConnectActivity;
import com.syrerex.igrill.pages.deviceconnect.DeviceConnectActivity_MembersInjector;
import com.syrerex.igrill.pages.deviceconnect.help.ConnectHelpActivity;
import com.syrerex.igrill.pages.deviceconnect.help.ConnectHelpActivity_MembersInjector;
import com.syrerex.igrill.pages.deviceconnect.help.ConnectHelpContentBuilder_Factory;
import com.syrerex.igrill.pages.deviceconnect.help.HelpHtmlBuilder;
import com.syrerex.igrill.pages.deviceconnect.pairing.DeviceConnectFragment;
import com.syrerex.igrill.pages.deviceconnect.pairing.DeviceConnectFragment_MembersInjector;
import com.syrerex.igrill.pages.deviceconnect.pairing.DeviceConnectPresenter;
import com.syrerex.igrill.pages.deviceconnect.pairing.DeviceConnectPresenter2;
import com.syrerex.igrill.pages.deviceconnect.pairing.DeviceConnectPresenterFactory;
import com.syrerex.igrill.pages.deviceconnect.pairing.DeviceConnectPresenterImpl_Factory;
import com.syrerex.igrill.pages.deviceconnect.pairing.DeviceConnectPresenterInjector;
import com.syrerex.igrill.pages.deviceconnect.pairing.PairingSuggestions;
import com.syrerex.igrill.pages.devicesettings.DeviceSettingsFragment;
import com.syrerex.igrill.pages.devicesettings.DeviceSettingsFragmentInjector;
import com.syrerex.igrill.pages.devicesettings.DeviceSettingsPresenterFactory;
import com.syrerex.igrill.pages.devicesettings.DeviceSettingsPresenterInjector;
import com.syrerex.igrill.pages.enablesettings.EnableSystemSettingsFragment;
import com.syrerex.igrill.pages.enablesettings.EnableSystemSettingsFragment_MembersInjector;
import com.syrerex.igrill.pages.enablesettings.EnableSystemSettingsPresenter;
import com.syrerex.igrill.pages.enablesettings.EnableSystemSettingsPresenter_Factory;
import com.syrerex.igrill.pages.enablesettings.EnableSystemSettingsPresenter_MembersInjector;
import com.syrerex.igrill.pages.firmwareupdate.FirmwareUpdateActivity;
import com.syrerex.igrill.pages.firmwareupdate.FirmwareUpdateActivity_MembersInjector;
import com.syrerex.igrill.pages.firmwareupdate.FirmwareUpdatePresenter;
import com.syrerex.igrill.pages.firmwareupdate.FirmwareUpdatePresenterContract;
import com.syrerex.igrill.pages.firmwareupdate.FirmwareUpdatePresenter_Factory;
import com.syrerex.igrill.pages.firmwareupdate.FirmwareUpdatePresenter_MembersInjector;
import com.syrerex.igrill.pages.graph.ProbeGraphDialogFragment;
import com.syrerex.igrill.pages.graph.ProbeGraphDialogFragmentInjector;
import com.syrerex.igrill.pages.graph.ProbeGraphPresenterFactory;
import com.syrerex.igrill.pages.graph.ProbeGraphPresenterInjector;
import com.syrerex.igrill.pages.grillsetup.GrillEditActivity;
import com.syrerex.igrill.pages.grillsetup.GrillEditActivityMembersInjector;
import com.syrerex.igrill.pages.grillsetup.GrillEditPresenter;
import com.syrerex.igrill.pages.grillsetup.GrillEditPresenterFactory;
import com.syrerex.igrill.pages.grillsetup.GrillEditPresenterMembersInjector;
import com.syrerex.igrill.pages.grillsetup.GrillSetupActivity;
import com.syrerex.igrill.pages.grillsetup.GrillSetupActivityMembersInjector;
import com.syrerex.igrill.pages.grillsetup.GrillSetupPresenter;
import com.syrerex.igrill.pages.grillsetup.GrillSetupPresenter_Factory;
import com.syrerex.igrill.pages.grillsetup.SetAmbientFragment;
import com.syrerex.igrill.pages.grillsetup.SetAmbientFragmentMembersInjector;
import com.syrerex.igrill.pages.grillsetup.doneness.DonenessFragment;
import com.syrerex.igrill.pages.grillsetup.doneness.DonenessFragmentMembersInjector;
import com.syrerex.igrill.pages.grillsetup.doneness.DonenessPresenter;
import com.syrerex.igrill.pages.grillsetup.doneness.DonenessPresenterFactory;
import com.syrerex.igrill.pages.grillsetup.doneness.DonenessPresenterMembersInjector;
import com.syrerex.igrill.pages.grillsetup.doneness.SingleDonenessFragment;
import com.syrerex.igrill.pages.grillsetup.doneness.SingleDonenessFragmentMembersInjector;
import com.syrerex.igrill.pages.grillsetup.foodcategory.FoodCategoryFragment;
import com.syrerex.igrill.pages.grillsetup.foodcategory.FoodCategoryFragmentMembersInjector;
import com.syrerex.igrill.pages.grillsetup.foodcategory.FoodCategoryPresenterFactory;
import com.syrerex.igrill.pages.grillsetup.foodcategory.FoodCategoryPresenterMembersInjector;
import com.syrerex.igrill.pages.grillsetup.foodsubcategory.FoodSubCategoryFragment;
import com.syrerex.igrill.pages.grillsetup.foodsubcategory.FoodSubCategoryFragmentMembersInjector;
import com.syrerex.igrill.pages.grillsetup.foodsubcategory.FoodSubCategoryPresenter;
import com.syrerex.igrill.pages.grillsetup.foodsubcategory.FoodSubCategoryPresenterFactory;
import com.syrerex.igrill.pages.grillsetup.foodsubcategory.FoodSubCategoryPresenterMembersInjector;
import com.syrerex.igrill.pages.grillsetup.probeselect.ProbeSelectFragment;
import com.syrerex.igrill.pages.grillsetup.probeselect.ProbeSelectFragmentMembersInjector;
import com.syrerex.igrill.pages.grillsetup.probeselect.ProbeSelectPresenterFactory;
import com.syrerex.igrill.pages.grillsetup.probeselect.ProbeSelectPresenterMembersInjector;
import com.syrerex.igrill.pages.grillsetup.rangetemperature.RangeTemperatureFragment;
import com.syrerex.igrill.pages.grillsetup.rangetemperature.RangeTemperatureFragment_MembersInjector;
import com.syrerex.igrill.pages.grillsetup.rangetemperature.RangeTemperaturePresenter_Factory;
import com.syrerex.igrill.pages.grillsetup.rangetemperature.RangeTemperaturePresenter_MembersInjector;
import com.syrerex.igrill.pages.grillsetup.temperature.TemperatureFragment;
import com.syrerex.igrill.pages.grillsetup.temperature.TemperatureFragment_MembersInjector;
import com.syrerex.igrill.pages.grillsetup.temperature.TemperaturePresenter;
import com.syrerex.igrill.pages.grillsetup.temperature.TemperaturePresenter_Factory;
import com.syrerex.igrill.pages.grillsetup.typeselect.GrillSetupTypeSelectFragment;
import com.syrerex.igrill.pages.grillsetup.typeselect.GrillSetupTypeSelectFragment_MembersInjector;
import com.syrerex.igrill.pages.grillsetup.typeselect.GrillSetupTypeSelectPresenter_Factory;
import com.syrerex.igrill.pages.main.MainActivity;
import com.syrerex.igrill.pages.main.MainActivity_MembersInjector;
import com.syrerex.igrill.pages.main.MainPresenter;
import com.syrerex.igrill.pages.main.MainPresenter_Factory;
import com.syrerex.igrill.pages.main.home.FirmwareUpdateAvailableBottomSheet;
import com.syrerex.igrill.pages.main.home.FirmwareUpdateAvailableBottomSheet_MembersInjector;
import com.syrerex.igrill.pages.main.home.HomeFragment;
import com.syrerex.igrill.pages.main.home.HomeFragment_MembersInjector;
import com.syrerex.igrill.pages.main.home.HomePresenter;
import com.syrerex.igrill.pages.main.home.HomePresenter_Factory;
import com.syrerex.igrill.pages.main.temperature.DevicesOverviewFragment;
import com.syrerex.igrill.pages.main.temperature.DevicesOverviewFragmentMembersInjector;
import com.syrerex.igrill.pages.main.temperature.DevicesOverviewPresenter;
import com.syrerex.igrill.pages.main.temperature.DevicesOverviewPresenterMembersInjector;
import com.syrerex.igrill.pages.main.temperature.DevicesOverviewPresenter_Factory;
import com.syrerex.igrill.pages.main.temperature.probes.ProbeOverviewFragment;
import com.syrerex.igrill.pages.main.temperature.probes.ProbeOverviewFragmentInjector;
import com.syrerex.igrill.pages.main.temperature.probes.ProbeOverviewPresenter_Factory;
import com.syrerex.igrill.pages.main.temperature.probes.ProbeOverviewPresenter_MembersInjector;
import com.syrerex.igrill.pages.main.temperature.probes.PulseProbeOverviewFragment;
import com.syrerex.igrill.pages.main.temperature.probes.PulseProbeOverviewFragment_MembersInjector;
import com.syrerex.igrill.pages.main.temperature.probes.PulseProbeOverviewPresenter_Factory;
import com.syrerex.igrill.pages.main.temperature.probes.PulseProbeOverviewPresenter_MembersInjector;
import com.syrerex.igrill.pages.main.temperature.probes.gauge.GaugeProbeViewHolder;
import com.syrerex.igrill.pages.main.temperature.probes.gauge.GaugeProbeViewHolder_MembersInjector;
import com.syrerex.igrill.pages.main.timers.TimersOverviewFragment;
import com.syrerex.igrill.pages.main.timers.TimersOverviewFragment_MembersInjector;
import com.syrerex.igrill.pages.main.timers.TimersPresenter;
import com.syrerex.igrill.pages.main.timers.TimersPresenter_Factory;
import com.syrerex.igrill.pages.main.timers.TimersPresenter_MembersInjector;
import com.syrerex.igrill.pages.more.account.AccountActivity;
import com.syrerex.igrill.pages.more.account.AccountActivityMembersInjector;
import com.syrerex.igrill.pages.more.account.country.DetailsAccount_MembersInjector;
import com.syrerex.igrill.pages.more.account.country.DetailsFragment_MembersInjector;
import com.syrerex.igrill.pages.more.account.country.DetailsHelper_Factory;
import com.syrerex.igrill.pages.more.account.country.DetailsPresenter_Factory;
import com.syrerex.igrill.pages.more.account.country.RegisterFragment;
import com.syrerex.igrill.pages.more.account.country.RegisterPresenter;
import com.syrerex.igrill.pages.more.account.country.SelectCountryFragment;
import com.syrerex.igrill.pages.more.account.country.SelectCountryPresenter;
import com.syrerex.igrill.pages.more.account.deleteaccount.DeleteAccountFragment;
import com.syrerex.igrill.pages.more.account.deleteaccount.DeleteAccountPresenter;
import com.syrerex.igrill.pages.more.account.deleteaccount.ForgotPasswordFactory;
import com.syrerex.igrill.pages.more.account.deleteaccount.ForgotPasswordMembersInjector;
import com.syrerex.igrill.pages.more.account.forgotpassword.ForgotPasswordFragment;
import com.syrerex.igrill.pages.more.account.forgotpassword.ForgotPasswordPresenter;
import com.syrerex.igrill.pages.more.account.forgotpassword.PasswordResetFactory;
import com.syrerex.igrill.pages.more.account.forgotpassword.PasswordResetFragment;
import com.syrerex.igrill.pages.more.account.forgotpassword.PasswordResetMembersInjector;
import com.syrerex.igrill.pages.more.account.forgotpassword.PasswordResetPresenter;
import com.syrerex.igrill.pages.more.account.forgotpassword.PasswordResetScreenMembersInjector;
import com.syrerex.igrill.pages.more.account.forgotpassword.PasswordResetStateFactory;
import com.syrerex.igrill.pages.more.account.login.EditAccount_MembersInjector;
import com.syrerex.igrill.pages.more.account.login.EditPresenter_Factory;
import com.syrerex.igrill.pages.more.account.login.LoginFragment;
import com.syrerex.igrill.pages.more.account.login.LoginPresenter;
import com.syrerex.igrill.pages.more.account.settings.AccountSettingsFragment;
import com.syrerex.igrill.pages.more.account.settings.AccountSettingsPresenter;
import com.syrerex.igrill.pages.more.account.settings.SecurityFragment_MembersInjector;
import com.syrerex.igrill.pages.more.account.settings.SecurityPresenter_Factory;
import com.syrerex.igrill.pages.more.myweber.GrillSessionLoader;
import com.syrerex.igrill.pages.more.myweber.MenuController_Factory;
import com.syrerex.igrill.pages.more.myweber.MenuFragment_MembersInjector;
import com.syrerex.igrill.pages.more.myweber.MenuHelper_Factory;
import com.syrerex.igrill.pages.more.myweber.MenuItemsFactory;
import com.syrerex.igrill.pages.more.myweber.MyWeberFragment;
import com.syrerex.igrill.pages.more.myweber.MyWeberPresenter;
import com.syrerex.igrill.pages.more.myweber.SessionTimeFormatter;
import com.syrerex.igrill.pages.more.myweber.grillsessiondetails.GrillSessionDetailsActivity;
import com.syrerex.igrill.pages.more.myweber.grillsessiondetails.GrillSessionDetailsActivity_MembersInjector;
import com.syrerex.igrill.pages.more.myweber.grillsessiondetails.GrillSessionDetailsPresenter;
import com.syrerex.igrill.pages.more.myweber.grillsessiondetails.GrillSessionDetailsPresenterFactory;
import com.syrerex.igrill.pages.more.myweber.grillsessiondetails.ImageDetailActivity;
import com.syrerex.igrill.pages.more.myweber.grillsessiondetails.ImageDetailActivity_MembersInjector;
import com.syrerex.igrill.pages.more.myweber.grillsessiondetails.ImageDetailPresenter;
import com.syrerex.igrill.pages.more.myweber.grillsessiondetails.ImageDetailPresenterFactory;
import com.syrerex.igrill.pages.more.myweber.grillsessiondetails.SessionDetailsPresenterFactory;
import com.syrerex.igrill.pages.more.myweber.grillsessiondetails.SessionDetailsPresenter_MembersInjector;
import com.syrerex.igrill.pages.more.myweber.grillsessiondetails.TemperatureHistoryActivity;
import com.syrerex.igrill.pages.more.myweber.grillsessiondetails.TemperatureHistoryActivity_MembersInjector;
import com.syrerex.igrill.pages.more.myweber.grillsessiondetails.TemperatureHistoryExporter;
import com.syrerex.igrill.pages.more.myweber.grillsessiondetails.TemperatureHistoryPresenter;
import com.syrerex.igrill.pages.more.myweber.grillsessiondetails.TemperatureHistoryPresenterFactory;
import com.syrerex.igrill.pages.more.myweber.grillsessions.GrillSessionHelperFactory;
import com.syrerex.igrill.pages.more.myweber.grillsessions.GrillSessionsAllFragment;
import com.syrerex.igrill.pages.more.myweber.grillsessions.GrillSessionsFragment;
import com.syrerex.igrill.pages.more.myweber.grillsessions.GrillSessionsFragmentMembersInjector;
import com.syrerex.igrill.pages.more.myweber.grillsessions.GrillSessionsFragmentPresenter;
import com.syrerex.igrill.pages.more.myweber.grillsessions.GrillSessionsPresenter;
import com.syrerex.igrill.pages.more.myweber.grillsessions.SessionFragmentMembersInjector;
import com.syrerex.igrill.pages.more.newsletter.NewsletterOptinBottomSheet;
import com.syrerex.igrill.pages.more.newsletter.NewsletterOptinBottomSheetMembersInjector;
import com.syrerex.igrill.pages.more.newsletter.NewsletterOptinFormFragment;
import com.syrerex.igrill.pages.more.newsletter.NewsletterOptinFormFragmentMembersInjector;
import com.syrerex.igrill.pages.more.newsletter.NewsletterOptinPresenterFactory;
import com.syrerex.igrill.pages.more.newsletter.NewsletterOptinPresenterMembersInjector;
import com.syrerex.igrill.pages.more.settings.SettingsFragment;
import com.syrerex.igrill.pages.more.settings.SettingsFragmentMembersInjector;
import com.syrerex.igrill.pages.more.support.SupportFragment;
import com.syrerex.igrill.pages.more.support.SupportFragmentMembersInjector;
import com.syrerex.igrill.pages.more.support.SupportPageFactory;
import com.syrerex.igrill.pages.more.support.SupportPageMembersInjector;
import com.syrerex.igrill.pages.more.support.SupportPresenter;
import com.syrerex.igrill.pages.more.support.SupportPresenterFactory;
import com.syrerex.igrill.pages.more.support.SupportPresenterMembersInjector;
import com.syrerex.igrill.pages.more.supportform.SupportFormFragment;
import com.syrerex.igrill.pages.more.supportform.SupportFormFragmentMembersInjector;
import com.syrerex.igrill.pages.more.supportform.SupportFormPresenter;
import com.syrerex.igrill.pages.more.supportform.SupportFormPresenterFactory;
import com.syrerex.igrill.pages.more.supportform.SupportFormPresenterMembersInjector;
import com.syrerex.igrill.pages.onboarding.OnboardingActivity;
import com.syrerex.igrill.pages.onboarding.OnboardingActivityMembersInjector;
import com.syrerex.igrill.pages.preset.PresetActivity;
import com.syrerex.igrill.pages.preset.PresetActivityMembersInjector;
import com.syrerex.igrill.pages.preset.PresetPresenter;
import com.syrerex.igrill.pages.preset.PresetPresenter_Factory;
import com.syrerex.igrill.pages.preset.PresetPresenter_MembersInjector;
import com.syrerex.igrill.pages.preset.addpreset.AddPresetFragment;
import com.syrerex.igrill.pages.preset.addpreset.AddPresetFragment_MembersInjector;
import com.syrerex.igrill.pages.preset.addpreset.AddPresetPresenter;
import com.syrerex.igrill.pages.preset.overview.PresetListFragment;
import com.syrerex.igrill.pages.preset.overview.PresetListFragment_MembersInjector;
import com.syrerex.igrill.pages.preset.overview.PresetListPresenter;
import com.syrerex.igrill.pages.preset.overview.PresetListPresenter_Factory;
import com.syrerex.igrill.pages.preset.overview.PresetOverviewProvider;
import com.syrerex.igrill.pages.probe.InjectingFactory;
import com.syrerex.igrill.pages.probe.ProbeActivity;
import com.syrerex.igrill.pages.probe.ProbePresenter_Factory;
import com.syrerex.igrill.pages.probe.complete.ClearCookBottomSheet;
import com.syrerex.igrill.pages.probe.complete.CookCompletedFragment;
import com.syrerex.igrill.pages.probe.complete.CookCompletedFragment_MembersInjector;
import com.syrerex.igrill.pages.probe.complete.CookCompletedPresenter_Factory;
import com.syrerex.igrill.pages.probe.complete.CookCompletedPresenter_MembersInjector;
import com.syrerex.igrill.pages.probe.complete.gallery.GalleryActivity;
import com.syrerex.igrill.pages.probe.complete.gallery.GalleryActivityMembersInjector;
import com.syrerex.igrill.pages.probe.complete.gallery.GalleryPresenter;
import com.syrerex.igrill.pages.probe.complete.gallery.GalleryPresenterFactory;
import com.syrerex.igrill.pages.probe.details.ProbeDetailFragment;
import com.syrerex.igrill.pages.probe.details.ProbeDetailFragment_MembersInjector;
import com.syrerex.igrill.pages.probe.details.ProbeDetailPresenterImpl_Factory;
import com.syrerex.igrill.pages.probe.details.ProbeDetailPresenterImpl_MembersInjector;
import com.syrerex.igrill.pages.probe.details.ProbesDetailFragment;
import com.syrerex.igrill.pages.probe.details.ProbesDetailFragmentInjector;
import com.syrerex.igrill.pages.probe.settings.ProbeSettingsActivity;
import com.syrerex.igrill.pages.probe.settings.ProbeSettingsActivityInjector;
import com.syrerex.igrill.pages.probe.settings.ProbeSettingsPresenterFactory;
import com.syrerex.igrill.pages.probe.settings.ProbeSettingsPresenterInjector;
import com.syrerex.igrill.pages.probe.view.ProbeViewInjector;
import com.syrerex.igrill.pages.probe.view.ProbeWarningFragment;
import com.syrerex.igrill.pages.recipes.RecipesFragment;
import com.syrerex.igrill.pages.recipes.RecipesFragmentMembersInjector;
import com.syrerex.igrill.pages.recipes.TipsAndTricksAdapter;
import com.syrerex.igrill.pages.recipes.TipsAndTricksAdapterMembersInjector;
import com.syrerex.igrill.pages.splash.SplashActivity;
import com.syrerex.igrill.pages.splash.SplashActivityMembersInjector;
import com.syrerex.igrill.pages.splash.SplashPresenter;
import com.syrerex.igrill.pages.splash.SplashPresenterFactory;
import com.syrerex.igrill.pages.stickynotification.ConfirmDisconnectDialog;
import com.syrerex.igrill.pages.stickynotification.ConfirmDisconnectDialogMembersInjector;
import com.syrerex.igrill.pages.stickynotification.StickyNotificationBuilder;
import com.syrerex.igrill.pages.stickynotification.StickyNotificationBuilderFactory;
import com.syrerex.igrill.pages.stickynotification.StickyNotificationBuilderMembersInjector;
import com.syrerex.igrill.pages.timer.addedit.AddEditTimerFragment;
import com.syrerex.igrill.pages.timer.addedit.AddEditTimerFragment_MembersInjector;
import com.syrerex.igrill.pages.timer.addedit.AddEditTimerPresenter;
import com.syrerex.igrill.pages.timer.addedit.AddEditTimerPresenter_Factory;
import com.syrerex.igrill.pages.timer.addedit.AddEditTimerPresenter_MembersInjector;
import com.syrerex.igrill.pages.timer.details.TimerDetailsFragment;
import com.syrerex.igrill.pages.timer.details.TimerDetailsFragment_MembersInjector;
import com.syrerex.igrill.pages.timer.details.TimerDetailsPresenter;
import com.syrerex.igrill.pages.timer.details.TimerDetailsPresenter_Factory;
import com.syrerex.igrill.pages.timer.details.TimerDetailsPresenter_MembersInjector;
import com.syrerex.igrill.repository.AccountRepository;
import com.syrerex.igrill.repository.AmbientTemperatureSource;
import com.syrerex.igrill.repository.BluetoothAvailabilityChecker;
import com.syrerex.igrill.repository.BluetoothStatus;
import com.syrerex.igrill.repository.ConnectivityMonitor;
import com.syrerex.igrill.repository.CookSessionDataSource;
import com.syrerex.igrill.repository.DatabaseHolderFactory;
import com.syrerex.igrill.repository.DefaultStoreFactory;
import com.syrerex.igrill.repository.DeviceDataStore;
import com.syrerex.igrill.repository.DeviceInfoMapper;
import com.syrerex.igrill.repository.DeviceNameStore;
import com.syrerex.igrill.repository.DeviceNameStoreFactory;
import com.syrerex.igrill.repository.DeviceNameStoreMembersInjector;
import com.syrerex.igrill.repository.DeviceOperations;
import com.syrerex.igrill.repository.DeviceOperationsFactory;
import com.syrerex.igrill.repository.DeviceRepository;
import com.syrerex.igrill.repository.DeviceRepository2;
import com.syrerex.igrill.repository.DeviceRepositoryFactory;
import com.syrerex.igrill.repository.DeviceRepositoryImpl;
import com.syrerex.igrill.repository.DeviceSettingsRepository;
import com.syrerex.igrill.repository.DeviceSourceFactory;
import com.syrerex.igrill.repository.DeviceStateFactory;
import com.syrerex.igrill.repository.DeviceStatusReader;
import com.syrerex.igrill.repository.DeviceStatusReaderFactory;
import com.syrerex.igrill.repository.DeviceStoreFactory;
import com.syrerex.igrill.repository.DeviceSupportChecker;
import com.syrerex.igrill.repository.DeviceSupportCheckerFactory;
import com.syrerex.igrill.repository.FirebaseStorageRepository;
import com.syrerex.igrill.repository.GaugeModeStore;
import com.syrerex.igrill.repository.GaugeModeStoreFactory;
import com.syrerex.igrill.repository.GrillGuideRepository;
import com.syrerex.igrill.repository.GrillSpecBuilder;
import com.syrerex.igrill.repository.ImageAddressLoader;
import com.syrerex.igrill.repository.KnownDeviceCache;
import com.syrerex.igrill.repository.KnownDeviceRepository;
import com.syrerex.igrill.repository.LocationMonitorFactory;
import com.syrerex.igrill.repository.LocationStateMonitor;
import com.syrerex.igrill.repository.MeasurementUnitManager;
import com.syrerex.igrill.repository.MigrationSettings;
import com.syrerex.igrill.repository.NewsletterSignup;
import com.syrerex.igrill.repository.OtaPacketWriterFactory;
import com.syrerex.igrill.repository.ProbeAlarmInfoRepository;
import com.syrerex.igrill.repository.ProbeAlarmInfoRepositoryFactory;
import com.syrerex.igrill.repository.ProbeConfigRepository;
import com.syrerex.igrill.repository.ProbeGuideRepository;
import com.syrerex.igrill.repository.ProbeGuideSource;
import com.syrerex.igrill.repository.ProbeHistoryMembersInjector;
import com.syrerex.igrill.repository.ProbeHistoryRepository;
import com.syrerex.igrill.repository.ProbeHistoryRepositoryFactory;
import com.syrerex.igrill.repository.ProbeStoreFactory;
import com.syrerex.igrill.repository.RateMePromptTracker;
import com.syrerex.igrill.repository.ReadingSessionFactory;
import com.syrerex.igrill.repository.ReadingStore;
import com.syrerex.igrill.repository.RecipeListLoader;
import com.syrerex.igrill.repository.SettingsBoundFactory;
import com.syrerex.igrill.repository.StorageRepository;
import com.syrerex.igrill.repository.StoreWithSourceFactory;
import com.syrerex.igrill.repository.StringFormatter;
import com.syrerex.igrill.repository.StringFormatterFactory;
import com.syrerex.igrill.repository.StringFormatterMembersInjector;
import com.syrerex.igrill.repository.TextResolver;
import com.syrerex.igrill.repository.TimerRepository;
import com.syrerex.igrill.services.LocalNotificationsReceiver;
import com.syrerex.igrill.services.LocalNotificationsReceiver_MembersInjector;
import com.syrerex.igrill.services.NotificationDispatcher;
import com.syrerex.igrill.services.NotificationDispatcher_Factory;
import com.syrerex.igrill.services.NotificationDispatcher_MembersInjector;
import com.syrerex.igrill.services.NotificationHelper;
import com.syrerex.igrill.services.NotificationHelperFactory;
import com.syrerex.igrill.services.NotificationSender;
import com.syrerex.igrill.services.NotificationSender_Factory;
import com.syrerex.igrill.services.NotificationSender_MembersInjector;
import com.syrerex.igrill.ui.dialogs.BindingDialogFragment;
import com.syrerex.igrill.ui.dialogs.BindingDialogFragmentMembersInjector;
import com.syrerex.igrill.ui.dialogs.BindingRxDialogFragment;
import com.syrerex.igrill.ui.dialogs.BindingRxDialogFragmentMembersInjector;
import com.syrerex.igrill.ui.modals.cookstate.CookStateBottomSheet;
import com.syrerex.igrill.ui.modals.cookstate.CookStateBottomSheetInjector;
import com.syrerex.igrill.ui.modals.cookstate.CookStatePresenterFactory;
import com.syrerex.igrill.ui.modals.cookstate.CookStatePresenterInjector;
import com.syrerex.igrill.ui.video.VideoActivity;
import com.syrerex.igrill.ui.views.TemperatureChartRenderer;
import com.syrerex.igrill.ui.views.TemperatureChartRendererFactory;
import com.syrerex.igrill.ui.views.TemperatureChartRendererMembersInjector;
import com.syrerex.igrill.usecases.AlarmPresenterFactory;
import com.syrerex.igrill.usecases.AlarmPresenterMembersInjector;
import com.syrerex.igrill.usecases.AmbientTemperatureAlertUseCase;
import com.syrerex.igrill.usecases.AnonymousLoginUseCase;
import com.syrerex.igrill.usecases.AnonymousLoginUseCaseFactory;
import com.syrerex.igrill.usecases.AnonymousLoginUseCaseMembersInjector;
import com.syrerex.igrill.usecases.CombinedBooleanUseCase;
import com.syrerex.igrill.usecases.ConfigPresenterFactory;
import com.syrerex.igrill.usecases.ConfigPresenterMembersInjector;
import com.syrerex.igrill.usecases.ConnectionDroppedAlertUseCase;
import com.syrerex.igrill.usecases.ConnectionDroppedAlertUseCaseMembersInjector;
import com.syrerex.igrill.usecases.DeleteGrillSetupUseCase;
import com.syrerex.igrill.usecases.DeleteGrillSetupUseCaseMembersInjector;
import com.syrerex.igrill.usecases.DetailPresenterFactory;
import com.syrerex.igrill.usecases.DetailPresenterMembersInjector;
import com.syrerex.igrill.usecases.DeviceProbeUseCase;
import com.syrerex.igrill.usecases.DeviceProbeUseCaseMembersInjector;
import com.syrerex.igrill.usecases.DeviceSetupTask;
import com.syrerex.igrill.usecases.DeviceSetupTaskFactory;
import com.syrerex.igrill.usecases.DeviceSetupTaskMembersInjector;
import com.syrerex.igrill.usecases.DeviceStatusTextUseCase;
import com.syrerex.igrill.usecases.DeviceStatusTextUseCaseFactory;
import com.syrerex.igrill.usecases.FileReadUseCase;
import com.syrerex.igrill.usecases.FirmwareUpdateCheck;
import com.syrerex.igrill.usecases.FirmwareUpdateCheckMembersInjector;
import com.syrerex.igrill.usecases.GrillSetupPresenterFactory;
import com.syrerex.igrill.usecases.GrillSpecificationPresenter;
import com.syrerex.igrill.usecases.GrillSpecificationPresenterFactory;
import com.syrerex.igrill.usecases.GrillSpecificationPresenterMembersInjector;
import com.syrerex.igrill.usecases.GrillingSessionUseCase;
import com.syrerex.igrill.usecases.GrillingSessionUseCaseFactory;
import com.syrerex.igrill.usecases.GrillingSessionUseCaseMembersInjector;
import com.syrerex.igrill.usecases.HasPulseDevicesUseCase;
import com.syrerex.igrill.usecases.InjectedDeleteGrillSetupUseCaseFactory;
import com.syrerex.igrill.usecases.InjectedFileReadUseCaseFactory;
import com.syrerex.igrill.usecases.InjectedFirmwareUpdateCheckFactory;
import com.syrerex.igrill.usecases.InjectedLowPropaneAlertUseCaseFactory;
import com.syrerex.igrill.usecases.InjectedMaintenanceModeUseCaseFactory;
import com.syrerex.igrill.usecases.InjectedPresetListTaskFactory;
import com.syrerex.igrill.usecases.InjectedRegisterUseCaseFactory;
import com.syrerex.igrill.usecases.InjectedWhitelistUseCaseFactory;
import com.syrerex.igrill.usecases.LocaleConfigFetcher;
import com.syrerex.igrill.usecases.LocaleConfigFetcherFactory;
import com.syrerex.igrill.usecases.LocaleConfigFetcherMembersInjector;
import com.syrerex.igrill.usecases.LoginUseCase;
import com.syrerex.igrill.usecases.LoginUseCaseFactory;
import com.syrerex.igrill.usecases.LoginUseCaseMembersInjector;
import com.syrerex.igrill.usecases.LowBatteryAlertUseCase;
import com.syrerex.igrill.usecases.LowBatteryAlertUseCaseFactory;
import com.syrerex.igrill.usecases.LowBatteryAlertUseCaseMembersInjector;
import com.syrerex.igrill.usecases.LowPropaneAlertUseCase;
import com.syrerex.igrill.usecases.LowPropaneAlertUseCaseMembersInjector;
import com.syrerex.igrill.usecases.MainActivityMembersInjector;
import com.syrerex.igrill.usecases.MaintenanceModeUseCase;
import com.syrerex.igrill.usecases.MaintenanceModeUseCaseMembersInjector;
import com.syrerex.igrill.usecases.MinVersionCheckUseCase;
import com.syrerex.igrill.usecases.NetworkConnectedUseCase;
import com.syrerex.igrill.usecases.PolicyUpdatedUseCase;
import com.syrerex.igrill.usecases.PresetCommandTask;
import com.syrerex.igrill.usecases.PresetCommandTaskFactory;
import com.syrerex.igrill.usecases.PresetCommandTaskMembersInjector;
import com.syrerex.igrill.usecases.PresetListTask;
import com.syrerex.igrill.usecases.PresetListTaskMembersInjector;
import com.syrerex.igrill.usecases.PresetLoadTask;
import com.syrerex.igrill.usecases.PresetLoadTaskFactory;
import com.syrerex.igrill.usecases.PresetLoadTaskMembersInjector;
import com.syrerex.igrill.usecases.ProbePlacementGuideUseCase;
import com.syrerex.igrill.usecases.ProbeSetupPresenter;
import com.syrerex.igrill.usecases.ProbeSetupPresenterMembersInjector;
import com.syrerex.igrill.usecases.ProfilePresenterFactory;
import com.syrerex.igrill.usecases.ProfilePresenterMembersInjector;
import com.syrerex.igrill.usecases.RatePromptInteractor;
import com.syrerex.igrill.usecases.RegisterUseCase;
import com.syrerex.igrill.usecases.RegisterUseCaseMembersInjector;
import com.syrerex.igrill.usecases.ScanPresenterFactory;
import com.syrerex.igrill.usecases.ScanPresenterMembersInjector;
import com.syrerex.igrill.usecases.SessionPresenterFactory;
import com.syrerex.igrill.usecases.SessionPresenterMembersInjector;
import com.syrerex.igrill.usecases.StartGrillSessionUseCase;
import com.syrerex.igrill.usecases.WhitelistCountryCheck;
import com.syrerex.igrill.usecases.WhitelistCountryCheckFactory;
import com.syrerex.igrill.usecases.WhitelistCountryCheckMembersInjector;
import com.syrerex.igrill.usecases.WhitelistUseCase;
import com.syrerex.igrill.usecases.WhitelistUseCaseMembersInjector;
import com.syrerex.igrill.utils.AlarmPlayer;
import com.syrerex.igrill.utils.AlarmPlayer_Factory;
import com.syrerex.igrill.utils.AmbientTemperatureRounder;
import com.syrerex.igrill.utils.AndroidTimerHelper;
import com.syrerex.igrill.utils.AnimatedViewHelper;
import com.syrerex.igrill.utils.AssetJsonReader;
import com.syrerex.igrill.utils.ContextHolderFactory;
import com.syrerex.igrill.utils.ContextRegistryFactory;
import com.syrerex.igrill.utils.ContextRepositoryFactory;
import com.syrerex.igrill.utils.ContextServiceFactory;
import com.syrerex.igrill.utils.ContextSettingsFactory;
import com.syrerex.igrill.utils.DeviceDependentFactory;
import com.syrerex.igrill.utils.DeviceNameProvider;
import com.syrerex.igrill.utils.DeviceNameProvider_Factory;
import com.syrerex.igrill.utils.ErrorHandler;
import com.syrerex.igrill.utils.ErrorHandler_Factory;
import com.syrerex.igrill.utils.ErrorMessageMapper;
import com.syrerex.igrill.utils.FiveDependencyFactory;
import com.syrerex.igrill.utils.LocaleUtils;
import com.syrerex.igrill.utils.MeasurementUnitHelper;
import com.syrerex.igrill.utils.MeasurementUnitHelper_Factory;
import com.syrerex.igrill.utils.PhotoCapture;
import com.syrerex.igrill.utils.PrivacyPolicyLinks;
import com.syrerex.igrill.utils.PrivacyPolicyLinks_Factory;
import com.syrerex.igrill.utils.ProbeRemover;
import com.syrerex.igrill.utils.ProbeRemover_Factory;
import com.syrerex.igrill.utils.ProbeTextProvider;
import com.syrerex.igrill.utils.ProbeTextProvider_Factory;
import com.syrerex.igrill.utils.PropaneLevelFormatter;
import com.syrerex.igrill.utils.RangeMapper;
import com.syrerex.igrill.utils.RangeMapper_Factory;
import com.syrerex.igrill.utils.SessionAwareFactory;
import com.syrerex.igrill.utils.SessionStoreFactory;
import com.syrerex.igrill.utils.SessionSubtitleProvider;
import com.syrerex.igrill.utils.SessionSubtitleProvider_Factory;
import com.syrerex.igrill.utils.SessionTextFormatter;
import com.syrerex.igrill.utils.SessionTextFormatter_Factory;
import com.syrerex.igrill.utils.SupportDataLoader;
import com.syrerex.igrill.utils.SupportDataLoader_Factory;
import com.syrerex.igrill.utils.SystemClock2;
import com.syrerex.igrill.utils.SystemClock2_Factory;
import com.syrerex.igrill.utils.TemperatureChartPresenter;
import com.syrerex.igrill.utils.TemperatureLogExporter;
import com.syrerex.igrill.utils.TemperatureLogExporter_Factory;
import com.syrerex.igrill.utils.ThreeDependencyFactory;
import com.syrerex.igrill.utils.TimerInteractor;
import com.syrerex.igrill.utils.ViewAnimator;
import com.syrerex.igrill.videotips.VideoTipsProvider;
import com.syrerex.igrill.widget.WidgetHomeScreen;
import com.syrerex.igrill.widget.WidgetHomeScreen_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import dagger.internal.SetFactory;
import java.util.Set;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import rx.Scheduler;

/**
 * The component of {@link AppComponent}, written out in the form Dagger 2.13 generates: one
 * provider per binding, built from the factories beside the classes and modules, and one members
 * injector per injected type. Bindings that hold state for the whole app (the database session,
 * the device registry, the bus, the connection manager, the repositories and stores with
 * subjects) are wrapped in {@link DoubleCheck}, so every consumer shares one instance; all others
 * build a new object on each {@code get()}.
 *
 * <p>The modules offer four {@code PreferenceStore}s and two {@code OkHttpClient}s of one type.
 * MigrationSettings gets the "migration_preferences" file; the probe ring colours
 * (SettingsProbeColorStore) get "PROBE"; the device factory, the firmware image loader and the
 * legacy custom device names get "IGRILL"; every other consumer gets "user_preferences". The
 * Apollo client gets the authenticated HTTP client; the newsletter Retrofit gets the plain one.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Comes from AppModule through ContextFactory and is not wrapped in DoubleCheck; nearly every
   * factory that needs a Context is given this one provider.
   */
  private Provider<Context> getContextProvider;

  /**
   * Built by ProbePreferencesFactory from AppModule and the context. It is read by the
   * AccountRepository binding, the rate prompt tracker, the measurement unit manager, the monitor
   * service, the dropped-connection receiver and the widget.
   */
  private Provider<PreferenceStore> provideUserPreferencesProvider;

  /**
   * Wrapped in DoubleCheck: the first get() builds the FirebaseFirestore from AppModule, and every
   * later get() on this component returns that same object. Locking makes concurrent first calls
   * agree on one instance.
   */
  private Provider<FirebaseFirestore> provideFirestoreProvider;

  /**
   * Not scoped here; every FirebaseRepository it yields is given the single Firestore instance
   * above.
   */
  private Provider<FirebaseRepository> firebaseRepositoryProvider;

  /**
   * A CustomerStore from AppModule over the FirebaseRepository provider. It is read by the
   * AccountRepository binding, the version, maintenance and policy checks, anonymous login, the
   * Firebase preset, grill, temperature and storage repositories, and the data migration.
   */
  private Provider<CustomerStore> bindAccountSourceProvider;

  /**
   * LocaleUtils over the context. It is read by the authenticated HTTP client, the country
   * checker, the privacy links, the register presenter, the menu fragment and the support product
   * info.
   */
  private Provider<LocaleUtils> localeUtilsProvider;

  /**
   * Takes the FirebaseRepository and LocaleUtils providers besides NetworkModule; the Apollo
   * client below is its only reader.
   */
  private Provider<OkHttpClient> createAuthenticatedHttpClientProvider;

  /**
   * Built from NetworkModule, the context and the authenticated client; only the ApolloRepository
   * binding reads it.
   */
  private Provider<ApolloClient> createApolloClientProvider;

  /**
   * ApolloRepository from AppModule over the Apollo client; its one reader is the
   * AccountRepository binding.
   */
  private Provider<ApolloRepository> provideApolloRepositoryProvider;

  /**
   * Depends on NetworkModule alone, unlike the authenticated client, which also needs the
   * FirebaseRepository and LocaleUtils.
   */
  private Provider<OkHttpClient> createHttpClientProvider;

  /**
   * Gson from NetworkModule, used only when building the Retrofit instance.
   */
  private Provider<Gson> createGsonProvider;

  /**
   * Carries the context into each StringFormatter. StringFormatterFactory below is given this
   * injector, so the formatters it hands out are injected before use.
   */
  private MembersInjector<StringFormatter> stringFormatterMembersInjector;

  /**
   * Read by error handling, notifications, formatters, presenters and exporters throughout the
   * graph; every instance it returns has passed through the injector above.
   */
  private Provider<StringFormatter> stringFormatterProvider;

  /**
   * Retrofit from NetworkModule, combining the plain HTTP client, Gson and StringFormatter; only
   * createNewsletterServiceProvider reads it.
   */
  private Provider<Retrofit> createRetrofitProvider;

  /**
   * The MarketingOptinApi created from the Retrofit instance; only provideSessionManagerProvider
   * reads it.
   */
  private Provider<MarketingOptinApi> createNewsletterServiceProvider;

  /**
   * Typed SupportedCountryChecker and built by ConnectionManagerFactory from the context, the
   * MarketingOptinApi and LocaleUtils. The AccountRepository binding and newsletterSignupProvider
   * read it.
   */
  private Provider<SupportedCountryChecker> provideSessionManagerProvider;

  /**
   * The AccountRepository, held once per component by DoubleCheck and built from the
   * CustomerStore, user preferences, ApolloRepository and country checker. The application, use
   * cases, presenters, the analytics tracker and the support form all receive this one object.
   */
  private Provider<AccountRepository> provideSyncRepositoryProvider;

  /**
   * Unscoped, over user preferences and the AccountRepository. It is injected into the upgrade
   * receiver, the application, the cook check service, the home presenter and the rate prompt
   * interactor.
   */
  private Provider<RateMePromptTracker> rateMePromptTrackerProvider;

  /**
   * Sets only the rate prompt tracker on AppUpgradedReceiver.
   */
  private MembersInjector<AppUpgradedReceiver> appUpgradedReceiverMembersInjector;

  /**
   * The DaoSessionHolder, built once from AppModule and the context through DoubleCheck. Every
   * binding built on it reads this single holder, so all of them go through one database session:
   * timers, known devices, device names, cook session data, probe history, preset sync and the
   * migrators.
   */
  private Provider<DaoSessionHolder> provideStoreProvider;

  /**
   * TimerRepository over the shared DaoSessionHolder; read only by the timer interactor.
   */
  private Provider<TimerRepository> provideRemoteBridgeProvider;

  /**
   * AndroidTimerHelper from the context; read only by the timer interactor.
   */
  private Provider<AndroidTimerHelper> provideDeviceHelperProvider;

  /**
   * SystemClock2 needs no inputs; the timer interactor and the rate prompt interactor both read
   * it.
   */
  private Provider<SystemClock2> systemClock2Provider;

  /**
   * TimerInteractor over the timer repository, the helper and the clock. It is not wrapped in
   * DoubleCheck, so nothing here makes the boot receiver, the timers presenter and fragment and
   * the two timer page presenters share one interactor. What they do share is the DaoSessionHolder
   * underneath.
   */
  private Provider<TimerInteractor> timerInteractorProvider;

  /**
   * BootReceiver receives only the timer interactor.
   */
  private MembersInjector<BootReceiver> bootReceiverMembersInjector;

  /**
   * One RxBleClient per component through DoubleCheck; DeviceReconnector2 and the device scanner
   * both read it.
   */
  private Provider<RxBleClient> provideRxBleClientProvider;

  /**
   * BluetoothStatus from ProvidersModule, not scoped; the device reconnector and the connection
   * manager read it.
   */
  private Provider<BluetoothStatus> provideBluetoothStatusProvider;

  /**
   * The event bus Client, held once by DoubleCheck. DeviceConnection, the connection manager, the
   * scanner, the pairing presenter and the monitor service therefore all post to and listen on the
   * same bus object.
   */
  private Provider<Client> provideClientProvider;

  /**
   * ConnectedDeviceRegistry, held once through DoubleCheck. The reconnector, the connection
   * manager, the device repository implementation and DeviceReconnector2 all work on this one
   * registry.
   */
  private Provider<ConnectedDeviceRegistry> provideConnectedDeviceRegistryProvider;

  /**
   * Unscoped, over the DaoSessionHolder. Its only reader is the scoped known device cache, and
   * DoubleCheck calls its delegate once, so only one KnownDeviceRepository is ever requested
   * through this path.
   */
  private Provider<KnownDeviceRepository> knownDeviceRepositoryProvider;

  /**
   * One KnownDeviceCache per component. The device name provider, the reconnectors, presenters,
   * use cases and DeviceConnectActivity all see this same cache.
   */
  private Provider<KnownDeviceCache> knownDeviceCacheProvider;

  /**
   * Typed DeviceReconnector and scoped; built by devices.DeviceManagerFactory from the registry,
   * the Bluetooth status and the known device cache. The connection manager and DeviceReconnector2
   * both receive this one object.
   */
  private Provider<DeviceReconnector> deviceReconnectorProvider;

  /**
   * The ConnectionManager, scoped through DoubleCheck and built from the context, Bluetooth
   * status, bus, reconnector and registry. DeviceConnection calls disconnectAll on it; because the
   * binding is scoped, that is the same manager the device factory, scanner, pairing presenter,
   * notifications and widget hold.
   */
  private Provider<ConnectionManager> provideConnectionManagerProvider;

  /**
   * A PreferenceStore made by BluetoothFactory in ProvidersModule, one of the four PreferenceStore
   * bindings; it is not scoped.
   */
  private Provider<PreferenceStore> provideIgrillPreferencesProvider;

  /**
   * DeviceBonder from the ProvidersModule class named DeviceFactory, written with its package
   * because devices.DeviceFactory, used just below, is a different class.
   */
  private Provider<DeviceBonder> provideDeviceBonderProvider;

  /**
   * Fills each devices.DeviceFactory with the connection manager, the preference store and the
   * bonder; the type is written in full to keep it apart from di.providers.DeviceFactory.
   */
  private MembersInjector<com.syrerex.igrill.devices.DeviceFactory> deviceFactoryMembersInjector;

  /**
   * InjectingDeviceFactory is given the injector above, so each DeviceFactory it yields has those
   * three fields set. DeviceReconnector2 and the scanner read it.
   */
  private Provider<com.syrerex.igrill.devices.DeviceFactory> deviceFactoryProvider;

  /**
   * Injects DeviceReconnector2 with the BLE client, the device factory, the known device cache,
   * the registry and the scoped DeviceReconnector, so both reconnector types end up holding the
   * same DeviceReconnector.
   */
  private MembersInjector<DeviceReconnector2> deviceReconnector2MembersInjector;

  /**
   * Built by DeviceReconnector_Factory over that injector; only the application's injector reads
   * it.
   */
  private Provider<DeviceReconnector2> deviceReconnector2Provider;

  /**
   * When inject(IGrillApplication) runs, the application receives DeviceReconnector2, the rate
   * prompt tracker and the AccountRepository.
   */
  private MembersInjector<IGrillApplication> iGrillApplicationMembersInjector;

  /**
   * MeasurementUnitManager, scoped and built from AppModule, the context and user preferences;
   * formatters, presenters, exporters and the widget all read this one manager.
   */
  private Provider<MeasurementUnitManager> provideMeasurementUnitManagerProvider;

  /**
   * AmbientTemperatureSource needs no inputs; only the rounder below reads it.
   */
  private Provider<AmbientTemperatureSource> ambientTemperatureSourceProvider;

  /**
   * AmbientTemperatureRounder from the source and the unit manager; the sticky notification and
   * both probe overview presenters read it.
   */
  private Provider<AmbientTemperatureRounder> ambientTemperatureRounderProvider;

  /**
   * Gives DeviceNameStore the DaoSessionHolder.
   */
  private MembersInjector<DeviceNameStore> deviceNameStoreMembersInjector;

  /**
   * Read by DeviceNameProvider and by the device settings presenter.
   */
  private Provider<DeviceNameStore> deviceNameStoreProvider;

  /**
   * Combines the stored names, StringFormatter and the known device cache. Notifications, alerts,
   * the pairing presenter, the overviews, the settings screens and the widget all read it.
   */
  private Provider<DeviceNameProvider> deviceNameProviderProvider;

  /**
   * Injects the connection manager, the unit manager, the rounder and DeviceNameProvider into the
   * sticky notification builder.
   */
  private MembersInjector<StickyNotificationBuilder> stickyNotificationBuilderMembersInjector;

  /**
   * The factory receives the context beside the injector, so the context reaches the builder apart
   * from the four injected fields.
   */
  private Provider<StickyNotificationBuilder> stickyNotificationBuilderProvider;

  /**
   * DeviceRepositoryImpl, scoped, over the registry; only the binding below reads it.
   */
  private Provider<DeviceRepositoryImpl> deviceRepositoryImplProvider;

  /**
   * Typed DeviceRepository2 and not scoped itself; RepositoryFactory2 passes the scoped
   * implementation to ProvidersModule. It is the provider for device state read by alerts, tasks,
   * presenters and screens.
   */
  private Provider<DeviceRepository2> provideDeviceRepositoryProvider;

  /**
   * The rx Scheduler from AppModule, unscoped. Some factories take it both inside their members
   * injector and again as a direct input.
   */
  private Provider<Scheduler> schedulerProvider;

  /**
   * Typed CookSessionDataSource and built over the shared DaoSessionHolder, so cook session data
   * uses the same session as the other local stores.
   */
  private Provider<CookSessionDataSource> provideApiProvider;

  /**
   * AssetJsonReader over the context. The guide repository, the connect help builder, the
   * placement guide source, the recipe content and the video tips all read it.
   */
  private Provider<AssetJsonReader> assetJsonReaderProvider;

  /**
   * GuideRepository from AppModule over the asset reader; provideDaoProvider and the legacy grill
   * guide finder read it.
   */
  private Provider<GuideRepository> provideLocalSourceProvider;

  /**
   * Typed GrillGuideRepository and built over the GuideRepository. Setup, doneness, food category,
   * preset, session and chart code all read it.
   */
  private Provider<GrillGuideRepository> provideDaoProvider;

  /**
   * ErrorHandler over StringFormatter; only the grill specification presenter uses it.
   */
  private Provider<ErrorHandler> errorHandlerProvider;

  /**
   * Injects seven fields: the scheduler, cook session data, the guide repository, the device
   * repository, the name provider, the unit manager and the error handler.
   */
  private MembersInjector<GrillSpecificationPresenter> grillSpecificationPresenterMembersInjector;

  /**
   * Unscoped; the notification dispatcher and the cook state presenter read it.
   */
  private Provider<GrillSpecificationPresenter> grillSpecificationPresenterProvider;

  /**
   * Sets only the scheduler; the other inputs of LowPropaneAlertUseCase go through the factory
   * below.
   */
  private MembersInjector<LowPropaneAlertUseCase> lowPropaneAlertUseCaseMembersInjector;

  /**
   * PropaneLevelFormatter over StringFormatter; the low propane use case and the device settings
   * fragment read it.
   */
  private Provider<PropaneLevelFormatter> propaneLevelFormatterProvider;

  /**
   * The factory takes the scheduler twice, once inside the injector and once directly, plus the
   * device repository, the names, StringFormatter and the propane formatter.
   */
  private Provider<LowPropaneAlertUseCase> lowPropaneAlertUseCaseProvider;

  /**
   * As with the propane alert, only the scheduler is set as a field.
   */
  private MembersInjector<LowBatteryAlertUseCase> lowBatteryAlertUseCaseMembersInjector;

  /**
   * Built from the injector, the scheduler, the device repository, the names and StringFormatter.
   */
  private Provider<LowBatteryAlertUseCase> lowBatteryAlertUseCaseProvider;

  /**
   * Built by ScanPresenterMembersInjector; it sets the scheduler on each
   * AmbientTemperatureAlertUseCase.
   */
  private MembersInjector<AmbientTemperatureAlertUseCase> ambientTemperatureAlertUseCaseMembersInjector;

  /**
   * DeviceStatusTextUseCase from the names and StringFormatter; the ambient temperature and
   * dropped-connection alert use cases read it.
   */
  private Provider<DeviceStatusTextUseCase> deviceStatusTextUseCaseProvider;

  /**
   * ScanPresenterFactory combines the injector, the status text use case and the scheduler; only
   * the notification dispatcher reads the result.
   */
  private Provider<AmbientTemperatureAlertUseCase> ambientTemperatureAlertUseCaseProvider;

  /**
   * Sets the scheduler on ConnectionDroppedAlertUseCase.
   */
  private MembersInjector<ConnectionDroppedAlertUseCase> connectionDroppedAlertUseCaseMembersInjector;

  /**
   * Built by AlarmPresenterMembersInjector.create with the injector, the status text use case and
   * the scheduler; only the notification dispatcher reads it.
   */
  private Provider<ConnectionDroppedAlertUseCase> connectionDroppedAlertUseCaseProvider;

  /**
   * NotificationHelper from the context and StringFormatter; only the dispatcher reads it.
   */
  private Provider<NotificationHelper> notificationHelperProvider;

  /**
   * The dispatcher receives the grill specification presenter, the four alert use cases, the
   * helper and the context as fields.
   */
  private MembersInjector<NotificationDispatcher> notificationDispatcherMembersInjector;

  /**
   * Unscoped; the notification sender and LocalNotificationsReceiver read it.
   */
  private Provider<NotificationDispatcher> notificationDispatcherProvider;

  /**
   * Sets the context and the dispatcher on NotificationSender.
   */
  private MembersInjector<NotificationSender> notificationSenderMembersInjector;

  /**
   * Read by the three alert starters, the notification starter, the cook check service, the
   * dropped-connection receiver and the firmware update view model.
   */
  private Provider<NotificationSender> notificationSenderProvider;

  /**
   * One of the nine Starter elements. Its factory gets a no-op members injector, so
   * AmbientTemperatureAlert receives its device repository and notification sender only as factory
   * inputs.
   */
  private Provider<AmbientTemperatureAlert> ambientTemperatureAlertProvider;

  /**
   * DeviceStatusReader needs no inputs; the battery alert and the device settings presenter read
   * it.
   */
  private Provider<DeviceStatusReader> deviceStatusReaderProvider;

  /**
   * Starter element built with a no-op injector from the device repository, the sender and the
   * status reader.
   */
  private Provider<BatteryLevelAlert> batteryLevelAlertProvider;

  /**
   * DeviceSupportChecker needs no inputs; the propane monitor and the device settings presenter
   * read it.
   */
  private Provider<DeviceSupportChecker> deviceSupportCheckerProvider;

  /**
   * Starter element built with a no-op injector from the device repository, the sender and the
   * support checker.
   */
  private Provider<PropaneLevelMonitor> propaneLevelMonitorProvider;

  /**
   * Starter element; ServiceLinkTaskFactory takes no members injector at all, only the device
   * repository and the sender.
   */
  private Provider<DeviceNotificationStarter> deviceNotificationStarterProvider;

  /**
   * ProbeAlarmInfoRepository, scoped and without inputs, so the sync task, the device setup task
   * and the probe setup presenter all hold the same one.
   */
  private Provider<ProbeAlarmInfoRepository> probeAlarmInfoRepositoryProvider;

  /**
   * DefaultProbeColorStore needs no inputs; only the device settings repository reads it.
   */
  private Provider<DefaultProbeColorStore> defaultProbeColorStoreProvider;

  /**
   * A PreferenceStore made by ScannerFactory2; only SettingsProbeColorStore's injector reads it.
   */
  private Provider<PreferenceStore> provideProbePreferencesProvider;

  /**
   * Sets the preference store above on each SettingsProbeColorStore.
   */
  private MembersInjector<SettingsProbeColorStore> settingsProbeColorStoreMembersInjector;

  /**
   * Read only by the ProbeColorStore binding below.
   */
  private Provider<SettingsProbeColorStore> settingsProbeColorStoreProvider;

  /**
   * Exposes SettingsProbeColorStore as ProbeColorStore through AppModule; the device settings
   * repository is its only reader.
   */
  private Provider<ProbeColorStore> bindSyncSourceProvider;

  /**
   * DeviceSettingsRepository from ProvidersModule, combining the default and the settings-backed
   * colour stores; it is not scoped.
   */
  private Provider<DeviceSettingsRepository> provideDeviceSettingsRepositoryProvider;

  /**
   * Sets the device repository and the unit manager on ConnectionLoader.
   */
  private MembersInjector<ConnectionLoader> connectionLoaderMembersInjector;

  /**
   * Read only by the probe history entries producer's injector.
   */
  private Provider<ConnectionLoader> connectionLoaderProvider;

  /**
   * Gives ProbeHistoryRepository the DaoSessionHolder.
   */
  private MembersInjector<ProbeHistoryRepository> probeHistoryRepositoryMembersInjector;

  /**
   * Read by the entries producer, the history cleanup task, the file read use case, the
   * pages.probe presenter and the start grill session use case.
   */
  private Provider<ProbeHistoryRepository> probeHistoryRepositoryProvider;

  /**
   * Raw MembersInjector, so passing it to the typed factory below is an unchecked conversion that
   * the initialize annotation silences. It is built by data.history.ProbeActivityMembersInjector
   * from the connection loader, the unit manager and the probe history repository.
   */
  @SuppressWarnings("rawtypes")
  private MembersInjector probeHistoryEntriesProducerMembersInjector;

  /**
   * Raw Provider of the history entries producer; the data.history ProbePresenter injector and the
   * ConnectionPresenter injector read it.
   */
  @SuppressWarnings("rawtypes")
  private Provider probeHistoryEntriesProducerProvider;

  /**
   * MeasurementUnitHelper from the unit manager and StringFormatter; fragments, view holders,
   * exporters and session formatters read it.
   */
  private Provider<MeasurementUnitHelper> measurementUnitHelperProvider;

  /**
   * Written with its package because pages.probe has a ProbePresenter too. It injects the device
   * settings repository, the unit manager, the context, the guide repository, the entries producer
   * and the unit helper.
   */
  private MembersInjector<com.syrerex.igrill.data.history.ProbePresenter> probePresenterMembersInjector;

  /**
   * The data.history ProbePresenter. The sync task, pairing, the device setup task, the probe
   * setup presenter, the list and state presenters and the device loader read it.
   */
  private Provider<com.syrerex.igrill.data.history.ProbePresenter> probePresenterProvider;

  /**
   * DeviceSyncTask fields: the device repository, the alarm info repository, cook session data and
   * the data.history ProbePresenter.
   */
  private MembersInjector<DeviceSyncTask> deviceSyncTaskMembersInjector;

  /**
   * Starter element.
   */
  private Provider<DeviceSyncTask> deviceSyncTaskProvider;

  /**
   * Sets the device repository and the probe history repository on HistoryCleanupTask.
   */
  private MembersInjector<HistoryCleanupTask> historyCleanupTaskMembersInjector;

  /**
   * Starter element.
   */
  private Provider<HistoryCleanupTask> historyCleanupTaskProvider;

  /**
   * Starter element built from the device repository and the known device cache, with no members
   * injector.
   */
  private Provider<KnownDevicesMonitor> knownDevicesMonitorProvider;

  /**
   * Starter element built from the device repository and the unit manager. It is assigned at the
   * start of initialize2, before the Starter set that reads it.
   */
  private Provider<UnitSystemSyncMonitor> unitSystemSyncMonitorProvider;

  /**
   * Raw injector that gives the cook checker factory the grill guide repository.
   */
  @SuppressWarnings("rawtypes")
  private MembersInjector cookCheckerFactoryMembersInjector;

  /**
   * Raw provider, read only by the cook check service's injector.
   */
  @SuppressWarnings("rawtypes")
  private Provider cookCheckerFactoryProvider;

  /**
   * Six fields: the device repository, cook session data, the sender, the cook checker factory,
   * the rate tracker and the scheduler.
   */
  private MembersInjector<CookCheckService> cookCheckServiceMembersInjector;

  /**
   * The ninth Starter element.
   */
  private Provider<CookCheckService> cookCheckServiceProvider;

  /**
   * The set of all nine Starter bindings; only the monitor service's injector reads it.
   */
  private Provider<Set<Starter>> setOfStarterProvider;

  /**
   * ConnectedDeviceMonitorService receives the sticky notification builder, the bus, user
   * preferences, the device repository and the Starter set.
   */
  private MembersInjector<ConnectedDeviceMonitorService> connectedDeviceMonitorServiceMembersInjector;

  /**
   * DroppedConnectionReceiver receives the connection manager, user preferences, the device
   * repository and the notification sender.
   */
  private MembersInjector<DroppedConnectionReceiver> droppedConnectionReceiverMembersInjector;

  /**
   * Built by DeviceServiceMembersInjector from the bus and the connection manager, the two fields
   * DeviceConnection.onReceive uses. Both bindings are scoped, so repeated injections on each
   * broadcast hand over the same two objects.
   */
  private MembersInjector<DeviceConnection> deviceConnectionMembersInjector;

  /**
   * FirebaseAnalytics from AppModule through the di.providers AnalyticsFactory, written with its
   * package because repository has its own AnalyticsFactory.
   */
  private Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

  /**
   * documentation.AnalyticsTracker, built from FirebaseAnalytics, the AccountRepository and
   * StringFormatter; nearly every activity, fragment and dialog injector takes it first.
   */
  private Provider<com.syrerex.igrill.documentation.AnalyticsTracker> provideAnalyticsTrackerProvider;

  /**
   * GDriveRequestHandler, built with no inputs by WebviewPresenter_Factory; only WebviewFragment
   * reads it.
   */
  private Provider<GDriveRequestHandler> gDriveRequestHandlerProvider;

  /**
   * WebviewFragment receives the documentation tracker and the GDrive handler.
   */
  private MembersInjector<WebviewFragment> webviewFragmentMembersInjector;

  /**
   * AlarmPlayer from the context, unscoped; every activity injector and the cook state bottom
   * sheet take it.
   */
  private Provider<AlarmPlayer> alarmPlayerProvider;

  /**
   * Built by usecases.ProbePresenterMembersInjector; it sets the scheduler on
   * MinVersionCheckUseCase.
   */
  private MembersInjector<MinVersionCheckUseCase> minVersionCheckUseCaseMembersInjector;

  /**
   * Adds the CustomerStore as a factory input; it is one of the four fields every activity
   * injector shares.
   */
  private Provider<MinVersionCheckUseCase> minVersionCheckUseCaseProvider;

  /**
   * Sets the scheduler on MaintenanceModeUseCase.
   */
  private MembersInjector<MaintenanceModeUseCase> maintenanceModeUseCaseMembersInjector;

  /**
   * Adds the CustomerStore as a factory input; the fourth of the shared activity fields.
   */
  private Provider<MaintenanceModeUseCase> maintenanceModeUseCaseProvider;

  /**
   * BluetoothAvailabilityChecker from ProvidersModule through StorageFactory2. The combined use
   * case, the enable settings presenter and the devices overview presenter read it.
   */
  private Provider<BluetoothAvailabilityChecker> provideBluetoothAvailabilityCheckerProvider;

  /**
   * LocationStateMonitor over the context; the combined use case and the enable settings presenter
   * read it.
   */
  private Provider<LocationStateMonitor> locationStateMonitorProvider;

  /**
   * CombinedBooleanUseCase from the Bluetooth checker, the location monitor and the scheduler;
   * only DeviceConnectActivity reads it.
   */
  private Provider<CombinedBooleanUseCase> provideCombinedBooleanUseCaseProvider;

  /**
   * DeviceConnectActivity gets the four shared activity fields plus the combined use case and the
   * known device cache.
   */
  private MembersInjector<DeviceConnectActivity> deviceConnectActivityMembersInjector;

  /**
   * Typed HelpHtmlBuilder and built by ConnectHelpContentBuilder_Factory from the asset reader and
   * the context.
   */
  private Provider<HelpHtmlBuilder> helpHtmlBuilderProvider;

  /**
   * ConnectHelpActivity gets the four shared activity fields plus the help builder.
   */
  private MembersInjector<ConnectHelpActivity> connectHelpActivityMembersInjector;

  /**
   * DeviceScanner fields: the BLE client, the connection manager, the bus and the device factory.
   */
  private MembersInjector<DeviceScanner> deviceScannerMembersInjector;

  /**
   * Scoped, so the injector above runs once, on the first get(); the pairing presenter is its only
   * reader.
   */
  private Provider<DeviceScanner> deviceScannerProvider;

  /**
   * Typed PairingSuggestions and built with no inputs by DeviceConnectPresenterImpl_Factory.
   */
  private Provider<PairingSuggestions> pairingSuggestionsProvider;

  /**
   * Sets seven fields on DeviceConnectPresenter2: the scanner, the bus, the connection manager,
   * the scheduler, the names, the suggestions and the tracker.
   */
  private MembersInjector<DeviceConnectPresenter2> deviceConnectPresenter2MembersInjector;

  /**
   * Unscoped; read only through the DeviceConnectPresenter binding below.
   */
  private Provider<DeviceConnectPresenter2> deviceConnectPresenter2Provider;

  /**
   * Exposes DeviceConnectPresenter2 as DeviceConnectPresenter through AppModule;
   * DeviceConnectFragment reads it.
   */
  private Provider<DeviceConnectPresenter> bindPairingPresenterProvider;

  /**
   * AnimatedViewHelper over the context through ContextRegistryFactory.
   */
  private Provider<AnimatedViewHelper> animatedViewHelperProvider;

  /**
   * DeviceConnectFragment gets the tracker, the pairing presenter and the view helper.
   */
  private MembersInjector<DeviceConnectFragment> deviceConnectFragmentMembersInjector;

  /**
   * DeviceOperations needs no inputs; only the device settings presenter reads it.
   */
  private Provider<DeviceOperations> deviceOperationsProvider;

  /**
   * Sets only the scheduler on DeleteGrillSetupUseCase.
   */
  private MembersInjector<DeleteGrillSetupUseCase> deleteGrillSetupUseCaseMembersInjector;

  /**
   * ProbeRemover from cook session data and the device repository; the delete use case, the preset
   * load task and the start grill session use case read it.
   */
  private Provider<ProbeRemover> probeRemoverProvider;

  /**
   * Built from the injector, the device repository, cook session data, the known device cache and
   * the probe remover; the settings presenter and ConfirmDisconnectDialog read it.
   */
  private Provider<DeleteGrillSetupUseCase> deleteGrillSetupUseCaseProvider;

  /**
   * Raw injector with eight fields, among them the delete use case, the status reader, the support
   * checker and the device operations.
   */
  @SuppressWarnings("rawtypes")
  private MembersInjector deviceSettingsPresenterMembersInjector;

  /**
   * Raw provider, read only by DeviceSettingsFragment's injector.
   */
  @SuppressWarnings("rawtypes")
  private Provider deviceSettingsPresenterProvider;

  /**
   * Adds the propane formatter to the tracker and the presenter.
   */
  private MembersInjector<DeviceSettingsFragment> deviceSettingsFragmentMembersInjector;

  /**
   * Sets the Bluetooth checker, the location monitor and the scheduler on
   * EnableSystemSettingsPresenter.
   */
  private MembersInjector<EnableSystemSettingsPresenter> enableSystemSettingsPresenterMembersInjector;

  /**
   * Read only by EnableSystemSettingsFragment's injector.
   */
  private Provider<EnableSystemSettingsPresenter> enableSystemSettingsPresenterProvider;

  /**
   * EnableSystemSettingsFragment gets the tracker and the presenter.
   */
  private MembersInjector<EnableSystemSettingsFragment> enableSystemSettingsFragmentMembersInjector;

  /**
   * repository.AnalyticsTracker, a separate type from the documentation tracker above. It is read
   * by the firmware image loader, the firmware view model, the firmware bottom sheet, the home
   * presenter and the probe graph presenter.
   */
  private Provider<com.syrerex.igrill.repository.AnalyticsTracker> analyticsTrackerProvider;

  /**
   * Typed FirmwareFileNameBuilder and built from StringFormatter; only the image loader reads it.
   */
  private Provider<FirmwareFileNameBuilder> firmwareFileNameBuilderProvider;

  /**
   * FirmwareImageLoader from ProvidersModule, combining a preference store, StringFormatter, the
   * repository tracker and the file name builder; the update view model and the update check read
   * it.
   */
  private Provider<FirmwareImageLoader> provideFirmwareImageLoaderProvider;

  /**
   * OtaPacketWriterFactory from ProvidersModule; only the FirmwareUpdateFactory binding reads it.
   */
  private Provider<OtaPacketWriterFactory> provideOtaPacketWriterFactoryProvider;

  /**
   * Typed FirmwareUpdateFactory and built by UpdateStore_Factory from the packet writer factory
   * and the context.
   */
  private Provider<FirmwareUpdateFactory> firmwareUpdateFactoryProvider;

  /**
   * DeviceInfoMapper needs no inputs; the firmware view model, the firmware update check and the
   * start grill session use case read it.
   */
  private Provider<DeviceInfoMapper> deviceInfoMapperProvider;

  /**
   * Four fields: the image loader, the update factory, the info mapper and the repository tracker.
   */
  private MembersInjector<FirmwareUpdateViewModel> firmwareUpdateViewModelMembersInjector;

  /**
   * Takes the notification sender as a factory input beside the injector.
   */
  private Provider<FirmwareUpdateViewModel> firmwareUpdateViewModelProvider;

  /**
   * Sets the view model, the scheduler and the device repository on FirmwareUpdatePresenter.
   */
  private MembersInjector<FirmwareUpdatePresenter> firmwareUpdatePresenterMembersInjector;

  /**
   * Read only through the contract binding below.
   */
  private Provider<FirmwareUpdatePresenter> firmwareUpdatePresenterProvider;

  /**
   * Exposes the presenter as FirmwareUpdatePresenterContract through AppModule.
   */
  private Provider<FirmwareUpdatePresenterContract> bindFirmwareUpdaterProvider;

  /**
   * FirmwareUpdateActivity gets the four shared activity fields plus the contract.
   */
  private MembersInjector<FirmwareUpdateActivity> firmwareUpdateActivityMembersInjector;

  /**
   * Sets the scheduler, cook session data, the device repository and the data.history
   * ProbePresenter on DevicePairing.
   */
  private MembersInjector<DevicePairing> devicePairingMembersInjector;

  /**
   * The scheduler goes to the factory as well as to the injector; only the probe graph presenter
   * reads this provider.
   */
  private Provider<DevicePairing> devicePairingProvider;

  /**
   * TemperatureLogExporter from the context, the unit manager, the unit helper and
   * StringFormatter; the file read use case and the temperature history exporter read it.
   */
  private Provider<TemperatureLogExporter> temperatureLogExporterProvider;

  /**
   * Built by usecases.MainActivityMembersInjector; it sets five fields on FileReadUseCase, ending
   * with the log exporter.
   */
  private MembersInjector<FileReadUseCase> fileReadUseCaseMembersInjector;

  /**
   * Read only by the probe graph presenter's injector.
   */
  private Provider<FileReadUseCase> fileReadUseCaseProvider;

  /**
   * Sets the scheduler and the raw history entries producer on ConnectionPresenter.
   */
  private MembersInjector<ConnectionPresenter> connectionPresenterMembersInjector;

  /**
   * Also takes the scheduler directly; only the probe graph presenter reads it.
   */
  private Provider<ConnectionPresenter> connectionPresenterProvider;

  /**
   * Sets the scheduler, the device settings repository and the device repository on
   * DevicePresenter.
   */
  private MembersInjector<DevicePresenter> devicePresenterMembersInjector;

  /**
   * Also takes the scheduler directly; only the probe graph presenter reads it.
   */
  private Provider<DevicePresenter> devicePresenterProvider;

  /**
   * Sets only the scheduler on DeviceProbeUseCase.
   */
  private MembersInjector<DeviceProbeUseCase> deviceProbeUseCaseMembersInjector;

  /**
   * AlarmPresenterFactory adds the AccountRepository and the device repository; the probe graph,
   * devices overview and probe detail presenters read it.
   */
  private Provider<DeviceProbeUseCase> deviceProbeUseCaseProvider;

  /**
   * Raw injector with nine fields, gathering pairing, file reading, the connection and device
   * presenters and the probe use case.
   */
  @SuppressWarnings("rawtypes")
  private MembersInjector probeGraphPresenterMembersInjector;

  /**
   * Raw provider, read only by ProbeGraphDialogFragment's injector.
   */
  @SuppressWarnings("rawtypes")
  private Provider probeGraphPresenterProvider;

  /**
   * Gives TemperatureChartRenderer the context.
   */
  private MembersInjector<TemperatureChartRenderer> temperatureChartRendererMembersInjector;

  /**
   * Read by the probe graph fragment, both probe overview fragments and the temperature chart
   * presenter.
   */
  private Provider<TemperatureChartRenderer> temperatureChartRendererProvider;

  /**
   * Four fields: the tracker, the graph presenter, the unit helper and the chart renderer.
   */
  private MembersInjector<ProbeGraphDialogFragment> probeGraphDialogFragmentMembersInjector;

  /**
   * GrillSpecBuilder, scoped with no inputs. The grill edit and setup presenters, the preset
   * command task, the session details presenter and the preset presenter all work on this one
   * builder, so any state it holds is seen by all of them.
   */
  private Provider<GrillSpecBuilder> grillSpecBuilderProvider;

  /**
   * Five fields, the same set the probe setup presenter gets.
   */
  private MembersInjector<DeviceSetupTask> deviceSetupTaskMembersInjector;

  /**
   * Read only by the grill edit presenter.
   */
  private Provider<DeviceSetupTask> deviceSetupTaskProvider;

  /**
   * Sets cook session data, the spec builder, the guide repository, the setup task and the unit
   * manager on GrillEditPresenter.
   */
  private MembersInjector<GrillEditPresenter> grillEditPresenterMembersInjector;

  /**
   * Read only by GrillEditActivity's injector.
   */
  private Provider<GrillEditPresenter> grillEditPresenterProvider;

  /**
   * GrillEditActivity gets the four shared activity fields plus its presenter.
   */
  private MembersInjector<GrillEditActivity> grillEditActivityMembersInjector;

  /**
   * Sets the scheduler, the device repository, the names and the device settings repository on
   * PresetListTask.
   */
  private MembersInjector<PresetListTask> presetListTaskMembersInjector;

  /**
   * Read by the grill setup, session details and preset presenters.
   */
  private Provider<PresetListTask> presetListTaskProvider;

  /**
   * Five fields, including the scoped alarm info repository.
   */
  private MembersInjector<ProbeSetupPresenter> probeSetupPresenterMembersInjector;

  /**
   * Read by the grill setup, session details and preset presenters.
   */
  private Provider<ProbeSetupPresenter> probeSetupPresenterProvider;

  /**
   * FirebasePresetRepository over the CustomerStore; the Firebase source binding and the preset
   * migrator read it.
   */
  private Provider<FirebasePresetRepository> firebasePresetRepositoryProvider;

  /**
   * Typed DeviceRepository and exposed from the preset repository through AppModule; the grill
   * setup presenter, the add preset presenter and the preset list presenter read it.
   */
  private Provider<DeviceRepository> bindFirebaseSourceProvider;

  /**
   * Sets the scheduler, the spec builder and the guide repository on PresetCommandTask.
   */
  private MembersInjector<PresetCommandTask> presetCommandTaskMembersInjector;

  /**
   * Also takes the scheduler directly; the grill setup, session details and preset presenters read
   * it.
   */
  private Provider<PresetCommandTask> presetCommandTaskProvider;

  /**
   * Typed SpecificationEventLogger and built by DocumentationValueFactory from the documentation
   * tracker and the guide repository.
   */
  private Provider<SpecificationEventLogger> specificationEventLoggerProvider;

  /**
   * Written with its package because usecases also has a GrillSetupPresenterMembersInjector; this
   * one sets thirteen fields on the grill setup presenter.
   */
  private MembersInjector<GrillSetupPresenter> grillSetupPresenterMembersInjector;

  /**
   * Read only by GrillSetupActivity's injector.
   */
  private Provider<GrillSetupPresenter> grillSetupPresenterProvider;

  /**
   * GrillSetupActivity gets the four shared activity fields plus its presenter.
   */
  private MembersInjector<GrillSetupActivity> grillSetupActivityMembersInjector;

  /**
   * SetAmbientFragment gets the tracker, the device settings repository, the AccountRepository and
   * the device repository.
   */
  private MembersInjector<SetAmbientFragment> setAmbientFragmentMembersInjector;

  /**
   * Built by ConfigPresenterMembersInjector; it sets the scheduler on NetworkConnectedUseCase.
   */
  private MembersInjector<NetworkConnectedUseCase> networkConnectedUseCaseMembersInjector;

  /**
   * ConnectivityMonitor, scoped, over the context through repository.ContextBoundFactory; every
   * NetworkConnectedUseCase gets this one monitor.
   */
  private Provider<ConnectivityMonitor> connectivityMonitorProvider;

  /**
   * Read by the doneness, range temperature, temperature and account settings presenters.
   */
  private Provider<NetworkConnectedUseCase> networkConnectedUseCaseProvider;

  /**
   * Sets the network use case, the guide repository, the unit manager and the scheduler on
   * DonenessPresenter.
   */
  private MembersInjector<DonenessPresenter> donenessPresenterMembersInjector;

  /**
   * Unscoped and read by both doneness fragments; nothing here makes them share one presenter.
   */
  private Provider<DonenessPresenter> donenessPresenterProvider;

  /**
   * DonenessFragment gets the tracker, the presenter and the unit helper.
   */
  private MembersInjector<DonenessFragment> donenessFragmentMembersInjector;

  /**
   * Same three inputs as DonenessFragment.
   */
  private MembersInjector<SingleDonenessFragment> singleDonenessFragmentMembersInjector;

  /**
   * Raw injector setting the guide repository and the scheduler.
   */
  @SuppressWarnings("rawtypes")
  private MembersInjector foodCategoryPresenterMembersInjector;

  /**
   * Raw provider, read only by FoodCategoryFragment's injector.
   */
  @SuppressWarnings("rawtypes")
  private Provider foodCategoryPresenterProvider;

  /**
   * FoodCategoryFragment gets the tracker and the presenter.
   */
  private MembersInjector<FoodCategoryFragment> foodCategoryFragmentMembersInjector;

  /**
   * Sets only the guide repository; it is assigned at the end of initialize2 and read at the start
   * of initialize3.
   */
  private MembersInjector<FoodSubCategoryPresenter> foodSubCategoryPresenterMembersInjector;

  /**
   * Read only by FoodSubCategoryFragment's injector.
   */
  private Provider<FoodSubCategoryPresenter> foodSubCategoryPresenterProvider;

  /**
   * FoodSubCategoryFragment gets the tracker and the presenter.
   */
  private MembersInjector<FoodSubCategoryFragment> foodSubCategoryFragmentMembersInjector;

  /**
   * Sets the scheduler and the probe remover on PresetLoadTask.
   */
  private MembersInjector<PresetLoadTask> presetLoadTaskMembersInjector;

  /**
   * Also takes the scheduler directly; the probe select presenter and the pages.probe presenter
   * read it.
   */
  private Provider<PresetLoadTask> presetLoadTaskProvider;

  /**
   * Raw injector with six fields, including the preset load task.
   */
  @SuppressWarnings("rawtypes")
  private MembersInjector probeSelectPresenterMembersInjector;

  /**
   * Raw provider, read only by ProbeSelectFragment's injector.
   */
  @SuppressWarnings("rawtypes")
  private Provider probeSelectPresenterProvider;

  /**
   * ProbeSelectFragment gets the tracker and the presenter.
   */
  private MembersInjector<ProbeSelectFragment> probeSelectFragmentMembersInjector;

  /**
   * Typed TextResolver and built by PreferencesFactory from AppModule and the context; only the
   * range temperature presenter reads it.
   */
  private Provider<TextResolver> provideContextStoreProvider;

  /**
   * RangeMapper needs no inputs; the range temperature presenter, the temperature fragment and
   * preset sync read it.
   */
  private Provider<RangeMapper> rangeMapperProvider;

  /**
   * Raw injector with five fields, including the text resolver and the range mapper.
   */
  @SuppressWarnings("rawtypes")
  private MembersInjector rangeTemperaturePresenterMembersInjector;

  /**
   * Raw provider, read only by RangeTemperatureFragment's injector.
   */
  @SuppressWarnings("rawtypes")
  private Provider rangeTemperaturePresenterProvider;

  /**
   * RangeTemperatureFragment gets the tracker, the unit helper and the presenter.
   */
  private MembersInjector<RangeTemperatureFragment> rangeTemperatureFragmentMembersInjector;

  /**
   * Built with a no-op injector, so TemperaturePresenter receives only the network use case, as a
   * factory input.
   */
  private Provider<TemperaturePresenter> temperaturePresenterProvider;

  /**
   * Five fields, among them the range mapper and the unit manager.
   */
  private MembersInjector<TemperatureFragment> temperatureFragmentMembersInjector;

  /**
   * Raw provider whose factory gets an untyped no-op injector; the presenter is built with no
   * inputs.
   */
  @SuppressWarnings("rawtypes")
  private Provider grillSetupTypeSelectPresenterProvider;

  /**
   * GrillSetupTypeSelectFragment gets the tracker and the presenter.
   */
  private MembersInjector<GrillSetupTypeSelectFragment> grillSetupTypeSelectFragmentMembersInjector;

  /**
   * PrivacyPolicyLinks from StringFormatter and LocaleUtils; the main, onboarding, menu, register,
   * newsletter and support screens read it, as does the country check.
   */
  private Provider<PrivacyPolicyLinks> privacyPolicyLinksProvider;

  /**
   * Built by DetailPresenterMembersInjector; it sets the scheduler on HasPulseDevicesUseCase.
   */
  private MembersInjector<HasPulseDevicesUseCase> hasPulseDevicesUseCaseMembersInjector;

  /**
   * Adds the known device cache; only the main presenter reads it.
   */
  private Provider<HasPulseDevicesUseCase> hasPulseDevicesUseCaseProvider;

  /**
   * The usecases GrillSetupPresenterMembersInjector; it sets the scheduler on
   * PolicyUpdatedUseCase.
   */
  private MembersInjector<PolicyUpdatedUseCase> policyUpdatedUseCaseMembersInjector;

  /**
   * Adds the CustomerStore; only the main presenter reads it.
   */
  private Provider<PolicyUpdatedUseCase> policyUpdatedUseCaseProvider;

  /**
   * Built with a no-op injector from the AccountRepository, the two use cases above and
   * StringFormatter.
   */
  private Provider<MainPresenter> mainPresenterProvider;

  /**
   * MainActivity gets the four shared activity fields plus the privacy links and the main
   * presenter.
   */
  private MembersInjector<MainActivity> mainActivityMembersInjector;

  /**
   * The bottom sheet gets the AccountRepository and the repository tracker.
   */
  private MembersInjector<FirmwareUpdateAvailableBottomSheet> firmwareUpdateAvailableBottomSheetMembersInjector;

  /**
   * Six fields, ending with the image loader and the info mapper.
   */
  private MembersInjector<FirmwareUpdateCheck> firmwareUpdateCheckMembersInjector;

  /**
   * Read only by the home presenter.
   */
  private Provider<FirmwareUpdateCheck> firmwareUpdateCheckProvider;

  /**
   * Built by SessionPresenterMembersInjector; it sets the scheduler on RatePromptInteractor.
   */
  private MembersInjector<RatePromptInteractor> ratePromptInteractorMembersInjector;

  /**
   * Adds the rate tracker, the AccountRepository and the clock; only the home presenter reads it.
   */
  private Provider<RatePromptInteractor> ratePromptInteractorProvider;

  /**
   * Built with a no-op injector from ten factory inputs, the last being the scheduler.
   */
  private Provider<HomePresenter> homePresenterProvider;

  /**
   * HomeFragment gets the tracker and the presenter.
   */
  private MembersInjector<HomeFragment> homeFragmentMembersInjector;

  /**
   * GaugeModeStore, scoped with no inputs, so the devices overview presenter and both probe
   * overview presenters read and write one store.
   */
  private Provider<GaugeModeStore> gaugeModeStoreProvider;

  /**
   * Nine fields, including the gauge mode store and the probe use case.
   */
  private MembersInjector<DevicesOverviewPresenter> devicesOverviewPresenterMembersInjector;

  /**
   * Read only by DevicesOverviewFragment's injector.
   */
  private Provider<DevicesOverviewPresenter> devicesOverviewPresenterProvider;

  /**
   * DevicesOverviewFragment gets the tracker and the presenter.
   */
  private MembersInjector<DevicesOverviewFragment> devicesOverviewFragmentMembersInjector;

  /**
   * Sets the scheduler, the device repository and the data.history ProbePresenter on
   * ListPresenter.
   */
  private MembersInjector<ListPresenter> listPresenterMembersInjector;

  /**
   * Also takes the scheduler directly; both probe overview presenters read it.
   */
  private Provider<ListPresenter> listPresenterProvider;

  /**
   * Raw injector with seven fields, shared in shape with the pulse presenter's injector.
   */
  @SuppressWarnings("rawtypes")
  private MembersInjector probeOverviewPresenterMembersInjector;

  /**
   * Raw provider, read by both the probe overview and the pulse probe overview fragments.
   */
  @SuppressWarnings("rawtypes")
  private Provider probeOverviewPresenterProvider;

  /**
   * Five fields: the tracker, the overview presenter, the chart renderer, the unit helper and the
   * unit manager.
   */
  private MembersInjector<ProbeOverviewFragment> probeOverviewFragmentMembersInjector;

  /**
   * Raw injector with the same seven inputs as the probe overview presenter's.
   */
  @SuppressWarnings("rawtypes")
  private MembersInjector pulseProbeOverviewPresenterMembersInjector;

  /**
   * Raw provider, read only by PulseProbeOverviewFragment's injector.
   */
  @SuppressWarnings("rawtypes")
  private Provider pulseProbeOverviewPresenterProvider;

  /**
   * Receives the plain overview presenter as well as the pulse presenter, six fields in all.
   */
  private MembersInjector<PulseProbeOverviewFragment> pulseProbeOverviewFragmentMembersInjector;

  /**
   * Sets the unit helper on ProbeViewHolderFactory.
   */
  private MembersInjector<ProbeViewHolderFactory> probeViewHolderFactoryMembersInjector;

  /**
   * Read by the gauge view holder, the probe detail fragment and the cook state sheet.
   */
  private Provider<ProbeViewHolderFactory> probeViewHolderFactoryProvider;

  /**
   * ProbeTextProvider over StringFormatter; the gauge view holder and the probe detail fragment
   * read it.
   */
  private Provider<ProbeTextProvider> probeTextProviderProvider;

  /**
   * GaugeProbeViewHolder gets the view holder factory and the text provider.
   */
  private MembersInjector<GaugeProbeViewHolder> gaugeProbeViewHolderMembersInjector;

  /**
   * Sets the timer interactor on TimersPresenter.
   */
  private MembersInjector<TimersPresenter> timersPresenterMembersInjector;

  /**
   * Read only by TimersOverviewFragment's injector.
   */
  private Provider<TimersPresenter> timersPresenterProvider;

  /**
   * The fragment gets its own timer interactor as well as the presenter; the binding is unscoped,
   * so that is a separate get() from the presenter's.
   */
  private MembersInjector<TimersOverviewFragment> timersOverviewFragmentMembersInjector;

  /**
   * ViewAnimator over the context through ContextHolderFactory; AccountActivity and
   * GalleryActivity read it.
   */
  private Provider<ViewAnimator> viewAnimatorProvider;

  /**
   * AccountActivity gets the four shared activity fields plus the view animator.
   */
  private MembersInjector<AccountActivity> accountActivityMembersInjector;

  /**
   * Sets the scheduler on AnonymousLoginUseCase.
   */
  private MembersInjector<AnonymousLoginUseCase> anonymousLoginUseCaseMembersInjector;

  /**
   * Adds the AccountRepository and the CustomerStore; the delete account and account settings
   * presenters read it.
   */
  private Provider<AnonymousLoginUseCase> anonymousLoginUseCaseProvider;

  /**
   * Built by ForgotPasswordFactory with a no-op injector from the AccountRepository, anonymous
   * login and the scheduler.
   */
  private Provider<DeleteAccountPresenter> deleteAccountPresenterProvider;

  /**
   * Built by ForgotPasswordMembersInjector; DeleteAccountFragment gets the tracker and the
   * presenter.
   */
  private MembersInjector<DeleteAccountFragment> deleteAccountFragmentMembersInjector;

  /**
   * Built by PasswordResetFactory with a no-op injector from the AccountRepository,
   * StringFormatter and the scheduler.
   */
  private Provider<ForgotPasswordPresenter> forgotPasswordPresenterProvider;

  /**
   * ForgotPasswordFragment gets the tracker and the presenter.
   */
  private MembersInjector<ForgotPasswordFragment> forgotPasswordFragmentMembersInjector;

  /**
   * Built with only a no-op injector, so PasswordResetPresenter takes no inputs here.
   */
  private Provider<PasswordResetPresenter> passwordResetPresenterProvider;

  /**
   * PasswordResetFragment gets the tracker and the presenter.
   */
  private MembersInjector<PasswordResetFragment> passwordResetFragmentMembersInjector;

  /**
   * Sets the scheduler on LoginUseCase.
   */
  private MembersInjector<LoginUseCase> loginUseCaseMembersInjector;

  /**
   * Adds the AccountRepository; the login and register presenters read it.
   */
  private Provider<LoginUseCase> loginUseCaseProvider;

  /**
   * Typed ErrorMessageMapper and built by SessionAwareFactory from StringFormatter; the login and
   * register presenters read it.
   */
  private Provider<ErrorMessageMapper> errorMessageMapperProvider;

  /**
   * Built by EditPresenter_Factory with a no-op injector from the login use case and the error
   * mapper.
   */
  private Provider<LoginPresenter> loginPresenterProvider;

  /**
   * Built by EditAccount_MembersInjector; LoginFragment gets the tracker and the presenter.
   */
  private MembersInjector<LoginFragment> loginFragmentMembersInjector;

  /**
   * Sets the scheduler on RegisterUseCase.
   */
  private MembersInjector<RegisterUseCase> registerUseCaseMembersInjector;

  /**
   * Adds the AccountRepository; only the register presenter reads it.
   */
  private Provider<RegisterUseCase> registerUseCaseProvider;

  /**
   * Sets the scheduler on LocaleConfigFetcher.
   */
  private MembersInjector<LocaleConfigFetcher> localeConfigFetcherMembersInjector;

  /**
   * Adds the AccountRepository; only the register presenter reads it.
   */
  private Provider<LocaleConfigFetcher> localeConfigFetcherProvider;

  /**
   * Built by DetailsPresenter_Factory with a no-op injector and seven factory inputs.
   */
  private Provider<RegisterPresenter> registerPresenterProvider;

  /**
   * Built by DetailsAccount_MembersInjector; RegisterFragment gets the tracker, the privacy links
   * and the presenter.
   */
  private MembersInjector<RegisterFragment> registerFragmentMembersInjector;

  /**
   * Sets the scheduler on WhitelistUseCase.
   */
  private MembersInjector<WhitelistUseCase> whitelistUseCaseMembersInjector;

  /**
   * Adds the AccountRepository; only the select country presenter reads it.
   */
  private Provider<WhitelistUseCase> whitelistUseCaseProvider;

  /**
   * Built by DetailsHelper_Factory with a no-op injector from the whitelist use case.
   */
  private Provider<SelectCountryPresenter> selectCountryPresenterProvider;

  /**
   * Built by DetailsFragment_MembersInjector; SelectCountryFragment gets the tracker and the
   * presenter.
   */
  private MembersInjector<SelectCountryFragment> selectCountryFragmentMembersInjector;

  /**
   * Built by SecurityPresenter_Factory with a no-op injector from the AccountRepository, the
   * network use case and anonymous login.
   */
  private Provider<AccountSettingsPresenter> accountSettingsPresenterProvider;

  /**
   * Built by SecurityFragment_MembersInjector; AccountSettingsFragment gets the tracker and the
   * presenter.
   */
  private MembersInjector<AccountSettingsFragment> accountSettingsFragmentMembersInjector;

  /**
   * FirebaseGrillRepository, built by FirebaseEntityFactory over the CustomerStore; only the
   * ReadingStore binding reads it.
   */
  private Provider<FirebaseGrillRepository> firebaseGrillRepositoryProvider;

  /**
   * Typed ReadingStore and exposed from the grill repository through AppModule. The session
   * presenters, the grilling session and start session use cases, and the history presenter read
   * it.
   */
  private Provider<ReadingStore> bindFirebaseRecipeSourceProvider;

  /**
   * Typed SessionTimeFormatter and built by MenuHelper_Factory from the context; session screens
   * and the menu fragment read it.
   */
  private Provider<SessionTimeFormatter> sessionTimeFormatterProvider;

  /**
   * SessionSubtitleProvider from StringFormatter, the unit helper, the unit manager and the guide
   * repository; the session loader and the details presenter read it.
   */
  private Provider<SessionSubtitleProvider> sessionSubtitleProviderProvider;

  /**
   * SessionTextFormatter from StringFormatter, the unit manager and the guide repository; only the
   * details presenter reads it.
   */
  private Provider<SessionTextFormatter> sessionTextFormatterProvider;

  /**
   * Typed GrillSessionLoader and built by MenuItemsFactory from the subtitle provider; the session
   * presenters and the menu presenter read it.
   */
  private Provider<GrillSessionLoader> grillSessionLoaderProvider;

  /**
   * FirebaseStorageRepository, built by ProbeStoreFactory from the CustomerStore and the context.
   */
  private Provider<FirebaseStorageRepository> firebaseStorageRepositoryProvider;

  /**
   * Typed StorageRepository and exposed through AppModule; the session, image detail and menu
   * presenters read it.
   */
  private Provider<StorageRepository> bindProbeSourceProvider;

  /**
   * Sets the scheduler on WhitelistCountryCheck.
   */
  private MembersInjector<WhitelistCountryCheck> whitelistCountryCheckMembersInjector;

  /**
   * Adds the AccountRepository and the privacy links; the details and menu presenters read it.
   */
  private Provider<WhitelistCountryCheck> whitelistCountryCheckProvider;

  /**
   * Sets the scheduler on GrillingSessionUseCase.
   */
  private MembersInjector<GrillingSessionUseCase> grillingSessionUseCaseMembersInjector;

  /**
   * Adds the ReadingStore; only the details presenter reads it.
   */
  private Provider<GrillingSessionUseCase> grillingSessionUseCaseProvider;

  /**
   * Built with a no-op injector from fourteen factory inputs, the largest set in this component.
   */
  private Provider<GrillSessionDetailsPresenter> grillSessionDetailsPresenterProvider;

  /**
   * FirebaseTemperatureRepository over the CustomerStore; only the DeviceDataStore binding reads
   * it.
   */
  private Provider<FirebaseTemperatureRepository> firebaseTemperatureRepositoryProvider;

  /**
   * Typed DeviceDataStore and built by FirebaseListenerFactory; the chart presenter, the history
   * exporter and the start session use case read it.
   */
  private Provider<DeviceDataStore> bindFirebaseSyncSourceProvider;

  /**
   * Typed TemperatureChartPresenter and built by FiveDependencyFactory from the data store, the
   * unit manager, StringFormatter, the chart renderer and the guide repository.
   */
  private Provider<TemperatureChartPresenter> temperatureChartPresenterProvider;

  /**
   * PhotoCapture over the context through ContextRepositoryFactory; only the session details
   * activity reads it.
   */
  private Provider<PhotoCapture> photoCaptureProvider;

  /**
   * Nine fields: the four shared activity fields, then the presenter, the chart presenter, the
   * time formatter, the unit helper and the photo capture.
   */
  private MembersInjector<GrillSessionDetailsActivity> grillSessionDetailsActivityMembersInjector;

  /**
   * Built with a no-op injector from the StorageRepository.
   */
  private Provider<ImageDetailPresenter> imageDetailPresenterProvider;

  /**
   * ImageDetailActivity gets the four shared activity fields plus its presenter.
   */
  private MembersInjector<ImageDetailActivity> imageDetailActivityMembersInjector;

  /**
   * Built by SessionDetailsPresenter_MembersInjector; it sets the scheduler on
   * TemperatureHistoryExporter.
   */
  private MembersInjector<TemperatureHistoryExporter> temperatureHistoryExporterMembersInjector;

  /**
   * Built by SessionDetailsPresenterFactory from the injector, the data store and the log
   * exporter.
   */
  private Provider<TemperatureHistoryExporter> temperatureHistoryExporterProvider;

  /**
   * Built with a no-op injector from the ReadingStore, the exporter and the scheduler.
   */
  private Provider<TemperatureHistoryPresenter> temperatureHistoryPresenterProvider;

  /**
   * TemperatureHistoryActivity gets the four shared activity fields plus its presenter and the
   * chart presenter.
   */
  private MembersInjector<TemperatureHistoryActivity> temperatureHistoryActivityMembersInjector;

  /**
   * Built by grillsessions.GrillSessionFactory, written with its package because migration has a
   * GrillSessionFactory too.
   */
  private Provider<GrillSessionsPresenter> grillSessionsPresenterProvider;

  /**
   * Built by SessionFragmentMembersInjector; GrillSessionsAllFragment gets the tracker, the
   * presenter and the time formatter.
   */
  private MembersInjector<GrillSessionsAllFragment> grillSessionsAllFragmentMembersInjector;

  /**
   * Built by GrillSessionHelperFactory with a no-op injector from the ReadingStore, the loader and
   * the StorageRepository.
   */
  private Provider<GrillSessionsFragmentPresenter> grillSessionsFragmentPresenterProvider;

  /**
   * GrillSessionsFragment gets the tracker, the time formatter and the presenter.
   */
  private MembersInjector<GrillSessionsFragment> grillSessionsFragmentMembersInjector;

  /**
   * Built by MenuController_Factory with a no-op injector from ten factory inputs.
   */
  private Provider<MyWeberPresenter> myWeberPresenterProvider;

  /**
   * Built by MenuFragment_MembersInjector; MyWeberFragment gets five fields.
   */
  private MembersInjector<MyWeberFragment> myWeberFragmentMembersInjector;

  /**
   * The bottom sheet receives only the AccountRepository.
   */
  private MembersInjector<NewsletterOptinBottomSheet> newsletterOptinBottomSheetMembersInjector;

  /**
   * NewsletterSignup, built by SettingsBoundFactory from the country checker; only the newsletter
   * presenter reads it.
   */
  private Provider<NewsletterSignup> newsletterSignupProvider;

  /**
   * Raw injector setting the scheduler, the signup, the AccountRepository and the documentation
   * tracker.
   */
  @SuppressWarnings("rawtypes")
  private MembersInjector newsletterOptinPresenterMembersInjector;

  /**
   * Raw provider, read only by the form fragment's injector.
   */
  @SuppressWarnings("rawtypes")
  private Provider newsletterOptinPresenterProvider;

  /**
   * NewsletterOptinFormFragment gets the tracker, the presenter and the privacy links.
   */
  private MembersInjector<NewsletterOptinFormFragment> newsletterOptinFormFragmentMembersInjector;

  /**
   * Raw injector from pages.more.settings, named in full because usecases has a
   * SettingsPresenterMembersInjector as well.
   */
  @SuppressWarnings("rawtypes")
  private MembersInjector settingsPresenterMembersInjector;

  /**
   * Raw provider, read only by SettingsFragment's injector.
   */
  @SuppressWarnings("rawtypes")
  private Provider settingsPresenterProvider;

  /**
   * SettingsFragment gets the tracker and the presenter.
   */
  private MembersInjector<SettingsFragment> settingsFragmentMembersInjector;

  /**
   * SupportDataLoader over the context; only the ProductInfoProvider binding reads it.
   */
  private Provider<SupportDataLoader> supportDataLoaderProvider;

  /**
   * Typed ProductInfoProvider and built by SyncServiceFactory from LocaleUtils, the data loader
   * and StringFormatter.
   */
  private Provider<ProductInfoProvider> provideSettingsRepositoryProvider;

  /**
   * Typed ZendeskRequestSender and built by NetworkFactory from AppModule and the context.
   */
  private Provider<ZendeskRequestSender> provideAppRepositoryProvider;

  /**
   * Typed ProbeConfigRepository and built by ScanControllerFactory from the product info provider
   * and the request sender; the support and support form presenters read it.
   */
  private Provider<ProbeConfigRepository> provideSyncManagerProvider;

  /**
   * Raw injector, built by SupportPageMembersInjector from the context.
   */
  @SuppressWarnings("rawtypes")
  private MembersInjector supportItemsBuilderMembersInjector;

  /**
   * Raw provider, read only by the support presenter's injector.
   */
  @SuppressWarnings("rawtypes")
  private Provider supportItemsBuilderProvider;

  /**
   * Sets the scheduler, the ProbeConfigRepository and the items builder on SupportPresenter.
   */
  private MembersInjector<SupportPresenter> supportPresenterMembersInjector;

  /**
   * Read only by SupportFragment's injector.
   */
  private Provider<SupportPresenter> supportPresenterProvider;

  /**
   * SupportFragment gets the tracker and the presenter.
   */
  private MembersInjector<SupportFragment> supportFragmentMembersInjector;

  /**
   * Sets the scheduler, the ProbeConfigRepository and the AccountRepository on
   * SupportFormPresenter.
   */
  private MembersInjector<SupportFormPresenter> supportFormPresenterMembersInjector;

  /**
   * Read only by SupportFormFragment's injector.
   */
  private Provider<SupportFormPresenter> supportFormPresenterProvider;

  /**
   * SupportFormFragment gets the tracker, the presenter and the privacy links.
   */
  private MembersInjector<SupportFormFragment> supportFormFragmentMembersInjector;

  /**
   * OnboardingActivity gets the four shared activity fields plus the privacy links.
   */
  private MembersInjector<OnboardingActivity> onboardingActivityMembersInjector;

  /**
   * Sets the spec builder, the preset list task, the probe setup presenter and the preset command
   * task on PresetPresenter.
   */
  private MembersInjector<PresetPresenter> presetPresenterMembersInjector;

  /**
   * Read only by PresetActivity's injector.
   */
  private Provider<PresetPresenter> presetPresenterProvider;

  /**
   * PresetActivity gets the four shared activity fields plus its presenter.
   */
  private MembersInjector<PresetActivity> presetActivityMembersInjector;

  /**
   * AddPresetPresenter from AppModule over the unit manager, the Firebase preset source and the
   * scheduler.
   */
  private Provider<AddPresetPresenter> providePresetAddPresenterProvider;

  /**
   * AddPresetFragment gets the tracker, the presenter and the unit helper.
   */
  private MembersInjector<AddPresetFragment> addPresetFragmentMembersInjector;

  /**
   * Typed PresetOverviewProvider and built by PresetListPresenter_Factory from the unit manager,
   * the guide repository, StringFormatter and the unit helper.
   */
  private Provider<PresetOverviewProvider> presetOverviewProviderProvider;

  /**
   * PresetListPresenter from AppModule over the Firebase preset source, the scheduler and the
   * overview provider.
   */
  private Provider<PresetListPresenter> providePresetOverviewPresenterProvider;

  /**
   * PresetListFragment gets the tracker and the presenter.
   */
  private MembersInjector<PresetListFragment> presetListFragmentMembersInjector;

  /**
   * Raw injector for the pages.probe ProbePresenter, setting five fields that include the preset
   * load task and the probe history repository.
   */
  @SuppressWarnings("rawtypes")
  private MembersInjector probePresenter2MembersInjector;

  /**
   * Raw provider, read only by ProbeActivity's injector.
   */
  @SuppressWarnings("rawtypes")
  private Provider probePresenter2Provider;

  /**
   * The pages.probe ProbeActivityMembersInjector; ProbeActivity gets the four shared activity
   * fields plus the raw presenter.
   */
  private MembersInjector<ProbeActivity> probeActivityMembersInjector;

  /**
   * Sets the scheduler, the device repository and the data.history ProbePresenter on
   * StatePresenter.
   */
  private MembersInjector<StatePresenter> statePresenterMembersInjector;

  /**
   * Also takes the scheduler directly; the cook completed and probe detail presenters read it.
   */
  private Provider<StatePresenter> statePresenterProvider;

  /**
   * usecases.SettingsPresenterMembersInjector; it sets the scheduler on StartGrillSessionUseCase.
   */
  private MembersInjector<StartGrillSessionUseCase> startGrillSessionUseCaseMembersInjector;

  /**
   * Built by usecases.SettingsPresenterFactory from ten inputs; only the cook completed presenter
   * reads it.
   */
  private Provider<StartGrillSessionUseCase> startGrillSessionUseCaseProvider;

  /**
   * Raw injector with nine fields, including the state presenter and the start session use case.
   */
  @SuppressWarnings("rawtypes")
  private MembersInjector cookCompletedPresenterMembersInjector;

  /**
   * Raw provider, read only by CookCompletedFragment's injector.
   */
  @SuppressWarnings("rawtypes")
  private Provider cookCompletedPresenterProvider;

  /**
   * CookCompletedFragment gets the tracker, the presenter and the unit helper.
   */
  private MembersInjector<CookCompletedFragment> cookCompletedFragmentMembersInjector;

  /**
   * GalleryImages over the context through data.remote.ContextBoundFactory, a different class from
   * the repository one used for the connectivity monitor.
   */
  private Provider<GalleryImages> galleryImagesProvider;

  /**
   * Typed ImageAddressLoader and built by StoreWithSourceFactory from the gallery images; only the
   * gallery presenter reads it.
   */
  private Provider<ImageAddressLoader> imageAddressLoaderProvider;

  /**
   * Built with a no-op injector from the scheduler, the address loader and StringFormatter.
   */
  private Provider<GalleryPresenter> galleryPresenterProvider;

  /**
   * GalleryActivity gets the four shared activity fields plus its presenter and the view animator.
   */
  private MembersInjector<GalleryActivity> galleryActivityMembersInjector;

  /**
   * Raw injector with six fields, including the state presenter and the probe use case.
   */
  @SuppressWarnings("rawtypes")
  private MembersInjector probeDetailPresenterImplMembersInjector;

  /**
   * Raw provider, read only by ProbeDetailFragment's injector.
   */
  @SuppressWarnings("rawtypes")
  private Provider probeDetailPresenterImplProvider;

  /**
   * ProbeDetailFragment gets the tracker, the presenter, the view holder factory and the text
   * provider.
   */
  private MembersInjector<ProbeDetailFragment> probeDetailFragmentMembersInjector;

  /**
   * ProbesDetailFragment gets the tracker, the connection manager and the names.
   */
  private MembersInjector<ProbesDetailFragment> probesDetailFragmentMembersInjector;

  /**
   * Raw injector setting the device settings repository, the device repository and the names.
   */
  @SuppressWarnings("rawtypes")
  private MembersInjector probeSettingsPresenterMembersInjector;

  /**
   * Raw provider, read only by ProbeSettingsActivity's injector.
   */
  @SuppressWarnings("rawtypes")
  private Provider probeSettingsPresenterProvider;

  /**
   * ProbeSettingsActivity gets the four shared activity fields plus its presenter.
   */
  private MembersInjector<ProbeSettingsActivity> probeSettingsActivityMembersInjector;

  /**
   * Built by ProfilePresenterMembersInjector; it sets the scheduler on ProbePlacementGuideUseCase.
   */
  private MembersInjector<ProbePlacementGuideUseCase> probePlacementGuideUseCaseMembersInjector;

  /**
   * Typed PlacementGuideSource and built by ProvideBleRepositoryFactory from the asset reader.
   */
  private Provider<PlacementGuideSource> provideBleRepositoryProvider;

  /**
   * ProbeGuideRepository, built by DeviceSourceFactory over the placement source.
   */
  private Provider<ProbeGuideRepository> probeGuideRepositoryProvider;

  /**
   * Exposes the guide repository as ProbeGuideSource through AppModule.
   */
  private Provider<ProbeGuideSource> bindRemoteSourceProvider;

  /**
   * Built by ProfilePresenterFactory from the injector and the ProbeGuideSource.
   */
  private Provider<ProbePlacementGuideUseCase> probePlacementGuideUseCaseProvider;

  /**
   * The pages.probe ProbePresenter, built by InjectingFactory with a no-op injector from the
   * placement use case. Unlike probePresenter2Provider it is typed and has no injected fields.
   */
  private Provider<com.syrerex.igrill.pages.probe.ProbePresenter> probePresenter3Provider;

  /**
   * Built by ProbeViewInjector; ProbeWarningFragment gets the tracker and this presenter.
   */
  private MembersInjector<ProbeWarningFragment> probeWarningFragmentMembersInjector;

  /**
   * TipsAndTricksAdapter receives only the documentation tracker.
   */
  private MembersInjector<TipsAndTricksAdapter> tipsAndTricksAdapterMembersInjector;

  /**
   * Typed ContentService and built by RepositoryFactory from the asset reader.
   */
  private Provider<ContentService> provideRemoteSourceProvider;

  /**
   * RecipeListLoader from AppModule, built by PresenterFactory over the ContentService.
   */
  private Provider<RecipeListLoader> provideRecipeListLoaderProvider;

  /**
   * Typed VideoTipsProvider and built by ScannerFactory from the asset reader.
   */
  private Provider<VideoTipsProvider> provideLocalCacheProvider;

  /**
   * RecipesFragment gets the tracker, the recipe loader and the video tips.
   */
  private MembersInjector<RecipesFragment> recipesFragmentMembersInjector;

  /**
   * Built by PresetListMembersInjector; it sets the scheduler on DataMigrationUseCase.
   */
  private MembersInjector<DataMigrationUseCase> dataMigrationUseCaseMembersInjector;

  /**
   * VokalDatabase from AppModule and the context, not scoped; only preset sync reads it.
   */
  private Provider<VokalDatabase> provideVokalDatabaseProvider;

  /**
   * A PreferenceStore built by IgrillPreferencesFactory in AppModule; only MigrationSettings reads
   * it.
   */
  private Provider<PreferenceStore> provideMigrationPreferencesProvider;

  /**
   * MigrationSettings from that store and the context; preset sync and the grill setup ids
   * migrator read it.
   */
  private Provider<MigrationSettings> provideSettingsStoreProvider;

  /**
   * Gives PresetSync the VokalDatabase, the DaoSessionHolder, the range mapper and
   * MigrationSettings.
   */
  private MembersInjector<PresetSync> presetSyncMembersInjector;

  /**
   * One of the steps handed to the data migration use case.
   */
  private Provider<PresetSync> presetSyncProvider;

  /**
   * Typed CustomDeviceNamePrefs and built by ProbeDeviceHolderFactory from a preference store.
   */
  private Provider<CustomDeviceNamePrefs> customDeviceNamePrefsProvider;

  /**
   * Typed LegacyDeviceNameImporter and built by SessionFactory from those prefs and the
   * DaoSessionHolder.
   */
  private Provider<LegacyDeviceNameImporter> legacyDeviceNameImporterProvider;

  /**
   * Typed LegacyGrillGuideFinder and built by migration.GrillSessionFactory from the
   * GuideRepository; both doneness id migrators read it.
   */
  private Provider<LegacyGrillGuideFinder> legacyGrillGuideFinderProvider;

  /**
   * Built by ProbeCoordinatorFactory from the DaoSessionHolder and the guide finder.
   */
  private Provider<GrillSpecsDonenessIdMigrator> grillSpecsDonenessIdMigratorProvider;

  /**
   * PresetLocalPersistentStore, scoped over the DaoSessionHolder, so the presets doneness migrator
   * and the preset migrator work on one store.
   */
  private Provider<PresetLocalPersistentStore> presetLocalPersistentStoreProvider;

  /**
   * Built by PresetStoreFactory from the DaoSessionHolder, the preset store and the guide finder.
   */
  private Provider<PresetsDonenessIdMigrator> presetsDonenessIdMigratorProvider;

  /**
   * Built by migration.ProbeSetupPresenterFactory from the two doneness migrators and
   * MigrationSettings.
   */
  private Provider<GrillSetupIdsMigrator> grillSetupIdsMigratorProvider;

  /**
   * Built by RemotePresetStoreFactory from the Firebase preset repository and the scoped local
   * preset store.
   */
  private Provider<PresetMigrator> presetMigratorProvider;

  /**
   * Built by PresetListPresenterFactory from the injector, preset sync, the name importer, the ids
   * migrator, the preset migrator and the CustomerStore.
   */
  private Provider<DataMigrationUseCase> dataMigrationUseCaseProvider;

  /**
   * Built with a no-op injector from the AccountRepository and the data migration use case.
   */
  private Provider<SplashPresenter> splashPresenterProvider;

  /**
   * SplashActivity receives only its presenter.
   */
  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  /**
   * ConfirmDisconnectDialog gets the names and the delete grill setup use case.
   */
  private MembersInjector<ConfirmDisconnectDialog> confirmDisconnectDialogMembersInjector;

  /**
   * Sets the timer interactor on AddEditTimerPresenter.
   */
  private MembersInjector<AddEditTimerPresenter> addEditTimerPresenterMembersInjector;

  /**
   * Read only by AddEditTimerFragment's injector.
   */
  private Provider<AddEditTimerPresenter> addEditTimerPresenterProvider;

  /**
   * AddEditTimerFragment gets the tracker and the presenter.
   */
  private MembersInjector<AddEditTimerFragment> addEditTimerFragmentMembersInjector;

  /**
   * Sets the timer interactor on TimerDetailsPresenter.
   */
  private MembersInjector<TimerDetailsPresenter> timerDetailsPresenterMembersInjector;

  /**
   * Read only by TimerDetailsFragment's injector.
   */
  private Provider<TimerDetailsPresenter> timerDetailsPresenterProvider;

  /**
   * TimerDetailsFragment gets the tracker and the presenter.
   */
  private MembersInjector<TimerDetailsFragment> timerDetailsFragmentMembersInjector;

  /**
   * The four fields every activity injector here starts with: the documentation tracker, the alarm
   * player, the minimum version check and the maintenance check.
   */
  private MembersInjector<BaseActivity> baseActivityMembersInjector;

  /**
   * BindingDialogFragment receives only the documentation tracker.
   */
  private MembersInjector<BindingDialogFragment> bindingDialogFragmentMembersInjector;

  /**
   * BindingRxDialogFragment receives only the documentation tracker.
   */
  private MembersInjector<BindingRxDialogFragment> bindingRxDialogFragmentMembersInjector;

  /**
   * LocalNotificationsReceiver receives only the dispatcher.
   */
  private MembersInjector<LocalNotificationsReceiver> localNotificationsReceiverMembersInjector;

  /**
   * Raw injector setting the data.history ProbePresenter, cook session data and the device
   * repository.
   */
  @SuppressWarnings("rawtypes")
  private MembersInjector deviceLoaderMembersInjector;

  /**
   * Raw provider, read only by the device list presenter's injector.
   */
  @SuppressWarnings("rawtypes")
  private Provider deviceLoaderProvider;

  /**
   * Sets the scheduler and the raw device loader on DeviceListPresenter.
   */
  private MembersInjector<DeviceListPresenter> deviceListPresenterMembersInjector;

  /**
   * Assigned at the end of initialize4; only the cook state presenter's injector, built in
   * initialize5, reads it.
   */
  private Provider<DeviceListPresenter> deviceListPresenterProvider;

  /**
   * Raw injector setting the device repository, the device settings repository, the grill
   * specification presenter and the device list presenter.
   */
  @SuppressWarnings("rawtypes")
  private MembersInjector cookStatePresenterMembersInjector;

  /**
   * Raw provider, read only by CookStateBottomSheet's injector.
   */
  @SuppressWarnings("rawtypes")
  private Provider cookStatePresenterProvider;

  /**
   * CookStateBottomSheet gets the presenter, the unit helper, the alarm player and the view holder
   * factory.
   */
  private MembersInjector<CookStateBottomSheet> cookStateBottomSheetMembersInjector;

  /**
   * WidgetHomeScreen gets the connection manager, the unit manager, the names and user
   * preferences.
   */
  private MembersInjector<WidgetHomeScreen> widgetHomeScreenMembersInjector;

  /**
   * Private, so Builder.build() is the only way in, and by then all three modules are set.
   */
  private DaggerAppComponent(Builder builder) {
    // The five calls must stay in this order. Each method reads fields assigned by the ones before
    // it; initialize5, for example, reads deviceListPresenterProvider from initialize4. Reordering
    // them would pass null into factory create calls.
    initialize(builder);
    initialize2(builder);
    initialize3(builder);
    initialize4(builder);
    initialize5(builder);
  }

  /**
   * Starts a Builder with no modules set; appModule must be supplied before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Raw MembersInjector and Provider fields are passed to typed create methods below, which is an
   * unchecked conversion; this annotation silences those warnings for the method.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Assigned first because most factories below take the context provider.
    this.getContextProvider =
        ContextFactory.create(builder.appModule);
    this.provideUserPreferencesProvider =
        ProbePreferencesFactory.create(builder.appModule, getContextProvider);
    // Building providers creates no Firestore here; DoubleCheck defers the module call to the
    // first get().
    this.provideFirestoreProvider =
        DoubleCheck.provider(FirestoreFactory.create(builder.appModule));
    this.firebaseRepositoryProvider =
        FirestoreRepositoryFactory.create(provideFirestoreProvider);
    this.bindAccountSourceProvider =
        ApiFactory.create(builder.appModule, firebaseRepositoryProvider);
    this.localeUtilsProvider =
        ContextSettingsFactory.create(getContextProvider);
    this.createAuthenticatedHttpClientProvider =
        AuthenticatedClientFactory.create(builder.networkModule, firebaseRepositoryProvider, localeUtilsProvider);
    this.createApolloClientProvider =
        RxClientFactory.create(builder.networkModule, getContextProvider, createAuthenticatedHttpClientProvider);
    this.provideApolloRepositoryProvider =
        ConnectionFactory.create(builder.appModule, createApolloClientProvider);
    this.createHttpClientProvider =
        OkHttpClientFactory.create(builder.networkModule);
    this.createGsonProvider =
        ProvideGsonFactory.create(builder.networkModule);
    this.stringFormatterMembersInjector =
        StringFormatterMembersInjector.create(getContextProvider);
    this.stringFormatterProvider =
        StringFormatterFactory.create(stringFormatterMembersInjector);
    this.createRetrofitProvider =
        RetrofitFactory.create(builder.networkModule, createHttpClientProvider, createGsonProvider, stringFormatterProvider);
    this.createNewsletterServiceProvider =
        ApiClientFactory.create(builder.networkModule, createRetrofitProvider);
    this.provideSessionManagerProvider =
        ConnectionManagerFactory.create(builder.appModule, getContextProvider, createNewsletterServiceProvider, localeUtilsProvider);
    // Scoped, and placed after the four providers it combines; rateMePromptTrackerProvider below
    // reads it, so it must be assigned first.
    this.provideSyncRepositoryProvider =
        DoubleCheck.provider(DeviceControllerFactory.create(builder.appModule, bindAccountSourceProvider, provideUserPreferencesProvider, provideApolloRepositoryProvider, provideSessionManagerProvider));
    this.rateMePromptTrackerProvider =
        com.syrerex.igrill.repository.DeviceManagerFactory.create(provideUserPreferencesProvider, provideSyncRepositoryProvider);
    this.appUpgradedReceiverMembersInjector =
        AppUpgradedReceiver_MembersInjector.create(rateMePromptTrackerProvider);
    // Scoped and assigned before the timer, known device, device name, cook session and history
    // bindings that read it.
    this.provideStoreProvider =
        DoubleCheck.provider(StorageFactory.create(builder.appModule, getContextProvider));
    this.provideRemoteBridgeProvider =
        InteractorFactory.create(builder.appModule, provideStoreProvider);
    this.provideDeviceHelperProvider =
        ContextHelperFactory.create(builder.appModule, getContextProvider);
    this.systemClock2Provider = SystemClock2_Factory.create();
    this.timerInteractorProvider =
        ThreeDependencyFactory.create(provideRemoteBridgeProvider, provideDeviceHelperProvider, systemClock2Provider);
    this.bootReceiverMembersInjector =
        BootReceiver_MembersInjector.create(timerInteractorProvider);
    this.provideRxBleClientProvider =
        DoubleCheck.provider(ProvideRxBleClientFactory.create(builder.providersModule, getContextProvider));
    this.provideBluetoothStatusProvider =
        SettingsFactory.create(builder.providersModule);
    this.provideClientProvider =
        DoubleCheck.provider(ClientFactory.create(builder.providersModule));
    this.provideConnectedDeviceRegistryProvider =
        DoubleCheck.provider(ProvideDataRepositoryFactory.create(builder.providersModule));
    // Unscoped, so it only exists as input to the scoped cache on the next step.
    this.knownDeviceRepositoryProvider =
        DatabaseHolderFactory.create(provideStoreProvider);
    this.knownDeviceCacheProvider =
        DoubleCheck.provider(DeviceStoreFactory.create(knownDeviceRepositoryProvider));
    // The reconnector must be assigned before the connection manager below, which takes it as an
    // input.
    this.deviceReconnectorProvider =
        DoubleCheck.provider(com.syrerex.igrill.devices.DeviceManagerFactory.create(provideConnectedDeviceRegistryProvider, provideBluetoothStatusProvider, knownDeviceCacheProvider));
    // Its five providers are all set above; the bus and the registry are scoped, so the one
    // manager shares them with everything else.
    this.provideConnectionManagerProvider =
        DoubleCheck.provider(com.syrerex.igrill.di.providers.DeviceManagerFactory.create(builder.providersModule, getContextProvider, provideBluetoothStatusProvider, provideClientProvider, deviceReconnectorProvider, provideConnectedDeviceRegistryProvider));
    this.provideIgrillPreferencesProvider =
        BluetoothFactory.create(builder.providersModule, getContextProvider);
    this.provideDeviceBonderProvider =
        com.syrerex.igrill.di.providers.DeviceFactory.create(builder.providersModule);
    this.deviceFactoryMembersInjector =
        DeviceMembersInjector.create(provideConnectionManagerProvider, provideIgrillPreferencesProvider, provideDeviceBonderProvider);
    // The injector above must exist before this factory is created, since the factory keeps it to
    // inject each DeviceFactory it builds.
    this.deviceFactoryProvider =
        InjectingDeviceFactory.create(deviceFactoryMembersInjector);
    this.deviceReconnector2MembersInjector =
        DeviceReconnector_MembersInjector.create(provideRxBleClientProvider, deviceFactoryProvider, knownDeviceCacheProvider, provideConnectedDeviceRegistryProvider, deviceReconnectorProvider);
    this.deviceReconnector2Provider =
        DeviceReconnector_Factory.create(deviceReconnector2MembersInjector);
    // Assigned only after DeviceReconnector2, the rate tracker and the AccountRepository exist.
    this.iGrillApplicationMembersInjector =
        IGrillApplication_MembersInjector.create(deviceReconnector2Provider, rateMePromptTrackerProvider, provideSyncRepositoryProvider);
    this.provideMeasurementUnitManagerProvider =
        DoubleCheck.provider(DataStoreFactory.create(builder.appModule, getContextProvider, provideUserPreferencesProvider));
    this.ambientTemperatureSourceProvider = DeviceStateFactory.create();
    this.ambientTemperatureRounderProvider =
        DeviceDependentFactory.create(ambientTemperatureSourceProvider, provideMeasurementUnitManagerProvider);
    this.deviceNameStoreMembersInjector =
        DeviceNameStoreMembersInjector.create(provideStoreProvider);
    this.deviceNameStoreProvider =
        DeviceNameStoreFactory.create(deviceNameStoreMembersInjector);
    this.deviceNameProviderProvider =
        DeviceNameProvider_Factory.create(deviceNameStoreProvider, stringFormatterProvider, knownDeviceCacheProvider);
    this.stickyNotificationBuilderMembersInjector =
        StickyNotificationBuilderMembersInjector.create(provideConnectionManagerProvider, provideMeasurementUnitManagerProvider, ambientTemperatureRounderProvider, deviceNameProviderProvider);
    this.stickyNotificationBuilderProvider =
        StickyNotificationBuilderFactory.create(stickyNotificationBuilderMembersInjector, getContextProvider);
    this.deviceRepositoryImplProvider =
        DoubleCheck.provider(DeviceRepositoryFactory.create(provideConnectedDeviceRegistryProvider));
    this.provideDeviceRepositoryProvider =
        RepositoryFactory2.create(builder.providersModule, deviceRepositoryImplProvider);
    this.schedulerProvider =
        DispatcherFactory.create(builder.appModule);
    this.provideApiProvider =
        ProvideBackendApiFactory.create(builder.appModule, provideStoreProvider);
    this.assetJsonReaderProvider =
        ContextServiceFactory.create(getContextProvider);
    this.provideLocalSourceProvider =
        ConfigFactory.create(builder.appModule, assetJsonReaderProvider);
    this.provideDaoProvider =
        SensorFactory.create(builder.appModule, provideLocalSourceProvider);
    this.errorHandlerProvider =
        ErrorHandler_Factory.create(stringFormatterProvider);
    this.grillSpecificationPresenterMembersInjector =
        GrillSpecificationPresenterMembersInjector.create(schedulerProvider, provideApiProvider, provideDaoProvider, provideDeviceRepositoryProvider, deviceNameProviderProvider, provideMeasurementUnitManagerProvider, errorHandlerProvider);
    this.grillSpecificationPresenterProvider =
        GrillSpecificationPresenterFactory.create(grillSpecificationPresenterMembersInjector);
    this.lowPropaneAlertUseCaseMembersInjector =
        LowPropaneAlertUseCaseMembersInjector.create(schedulerProvider);
    this.propaneLevelFormatterProvider =
        SessionStoreFactory.create(stringFormatterProvider);
    this.lowPropaneAlertUseCaseProvider =
        InjectedLowPropaneAlertUseCaseFactory.create(lowPropaneAlertUseCaseMembersInjector, schedulerProvider, provideDeviceRepositoryProvider, deviceNameProviderProvider, stringFormatterProvider, propaneLevelFormatterProvider);
    this.lowBatteryAlertUseCaseMembersInjector =
        LowBatteryAlertUseCaseMembersInjector.create(schedulerProvider);
    this.lowBatteryAlertUseCaseProvider =
        LowBatteryAlertUseCaseFactory.create(lowBatteryAlertUseCaseMembersInjector, schedulerProvider, provideDeviceRepositoryProvider, deviceNameProviderProvider, stringFormatterProvider);
    this.ambientTemperatureAlertUseCaseMembersInjector =
        ScanPresenterMembersInjector.create(schedulerProvider);
    this.deviceStatusTextUseCaseProvider =
        DeviceStatusTextUseCaseFactory.create(deviceNameProviderProvider, stringFormatterProvider);
    this.ambientTemperatureAlertUseCaseProvider =
        ScanPresenterFactory.create(ambientTemperatureAlertUseCaseMembersInjector, deviceStatusTextUseCaseProvider, schedulerProvider);
    this.connectionDroppedAlertUseCaseMembersInjector =
        ConnectionDroppedAlertUseCaseMembersInjector.create(schedulerProvider);
    this.connectionDroppedAlertUseCaseProvider =
        AlarmPresenterMembersInjector.create(connectionDroppedAlertUseCaseMembersInjector, deviceStatusTextUseCaseProvider, schedulerProvider);
    this.notificationHelperProvider =
        NotificationHelperFactory.create(getContextProvider, stringFormatterProvider);
    this.notificationDispatcherMembersInjector =
        NotificationDispatcher_MembersInjector.create(grillSpecificationPresenterProvider, lowPropaneAlertUseCaseProvider, lowBatteryAlertUseCaseProvider, ambientTemperatureAlertUseCaseProvider, connectionDroppedAlertUseCaseProvider, notificationHelperProvider, getContextProvider);
    this.notificationDispatcherProvider =
        NotificationDispatcher_Factory.create(notificationDispatcherMembersInjector);
    this.notificationSenderMembersInjector =
        NotificationSender_MembersInjector.create(getContextProvider, notificationDispatcherProvider);
    this.notificationSenderProvider =
        NotificationSender_Factory.create(notificationSenderMembersInjector);
    // MembersInjectors.noOp() injects nothing, so these Starter types get all their inputs from
    // the factory.
    this.ambientTemperatureAlertProvider =
        ServiceTaskFactory.create(MembersInjectors.<AmbientTemperatureAlert>noOp(), provideDeviceRepositoryProvider, notificationSenderProvider);
    this.deviceStatusReaderProvider = DeviceStatusReaderFactory.create();
    this.batteryLevelAlertProvider =
        NetworkSyncTaskFactory.create(MembersInjectors.<BatteryLevelAlert>noOp(), provideDeviceRepositoryProvider, notificationSenderProvider, deviceStatusReaderProvider);
    this.deviceSupportCheckerProvider = DeviceSupportCheckerFactory.create();
    this.propaneLevelMonitorProvider =
        SettingsSyncTaskFactory.create(MembersInjectors.<PropaneLevelMonitor>noOp(), provideDeviceRepositoryProvider, notificationSenderProvider, deviceSupportCheckerProvider);
    this.deviceNotificationStarterProvider =
        ServiceLinkTaskFactory.create(provideDeviceRepositoryProvider, notificationSenderProvider);
    this.probeAlarmInfoRepositoryProvider =
        DoubleCheck.provider(ProbeAlarmInfoRepositoryFactory.create());
    this.defaultProbeColorStoreProvider =
        DefaultProbeColorStoreFactory.create();
    this.provideProbePreferencesProvider =
        ScannerFactory2.create(builder.providersModule, getContextProvider);
    this.settingsProbeColorStoreMembersInjector =
        SettingsProbeColorStoreMembersInjector.create(provideProbePreferencesProvider);
    this.settingsProbeColorStoreProvider =
        SettingsProbeColorStoreFactory.create(settingsProbeColorStoreMembersInjector);
    this.bindSyncSourceProvider =
        ProvideSyncSourceFactory.create(builder.appModule, settingsProbeColorStoreProvider);
    this.provideDeviceSettingsRepositoryProvider =
        ChannelFactory.create(builder.providersModule, defaultProbeColorStoreProvider, bindSyncSourceProvider);
    this.connectionLoaderMembersInjector =
        ConnectionLoaderMembersInjector.create(provideDeviceRepositoryProvider, provideMeasurementUnitManagerProvider);
    this.connectionLoaderProvider =
        ConnectionLoaderFactory.create(connectionLoaderMembersInjector);
    this.probeHistoryRepositoryMembersInjector =
        ProbeHistoryMembersInjector.create(provideStoreProvider);
    this.probeHistoryRepositoryProvider =
        ProbeHistoryRepositoryFactory.create(probeHistoryRepositoryMembersInjector);
    this.probeHistoryEntriesProducerMembersInjector =
        com.syrerex.igrill.data.history.ProbeActivityMembersInjector.create(connectionLoaderProvider, provideMeasurementUnitManagerProvider, probeHistoryRepositoryProvider);
    this.probeHistoryEntriesProducerProvider =
        ProbeHistoryEntriesProducerFactory.create(probeHistoryEntriesProducerMembersInjector);
    this.measurementUnitHelperProvider =
        MeasurementUnitHelper_Factory.create(provideMeasurementUnitManagerProvider, stringFormatterProvider);
    this.probePresenterMembersInjector =
        PresenterMembersInjector.create(provideDeviceSettingsRepositoryProvider, provideMeasurementUnitManagerProvider, getContextProvider, provideDaoProvider, probeHistoryEntriesProducerProvider, measurementUnitHelperProvider);
    this.probePresenterProvider =
        com.syrerex.igrill.data.history.ProbePresenterFactory.create(probePresenterMembersInjector);
    this.deviceSyncTaskMembersInjector =
        DeviceSyncTaskMembersInjector.create(provideDeviceRepositoryProvider, probeAlarmInfoRepositoryProvider, provideApiProvider, probePresenterProvider);
    this.deviceSyncTaskProvider =
        DeviceSyncTaskFactory.create(deviceSyncTaskMembersInjector);
    this.historyCleanupTaskMembersInjector =
        HistoryCleanupTaskMembersInjector.create(provideDeviceRepositoryProvider, probeHistoryRepositoryProvider);
    this.historyCleanupTaskProvider =
        HistoryCleanupTaskFactory.create(historyCleanupTaskMembersInjector);
    this.knownDevicesMonitorProvider =
        ProbeRepositoryTaskFactory.create(provideDeviceRepositoryProvider, knownDeviceCacheProvider);
  }

  @SuppressWarnings("unchecked")
  private void initialize2(final Builder builder) {
    this.unitSystemSyncMonitorProvider =
        SensorDataLoaderFactory.create(provideDeviceRepositoryProvider, provideMeasurementUnitManagerProvider);
    this.cookCheckerFactoryMembersInjector =
        CookCheckerFactory_MembersInjector.create(provideDaoProvider);
    this.cookCheckerFactoryProvider =
        CookCheckerFactory_Factory.create(cookCheckerFactoryMembersInjector);
    this.cookCheckServiceMembersInjector =
        CookCheckService_MembersInjector.create(provideDeviceRepositoryProvider, provideApiProvider, notificationSenderProvider, cookCheckerFactoryProvider, rateMePromptTrackerProvider, schedulerProvider);
    this.cookCheckServiceProvider =
        CookCheckService_Factory.create(cookCheckServiceMembersInjector);
    // Presizes for nine individual providers and no collection providers. The set's contents come
    // from calling each of the nine providers' get(); none of them is scoped here.
    this.setOfStarterProvider = SetFactory.<Starter>builder(9, 0)
            .addProvider(ambientTemperatureAlertProvider)
            .addProvider(batteryLevelAlertProvider)
            .addProvider(propaneLevelMonitorProvider)
            .addProvider(deviceNotificationStarterProvider)
            .addProvider(deviceSyncTaskProvider)
            .addProvider(historyCleanupTaskProvider)
            .addProvider(knownDevicesMonitorProvider)
            .addProvider(unitSystemSyncMonitorProvider)
            .addProvider(cookCheckServiceProvider)
            .build();
    // Needs the Starter set just built, so it comes after it.
    this.connectedDeviceMonitorServiceMembersInjector =
        ConnectedDeviceMonitorInjector.create(stickyNotificationBuilderProvider, provideClientProvider, provideUserPreferencesProvider, provideDeviceRepositoryProvider, setOfStarterProvider);
    this.droppedConnectionReceiverMembersInjector =
        DroppedConnectionReceiver_MembersInjector.create(provideConnectionManagerProvider, provideUserPreferencesProvider, provideDeviceRepositoryProvider, notificationSenderProvider);
    // Both inputs are scoped, so every injection into a DeviceConnection receiver gives it the
    // same bus and connection manager.
    this.deviceConnectionMembersInjector =
        DeviceServiceMembersInjector.create(provideClientProvider, provideConnectionManagerProvider);
    this.provideFirebaseAnalyticsProvider =
        com.syrerex.igrill.di.providers.AnalyticsFactory.create(builder.appModule, getContextProvider);
    this.provideAnalyticsTrackerProvider =
        AppServiceFactory.create(builder.appModule, provideFirebaseAnalyticsProvider, provideSyncRepositoryProvider, stringFormatterProvider);
    this.gDriveRequestHandlerProvider = WebviewPresenter_Factory.create();
    this.webviewFragmentMembersInjector =
        WebviewFragment_MembersInjector.create(provideAnalyticsTrackerProvider, gDriveRequestHandlerProvider);
    this.alarmPlayerProvider =
        AlarmPlayer_Factory.create(getContextProvider);
    this.minVersionCheckUseCaseMembersInjector =
        com.syrerex.igrill.usecases.ProbePresenterMembersInjector.create(schedulerProvider);
    this.minVersionCheckUseCaseProvider =
        com.syrerex.igrill.usecases.ProbePresenterFactory.create(minVersionCheckUseCaseMembersInjector, bindAccountSourceProvider);
    this.maintenanceModeUseCaseMembersInjector =
        MaintenanceModeUseCaseMembersInjector.create(schedulerProvider);
    this.maintenanceModeUseCaseProvider =
        InjectedMaintenanceModeUseCaseFactory.create(maintenanceModeUseCaseMembersInjector, bindAccountSourceProvider);
    this.provideBluetoothAvailabilityCheckerProvider =
        StorageFactory2.create(builder.providersModule, getContextProvider);
    this.locationStateMonitorProvider =
        LocationMonitorFactory.create(getContextProvider);
    this.provideCombinedBooleanUseCaseProvider =
        SyncFactory.create(builder.providersModule, provideBluetoothAvailabilityCheckerProvider, locationStateMonitorProvider, schedulerProvider);
    this.deviceConnectActivityMembersInjector =
        DeviceConnectActivity_MembersInjector.create(provideAnalyticsTrackerProvider, alarmPlayerProvider, minVersionCheckUseCaseProvider, maintenanceModeUseCaseProvider, provideCombinedBooleanUseCaseProvider, knownDeviceCacheProvider);
    this.helpHtmlBuilderProvider =
        ConnectHelpContentBuilder_Factory.create(assetJsonReaderProvider, getContextProvider);
    this.connectHelpActivityMembersInjector =
        ConnectHelpActivity_MembersInjector.create(provideAnalyticsTrackerProvider, alarmPlayerProvider, minVersionCheckUseCaseProvider, maintenanceModeUseCaseProvider, helpHtmlBuilderProvider);
    this.deviceScannerMembersInjector =
        DeviceScanner_MembersInjector.create(provideRxBleClientProvider, provideConnectionManagerProvider, provideClientProvider, deviceFactoryProvider);
    // DoubleCheck delays the injector until the first get(), after which the one scanner is
    // reused.
    this.deviceScannerProvider =
        DoubleCheck.provider(DeviceScanner_Factory.create(deviceScannerMembersInjector));
    this.pairingSuggestionsProvider =
        DeviceConnectPresenterImpl_Factory.create();
    this.deviceConnectPresenter2MembersInjector =
        DeviceConnectPresenterInjector.create(deviceScannerProvider, provideClientProvider, provideConnectionManagerProvider, schedulerProvider, deviceNameProviderProvider, pairingSuggestionsProvider, provideAnalyticsTrackerProvider);
    this.deviceConnectPresenter2Provider =
        DeviceConnectPresenterFactory.create(deviceConnectPresenter2MembersInjector);
    this.bindPairingPresenterProvider =
        ProvidePairingFactory.create(builder.appModule, deviceConnectPresenter2Provider);
    this.animatedViewHelperProvider =
        ContextRegistryFactory.create(getContextProvider);
    this.deviceConnectFragmentMembersInjector =
        DeviceConnectFragment_MembersInjector.create(provideAnalyticsTrackerProvider, bindPairingPresenterProvider, animatedViewHelperProvider);
    this.deviceOperationsProvider = DeviceOperationsFactory.create();
    this.deleteGrillSetupUseCaseMembersInjector =
        DeleteGrillSetupUseCaseMembersInjector.create(schedulerProvider);
    this.probeRemoverProvider =
        ProbeRemover_Factory.create(provideApiProvider, provideDeviceRepositoryProvider);
    this.deleteGrillSetupUseCaseProvider =
        InjectedDeleteGrillSetupUseCaseFactory.create(deleteGrillSetupUseCaseMembersInjector, provideDeviceRepositoryProvider, provideApiProvider, knownDeviceCacheProvider, probeRemoverProvider);
    this.deviceSettingsPresenterMembersInjector =
        DeviceSettingsPresenterInjector.create(provideDeviceRepositoryProvider, knownDeviceCacheProvider, deviceNameStoreProvider, deviceNameProviderProvider, deviceSupportCheckerProvider, deviceStatusReaderProvider, deviceOperationsProvider, deleteGrillSetupUseCaseProvider);
    this.deviceSettingsPresenterProvider =
        DeviceSettingsPresenterFactory.create(deviceSettingsPresenterMembersInjector);
    this.deviceSettingsFragmentMembersInjector =
        DeviceSettingsFragmentInjector.create(provideAnalyticsTrackerProvider, deviceSettingsPresenterProvider, propaneLevelFormatterProvider);
    this.enableSystemSettingsPresenterMembersInjector =
        EnableSystemSettingsPresenter_MembersInjector.create(provideBluetoothAvailabilityCheckerProvider, locationStateMonitorProvider, schedulerProvider);
    this.enableSystemSettingsPresenterProvider =
        EnableSystemSettingsPresenter_Factory.create(enableSystemSettingsPresenterMembersInjector);
    this.enableSystemSettingsFragmentMembersInjector =
        EnableSystemSettingsFragment_MembersInjector.create(provideAnalyticsTrackerProvider, enableSystemSettingsPresenterProvider);
    this.analyticsTrackerProvider =
        com.syrerex.igrill.repository.AnalyticsFactory.create(provideFirebaseAnalyticsProvider, stringFormatterProvider);
    this.firmwareFileNameBuilderProvider =
        FirmwareRepositoryFactory.create(stringFormatterProvider);
    this.provideFirmwareImageLoaderProvider =
        StateStoreFactory.create(builder.providersModule, provideIgrillPreferencesProvider, stringFormatterProvider, analyticsTrackerProvider, firmwareFileNameBuilderProvider);
    this.provideOtaPacketWriterFactoryProvider =
        ProfileFactory.create(builder.providersModule);
    this.firmwareUpdateFactoryProvider =
        UpdateStore_Factory.create(provideOtaPacketWriterFactoryProvider, getContextProvider);
    this.deviceInfoMapperProvider = ReadingSessionFactory.create();
    this.firmwareUpdateViewModelMembersInjector =
        FirmwareUpdateViewModel_MembersInjector.create(provideFirmwareImageLoaderProvider, firmwareUpdateFactoryProvider, deviceInfoMapperProvider, analyticsTrackerProvider);
    this.firmwareUpdateViewModelProvider =
        FirmwareUpdateViewModel_Factory.create(firmwareUpdateViewModelMembersInjector, notificationSenderProvider);
    this.firmwareUpdatePresenterMembersInjector =
        FirmwareUpdatePresenter_MembersInjector.create(firmwareUpdateViewModelProvider, schedulerProvider, provideDeviceRepositoryProvider);
    this.firmwareUpdatePresenterProvider =
        FirmwareUpdatePresenter_Factory.create(firmwareUpdatePresenterMembersInjector);
    this.bindFirmwareUpdaterProvider =
        ProvideFirmwareUpdaterFactory.create(builder.appModule, firmwareUpdatePresenterProvider);
    this.firmwareUpdateActivityMembersInjector =
        FirmwareUpdateActivity_MembersInjector.create(provideAnalyticsTrackerProvider, alarmPlayerProvider, minVersionCheckUseCaseProvider, maintenanceModeUseCaseProvider, bindFirmwareUpdaterProvider);
    this.devicePairingMembersInjector =
        DevicePairingMembersInjector.create(schedulerProvider, provideApiProvider, provideDeviceRepositoryProvider, probePresenterProvider);
    this.devicePairingProvider =
        DevicePairingFactory.create(devicePairingMembersInjector, schedulerProvider);
    this.temperatureLogExporterProvider =
        TemperatureLogExporter_Factory.create(getContextProvider, provideMeasurementUnitManagerProvider, measurementUnitHelperProvider, stringFormatterProvider);
    this.fileReadUseCaseMembersInjector =
        MainActivityMembersInjector.create(schedulerProvider, getContextProvider, probeHistoryRepositoryProvider, provideMeasurementUnitManagerProvider, temperatureLogExporterProvider);
    this.fileReadUseCaseProvider =
        InjectedFileReadUseCaseFactory.create(fileReadUseCaseMembersInjector);
    this.connectionPresenterMembersInjector =
        ConnectionPresenterMembersInjector.create(schedulerProvider, probeHistoryEntriesProducerProvider);
    this.connectionPresenterProvider =
        ConnectionPresenterFactory.create(connectionPresenterMembersInjector, schedulerProvider);
    this.devicePresenterMembersInjector =
        DevicePresenterMembersInjector.create(schedulerProvider, provideDeviceSettingsRepositoryProvider, provideDeviceRepositoryProvider);
    this.devicePresenterProvider =
        DevicePresenterFactory.create(devicePresenterMembersInjector, schedulerProvider);
    this.deviceProbeUseCaseMembersInjector =
        DeviceProbeUseCaseMembersInjector.create(schedulerProvider);
    this.deviceProbeUseCaseProvider =
        AlarmPresenterFactory.create(deviceProbeUseCaseMembersInjector, provideSyncRepositoryProvider, provideDeviceRepositoryProvider);
    this.probeGraphPresenterMembersInjector =
        ProbeGraphPresenterInjector.create(provideDeviceRepositoryProvider, analyticsTrackerProvider, deviceNameProviderProvider, schedulerProvider, devicePairingProvider, fileReadUseCaseProvider, connectionPresenterProvider, devicePresenterProvider, deviceProbeUseCaseProvider);
    this.probeGraphPresenterProvider =
        ProbeGraphPresenterFactory.create(probeGraphPresenterMembersInjector);
    this.temperatureChartRendererMembersInjector =
        TemperatureChartRendererMembersInjector.create(getContextProvider);
    this.temperatureChartRendererProvider =
        TemperatureChartRendererFactory.create(temperatureChartRendererMembersInjector);
    this.probeGraphDialogFragmentMembersInjector =
        ProbeGraphDialogFragmentInjector.create(provideAnalyticsTrackerProvider, probeGraphPresenterProvider, measurementUnitHelperProvider, temperatureChartRendererProvider);
    // Scoped with no inputs, so every consumer shares one GrillSpecBuilder.
    this.grillSpecBuilderProvider = DoubleCheck.provider(DefaultStoreFactory.create());
    this.deviceSetupTaskMembersInjector =
        DeviceSetupTaskMembersInjector.create(schedulerProvider, provideDeviceRepositoryProvider, probePresenterProvider, probeAlarmInfoRepositoryProvider, provideApiProvider);
    this.deviceSetupTaskProvider =
        DeviceSetupTaskFactory.create(deviceSetupTaskMembersInjector);
    this.grillEditPresenterMembersInjector =
        GrillEditPresenterMembersInjector.create(provideApiProvider, grillSpecBuilderProvider, provideDaoProvider, deviceSetupTaskProvider, provideMeasurementUnitManagerProvider);
    this.grillEditPresenterProvider =
        GrillEditPresenterFactory.create(grillEditPresenterMembersInjector);
    this.grillEditActivityMembersInjector =
        GrillEditActivityMembersInjector.create(provideAnalyticsTrackerProvider, alarmPlayerProvider, minVersionCheckUseCaseProvider, maintenanceModeUseCaseProvider, grillEditPresenterProvider);
    this.presetListTaskMembersInjector =
        PresetListTaskMembersInjector.create(schedulerProvider, provideDeviceRepositoryProvider, deviceNameProviderProvider, provideDeviceSettingsRepositoryProvider);
    this.presetListTaskProvider =
        InjectedPresetListTaskFactory.create(presetListTaskMembersInjector);
    this.probeSetupPresenterMembersInjector =
        ProbeSetupPresenterMembersInjector.create(schedulerProvider, provideDeviceRepositoryProvider, probePresenterProvider, probeAlarmInfoRepositoryProvider, provideApiProvider);
    this.probeSetupPresenterProvider =
        com.syrerex.igrill.usecases.ProbeSetupPresenterFactory.create(probeSetupPresenterMembersInjector);
    this.firebasePresetRepositoryProvider =
        FirebasePresetRepositoryFactory.create(bindAccountSourceProvider);
    this.bindFirebaseSourceProvider =
        ProvideFirebaseSourceFactory.create(builder.appModule, firebasePresetRepositoryProvider);
    this.presetCommandTaskMembersInjector =
        PresetCommandTaskMembersInjector.create(schedulerProvider, grillSpecBuilderProvider, provideDaoProvider);
    this.presetCommandTaskProvider =
        PresetCommandTaskFactory.create(presetCommandTaskMembersInjector, schedulerProvider);
    this.specificationEventLoggerProvider =
        DocumentationValueFactory.create(provideAnalyticsTrackerProvider, provideDaoProvider);
    this.grillSetupPresenterMembersInjector =
        com.syrerex.igrill.pages.grillsetup.GrillSetupPresenterMembersInjector.create(provideApiProvider, grillSpecBuilderProvider, provideDaoProvider, provideDeviceRepositoryProvider, provideMeasurementUnitManagerProvider, provideSyncRepositoryProvider, presetListTaskProvider, probeSetupPresenterProvider, bindFirebaseSourceProvider, presetCommandTaskProvider, specificationEventLoggerProvider, provideAnalyticsTrackerProvider, schedulerProvider);
    this.grillSetupPresenterProvider =
        GrillSetupPresenter_Factory.create(grillSetupPresenterMembersInjector);
    this.grillSetupActivityMembersInjector =
        GrillSetupActivityMembersInjector.create(provideAnalyticsTrackerProvider, alarmPlayerProvider, minVersionCheckUseCaseProvider, maintenanceModeUseCaseProvider, grillSetupPresenterProvider);
    this.setAmbientFragmentMembersInjector =
        SetAmbientFragmentMembersInjector.create(provideAnalyticsTrackerProvider, provideDeviceSettingsRepositoryProvider, provideSyncRepositoryProvider, provideDeviceRepositoryProvider);
    this.networkConnectedUseCaseMembersInjector =
        ConfigPresenterMembersInjector.create(schedulerProvider);
    // Scoped, so every NetworkConnectedUseCase observes the same ConnectivityMonitor.
    this.connectivityMonitorProvider =
        DoubleCheck.provider(com.syrerex.igrill.repository.ContextBoundFactory.create(getContextProvider));
    this.networkConnectedUseCaseProvider =
        ConfigPresenterFactory.create(networkConnectedUseCaseMembersInjector, connectivityMonitorProvider);
    this.donenessPresenterMembersInjector =
        DonenessPresenterMembersInjector.create(networkConnectedUseCaseProvider, provideDaoProvider, provideMeasurementUnitManagerProvider, schedulerProvider);
    this.donenessPresenterProvider =
        DonenessPresenterFactory.create(donenessPresenterMembersInjector);
    this.donenessFragmentMembersInjector =
        DonenessFragmentMembersInjector.create(provideAnalyticsTrackerProvider, donenessPresenterProvider, measurementUnitHelperProvider);
    this.singleDonenessFragmentMembersInjector =
        SingleDonenessFragmentMembersInjector.create(provideAnalyticsTrackerProvider, donenessPresenterProvider, measurementUnitHelperProvider);
    this.foodCategoryPresenterMembersInjector =
        FoodCategoryPresenterMembersInjector.create(provideDaoProvider, schedulerProvider);
    this.foodCategoryPresenterProvider =
        FoodCategoryPresenterFactory.create(foodCategoryPresenterMembersInjector);
    this.foodCategoryFragmentMembersInjector =
        FoodCategoryFragmentMembersInjector.create(provideAnalyticsTrackerProvider, foodCategoryPresenterProvider);
    // The matching provider is created at the start of initialize3; the two must stay in that
    // order.
    this.foodSubCategoryPresenterMembersInjector =
        FoodSubCategoryPresenterMembersInjector.create(provideDaoProvider);
  }

  @SuppressWarnings("unchecked")
  private void initialize3(final Builder builder) {
    // Reads the injector assigned at the end of initialize2.
    this.foodSubCategoryPresenterProvider =
        FoodSubCategoryPresenterFactory.create(foodSubCategoryPresenterMembersInjector);
    this.foodSubCategoryFragmentMembersInjector =
        FoodSubCategoryFragmentMembersInjector.create(provideAnalyticsTrackerProvider, foodSubCategoryPresenterProvider);
    this.presetLoadTaskMembersInjector =
        PresetLoadTaskMembersInjector.create(schedulerProvider, probeRemoverProvider);
    this.presetLoadTaskProvider =
        PresetLoadTaskFactory.create(presetLoadTaskMembersInjector, schedulerProvider);
    this.probeSelectPresenterMembersInjector =
        ProbeSelectPresenterMembersInjector.create(provideDeviceRepositoryProvider, deviceNameProviderProvider, provideDeviceSettingsRepositoryProvider, provideApiProvider, presetLoadTaskProvider, schedulerProvider);
    this.probeSelectPresenterProvider =
        ProbeSelectPresenterFactory.create(probeSelectPresenterMembersInjector);
    this.probeSelectFragmentMembersInjector =
        ProbeSelectFragmentMembersInjector.create(provideAnalyticsTrackerProvider, probeSelectPresenterProvider);
    this.provideContextStoreProvider =
        PreferencesFactory.create(builder.appModule, getContextProvider);
    this.rangeMapperProvider = RangeMapper_Factory.create();
    this.rangeTemperaturePresenterMembersInjector =
        RangeTemperaturePresenter_MembersInjector.create(networkConnectedUseCaseProvider, provideMeasurementUnitManagerProvider, provideContextStoreProvider, rangeMapperProvider, schedulerProvider);
    this.rangeTemperaturePresenterProvider =
        RangeTemperaturePresenter_Factory.create(rangeTemperaturePresenterMembersInjector);
    this.rangeTemperatureFragmentMembersInjector =
        RangeTemperatureFragment_MembersInjector.create(provideAnalyticsTrackerProvider, measurementUnitHelperProvider, rangeTemperaturePresenterProvider);
    this.temperaturePresenterProvider =
        TemperaturePresenter_Factory.create(MembersInjectors.<TemperaturePresenter>noOp(), networkConnectedUseCaseProvider);
    this.temperatureFragmentMembersInjector =
        TemperatureFragment_MembersInjector.create(provideAnalyticsTrackerProvider, temperaturePresenterProvider, provideMeasurementUnitManagerProvider, rangeMapperProvider, measurementUnitHelperProvider);
    // Untyped noOp() makes this a raw Provider, which matches the raw field.
    this.grillSetupTypeSelectPresenterProvider =
        GrillSetupTypeSelectPresenter_Factory.create(MembersInjectors.noOp());
    this.grillSetupTypeSelectFragmentMembersInjector =
        GrillSetupTypeSelectFragment_MembersInjector.create(provideAnalyticsTrackerProvider, grillSetupTypeSelectPresenterProvider);
    this.privacyPolicyLinksProvider =
        PrivacyPolicyLinks_Factory.create(stringFormatterProvider, localeUtilsProvider);
    this.hasPulseDevicesUseCaseMembersInjector =
        DetailPresenterMembersInjector.create(schedulerProvider);
    this.hasPulseDevicesUseCaseProvider =
        DetailPresenterFactory.create(hasPulseDevicesUseCaseMembersInjector, knownDeviceCacheProvider);
    this.policyUpdatedUseCaseMembersInjector =
        com.syrerex.igrill.usecases.GrillSetupPresenterMembersInjector.create(schedulerProvider);
    this.policyUpdatedUseCaseProvider =
        GrillSetupPresenterFactory.create(policyUpdatedUseCaseMembersInjector, bindAccountSourceProvider);
    this.mainPresenterProvider =
        MainPresenter_Factory.create(MembersInjectors.<MainPresenter>noOp(), provideSyncRepositoryProvider, hasPulseDevicesUseCaseProvider, policyUpdatedUseCaseProvider, stringFormatterProvider);
    this.mainActivityMembersInjector =
        MainActivity_MembersInjector.create(provideAnalyticsTrackerProvider, alarmPlayerProvider, minVersionCheckUseCaseProvider, maintenanceModeUseCaseProvider, privacyPolicyLinksProvider, mainPresenterProvider);
    this.firmwareUpdateAvailableBottomSheetMembersInjector =
        FirmwareUpdateAvailableBottomSheet_MembersInjector.create(provideSyncRepositoryProvider, analyticsTrackerProvider);
    this.firmwareUpdateCheckMembersInjector =
        FirmwareUpdateCheckMembersInjector.create(schedulerProvider, provideDeviceRepositoryProvider, provideSyncRepositoryProvider, provideApiProvider, provideFirmwareImageLoaderProvider, deviceInfoMapperProvider);
    this.firmwareUpdateCheckProvider =
        InjectedFirmwareUpdateCheckFactory.create(firmwareUpdateCheckMembersInjector);
    this.ratePromptInteractorMembersInjector =
        SessionPresenterMembersInjector.create(schedulerProvider);
    this.ratePromptInteractorProvider =
        SessionPresenterFactory.create(ratePromptInteractorMembersInjector, rateMePromptTrackerProvider, provideSyncRepositoryProvider, systemClock2Provider);
    this.homePresenterProvider =
        HomePresenter_Factory.create(MembersInjectors.<HomePresenter>noOp(), provideDeviceRepositoryProvider, deviceNameProviderProvider, knownDeviceCacheProvider, stringFormatterProvider, rateMePromptTrackerProvider, provideSyncRepositoryProvider, analyticsTrackerProvider, firmwareUpdateCheckProvider, ratePromptInteractorProvider, schedulerProvider);
    this.homeFragmentMembersInjector =
        HomeFragment_MembersInjector.create(provideAnalyticsTrackerProvider, homePresenterProvider);
    // Scoped, so the three overview presenters share one gauge mode.
    this.gaugeModeStoreProvider =
        DoubleCheck.provider(GaugeModeStoreFactory.create());
    this.devicesOverviewPresenterMembersInjector =
        DevicesOverviewPresenterMembersInjector.create(knownDeviceCacheProvider, provideDeviceRepositoryProvider, provideBluetoothAvailabilityCheckerProvider, provideDeviceSettingsRepositoryProvider, schedulerProvider, provideMeasurementUnitManagerProvider, gaugeModeStoreProvider, deviceProbeUseCaseProvider, deviceNameProviderProvider);
    this.devicesOverviewPresenterProvider =
        DevicesOverviewPresenter_Factory.create(devicesOverviewPresenterMembersInjector);
    this.devicesOverviewFragmentMembersInjector =
        DevicesOverviewFragmentMembersInjector.create(provideAnalyticsTrackerProvider, devicesOverviewPresenterProvider);
    this.listPresenterMembersInjector =
        ListPresenterMembersInjector.create(schedulerProvider, provideDeviceRepositoryProvider, probePresenterProvider);
    this.listPresenterProvider =
        ListPresenterFactory.create(listPresenterMembersInjector, schedulerProvider);
    this.probeOverviewPresenterMembersInjector =
        ProbeOverviewPresenter_MembersInjector.create(provideApiProvider, schedulerProvider, provideDeviceRepositoryProvider, listPresenterProvider, gaugeModeStoreProvider, ambientTemperatureRounderProvider, provideMeasurementUnitManagerProvider);
    this.probeOverviewPresenterProvider =
        ProbeOverviewPresenter_Factory.create(probeOverviewPresenterMembersInjector);
    this.probeOverviewFragmentMembersInjector =
        ProbeOverviewFragmentInjector.create(provideAnalyticsTrackerProvider, probeOverviewPresenterProvider, temperatureChartRendererProvider, measurementUnitHelperProvider, provideMeasurementUnitManagerProvider);
    this.pulseProbeOverviewPresenterMembersInjector =
        PulseProbeOverviewPresenter_MembersInjector.create(provideApiProvider, schedulerProvider, provideDeviceRepositoryProvider, listPresenterProvider, gaugeModeStoreProvider, ambientTemperatureRounderProvider, provideMeasurementUnitManagerProvider);
    this.pulseProbeOverviewPresenterProvider =
        PulseProbeOverviewPresenter_Factory.create(pulseProbeOverviewPresenterMembersInjector);
    this.pulseProbeOverviewFragmentMembersInjector =
        PulseProbeOverviewFragment_MembersInjector.create(provideAnalyticsTrackerProvider, probeOverviewPresenterProvider, temperatureChartRendererProvider, measurementUnitHelperProvider, provideMeasurementUnitManagerProvider, pulseProbeOverviewPresenterProvider);
    this.probeViewHolderFactoryMembersInjector =
        ProbeViewHolderFactoryMembersInjector.create(measurementUnitHelperProvider);
    this.probeViewHolderFactoryProvider =
        ProbeViewHolderFactoryProvider.create(probeViewHolderFactoryMembersInjector);
    this.probeTextProviderProvider =
        ProbeTextProvider_Factory.create(stringFormatterProvider);
    this.gaugeProbeViewHolderMembersInjector =
        GaugeProbeViewHolder_MembersInjector.create(probeViewHolderFactoryProvider, probeTextProviderProvider);
    this.timersPresenterMembersInjector =
        TimersPresenter_MembersInjector.create(timerInteractorProvider);
    this.timersPresenterProvider =
        TimersPresenter_Factory.create(timersPresenterMembersInjector);
    this.timersOverviewFragmentMembersInjector =
        TimersOverviewFragment_MembersInjector.create(provideAnalyticsTrackerProvider, timersPresenterProvider, timerInteractorProvider);
    this.viewAnimatorProvider =
        ContextHolderFactory.create(getContextProvider);
    this.accountActivityMembersInjector =
        AccountActivityMembersInjector.create(provideAnalyticsTrackerProvider, alarmPlayerProvider, minVersionCheckUseCaseProvider, maintenanceModeUseCaseProvider, viewAnimatorProvider);
    this.anonymousLoginUseCaseMembersInjector =
        AnonymousLoginUseCaseMembersInjector.create(schedulerProvider);
    this.anonymousLoginUseCaseProvider =
        AnonymousLoginUseCaseFactory.create(anonymousLoginUseCaseMembersInjector, provideSyncRepositoryProvider, bindAccountSourceProvider);
    this.deleteAccountPresenterProvider =
        ForgotPasswordFactory.create(MembersInjectors.<DeleteAccountPresenter>noOp(), provideSyncRepositoryProvider, anonymousLoginUseCaseProvider, schedulerProvider);
    this.deleteAccountFragmentMembersInjector =
        ForgotPasswordMembersInjector.create(provideAnalyticsTrackerProvider, deleteAccountPresenterProvider);
    this.forgotPasswordPresenterProvider =
        PasswordResetFactory.create(MembersInjectors.<ForgotPasswordPresenter>noOp(), provideSyncRepositoryProvider, stringFormatterProvider, schedulerProvider);
    this.forgotPasswordFragmentMembersInjector =
        PasswordResetMembersInjector.create(provideAnalyticsTrackerProvider, forgotPasswordPresenterProvider);
    this.passwordResetPresenterProvider =
        PasswordResetStateFactory.create(MembersInjectors.<PasswordResetPresenter>noOp());
    this.passwordResetFragmentMembersInjector =
        PasswordResetScreenMembersInjector.create(provideAnalyticsTrackerProvider, passwordResetPresenterProvider);
    this.loginUseCaseMembersInjector =
        LoginUseCaseMembersInjector.create(schedulerProvider);
    this.loginUseCaseProvider =
        LoginUseCaseFactory.create(loginUseCaseMembersInjector, provideSyncRepositoryProvider);
    this.errorMessageMapperProvider =
        SessionAwareFactory.create(stringFormatterProvider);
    this.loginPresenterProvider =
        EditPresenter_Factory.create(MembersInjectors.<LoginPresenter>noOp(), loginUseCaseProvider, errorMessageMapperProvider);
    this.loginFragmentMembersInjector =
        EditAccount_MembersInjector.create(provideAnalyticsTrackerProvider, loginPresenterProvider);
    this.registerUseCaseMembersInjector =
        RegisterUseCaseMembersInjector.create(schedulerProvider);
    this.registerUseCaseProvider =
        InjectedRegisterUseCaseFactory.create(registerUseCaseMembersInjector, provideSyncRepositoryProvider);
    this.localeConfigFetcherMembersInjector =
        LocaleConfigFetcherMembersInjector.create(schedulerProvider);
    this.localeConfigFetcherProvider =
        LocaleConfigFetcherFactory.create(localeConfigFetcherMembersInjector, provideSyncRepositoryProvider);
    this.registerPresenterProvider =
        DetailsPresenter_Factory.create(MembersInjectors.<RegisterPresenter>noOp(), registerUseCaseProvider, loginUseCaseProvider, localeConfigFetcherProvider, stringFormatterProvider, localeUtilsProvider, privacyPolicyLinksProvider, errorMessageMapperProvider);
    this.registerFragmentMembersInjector =
        DetailsAccount_MembersInjector.create(provideAnalyticsTrackerProvider, privacyPolicyLinksProvider, registerPresenterProvider);
    this.whitelistUseCaseMembersInjector =
        WhitelistUseCaseMembersInjector.create(schedulerProvider);
    this.whitelistUseCaseProvider =
        InjectedWhitelistUseCaseFactory.create(whitelistUseCaseMembersInjector, provideSyncRepositoryProvider);
    this.selectCountryPresenterProvider =
        DetailsHelper_Factory.create(MembersInjectors.<SelectCountryPresenter>noOp(), whitelistUseCaseProvider);
    this.selectCountryFragmentMembersInjector =
        DetailsFragment_MembersInjector.create(provideAnalyticsTrackerProvider, selectCountryPresenterProvider);
    this.accountSettingsPresenterProvider =
        SecurityPresenter_Factory.create(MembersInjectors.<AccountSettingsPresenter>noOp(), provideSyncRepositoryProvider, networkConnectedUseCaseProvider, anonymousLoginUseCaseProvider);
    this.accountSettingsFragmentMembersInjector =
        SecurityFragment_MembersInjector.create(provideAnalyticsTrackerProvider, accountSettingsPresenterProvider);
    this.firebaseGrillRepositoryProvider =
        FirebaseEntityFactory.create(bindAccountSourceProvider);
    this.bindFirebaseRecipeSourceProvider =
        DatabaseFactory.create(builder.appModule, firebaseGrillRepositoryProvider);
    this.sessionTimeFormatterProvider =
        MenuHelper_Factory.create(getContextProvider);
    this.sessionSubtitleProviderProvider =
        SessionSubtitleProvider_Factory.create(stringFormatterProvider, measurementUnitHelperProvider, provideMeasurementUnitManagerProvider, provideDaoProvider);
    this.sessionTextFormatterProvider =
        SessionTextFormatter_Factory.create(stringFormatterProvider, provideMeasurementUnitManagerProvider, provideDaoProvider);
    this.grillSessionLoaderProvider =
        MenuItemsFactory.create(sessionSubtitleProviderProvider);
    this.firebaseStorageRepositoryProvider =
        ProbeStoreFactory.create(bindAccountSourceProvider, getContextProvider);
    this.bindProbeSourceProvider =
        ListenerFactory.create(builder.appModule, firebaseStorageRepositoryProvider);
    this.whitelistCountryCheckMembersInjector =
        WhitelistCountryCheckMembersInjector.create(schedulerProvider);
    this.whitelistCountryCheckProvider =
        WhitelistCountryCheckFactory.create(whitelistCountryCheckMembersInjector, provideSyncRepositoryProvider, privacyPolicyLinksProvider);
    this.grillingSessionUseCaseMembersInjector =
        GrillingSessionUseCaseMembersInjector.create(schedulerProvider);
    this.grillingSessionUseCaseProvider =
        GrillingSessionUseCaseFactory.create(grillingSessionUseCaseMembersInjector, bindFirebaseRecipeSourceProvider);
    this.grillSessionDetailsPresenterProvider =
        GrillSessionDetailsPresenterFactory.create(MembersInjectors.<GrillSessionDetailsPresenter>noOp(), provideSyncRepositoryProvider, bindFirebaseRecipeSourceProvider, sessionTimeFormatterProvider, sessionSubtitleProviderProvider, sessionTextFormatterProvider, grillSessionLoaderProvider, provideDeviceRepositoryProvider, grillSpecBuilderProvider, presetCommandTaskProvider, presetListTaskProvider, probeSetupPresenterProvider, bindProbeSourceProvider, whitelistCountryCheckProvider, grillingSessionUseCaseProvider);
    this.firebaseTemperatureRepositoryProvider =
        FirebaseTemperatureRepositoryFactory.create(bindAccountSourceProvider);
    this.bindFirebaseSyncSourceProvider =
        FirebaseListenerFactory.create(builder.appModule, firebaseTemperatureRepositoryProvider);
    this.temperatureChartPresenterProvider =
        FiveDependencyFactory.create(bindFirebaseSyncSourceProvider, provideMeasurementUnitManagerProvider, stringFormatterProvider, temperatureChartRendererProvider, provideDaoProvider);
    this.photoCaptureProvider =
        ContextRepositoryFactory.create(getContextProvider);
    this.grillSessionDetailsActivityMembersInjector =
        GrillSessionDetailsActivity_MembersInjector.create(provideAnalyticsTrackerProvider, alarmPlayerProvider, minVersionCheckUseCaseProvider, maintenanceModeUseCaseProvider, grillSessionDetailsPresenterProvider, temperatureChartPresenterProvider, sessionTimeFormatterProvider, measurementUnitHelperProvider, photoCaptureProvider);
    this.imageDetailPresenterProvider =
        ImageDetailPresenterFactory.create(MembersInjectors.<ImageDetailPresenter>noOp(), bindProbeSourceProvider);
    this.imageDetailActivityMembersInjector =
        ImageDetailActivity_MembersInjector.create(provideAnalyticsTrackerProvider, alarmPlayerProvider, minVersionCheckUseCaseProvider, maintenanceModeUseCaseProvider, imageDetailPresenterProvider);
    this.temperatureHistoryExporterMembersInjector =
        SessionDetailsPresenter_MembersInjector.create(schedulerProvider);
    this.temperatureHistoryExporterProvider =
        SessionDetailsPresenterFactory.create(temperatureHistoryExporterMembersInjector, bindFirebaseSyncSourceProvider, temperatureLogExporterProvider);
    this.temperatureHistoryPresenterProvider =
        TemperatureHistoryPresenterFactory.create(MembersInjectors.<TemperatureHistoryPresenter>noOp(), bindFirebaseRecipeSourceProvider, temperatureHistoryExporterProvider, schedulerProvider);
    this.temperatureHistoryActivityMembersInjector =
        TemperatureHistoryActivity_MembersInjector.create(provideAnalyticsTrackerProvider, alarmPlayerProvider, minVersionCheckUseCaseProvider, maintenanceModeUseCaseProvider, temperatureHistoryPresenterProvider, temperatureChartPresenterProvider);
  }

  @SuppressWarnings("unchecked")
  private void initialize4(final Builder builder) {
    this.grillSessionsPresenterProvider =
        com.syrerex.igrill.pages.more.myweber.grillsessions.GrillSessionFactory.create(MembersInjectors.<GrillSessionsPresenter>noOp(), stringFormatterProvider, bindFirebaseRecipeSourceProvider, grillSessionLoaderProvider, bindProbeSourceProvider);
    this.grillSessionsAllFragmentMembersInjector =
        SessionFragmentMembersInjector.create(provideAnalyticsTrackerProvider, grillSessionsPresenterProvider, sessionTimeFormatterProvider);
    this.grillSessionsFragmentPresenterProvider =
        GrillSessionHelperFactory.create(MembersInjectors.<GrillSessionsFragmentPresenter>noOp(), bindFirebaseRecipeSourceProvider, grillSessionLoaderProvider, bindProbeSourceProvider);
    this.grillSessionsFragmentMembersInjector =
        GrillSessionsFragmentMembersInjector.create(provideAnalyticsTrackerProvider, sessionTimeFormatterProvider, grillSessionsFragmentPresenterProvider);
    this.myWeberPresenterProvider =
        MenuController_Factory.create(MembersInjectors.<MyWeberPresenter>noOp(), provideSyncRepositoryProvider, bindFirebaseRecipeSourceProvider, grillSessionLoaderProvider, knownDeviceCacheProvider, provideDeviceRepositoryProvider, deviceNameProviderProvider, schedulerProvider, stringFormatterProvider, bindProbeSourceProvider, whitelistCountryCheckProvider);
    this.myWeberFragmentMembersInjector =
        MenuFragment_MembersInjector.create(provideAnalyticsTrackerProvider, privacyPolicyLinksProvider, localeUtilsProvider, sessionTimeFormatterProvider, myWeberPresenterProvider);
    this.newsletterOptinBottomSheetMembersInjector =
        NewsletterOptinBottomSheetMembersInjector.create(provideSyncRepositoryProvider);
    this.newsletterSignupProvider =
        SettingsBoundFactory.create(provideSessionManagerProvider);
    this.newsletterOptinPresenterMembersInjector =
        NewsletterOptinPresenterMembersInjector.create(schedulerProvider, newsletterSignupProvider, provideSyncRepositoryProvider, provideAnalyticsTrackerProvider);
    this.newsletterOptinPresenterProvider =
        NewsletterOptinPresenterFactory.create(newsletterOptinPresenterMembersInjector);
    this.newsletterOptinFormFragmentMembersInjector =
        NewsletterOptinFormFragmentMembersInjector.create(provideAnalyticsTrackerProvider, newsletterOptinPresenterProvider, privacyPolicyLinksProvider);
    this.settingsPresenterMembersInjector =
        com.syrerex.igrill.pages.more.settings.SettingsPresenterMembersInjector.create(provideMeasurementUnitManagerProvider, provideSyncRepositoryProvider, schedulerProvider);
    this.settingsPresenterProvider =
        com.syrerex.igrill.pages.more.settings.SettingsPresenterFactory.create(settingsPresenterMembersInjector);
    this.settingsFragmentMembersInjector =
        SettingsFragmentMembersInjector.create(provideAnalyticsTrackerProvider, settingsPresenterProvider);
    this.supportDataLoaderProvider =
        SupportDataLoader_Factory.create(getContextProvider);
    this.provideSettingsRepositoryProvider =
        SyncServiceFactory.create(builder.appModule, localeUtilsProvider, supportDataLoaderProvider, stringFormatterProvider);
    this.provideAppRepositoryProvider =
        NetworkFactory.create(builder.appModule, getContextProvider);
    this.provideSyncManagerProvider =
        ScanControllerFactory.create(builder.appModule, provideSettingsRepositoryProvider, provideAppRepositoryProvider);
    this.supportItemsBuilderMembersInjector =
        SupportPageMembersInjector.create(getContextProvider);
    this.supportItemsBuilderProvider =
        SupportPageFactory.create(supportItemsBuilderMembersInjector);
    this.supportPresenterMembersInjector =
        SupportPresenterMembersInjector.create(schedulerProvider, provideSyncManagerProvider, supportItemsBuilderProvider);
    this.supportPresenterProvider =
        SupportPresenterFactory.create(supportPresenterMembersInjector);
    this.supportFragmentMembersInjector =
        SupportFragmentMembersInjector.create(provideAnalyticsTrackerProvider, supportPresenterProvider);
    this.supportFormPresenterMembersInjector =
        SupportFormPresenterMembersInjector.create(schedulerProvider, provideSyncManagerProvider, provideSyncRepositoryProvider);
    this.supportFormPresenterProvider =
        SupportFormPresenterFactory.create(supportFormPresenterMembersInjector);
    this.supportFormFragmentMembersInjector =
        SupportFormFragmentMembersInjector.create(provideAnalyticsTrackerProvider, supportFormPresenterProvider, privacyPolicyLinksProvider);
    this.onboardingActivityMembersInjector =
        OnboardingActivityMembersInjector.create(provideAnalyticsTrackerProvider, alarmPlayerProvider, minVersionCheckUseCaseProvider, maintenanceModeUseCaseProvider, privacyPolicyLinksProvider);
    this.presetPresenterMembersInjector =
        PresetPresenter_MembersInjector.create(grillSpecBuilderProvider, presetListTaskProvider, probeSetupPresenterProvider, presetCommandTaskProvider);
    this.presetPresenterProvider =
        PresetPresenter_Factory.create(presetPresenterMembersInjector);
    this.presetActivityMembersInjector =
        PresetActivityMembersInjector.create(provideAnalyticsTrackerProvider, alarmPlayerProvider, minVersionCheckUseCaseProvider, maintenanceModeUseCaseProvider, presetPresenterProvider);
    this.providePresetAddPresenterProvider =
        AddPresetPresenterFactory.create(builder.appModule, provideMeasurementUnitManagerProvider, bindFirebaseSourceProvider, schedulerProvider);
    this.addPresetFragmentMembersInjector =
        AddPresetFragment_MembersInjector.create(provideAnalyticsTrackerProvider, providePresetAddPresenterProvider, measurementUnitHelperProvider);
    this.presetOverviewProviderProvider =
        PresetListPresenter_Factory.create(provideMeasurementUnitManagerProvider, provideDaoProvider, stringFormatterProvider, measurementUnitHelperProvider);
    this.providePresetOverviewPresenterProvider =
        PresetFactory.create(builder.appModule, bindFirebaseSourceProvider, schedulerProvider, presetOverviewProviderProvider);
    this.presetListFragmentMembersInjector =
        PresetListFragment_MembersInjector.create(provideAnalyticsTrackerProvider, providePresetOverviewPresenterProvider);
    this.probePresenter2MembersInjector =
        com.syrerex.igrill.pages.probe.ProbePresenterMembersInjector.create(provideSyncRepositoryProvider, provideDeviceRepositoryProvider, presetLoadTaskProvider, probeHistoryRepositoryProvider, schedulerProvider);
    this.probePresenter2Provider =
        ProbePresenter_Factory.create(probePresenter2MembersInjector);
    this.probeActivityMembersInjector =
        com.syrerex.igrill.pages.probe.ProbeActivityMembersInjector.create(provideAnalyticsTrackerProvider, alarmPlayerProvider, minVersionCheckUseCaseProvider, maintenanceModeUseCaseProvider, probePresenter2Provider);
    this.statePresenterMembersInjector =
        StatePresenterMembersInjector.create(schedulerProvider, provideDeviceRepositoryProvider, probePresenterProvider);
    this.statePresenterProvider =
        StatePresenterFactory.create(statePresenterMembersInjector, schedulerProvider);
    this.startGrillSessionUseCaseMembersInjector =
        com.syrerex.igrill.usecases.SettingsPresenterMembersInjector.create(schedulerProvider);
    this.startGrillSessionUseCaseProvider =
        com.syrerex.igrill.usecases.SettingsPresenterFactory.create(startGrillSessionUseCaseMembersInjector, schedulerProvider, probeHistoryRepositoryProvider, probeRemoverProvider, bindFirebaseRecipeSourceProvider, provideApiProvider, bindFirebaseSyncSourceProvider, provideDeviceRepositoryProvider, deviceInfoMapperProvider, stringFormatterProvider);
    this.cookCompletedPresenterMembersInjector =
        CookCompletedPresenter_MembersInjector.create(provideDeviceRepositoryProvider, provideApiProvider, provideSyncRepositoryProvider, provideDeviceSettingsRepositoryProvider, provideMeasurementUnitManagerProvider, stringFormatterProvider, statePresenterProvider, startGrillSessionUseCaseProvider, schedulerProvider);
    this.cookCompletedPresenterProvider =
        CookCompletedPresenter_Factory.create(cookCompletedPresenterMembersInjector);
    this.cookCompletedFragmentMembersInjector =
        CookCompletedFragment_MembersInjector.create(provideAnalyticsTrackerProvider, cookCompletedPresenterProvider, measurementUnitHelperProvider);
    this.galleryImagesProvider =
        com.syrerex.igrill.data.remote.ContextBoundFactory.create(getContextProvider);
    this.imageAddressLoaderProvider =
        StoreWithSourceFactory.create(galleryImagesProvider);
    this.galleryPresenterProvider =
        GalleryPresenterFactory.create(MembersInjectors.<GalleryPresenter>noOp(), schedulerProvider, imageAddressLoaderProvider, stringFormatterProvider);
    this.galleryActivityMembersInjector =
        GalleryActivityMembersInjector.create(provideAnalyticsTrackerProvider, alarmPlayerProvider, minVersionCheckUseCaseProvider, maintenanceModeUseCaseProvider, galleryPresenterProvider, viewAnimatorProvider);
    this.probeDetailPresenterImplMembersInjector =
        ProbeDetailPresenterImpl_MembersInjector.create(provideApiProvider, provideDaoProvider, statePresenterProvider, deviceProbeUseCaseProvider, provideDeviceRepositoryProvider, schedulerProvider);
    this.probeDetailPresenterImplProvider =
        ProbeDetailPresenterImpl_Factory.create(probeDetailPresenterImplMembersInjector);
    this.probeDetailFragmentMembersInjector =
        ProbeDetailFragment_MembersInjector.create(provideAnalyticsTrackerProvider, probeDetailPresenterImplProvider, probeViewHolderFactoryProvider, probeTextProviderProvider);
    this.probesDetailFragmentMembersInjector =
        ProbesDetailFragmentInjector.create(provideAnalyticsTrackerProvider, provideConnectionManagerProvider, deviceNameProviderProvider);
    this.probeSettingsPresenterMembersInjector =
        ProbeSettingsPresenterInjector.create(provideDeviceSettingsRepositoryProvider, provideDeviceRepositoryProvider, deviceNameProviderProvider);
    this.probeSettingsPresenterProvider =
        ProbeSettingsPresenterFactory.create(probeSettingsPresenterMembersInjector);
    this.probeSettingsActivityMembersInjector =
        ProbeSettingsActivityInjector.create(provideAnalyticsTrackerProvider, alarmPlayerProvider, minVersionCheckUseCaseProvider, maintenanceModeUseCaseProvider, probeSettingsPresenterProvider);
    this.probePlacementGuideUseCaseMembersInjector =
        ProfilePresenterMembersInjector.create(schedulerProvider);
    this.provideBleRepositoryProvider =
        ProvideBleRepositoryFactory.create(builder.appModule, assetJsonReaderProvider);
    this.probeGuideRepositoryProvider =
        DeviceSourceFactory.create(provideBleRepositoryProvider);
    this.bindRemoteSourceProvider =
        ProvideRemoteDataSourceFactory.create(builder.appModule, probeGuideRepositoryProvider);
    this.probePlacementGuideUseCaseProvider =
        ProfilePresenterFactory.create(probePlacementGuideUseCaseMembersInjector, bindRemoteSourceProvider);
    this.probePresenter3Provider =
        InjectingFactory.create(MembersInjectors.<com.syrerex.igrill.pages.probe.ProbePresenter>noOp(), probePlacementGuideUseCaseProvider);
    this.probeWarningFragmentMembersInjector =
        ProbeViewInjector.create(provideAnalyticsTrackerProvider, probePresenter3Provider);
    this.tipsAndTricksAdapterMembersInjector =
        TipsAndTricksAdapterMembersInjector.create(provideAnalyticsTrackerProvider);
    this.provideRemoteSourceProvider =
        RepositoryFactory.create(builder.appModule, assetJsonReaderProvider);
    this.provideRecipeListLoaderProvider =
        PresenterFactory.create(builder.appModule, provideRemoteSourceProvider);
    this.provideLocalCacheProvider =
        ScannerFactory.create(builder.appModule, assetJsonReaderProvider);
    this.recipesFragmentMembersInjector =
        RecipesFragmentMembersInjector.create(provideAnalyticsTrackerProvider, provideRecipeListLoaderProvider, provideLocalCacheProvider);
    this.dataMigrationUseCaseMembersInjector =
        PresetListMembersInjector.create(schedulerProvider);
    this.provideVokalDatabaseProvider =
        VokalStoreFactory.create(builder.appModule, getContextProvider);
    this.provideMigrationPreferencesProvider =
        IgrillPreferencesFactory.create(builder.appModule, getContextProvider);
    this.provideSettingsStoreProvider =
        ProvideMigrationSettingsFactory.create(builder.appModule, provideMigrationPreferencesProvider, getContextProvider);
    this.presetSyncMembersInjector =
        PresetSyncMembersInjector.create(provideVokalDatabaseProvider, provideStoreProvider, rangeMapperProvider, provideSettingsStoreProvider);
    this.presetSyncProvider =
        PresetSyncFactory.create(presetSyncMembersInjector);
    this.customDeviceNamePrefsProvider =
        ProbeDeviceHolderFactory.create(provideIgrillPreferencesProvider);
    this.legacyDeviceNameImporterProvider =
        SessionFactory.create(customDeviceNamePrefsProvider, provideStoreProvider);
    this.legacyGrillGuideFinderProvider =
        com.syrerex.igrill.migration.GrillSessionFactory.create(provideLocalSourceProvider);
    this.grillSpecsDonenessIdMigratorProvider =
        ProbeCoordinatorFactory.create(provideStoreProvider, legacyGrillGuideFinderProvider);
    // Scoped, so both the doneness migrator and the preset migrator below receive the same store.
    this.presetLocalPersistentStoreProvider =
        DoubleCheck.provider(PresetLocalPersistentStore_Factory.create(provideStoreProvider));
    this.presetsDonenessIdMigratorProvider =
        PresetStoreFactory.create(provideStoreProvider, presetLocalPersistentStoreProvider, legacyGrillGuideFinderProvider);
    this.grillSetupIdsMigratorProvider =
        com.syrerex.igrill.migration.ProbeSetupPresenterFactory.create(grillSpecsDonenessIdMigratorProvider, presetsDonenessIdMigratorProvider, provideSettingsStoreProvider);
    this.presetMigratorProvider =
        RemotePresetStoreFactory.create(firebasePresetRepositoryProvider, presetLocalPersistentStoreProvider);
    // Every migration step it combines is assigned above; the splash presenter on the next step
    // then reads this provider.
    this.dataMigrationUseCaseProvider =
        PresetListPresenterFactory.create(dataMigrationUseCaseMembersInjector, presetSyncProvider, legacyDeviceNameImporterProvider, grillSetupIdsMigratorProvider, presetMigratorProvider, bindAccountSourceProvider);
    this.splashPresenterProvider =
        SplashPresenterFactory.create(MembersInjectors.<SplashPresenter>noOp(), provideSyncRepositoryProvider, dataMigrationUseCaseProvider);
    this.splashActivityMembersInjector =
        SplashActivityMembersInjector.create(splashPresenterProvider);
    this.confirmDisconnectDialogMembersInjector =
        ConfirmDisconnectDialogMembersInjector.create(deviceNameProviderProvider, deleteGrillSetupUseCaseProvider);
    this.addEditTimerPresenterMembersInjector =
        AddEditTimerPresenter_MembersInjector.create(timerInteractorProvider);
    this.addEditTimerPresenterProvider =
        AddEditTimerPresenter_Factory.create(addEditTimerPresenterMembersInjector);
    this.addEditTimerFragmentMembersInjector =
        AddEditTimerFragment_MembersInjector.create(provideAnalyticsTrackerProvider, addEditTimerPresenterProvider);
    this.timerDetailsPresenterMembersInjector =
        TimerDetailsPresenter_MembersInjector.create(timerInteractorProvider);
    this.timerDetailsPresenterProvider =
        TimerDetailsPresenter_Factory.create(timerDetailsPresenterMembersInjector);
    this.timerDetailsFragmentMembersInjector =
        TimerDetailsFragment_MembersInjector.create(provideAnalyticsTrackerProvider, timerDetailsPresenterProvider);
    this.baseActivityMembersInjector =
        BaseActivityMembersInjector.create(provideAnalyticsTrackerProvider, alarmPlayerProvider, minVersionCheckUseCaseProvider, maintenanceModeUseCaseProvider);
    this.bindingDialogFragmentMembersInjector =
        BindingDialogFragmentMembersInjector.create(provideAnalyticsTrackerProvider);
    this.bindingRxDialogFragmentMembersInjector =
        BindingRxDialogFragmentMembersInjector.create(provideAnalyticsTrackerProvider);
    this.localNotificationsReceiverMembersInjector =
        LocalNotificationsReceiver_MembersInjector.create(notificationDispatcherProvider);
    this.deviceLoaderMembersInjector =
        DeviceLoaderMembersInjector.create(probePresenterProvider, provideApiProvider, provideDeviceRepositoryProvider);
    this.deviceLoaderProvider =
        DeviceLoaderFactory.create(deviceLoaderMembersInjector);
    this.deviceListPresenterMembersInjector =
        DeviceListPresenterMembersInjector.create(schedulerProvider, deviceLoaderProvider);
    this.deviceListPresenterProvider =
        DeviceListPresenterFactory.create(deviceListPresenterMembersInjector);
  }

  @SuppressWarnings("unchecked")
  private void initialize5(final Builder builder) {
    // Reads grillSpecificationPresenterProvider from initialize and deviceListPresenterProvider
    // from initialize4.
    this.cookStatePresenterMembersInjector =
        CookStatePresenterInjector.create(provideDeviceRepositoryProvider, provideDeviceSettingsRepositoryProvider, grillSpecificationPresenterProvider, deviceListPresenterProvider);
    this.cookStatePresenterProvider =
        CookStatePresenterFactory.create(cookStatePresenterMembersInjector);
    this.cookStateBottomSheetMembersInjector =
        CookStateBottomSheetInjector.create(cookStatePresenterProvider, measurementUnitHelperProvider, alarmPlayerProvider, probeViewHolderFactoryProvider);
    this.widgetHomeScreenMembersInjector =
        WidgetHomeScreen_MembersInjector.create(provideConnectionManagerProvider, provideMeasurementUnitManagerProvider, deviceNameProviderProvider, provideUserPreferencesProvider);
  }

  /**
   * Each inject method hands the instance to one injector, which calls get() on its providers at
   * that moment; scoped bindings give the shared object and unscoped ones give whatever their
   * factory returns.
   */
  @Override
  public void inject(AppUpgradedReceiver appUpgradedReceiver) {
    appUpgradedReceiverMembersInjector.injectMembers(appUpgradedReceiver);
  }

  @Override
  public void inject(BootReceiver bootReceiver) {
    bootReceiverMembersInjector.injectMembers(bootReceiver);
  }

  /**
   * Sets DeviceReconnector2, the rate tracker and the AccountRepository on the application.
   */
  @Override
  public void inject(IGrillApplication iGrillApplication) {
    iGrillApplicationMembersInjector.injectMembers(iGrillApplication);
  }

  @Override
  public void inject(ConnectedDeviceMonitorService connectedDeviceMonitorService) {
    // The Starter set is read here too, so each injection calls the nine Starter providers again.
    connectedDeviceMonitorServiceMembersInjector.injectMembers(connectedDeviceMonitorService);
  }

  @Override
  public void inject(DroppedConnectionReceiver droppedConnectionReceiver) {
    droppedConnectionReceiverMembersInjector.injectMembers(droppedConnectionReceiver);
  }

  @Override
  public void inject(DeviceConnection deviceConnection) {
    // DeviceConnection calls this on every broadcast, so its two fields are overwritten each time,
    // always with the same scoped bus and connection manager.
    deviceConnectionMembersInjector.injectMembers(deviceConnection);
  }

  @Override
  public void inject(WebviewFragment webviewFragment) {
    webviewFragmentMembersInjector.injectMembers(webviewFragment);
  }

  @Override
  public void inject(DeviceConnectActivity deviceConnectActivity) {
    // DeviceConnectActivity receives the shared activity fields plus the combined use case and the
    // known device cache.
    deviceConnectActivityMembersInjector.injectMembers(deviceConnectActivity);
  }

  @Override
  public void inject(ConnectHelpActivity connectHelpActivity) {
    connectHelpActivityMembersInjector.injectMembers(connectHelpActivity);
  }

  @Override
  public void inject(DeviceConnectFragment deviceConnectFragment) {
    deviceConnectFragmentMembersInjector.injectMembers(deviceConnectFragment);
  }

  @Override
  public void inject(DeviceSettingsFragment deviceSettingsFragment) {
    deviceSettingsFragmentMembersInjector.injectMembers(deviceSettingsFragment);
  }

  @Override
  public void inject(EnableSystemSettingsFragment enableSystemSettingsFragment) {
    enableSystemSettingsFragmentMembersInjector.injectMembers(enableSystemSettingsFragment);
  }

  @Override
  public void inject(FirmwareUpdateActivity firmwareUpdateActivity) {
    firmwareUpdateActivityMembersInjector.injectMembers(firmwareUpdateActivity);
  }

  @Override
  public void inject(ProbeGraphDialogFragment probeGraphDialogFragment) {
    probeGraphDialogFragmentMembersInjector.injectMembers(probeGraphDialogFragment);
  }

  @Override
  public void inject(GrillEditActivity grillEditActivity) {
    grillEditActivityMembersInjector.injectMembers(grillEditActivity);
  }

  @Override
  public void inject(GrillSetupActivity grillSetupActivity) {
    grillSetupActivityMembersInjector.injectMembers(grillSetupActivity);
  }

  @Override
  public void inject(SetAmbientFragment setAmbientFragment) {
    setAmbientFragmentMembersInjector.injectMembers(setAmbientFragment);
  }

  @Override
  public void inject(DonenessFragment donenessFragment) {
    donenessFragmentMembersInjector.injectMembers(donenessFragment);
  }

  @Override
  public void inject(SingleDonenessFragment singleDonenessFragment) {
    singleDonenessFragmentMembersInjector.injectMembers(singleDonenessFragment);
  }

  @Override
  public void inject(FoodCategoryFragment foodCategoryFragment) {
    foodCategoryFragmentMembersInjector.injectMembers(foodCategoryFragment);
  }

  @Override
  public void inject(FoodSubCategoryFragment foodSubCategoryFragment) {
    foodSubCategoryFragmentMembersInjector.injectMembers(foodSubCategoryFragment);
  }

  @Override
  public void inject(ProbeSelectFragment probeSelectFragment) {
    probeSelectFragmentMembersInjector.injectMembers(probeSelectFragment);
  }

  @Override
  public void inject(RangeTemperatureFragment rangeTemperatureFragment) {
    rangeTemperatureFragmentMembersInjector.injectMembers(rangeTemperatureFragment);
  }

  @Override
  public void inject(TemperatureFragment temperatureFragment) {
    temperatureFragmentMembersInjector.injectMembers(temperatureFragment);
  }

  @Override
  public void inject(GrillSetupTypeSelectFragment grillSetupTypeSelectFragment) {
    grillSetupTypeSelectFragmentMembersInjector.injectMembers(grillSetupTypeSelectFragment);
  }

  @Override
  public void inject(MainActivity mainActivity) {
    // MainActivity receives the shared activity fields plus the privacy links and the main
    // presenter.
    mainActivityMembersInjector.injectMembers(mainActivity);
  }

  @Override
  public void inject(FirmwareUpdateAvailableBottomSheet firmwareUpdateAvailableBottomSheet) {
    firmwareUpdateAvailableBottomSheetMembersInjector.injectMembers(firmwareUpdateAvailableBottomSheet);
  }

  @Override
  public void inject(HomeFragment homeFragment) {
    homeFragmentMembersInjector.injectMembers(homeFragment);
  }

  @Override
  public void inject(DevicesOverviewFragment devicesOverviewFragment) {
    devicesOverviewFragmentMembersInjector.injectMembers(devicesOverviewFragment);
  }

  @Override
  public void inject(ProbeOverviewFragment probeOverviewFragment) {
    probeOverviewFragmentMembersInjector.injectMembers(probeOverviewFragment);
  }

  @Override
  public void inject(PulseProbeOverviewFragment pulseProbeOverviewFragment) {
    pulseProbeOverviewFragmentMembersInjector.injectMembers(pulseProbeOverviewFragment);
  }

  @Override
  public void inject(GaugeProbeViewHolder gaugeProbeViewHolder) {
    gaugeProbeViewHolderMembersInjector.injectMembers(gaugeProbeViewHolder);
  }

  @Override
  public void inject(TimersOverviewFragment timersOverviewFragment) {
    timersOverviewFragmentMembersInjector.injectMembers(timersOverviewFragment);
  }

  @Override
  public void inject(AccountActivity accountActivity) {
    accountActivityMembersInjector.injectMembers(accountActivity);
  }

  @Override
  public void inject(DeleteAccountFragment deleteAccountFragment) {
    deleteAccountFragmentMembersInjector.injectMembers(deleteAccountFragment);
  }

  @Override
  public void inject(ForgotPasswordFragment forgotPasswordFragment) {
    forgotPasswordFragmentMembersInjector.injectMembers(forgotPasswordFragment);
  }

  @Override
  public void inject(PasswordResetFragment passwordResetFragment) {
    passwordResetFragmentMembersInjector.injectMembers(passwordResetFragment);
  }

  @Override
  public void inject(LoginFragment loginFragment) {
    loginFragmentMembersInjector.injectMembers(loginFragment);
  }

  @Override
  public void inject(RegisterFragment registerFragment) {
    registerFragmentMembersInjector.injectMembers(registerFragment);
  }

  @Override
  public void inject(SelectCountryFragment selectCountryFragment) {
    selectCountryFragmentMembersInjector.injectMembers(selectCountryFragment);
  }

  @Override
  public void inject(AccountSettingsFragment accountSettingsFragment) {
    accountSettingsFragmentMembersInjector.injectMembers(accountSettingsFragment);
  }

  @Override
  public void inject(GrillSessionDetailsActivity grillSessionDetailsActivity) {
    grillSessionDetailsActivityMembersInjector.injectMembers(grillSessionDetailsActivity);
  }

  @Override
  public void inject(ImageDetailActivity imageDetailActivity) {
    imageDetailActivityMembersInjector.injectMembers(imageDetailActivity);
  }

  @Override
  public void inject(TemperatureHistoryActivity temperatureHistoryActivity) {
    temperatureHistoryActivityMembersInjector.injectMembers(temperatureHistoryActivity);
  }

  @Override
  public void inject(GrillSessionsAllFragment grillSessionsAllFragment) {
    grillSessionsAllFragmentMembersInjector.injectMembers(grillSessionsAllFragment);
  }

  @Override
  public void inject(GrillSessionsFragment grillSessionsFragment) {
    grillSessionsFragmentMembersInjector.injectMembers(grillSessionsFragment);
  }

  @Override
  public void inject(MyWeberFragment myWeberFragment) {
    myWeberFragmentMembersInjector.injectMembers(myWeberFragment);
  }

  @Override
  public void inject(NewsletterOptinBottomSheet newsletterOptinBottomSheet) {
    newsletterOptinBottomSheetMembersInjector.injectMembers(newsletterOptinBottomSheet);
  }

  @Override
  public void inject(NewsletterOptinFormFragment newsletterOptinFormFragment) {
    newsletterOptinFormFragmentMembersInjector.injectMembers(newsletterOptinFormFragment);
  }

  @Override
  public void inject(SettingsFragment settingsFragment) {
    settingsFragmentMembersInjector.injectMembers(settingsFragment);
  }

  @Override
  public void inject(SupportFragment supportFragment) {
    supportFragmentMembersInjector.injectMembers(supportFragment);
  }

  @Override
  public void inject(SupportFormFragment supportFormFragment) {
    supportFormFragmentMembersInjector.injectMembers(supportFormFragment);
  }

  @Override
  public void inject(OnboardingActivity onboardingActivity) {
    onboardingActivityMembersInjector.injectMembers(onboardingActivity);
  }

  @Override
  public void inject(PresetActivity presetActivity) {
    presetActivityMembersInjector.injectMembers(presetActivity);
  }

  @Override
  public void inject(AddPresetFragment addPresetFragment) {
    addPresetFragmentMembersInjector.injectMembers(addPresetFragment);
  }

  @Override
  public void inject(PresetListFragment presetListFragment) {
    presetListFragmentMembersInjector.injectMembers(presetListFragment);
  }

  @Override
  public void inject(ProbeActivity probeActivity) {
    probeActivityMembersInjector.injectMembers(probeActivity);
  }

  @Override
  public void inject(ClearCookBottomSheet clearCookBottomSheet) {
    // A no-op injector leaves every field of ClearCookBottomSheet as it was.
    MembersInjectors.<ClearCookBottomSheet>noOp().injectMembers(clearCookBottomSheet);
  }

  @Override
  public void inject(CookCompletedFragment cookCompletedFragment) {
    cookCompletedFragmentMembersInjector.injectMembers(cookCompletedFragment);
  }

  @Override
  public void inject(GalleryActivity galleryActivity) {
    galleryActivityMembersInjector.injectMembers(galleryActivity);
  }

  @Override
  public void inject(ProbeDetailFragment probeDetailFragment) {
    probeDetailFragmentMembersInjector.injectMembers(probeDetailFragment);
  }

  @Override
  public void inject(ProbesDetailFragment probesDetailFragment) {
    probesDetailFragmentMembersInjector.injectMembers(probesDetailFragment);
  }

  @Override
  public void inject(ProbeSettingsActivity probeSettingsActivity) {
    probeSettingsActivityMembersInjector.injectMembers(probeSettingsActivity);
  }

  @Override
  public void inject(ProbeWarningFragment probeWarningFragment) {
    probeWarningFragmentMembersInjector.injectMembers(probeWarningFragment);
  }

  @Override
  public void inject(TipsAndTricksAdapter tipsAndTricksAdapter) {
    tipsAndTricksAdapterMembersInjector.injectMembers(tipsAndTricksAdapter);
  }

  @Override
  public void inject(RecipesFragment recipesFragment) {
    recipesFragmentMembersInjector.injectMembers(recipesFragment);
  }

  @Override
  public void inject(SplashActivity splashActivity) {
    splashActivityMembersInjector.injectMembers(splashActivity);
  }

  @Override
  public void inject(ConfirmDisconnectDialog confirmDisconnectDialog) {
    confirmDisconnectDialogMembersInjector.injectMembers(confirmDisconnectDialog);
  }

  @Override
  public void inject(AddEditTimerFragment addEditTimerFragment) {
    addEditTimerFragmentMembersInjector.injectMembers(addEditTimerFragment);
  }

  @Override
  public void inject(TimerDetailsFragment timerDetailsFragment) {
    timerDetailsFragmentMembersInjector.injectMembers(timerDetailsFragment);
  }

  @Override
  public void inject(BaseActivity baseActivity) {
    // Sets only the four shared activity fields; subclasses injected through this method get
    // nothing more.
    baseActivityMembersInjector.injectMembers(baseActivity);
  }

  @Override
  public void inject(BindingDialogFragment bindingDialogFragment) {
    bindingDialogFragmentMembersInjector.injectMembers(bindingDialogFragment);
  }

  @Override
  public void inject(BindingRxDialogFragment bindingRxDialogFragment) {
    bindingRxDialogFragmentMembersInjector.injectMembers(bindingRxDialogFragment);
  }

  @Override
  public void inject(LocalNotificationsReceiver localNotificationsReceiver) {
    localNotificationsReceiverMembersInjector.injectMembers(localNotificationsReceiver);
  }

  @Override
  public void inject(CookStateBottomSheet cookStateBottomSheet) {
    cookStateBottomSheetMembersInjector.injectMembers(cookStateBottomSheet);
  }

  @Override
  public void inject(VideoActivity videoActivity) {
    // VideoActivity reuses the BaseActivity injector, so only the four shared activity fields are
    // set on it.
    baseActivityMembersInjector.injectMembers(videoActivity);
  }

  @Override
  public void inject(WidgetHomeScreen widgetHomeScreen) {
    widgetHomeScreenMembersInjector.injectMembers(widgetHomeScreen);
  }

  /**
   * Collects the three modules. Calling build() twice gives two components, each with its own
   * DoubleCheck instances and therefore its own shared objects.
   */
  public static final class Builder {
    /**
     * Required; build() refuses to run while it is null.
     */
    private AppModule appModule;

    private ProvidersModule providersModule;

    private NetworkModule networkModule;

    private Builder() {}

    /**
     * Fills in defaults for the optional modules, then constructs the component, which wires every
     * provider at once.
     */
    public AppComponent build() {
      if (appModule == null) {
        // Example: without appModule this throws IllegalStateException with the message
        // "com.syrerex.igrill.di.providers.AppModule must be set".
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (providersModule == null) {
        // A module made with its no-argument constructor stands in when none was given.
        this.providersModule = new ProvidersModule();
      }
      if (networkModule == null) {
        // Same default for NetworkModule, so only AppModule has to be passed in.
        this.networkModule = new NetworkModule();
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // Passing null fails here with a NullPointerException rather than later during build().
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder providersModule(ProvidersModule providersModule) {
      // Null is rejected immediately, as with appModule.
      this.providersModule = Preconditions.checkNotNull(providersModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      // Null is rejected immediately; leaving this setter uncalled lets build() use a new
      // NetworkModule.
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }
  }
}
