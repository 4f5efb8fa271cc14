/*
 * Hosts the app's bottom tab navigation and routes launch intents into it. onCreate builds five
 * tabs and records the indices of the temperature and recipes tabs. On a fresh start it then reads
 * the launch intent's extras and device link, and only after that attaches MainPresenter. The
 * presenter drives the privacy-policy sheet, the newsletter opt-in and recipes tab visibility
 * through MainView, while onNewIntent reapplies only the device link. The companion's factory
 * methods build the intents this activity understands.
 */
package com.syrerex.igrill.pages.main

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import com.syrerex.igrill.IGrillApplication
import com.syrerex.igrill.R
import com.syrerex.igrill.base.BaseActivity
import com.syrerex.igrill.pages.browser.BrowserActivity
import com.syrerex.igrill.pages.grillsetup.GrillSetupActivity
import com.syrerex.igrill.pages.main.home.HomeFragment
import com.syrerex.igrill.pages.main.temperature.DevicesOverviewFragment
import com.syrerex.igrill.pages.main.timers.TimersOverviewFragment
import com.syrerex.igrill.pages.more.myweber.MyWeberFragment
import com.syrerex.igrill.pages.more.newsletter.NewsletterOptinBottomSheet
import com.syrerex.igrill.pages.recipes.RecipesFragment
import com.syrerex.igrill.ui.dialogs.HostedDialogFragment
import com.syrerex.igrill.ui.sheets.TwoButtonBottomSheet
import com.syrerex.igrill.utils.PrivacyPolicyLinks
import com.syrerex.igrill.utils.hide
import com.syrerex.igrill.utils.show
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_main.*
import timber.log.Timber

/**
 * Intent extra keys; only their presence is checked, never their value.
 */
private const val EXTRA_SHOW_RECIPES = "show_recipes"
private const val START_GRILLING_PULSE = "start_grilling_pulse"

class MainActivity : BaseActivity(), MainView, MainHost {

    @Inject
    internal lateinit var presenter: MainPresenter

    @Inject
    internal lateinit var localeHelper: PrivacyPolicyLinks

