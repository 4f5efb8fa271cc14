/*
 * Renders a home screen as a passive view for MyWeberPresenter, and also runs menu and account
 * navigation by itself. onViewCreated builds a device pager with a dot indicator and a menu list
 * from resource arrays, and wires the buttons. Some clicks start activities directly, while others
 * go to the presenter, which then calls back the open* methods. The presenter is attached in
 * onResume and detached in onPause and onDestroyView, so it drives the setters only while the
 * fragment is resumed. Every setter looks its view up through requireView, so it throws if called
 * when no view exists.
 */
package com.syrerex.igrill.pages.more.myweber

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.instabug.bug.BugReporting
import com.syrerex.igrill.GlideApi
import com.syrerex.igrill.IGrillApplication
import com.syrerex.igrill.R
import com.syrerex.igrill.base.decoration.DividerItemDecoration
import com.syrerex.igrill.ui.dialogs.BindingRxDialogFragment
import com.syrerex.igrill.chartdata.CookSetup
import com.syrerex.igrill.pages.browser.BrowserActivity
import com.syrerex.igrill.pages.deviceconnect.DeviceConnectActivity
import com.syrerex.igrill.pages.devicesettings.DeviceSettingsActivity
import com.syrerex.igrill.pages.grillsetup.GrillSetupActivity
import com.syrerex.igrill.pages.more.MoreActivity
import com.syrerex.igrill.pages.more.MoreScreen as Screen
import com.syrerex.igrill.pages.more.account.AccountActivity
import com.syrerex.igrill.pages.more.myweber.grillsessiondetails.createIntent
import com.syrerex.igrill.pages.more.myweber.grillsessions.GrillSessionsActivity
import com.syrerex.igrill.pages.more.myweber.MenuItemsLoader.loadMenuItems
import com.syrerex.igrill.utils.LocaleUtils
import com.syrerex.igrill.utils.PrivacyPolicyLinks
import com.syrerex.igrill.utils.hide
import com.syrerex.igrill.utils.show
import javax.inject.Inject
import me.relex.circleindicator.CircleIndicator

class MyWeberFragment : BindingRxDialogFragment(), MyWeberView {

    companion object {

    }

    /**
     * Supplies the privacy policy address used by the policies menu entry.
     */
    @Inject
    lateinit var localeHelper: PrivacyPolicyLinks
    /**
     * Its country check decides the shop flag handed to the menu loader.
     */
    @Inject
    lateinit var userLocale: LocaleUtils
    /**
     * Turns the last session's date into the text shown by showLastSession.
     */
    @Inject
    lateinit var sessionTimeFormatter: SessionTimeFormatter

    @Inject
    lateinit var presenter: MyWeberPresenter

