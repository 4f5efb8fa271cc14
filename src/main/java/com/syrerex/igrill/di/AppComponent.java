/*
 * Declares the entry points through which objects receive their dependencies: one void inject
 * overload per receiving class, covering receivers, a service, the application, a connection
 * class, activities, fragments, bottom sheets, dialogs and a few other UI classes. Each caller
 * passes itself. Because nothing is returned, whatever implements this interface can only act on
 * the object it was given. Java picks the overload from the argument's compile-time type, so the
 * type visible at the call site decides which entry point runs.
 */
package com.syrerex.igrill.di;

import com.syrerex.igrill.AppUpgradedReceiver;
import com.syrerex.igrill.BootReceiver;
import com.syrerex.igrill.IGrillApplication;
import com.syrerex.igrill.base.BaseActivity;
import com.syrerex.igrill.ui.dialogs.BindingDialogFragment;
import com.syrerex.igrill.ui.dialogs.BindingRxDialogFragment;
import com.syrerex.igrill.devices.ConnectedDeviceMonitorService;
import com.syrerex.igrill.devices.DeviceConnection;
import com.syrerex.igrill.devices.DroppedConnectionReceiver;
import com.syrerex.igrill.pages.browser.WebviewFragment;
import com.syrerex.igrill.pages.deviceconnect.DeviceConnectActivity;
import com.syrerex.igrill.pages.deviceconnect.help.ConnectHelpActivity;
import com.syrerex.igrill.pages.deviceconnect.pairing.DeviceConnectFragment;
import com.syrerex.igrill.pages.devicesettings.DeviceSettingsFragment;
import com.syrerex.igrill.pages.enablesettings.EnableSystemSettingsFragment;
import com.syrerex.igrill.pages.firmwareupdate.FirmwareUpdateActivity;
import com.syrerex.igrill.pages.graph.ProbeGraphDialogFragment;
import com.syrerex.igrill.pages.grillsetup.GrillEditActivity;
import com.syrerex.igrill.pages.grillsetup.GrillSetupActivity;
import com.syrerex.igrill.pages.grillsetup.SetAmbientFragment;
import com.syrerex.igrill.pages.grillsetup.doneness.DonenessFragment;
import com.syrerex.igrill.pages.grillsetup.doneness.SingleDonenessFragment;
import com.syrerex.igrill.pages.grillsetup.foodcategory.FoodCategoryFragment;
import com.syrerex.igrill.pages.grillsetup.foodsubcategory.FoodSubCategoryFragment;
import com.syrerex.igrill.pages.grillsetup.probeselect.ProbeSelectFragment;
import com.syrerex.igrill.pages.grillsetup.rangetemperature.RangeTemperatureFragment;
import com.syrerex.igrill.pages.grillsetup.temperature.TemperatureFragment;
import com.syrerex.igrill.pages.grillsetup.typeselect.GrillSetupTypeSelectFragment;
import com.syrerex.igrill.pages.main.MainActivity;
import com.syrerex.igrill.pages.main.home.FirmwareUpdateAvailableBottomSheet;
import com.syrerex.igrill.pages.main.home.HomeFragment;
import com.syrerex.igrill.pages.main.temperature.DevicesOverviewFragment;
import com.syrerex.igrill.pages.main.temperature.probes.ProbeOverviewFragment;
import com.syrerex.igrill.pages.main.temperature.probes.PulseProbeOverviewFragment;
import com.syrerex.igrill.pages.main.temperature.probes.gauge.GaugeProbeViewHolder;
import com.syrerex.igrill.pages.main.timers.TimersOverviewFragment;
import com.syrerex.igrill.pages.more.account.AccountActivity;
import com.syrerex.igrill.pages.more.account.country.RegisterFragment;
import com.syrerex.igrill.pages.more.account.country.SelectCountryFragment;
import com.syrerex.igrill.pages.more.account.deleteaccount.DeleteAccountFragment;
import com.syrerex.igrill.pages.more.account.forgotpassword.ForgotPasswordFragment;
import com.syrerex.igrill.pages.more.account.forgotpassword.PasswordResetFragment;
import com.syrerex.igrill.pages.more.account.login.LoginFragment;
import com.syrerex.igrill.pages.more.account.settings.AccountSettingsFragment;
import com.syrerex.igrill.pages.more.myweber.MyWeberFragment;
import com.syrerex.igrill.pages.more.myweber.grillsessiondetails.GrillSessionDetailsActivity;
import com.syrerex.igrill.pages.more.myweber.grillsessiondetails.ImageDetailActivity;
import com.syrerex.igrill.pages.more.myweber.grillsessiondetails.TemperatureHistoryActivity;
import com.syrerex.igrill.pages.more.myweber.grillsessions.GrillSessionsAllFragment;
import com.syrerex.igrill.pages.more.myweber.grillsessions.GrillSessionsFragment;
import com.syrerex.igrill.pages.more.newsletter.NewsletterOptinBottomSheet;
import com.syrerex.igrill.pages.more.newsletter.NewsletterOptinFormFragment;
import com.syrerex.igrill.pages.more.settings.SettingsFragment;
import com.syrerex.igrill.pages.more.support.SupportFragment;
import com.syrerex.igrill.pages.more.supportform.SupportFormFragment;
import com.syrerex.igrill.pages.onboarding.OnboardingActivity;
import com.syrerex.igrill.pages.preset.PresetActivity;
import com.syrerex.igrill.pages.preset.addpreset.AddPresetFragment;
import com.syrerex.igrill.pages.preset.overview.PresetListFragment;
import com.syrerex.igrill.pages.probe.ProbeActivity;
import com.syrerex.igrill.pages.probe.complete.ClearCookBottomSheet;
import com.syrerex.igrill.pages.probe.complete.CookCompletedFragment;
import com.syrerex.igrill.pages.probe.complete.gallery.GalleryActivity;
import com.syrerex.igrill.pages.probe.details.ProbeDetailFragment;
import com.syrerex.igrill.pages.probe.details.ProbesDetailFragment;
import com.syrerex.igrill.pages.probe.settings.ProbeSettingsActivity;
import com.syrerex.igrill.pages.probe.view.ProbeWarningFragment;
import com.syrerex.igrill.pages.recipes.RecipesFragment;
import com.syrerex.igrill.pages.recipes.TipsAndTricksAdapter;
import com.syrerex.igrill.pages.splash.SplashActivity;
import com.syrerex.igrill.pages.stickynotification.ConfirmDisconnectDialog;
import com.syrerex.igrill.pages.timer.addedit.AddEditTimerFragment;
import com.syrerex.igrill.pages.timer.details.TimerDetailsFragment;
import com.syrerex.igrill.services.LocalNotificationsReceiver;
import com.syrerex.igrill.ui.modals.cookstate.CookStateBottomSheet;
import com.syrerex.igrill.ui.video.VideoActivity;
import com.syrerex.igrill.widget.WidgetHomeScreen;