    /**
     * Latest privacy-policy sheet, kept so that dismissPolicyAlert can close it; it is replaced
     * each time a sheet is shown.
     */
    private var dialog: TwoButtonBottomSheet? = null
    /**
     * Set by setUpTabs from the return value of addTab. Both stay 0 until then.
     */
    private var recipesTabIndex = 0
    private var temperatureTabIndex = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // Injection must happen before attachView because presenter is lateinit. setUpTabs runs
        // before handleLaunchIntent because the tab indices it uses stay 0 until they are set.
        IGrillApplication.getAppComponent().inject(this)
        setUpTabs()
        // Only on a fresh start; re-reading the same intent after recreation would launch
        // GrillSetupActivity again.
        if (savedInstanceState == null) {
            handleLaunchIntent()
        }
        presenter.attachView(this)
    }

    override fun onDestroy() {
        // Detaching first stops the presenter from calling into this activity while it is torn
        // down.
        presenter.detachView()
        super.onDestroy()
    }

    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        // Generic types are erased, so the cast below only checks HostedDialogFragment, not the
        // fragment's view type.
        if (fragment is HostedDialogFragment<*>) {
            (fragment as HostedDialogFragment<MainView>).setHost(this)
        }
    }

    override fun showNewsletterOptin() {
        NewsletterOptinBottomSheet
            .newInstance()
            .show(supportFragmentManager, NewsletterOptinBottomSheet::class.java.simpleName)
    }

    override fun openPrivacyPolicy() {
        startActivity(
            Intent(this, BrowserActivity::class.java)
                .putExtra("title", getString(R.string.title_privacy_policy))
                .putExtra("url", localeHelper.privacyPolicyUrl)
        )
    }

    override fun showPrivacyPolicyDialog(
        title: String,
        positiveButtonText: String,
        negativeButtonText: String,
        positiveAction: () -> Unit,
        negativeAction: () -> Unit,
        cancelAction: () -> Unit
    ) {
        val sheet = TwoButtonBottomSheet.newInstance(title, positiveButtonText, negativeButtonText)
        // The listeners wrap the presenter's lambdas, so the sheet only forwards clicks and
        // cancellation.
        sheet.positiveListener = View.OnClickListener { positiveAction() }
        sheet.negativeListener = View.OnClickListener { negativeAction() }
        sheet.cancelListener = DialogInterface.OnCancelListener { cancelAction() }
        // A second call overwrites the reference, so only the most recent sheet can be dismissed.
        dialog = sheet
        dialog?.show(supportFragmentManager, TwoButtonBottomSheet::class.java.simpleName)
    }

    override fun dismissPolicyAlert() {
        dialog?.dismiss()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes handleDeviceDeepLink read the new intent; extras such as show_recipes
        // are not handled on this path.
        setIntent(intent)
        handleDeviceDeepLink()
    }

    override fun showRecipesTab() {
        // Relies on recipesTabIndex from setUpTabs, which is 3 with the current tab order.
        fragment_tabhost.tabWidget.getChildTabViewAt(recipesTabIndex).show()
    }

    override fun hideRecipesTab() {
        fragment_tabhost.tabWidget.getChildTabViewAt(recipesTabIndex).hide()
    }

    /**
     * Handles the extras and the device link of the launching intent.
     */
    private fun handleLaunchIntent() {
        if (intent.hasExtra(EXTRA_SHOW_RECIPES)) {
            fragment_tabhost.currentTab = recipesTabIndex
        }
        if (intent.hasExtra(START_GRILLING_PULSE)) {
            startActivity(
                Intent(this, GrillSetupActivity::class.java)
                    .putExtra("for_pulse", true)
            )
        }
        // The device link is handled last, so its switch to the temperature tab wins over the
        // recipes extra.
        handleDeviceDeepLink()
    }

    private fun setUpTabs() {
        // Tab fragments go into fragment_content and are tagged by their class's simple name,
        // which showDeviceTemperatures later uses to find DevicesOverviewFragment.
        fragment_tabhost.setup(this, supportFragmentManager, R.id.fragment_content)
        val tabWidget = fragment_tabhost.findViewById<ViewGroup>(android.R.id.tabs)
        addTab(tabWidget, HomeFragment::class.java, R.string.tab_home, R.drawable.ic_nav_home)
        // Tabs are added in order, so temperature gets index 1 and recipes gets index 3; Home is
        // selected at the end.
        temperatureTabIndex = addTab(tabWidget, DevicesOverviewFragment::class.java, R.string.tab_temperature, R.drawable.ic_nav_temperature)
        addTab(tabWidget, TimersOverviewFragment::class.java, R.string.tab_timers, R.drawable.ic_nav_timers)
        recipesTabIndex = addTab(tabWidget, RecipesFragment::class.java, R.string.tab_grilling, R.drawable.ic_nav_grilling)
        addTab(tabWidget, MyWeberFragment::class.java, R.string.tab_my_weber, R.drawable.ic_nav_my_weber)
        fragment_tabhost.setCurrentTabByTag(tagFor(HomeFragment::class.java))
    }

    private fun handleDeviceDeepLink() {
        // Only intents with data are treated as device links. For example, the URI device:ABC from
        // createDeviceIntent yields the deviceId ABC.
        intent.data?.let {
            val deviceId = it.schemeSpecificPart
            // The tab is switched before the lookup. If the fragment is not yet registered under
            // its tag, showDeviceTemperatures logs a warning and no device is selected.
            fragment_tabhost.currentTab = temperatureTabIndex
            showDeviceTemperatures(deviceId)
        }
    }

    private fun addTab(tabs: ViewGroup, fragment: Class<*>, labelId: Int, iconId: Int): Int {
        fragment_tabhost.addTab(
            fragment_tabhost.newTabSpec(tagFor(fragment))
                .setIndicator(createTabIndicator(tabs, labelId, iconId)),
            fragment,
            null
        )
        // The new tab is the last child, so its index is the count minus one: 0 after the first
        // add and 4 after the fifth.
        return fragment_tabhost.tabWidget.tabCount - 1
    }

    private fun createTabIndicator(parent: ViewGroup, textResource: Int, iconResource: Int): View {
        // Inflated without attaching to the parent; the tab host adds it as the tab indicator.
        val inflated = layoutInflater.inflate(R.layout.item_bottom_navigation, parent, false)
        inflated.findViewById<ImageView>(R.id.icon).setImageResource(iconResource)
        inflated.findViewById<TextView>(R.id.label).setText(textResource)
        return inflated
    }

    private fun showDeviceTemperatures(address: String) {
        Timber.d("showDeviceTemperatures(%s)", address)
        val tag = tagFor(DevicesOverviewFragment::class.java)
        val fragment = supportFragmentManager.findFragmentByTag(tag)
        // Null until the tab host has created this fragment; the device selection is then dropped
        // with a warning.
        if (fragment == null) {
            Timber.w("findFragmentById($tag) returned null")
            return
        }
        if (fragment !is DevicesOverviewFragment) {
            Timber.w("findFragmentById($tag) didn't return a DevicesOverviewFragment, but a ${fragment.javaClass} instead")
            return
        }
        fragment.selectDevice(address)
    }

    /**
     * The same string serves as both tab tag and fragment tag, so the tab classes' simple names
     * must differ.
     */
    private fun tagFor(it: Class<*>) = it.simpleName

    companion object {
        init {
            // Runs once when the class is loaded, before any MainActivity exists, enabling vector
            // drawables from resources for views created afterwards.
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }

        fun createIntent(context: Context) =
            Intent(context, MainActivity::class.java)

        fun createShowRecipesIntent(context: Context): Intent =
            createIntent(context).putExtra(EXTRA_SHOW_RECIPES, true)

        fun createStartGrillingPulseIntent(context: Context): Intent =
            createIntent(context).putExtra(START_GRILLING_PULSE, true)

        /**
         * The device id travels as the URI's scheme-specific part under the device scheme, which
         * handleDeviceDeepLink reads back.
         */
        fun createDeviceIntent(context: Context, deviceId: String): Intent =
            createIntent(context).setData(
                Uri.fromParts("device", deviceId, null)
            )
    }
}