    /**
     * Created in onViewCreated, so setDevices before that point throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: DevicePagerAdapter;

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs in onCreate so the injected fields exist before onViewCreated and
        // onResume use them.
        IGrillApplication.getAppComponent().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val inflater = LayoutInflater.from(context)
        // A tap on a device page only reports its id to the presenter, which decides whether to
        // call openDeviceSettings.
        adapter = DevicePagerAdapter(inflater, clickListener = {deviceId  -> presenter.onDeviceSettingsClicked(deviceId) })

        requireView().findViewById<ViewPager>(R.id.viewpager).adapter = adapter
        requireView().findViewById<CircleIndicator>(R.id.indicator).setViewPager(requireView().findViewById<ViewPager>(R.id.viewpager))
        // Registering the indicator's observer makes its dot count follow each setData call on the
        // pager adapter.
        adapter.registerDataSetObserver(requireView().findViewById<CircleIndicator>(R.id.indicator).dataSetObserver)

        val enableShop = userLocale.isCountryCodeSupported()
        // The four arrays are passed side by side: ids, labels, icons and flags, together with the
        // shop flag.
        val menuItems = loadMenuItems(resources, R.array.menu_ids, R.array.menu_items, R.array.menu_icons, R.array.menu_flags, enableShop)
        val menuListener = object : MenuAdapter.MenuItemClickListener {
            override fun onMenuItemClicked(item: MenuItem) {
                // The bug-report entry bypasses buildMenuIntent, which would throw
                // IllegalStateException for an id it has no branch for.
                if (item.id == R.id.menuitem_instabug) {
                    BugReporting.show(2)
                } else {
                    val intent = buildMenuIntent(item)
                    if (intent != null) startActivity(intent)
                }
            }
        }
        val adapter1 = MenuAdapter(menuItems, menuListener)
        // The fixed-size hint lets RecyclerView skip re-measuring itself when menu items change.
        requireView().findViewById<RecyclerView>(R.id.menu).setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.menu).setAdapter(adapter1)
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        requireView().findViewById<RecyclerView>(R.id.menu).setLayoutManager(linearLayoutManager)

        //Decors
        val decor = ContextCompat.getDrawable(context!!, R.drawable.dotted_line_black)
        val decorHeight = getContext()!!.resources.getDimensionPixelSize(R.dimen.dotted_line_height)
        // The dotted-line drawable is paired with an explicit pixel height, because the divider is
        // drawn at that height between menu rows.
        val divider = DividerItemDecoration(decor, decorHeight)
        requireView().findViewById<RecyclerView>(R.id.menu).addItemDecoration(divider)

        // Login and account settings open directly from the fragment and do not go through the
        // presenter.
        requireView().findViewById<Button>(R.id.login_or_register_button).setOnClickListener {_ -> openLogin() }
        requireView().findViewById<ImageButton>(R.id.settings_button).setOnClickListener{ _ -> openAccountSettings() }

        // These taps only notify the presenter, which answers through openGrillSessions,
        // openDeviceConnect, openGrillSetup or openGrillSessionDetails.
        requireView().findViewById<TextView>(R.id.view_all_grill_sessions_label).setOnClickListener{ _ -> presenter.onGrillSessionsClicked() }

        requireView().findViewById<ImageButton>(R.id.add_device_button).setOnClickListener{ _ -> presenter.onConnectDeviceClicked() }
        requireView().findViewById<Button>(R.id.start_grilling_button).setOnClickListener { _ -> presenter.onGrillSetupClicked() }
        requireView().findViewById<CardView>(R.id.layout_my_last_grill_session).setOnClickListener { _ -> presenter.openLatestSession()  }
    }

    override fun onDestroyView() {
        // Detaching before the view is destroyed stops presenter callbacks from reaching
        // requireView after the layout is gone.
        presenter.detachView()
        super.onDestroyView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_my_weber, container, false)
    }

    override fun onResume() {
        super.onResume()
        trackScreen(R.string.fa_screen_my_weber)
        // Attaching on every resume lets the presenter push fresh state each time the screen
        // returns to the foreground.
        presenter.attachView(this)
    }

    override fun onPause() {
        presenter.detachView()
        super.onPause()
    }

    /**
     * Index 0 shows spices1 and 1 shows spices2, so any other value, such as 2, hides both groups.
     */
    override fun showSpiceGroup(spiceIndex: Int) {
        requireView().findViewById<Group>(R.id.spices1).visibility = if (spiceIndex == 0) View.VISIBLE else View.GONE
        requireView().findViewById<Group>(R.id.spices2).visibility = if (spiceIndex == 1) View.VISIBLE else View.GONE
    }

    override fun showGreeting() { requireView().findViewById<TextView>(R.id.greeting_label).show() }

    override fun hideGreeting() { requireView().findViewById<TextView>(R.id.greeting_label).hide() }

    override fun showGreetingProgress() { requireView().findViewById<ProgressBar>(R.id.progress_bar_greeting).show() }

    override fun hideGreetingProgress() { requireView().findViewById<ProgressBar>(R.id.progress_bar_greeting).hide() }