/**
 * A class with no overload of its own resolves at compile time to the most specific listed
 * supertype. If no listed type is a supertype, the call does not compile. Parameter names differ
 * between overloads but play no part in that choice.
 */
public interface AppComponent {

    /**
     * The overloads are grouped loosely by package, but their order has no effect on which one is
     * called; selection depends only on the declared type of the argument.
     */
    void inject(AppUpgradedReceiver receiver);
    void inject(BootReceiver receiver);
    void inject(IGrillApplication app);
    void inject(ConnectedDeviceMonitorService service);
    void inject(DroppedConnectionReceiver connectionReceiver);

    /**
     * Every parameter type appears once. A second overload with the same parameter type would
     * clash with the first, since all share the name inject and the void return, and the interface
     * would not compile.
     */
    void inject(DeviceConnection deviceConnection);
    void inject(WebviewFragment webviewFragment);
    void inject(DeviceConnectActivity activity);
    void inject(ConnectHelpActivity activity);
    /**
     * An activity and the fragments it hosts have separate entries, and each method receives only
     * its own argument, so a listed fragment reaches its entry point through a call made with the
     * fragment itself.
     */
    void inject(DeviceConnectFragment fragment);
    void inject(DeviceSettingsFragment fragment);
    void inject(EnableSystemSettingsFragment fragment);
    void inject(FirmwareUpdateActivity activity);
    void inject(ProbeGraphDialogFragment fragment);
    void inject(GrillEditActivity activity);
    void inject(GrillSetupActivity activity);
    void inject(SetAmbientFragment fragment);
    void inject(DonenessFragment fragment);
    void inject(SingleDonenessFragment fragment);
    void inject(FoodCategoryFragment fragment);
    void inject(FoodSubCategoryFragment fragment);
    void inject(ProbeSelectFragment fragment);
    void inject(RangeTemperatureFragment fragment);
    void inject(TemperatureFragment fragment);
    void inject(GrillSetupTypeSelectFragment fragment);
    void inject(MainActivity activity);
    void inject(FirmwareUpdateAvailableBottomSheet fragment);
    void inject(HomeFragment fragment);
    void inject(DevicesOverviewFragment fragment);
    void inject(ProbeOverviewFragment fragment);
    /**
     * If one of these two fragment types derives from the other, a call made inside the parent's
     * code with this still binds to the parent's overload, because Java resolves overloads before
     * run time.
     */
    void inject(PulseProbeOverviewFragment fragment);
    /**
     * The call site must pass the holder under this exact type or a subtype of it. An object typed
     * only as one of its unlisted supertypes matches no overload here and fails to compile.
     */
    void inject(GaugeProbeViewHolder viewHolder);
    void inject(TimersOverviewFragment fragment);
    void inject(AccountActivity activity);
    void inject(DeleteAccountFragment fragment);
    void inject(ForgotPasswordFragment fragment);
    void inject(PasswordResetFragment passwordResetFragment);
    void inject(LoginFragment loginFragment);
    void inject(RegisterFragment registerFragment);
    void inject(SelectCountryFragment fragment);
    void inject(AccountSettingsFragment accountSettingsFragment);
    void inject(GrillSessionDetailsActivity activity);
    void inject(ImageDetailActivity imageDetailActivity);
    void inject(TemperatureHistoryActivity historyActivity);
    void inject(GrillSessionsAllFragment fragment);
    void inject(GrillSessionsFragment fragment);
    void inject(MyWeberFragment fragment);
    void inject(NewsletterOptinBottomSheet newsletterOptinBottomSheet);
    void inject(NewsletterOptinFormFragment fragment);
    void inject(SettingsFragment fragment);
    void inject(SupportFragment fragment);
    void inject(SupportFormFragment fragment);
    void inject(OnboardingActivity activity);
    void inject(PresetActivity activity);
    void inject(AddPresetFragment fragment);
    void inject(PresetListFragment fragment);
    void inject(ProbeActivity activity);
    void inject(ClearCookBottomSheet fragment);
    void inject(CookCompletedFragment fragment);
    void inject(GalleryActivity activity);
    void inject(ProbeDetailFragment fragment);
    void inject(ProbesDetailFragment fragment);
    void inject(ProbeSettingsActivity activity);
    void inject(ProbeWarningFragment fragment);
    void inject(TipsAndTricksAdapter adapter);
    void inject(RecipesFragment fragment);
    void inject(SplashActivity activity);
    void inject(ConfirmDisconnectDialog dialog);
    void inject(AddEditTimerFragment fragment);
    void inject(TimerDetailsFragment fragment);
    /**
     * Base classes are listed next to concrete screens. In code written inside BaseActivity or the
     * two Binding dialog classes, inject(this) selects the base overload even when the running
     * object is a listed subclass, because this has the base type there.
     */
    void inject(BaseActivity activity);
    void inject(BindingDialogFragment fragment);
    void inject(BindingRxDialogFragment rxDialogFragment);
    /**
     * The overloads name each type directly, so a class moved to another package keeps its entry
     * but needs its import above updated.
     */
    void inject(LocalNotificationsReceiver notificationsReceiver);
    void inject(CookStateBottomSheet cookStateBottomSheet);
    void inject(VideoActivity videoActivity);
    void inject(WidgetHomeScreen widgetHomeScreen);

}