    /**
     * The rating text and group_rating both depend on a non-null rating. With a photo, the real
     * image is shown and loaded through Glide. Without one, a fallback illustration is picked: a
     * ByRange cook setup gets the spatula drawable and any other setup gets the clipper drawable.
     */
    override fun showLastSession(session: GrillSessionViewModel) {
        requireView().findViewById<TextView>(R.id.label_last_session_title).setText(session.title)
        requireView().findViewById<TextView>(R.id.label_last_session_subtitle).setText(session.subtitle)
        requireView().findViewById<TextView>(R.id.label_last_session_date).setText(sessionTimeFormatter.formatSessionTime(session.date))
        if (session.rating != null) {
            requireView().findViewById<TextView>(R.id.label_last_session_rating).setText(session.rating.toString())
        }
        if (session.photo != null) {
            requireView().findViewById<ImageView>(R.id.last_session_image).show()
            loadSessionImage(session)
        } else {
            requireView().findViewById<ImageView>(R.id.last_session_image_empty).setImageDrawable(ContextCompat.getDrawable(context!!, if (session.cookSetup is CookSetup.ByRange) R.drawable.grill_session_image_spatula else R.drawable.grill_session_image_clipper))
            requireView().findViewById<ImageView>(R.id.last_session_image_empty).show()
        }
        requireView().findViewById<Group>(R.id.group_rating).visibility = if (session.rating != null) View.VISIBLE else View.GONE
        requireView().findViewById<Group>(R.id.group_favorite).visibility = if (session.isFavorite) View.VISIBLE else View.GONE
    }

    /**
     * Toggles the loading row of the last-session card between VISIBLE and GONE.
     */
    override fun setLastSessionLoading(isLoading: Boolean) {
        requireView().findViewById<LinearLayout>(R.id.layout_last_grill_session_loading).visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    /**
     * Replacing the pager data also updates the indicator dots, through the observer registered in
     * onViewCreated.
     */
    override fun setDevices(devices: List<DeviceViewModel>) { adapter.setData(devices) }

    override fun setLoginButtonVisible(isVisible: Boolean) { requireView().findViewById<Button>(R.id.login_or_register_button).visibility = if (isVisible) View.VISIBLE else View.GONE }

    override fun setMyDevicesVisible(isVisible: Boolean) { requireView().findViewById<LinearLayout>(R.id.layout_my_devices).visibility = if (isVisible) View.VISIBLE else View.GONE }

    override fun setMyDevicesHeader(hasDevices: Boolean) {
        if (hasDevices) {
            requireView().findViewById<TextView>(R.id.header_my_devices).setText(R.string.my_devices_header)
        } else {
            requireView().findViewById<TextView>(R.id.header_my_devices).setText(R.string.my_devices_header)
        }
    }

    override fun setNoDevicesVisible(isVisible: Boolean) { requireView().findViewById<TextView>(R.id.layout_no_devices).visibility = if (isVisible) View.VISIBLE else View.GONE }

    override fun setNoGrillSessionsVisible(isVisible: Boolean) { requireView().findViewById<ConstraintLayout>(R.id.layout_no_grill_sessions).visibility = if (isVisible) View.VISIBLE else View.GONE }

    override fun setLastGrillSessionVisible(isVisible: Boolean) { requireView().findViewById<CardView>(R.id.layout_my_last_grill_session).visibility = if (isVisible) View.VISIBLE else View.GONE }

    override fun setIndicatorVisible(isVisible: Boolean) { requireView().findViewById<CircleIndicator>(R.id.indicator).visibility = if (isVisible) View.VISIBLE else View.GONE }

    override fun setStartGrillingEnabled(isEnabled: Boolean) { requireView().findViewById<Button>(R.id.start_grilling_button).isEnabled = isEnabled }

    override fun setGreeting(greeting: String) { requireView().findViewById<TextView>(R.id.greeting_label).setText(greeting) }

    /**
     * The error drawable doubles as the placeholder, so the same image shows while loading and on
     * failure.
     */
    private fun loadSessionImage(session: GrillSessionViewModel) {
        GlideApi.with(context!!).load(session.photo)
            .error(R.drawable.grill_session_image_error)
            .placeholder(R.drawable.grill_session_image_error)
            .into(requireView().findViewById<ImageView>(R.id.last_session_image))
    }

    /**
     * Maps a menu id to its target. The shop entry opens the external URL with ACTION_VIEW.
     * Policies and declaration open BrowserActivity with "title" and "url" extras. Feedback and
     * support open MoreActivity with a screen extra. Any other id throws, so a new id in the menu
     * arrays needs a branch here or special handling in the click listener.
     */
    private fun buildMenuIntent(item: MenuItem): Intent? {
        val intent: Intent?
        when (item.id) {
            R.id.menuitem_shop -> {
                val webUrl = getString(R.string.url_weber_shop)
                intent = Intent(Intent.ACTION_VIEW, Uri.parse(webUrl))
            }
            R.id.menuitem_policies -> {
                intent = Intent(getContext(), BrowserActivity::class.java)
                intent.putExtra("title", getString(R.string.title_privacy_policy))
                intent.putExtra("url", localeHelper.privacyPolicyUrl)
            }
            R.id.menuitem_declaration -> {
                intent = Intent(getContext(), BrowserActivity::class.java)
                intent.putExtra("title", getString(R.string.title_declaration))
                intent.putExtra("url", getString(R.string.url_declaration))
            }
            R.id.menuitem_feedback -> {
                intent = Intent(getContext(), MoreActivity::class.java)
                intent.putExtra(MoreActivity.EXTRA_SCREEN, Screen.FEEDBACK)
            }
            R.id.menuitem_support -> {
                intent = Intent(getContext(), MoreActivity::class.java)
                intent.putExtra(MoreActivity.EXTRA_SCREEN, Screen.SUPPORT)
            }
            else -> throw IllegalStateException("Unknown menuitem selected: $item")
        }
        return intent
    }

    private fun openLogin() {
        // The slide_up animation over a held current screen makes the account page rise from the
        // bottom, and the same pair is used for settings and the sessions list.
        startActivity(AccountActivity.createLoginIntent(context!!))
        activity?.overridePendingTransition(R.anim.slide_up, R.anim.hold)
    }

    private fun openAccountSettings() {
        startActivity(AccountActivity.createSettingsIntent(context!!))
        activity?.overridePendingTransition(R.anim.slide_up, R.anim.hold)
    }

    /**
     * Called back by the presenter after onConnectDeviceClicked.
     */
    override fun openDeviceConnect() { startActivity(Intent(context, DeviceConnectActivity::class.java)) }

    /**
     * Passes the device id under the "device_id" extra key.
     */
    override fun openDeviceSettings(deviceId: String) {
        val intent = Intent(getContext(), DeviceSettingsActivity::class.java)
        intent.putExtra("device_id", deviceId)
        startActivity(intent)
    }

    /**
     * The boolean is passed under the "for_pulse" extra key, so the setup activity receives the
     * presenter's choice.
     */
    override fun openGrillSetup(forPulse: Boolean) {
        val intent = Intent(getContext(), GrillSetupActivity::class.java)
        intent.putExtra("for_pulse", forPulse)
        startActivity(intent)
    }

    override fun openGrillSessions() {
        startActivity(Intent(getContext(), GrillSessionsActivity::class.java))
        activity?.overridePendingTransition(R.anim.slide_up, R.anim.hold)
    }

    /**
     * createIntent from the session details package builds the intent for the given session id.
     */
    override fun openGrillSessionDetails(sessionId: String) { startActivity(createIntent(context!!, sessionId)) }

}
