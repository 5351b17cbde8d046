/*
 * Builds and refreshes the main activity's navigation drawer: a toggle that reports open and close
 * intent to the caller, footer buttons for account, logout and environment change, and menu and
 * header content drawn from remote configuration and the current session. initDrawer creates the
 * toggle and then calls initDrawerListener, which needs that toggle for syncState. The object
 * keeps the toggle and two drawer-state flags as process-wide state, so a later initDrawer call
 * replaces the toggle but inherits the flags. updateDrawerUserData rereads Session.user and
 * RemoteConfigHelper on each call and is independent of the toggle.
 */
package io.quabevan.zoov.utils

import android.content.Context
import android.content.Intent
import android.telephony.PhoneNumberUtils
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.navigation.NavigationView
import io.quabevan.zoov.BuildConfig
import io.quabevan.zoov.NavigationMainDirections
import io.quabevan.zoov.R
import io.quabevan.zoov.app.BuildType
import io.quabevan.zoov.app.Session
import io.quabevan.zoov.databinding.LayoutDrawerBinding
import io.quabevan.zoov.databinding.NavHeaderMainBinding
import io.quabevan.zoov.model.menu.localizedTitle
import io.quabevan.zoov.utils.extension.dp
import io.quabevan.zoov.utils.extension.navigateSafe
import io.quabevan.zoov.utils.firebase.RemoteConfigHelper
import io.quabevan.zoov.utils.log.ZoovLog
import io.quabevan.zoov.view.LogoutDialogFragment
import io.quabevan.zoov.view.MainActivity
import io.quabevan.zoov.view.SettingsDebugActivity
import io.quabevan.zoov.view.account.AccountActivity

object DrawerHelper {

    /**
     * Set only by initDrawer; reading it earlier, as initDrawerListener does, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var drawerToggle: ActionBarDrawerToggle

    /**
     * Last settled state, used to predict the target of a new slide.
     */
    private var isDrawerOpen = false
    /**
     * True between the first intermediate offset and the next settled offset, so the slide-start
     * callback fires once.
     */
    private var isDrawerSliding = false

    fun initDrawer(
        activity: MainActivity,
        mainDrawerLayout: DrawerLayout,
        mainNavView: NavigationView,
        onDrawerOpened: (Boolean) -> Unit
    ) {
        drawerToggle = object : ActionBarDrawerToggle(
            activity,
            mainDrawerLayout,
            R.string.content_descriptor_open_drawer,
            R.string.content_descriptor_close_drawer
        ) {
            // Example: the drawer is closed and the user drags to 0.1. The sliding flag is false
            // and the open flag is false, so onDrawerOpened(true) fires. Offsets 0.2 through 0.9
            // fire nothing. Reaching 1.0 fires onDrawerOpened(true) again and resets the flags. If
            // the drag is released back to 0.0, the final call is false.
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                super.onDrawerSlide(drawerView, slideOffset)
                // Exact float matches, so only offsets of exactly 0.0 or 1.0 count as settled.
                when (slideOffset) {
                    0.0f -> {
                        // The drawer is now completely closed
                        isDrawerSliding = false
                        isDrawerOpen = false
                        onDrawerOpened(false)
                    }
                    1.0f -> {
                        // The drawer is now completely opened
                        isDrawerSliding = false
                        isDrawerOpen = true
                        onDrawerOpened(true)
                    }
                    else -> {
                        // The drawer is sliding
                        if (!isDrawerSliding) {
                            // The drawer starts to slide
                            // Notify only once per slide, so we check that the flag isn't already set
                            onDrawerOpened(!isDrawerOpen)
                        }
                        isDrawerSliding = true
                    }
                }
            }
        }
        // Registering the toggle lets it animate the indicator and receive the slide callbacks
        // above.
        mainDrawerLayout.addDrawerListener(drawerToggle)
        initDrawerListener(activity, mainDrawerLayout, mainNavView)
        // The subscription title is used only when the configuration exists and hasSubscriptions
        // is true. A null configuration or a false value falls through to the fares title.
        RemoteConfigHelper.configuration.takeIf { it?.hasSubscriptions == true }?.let {
            mainNavView.menu.findItem(R.id.nav_drawer_subscription).setTitle(R.string.drawer_menu_section_subscription)
        } ?: run {
            mainNavView.menu.findItem(R.id.nav_drawer_subscription).setTitle(R.string.drawer_menu_section_fares)
        }
    }

    fun initDrawerListener(
        activity: MainActivity,
        mainDrawerLayout: DrawerLayout,
        mainNavView: NavigationView
    ) {
        // Matches the indicator to the drawer's current open or closed state.
        drawerToggle.syncState()
        mainNavView.setNavigationItemSelectedListener(activity)
        // The same footer button takes a click, which opens the account screen, and a long click,
        // which may open the debug screen.
        activity.findViewById<ImageButton>(R.id.drawer_textViewFooterAccount).setOnClickListener {
            openAccount(mainDrawerLayout, activity, it)
        }
        activity.findViewById<ImageButton>(R.id.drawer_textViewFooterAccount)
            .setOnLongClickListener { handleAccountLongClick(mainDrawerLayout, activity, it) }

        // Logout only shows a dialog; the session is cleared in performLogout after the user
        // confirms.
        activity.findViewById<ImageButton>(R.id.drawer_textViewFooterLogout).setOnClickListener {
            showLogoutDialog(activity, activity, mainDrawerLayout, it)
        }

        activity.findViewById<ImageButton>(R.id.drawer_textViewFooterChangeEnv).setOnClickListener {
            openChangeEnv(mainDrawerLayout, activity, it)
        }

        // Pad the drawer footer with the bottom system window inset
        ViewCompat.setOnApplyWindowInsetsListener(mainNavView) { v, insets ->
            return@setOnApplyWindowInsetsListener applyFooterInsets(activity, v, insets)
        }
    }

    private fun openSettingsDebug(context: Context) {
        context.startActivity(Intent(context, SettingsDebugActivity::class.java))
    }

    /**
     * Reapplies menu visibility and header texts, so calling it again after a session or
     * configuration change refreshes them.
     */
    fun updateDrawerUserData(drawerBinding: LayoutDrawerBinding) {
        val mainNavView = drawerBinding.mainNavView
        val navHeaderMainBinding =
            NavHeaderMainBinding.bind(mainNavView.getHeaderView(0))
        val context = mainNavView.context
        val user = Session.user
        // Configure navigation drawer content
        val menu = mainNavView.menu
        // Always hidden here, whatever the configuration.
        menu.findItem(R.id.nav_drawer_companies).isVisible = false

        // With a null configuration, RFID and referral are hidden. Payment and subscription stay
        // visible, because they hide only when skipPayment is exactly true.
        menu.findItem(R.id.nav_drawer_rfid).isVisible = RemoteConfigHelper.configuration?.hasRfid ?: false
        menu.findItem(R.id.nav_drawer_payment).isVisible = RemoteConfigHelper.configuration?.skipPayment != true
        menu.findItem(R.id.nav_drawer_referral).isVisible = RemoteConfigHelper.configuration?.hasReferral ?: false
        menu.findItem(R.id.nav_drawer_subscription).isVisible = RemoteConfigHelper.configuration?.skipPayment != true

        // Promotion section
        RemoteConfigHelper.getPromotionMenuSection()?.let { promotionSection ->
            val labelResId = menu.findItem(R.id.nav_drawer_promotion)
            // A missing localized title becomes empty, which hides the item.
            val title = promotionSection.localizedTitle ?: ""
            labelResId.title = title
            labelResId.isVisible = title.isNotEmpty()
            // A null displayBadge counts as false.
            if (promotionSection.displayBadge == true) {
                applyNewBadge(labelResId)
            }
        }

        //Change Environnment
        val changeEnvButton = drawerBinding.drawerTextViewFooterChangeEnv
        // The environment button shows only when a cluster URL resolves for this user and context.
        val hasAvailableCluster = RemoteConfigHelper.getAvailableClusterUrl(user, context) != null
        changeEnvButton.isVisible = hasAvailableCluster

        // Set user name
        navHeaderMainBinding.textViewName.text =
            (user?.firstName?.let { context.getString(R.string.drawer_menu_hello_nickname, it) }
                ?: context.getString(R.string.drawer_menu_hello_generic))
        // Set user phone number
        navHeaderMainBinding.textViewPhoneNumber.text =
            user?.phone?.let {
                "+" + PhoneNumberUtils.formatNumber(it, "FR")
            }
        // Set traveled distance
        val formattedDistance: Pair<String, String> =
            UnitSplittedUtils.getValuePrettyPrint(user?.mileage ?: 0.0)
        // The pair holds the number text first and a unit prefix second. The prefix gets "m"
        // appended, so a prefix "k" yields "km" in the unit string.
        navHeaderMainBinding.textViewMileageValue.text = formattedDistance.first
        navHeaderMainBinding.textViewMileageUnit.text = context.getString(
            R.string.drawer_menu_traveled_distance_unit,
            formattedDistance.second + "m"
        )
        // Fill CO2 values
        val carbonFootprint: Double = user?.carbonFootprint ?: 0.0
        // With no user, the footprint defaults to 0.0 and is still rendered.
        UnitSplittedUtils.fillCo2View(
            carbonFootprint,
            navHeaderMainBinding.textViewSavedCo2Value,
            navHeaderMainBinding.textViewSavedCo2Unit
        )
        // Hidden when the wallet configuration is missing or disabled. Nothing here sets it back
        // to visible.
        if (RemoteConfigHelper.walletConfig?.enabled != true) {
            navHeaderMainBinding.walletLayout.visibility = View.GONE
        }
    }

    /**
     * Replaces only the bottom padding with the bottom system inset and keeps the other sides. It
     * returns the insets unchanged.
     */
    fun applyFooterInsets(activity: MainActivity, v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val footer = activity.findViewById<LinearLayout>(R.id.drawer_layoutFooter)
        footer.setPadding(
            footer.paddingLeft,
            footer.paddingTop,
            footer.paddingRight,
            insets.systemWindowInsetBottom
        )
        return insets
    }

    private fun applyNewBadge(item: MenuItem) {
        // The item must have a TextView action view; otherwise this cast throws.
        val textView = item.actionView as TextView
        textView.setText(R.string.badge_new)
        textView.gravity = Gravity.CENTER_VERTICAL
        textView.setTextColor(ContextCompat.getColor(textView.context, R.color.primary))
        textView.background = ContextCompat.getDrawable(textView.context, R.drawable.bg_badge)
        textView.backgroundTintList = ContextCompat.getColorStateList(textView.context, R.color.white)
        // 7 dp on each side, converted to whole pixels.
        textView.setPadding(textView.context.dp(7).toInt(), 0, textView.context.dp(7).toInt(), 0)
        val lp = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        // Centers the badge in its FrameLayout parent.
        lp.gravity = Gravity.CENTER
        textView.layoutParams = lp
    }

    private fun openChangeEnv(mainDrawerLayout: DrawerLayout, activity: MainActivity, view: View) {
        // Closes the drawer before navigating, so it is not left open behind the new destination.
        mainDrawerLayout.closeDrawers()
        val navController = activity.findNavController()
        val action = NavigationMainDirections.actionGlobalChangeBaseUrlFragment()
        navController.navigateSafe(action)
    }

    private fun showLogoutDialog(
        host: MainActivity,
        activity: MainActivity,
        mainDrawerLayout: DrawerLayout,
        view: View
    ) {
        val dialog = LogoutDialogFragment()
        // Logout runs only if the dialog reports confirmation; dismissing the dialog leaves the
        // session untouched.
        dialog.onLogoutConfirmListener = {
            performLogout(activity, mainDrawerLayout)
        }
        dialog.show(host.supportFragmentManager, "logout")
    }

    /**
     * Performs the actual logout process
     */
    private fun performLogout(activity: MainActivity, mainDrawerLayout: DrawerLayout) {
        // The steps run in order: close the drawer, clear the session, then navigate to the splash
        // screen.
        ZoovLog.APP_NAV.i(
            "User tapped logout, re-set navigation graph"
        )
        mainDrawerLayout.closeDrawers()
        Session.disconnect()
        activity.findNavController()
            .navigate(NavigationMainDirections.actionGlobalSplashLoadingFragment())
    }

    private fun openAccount(mainDrawerLayout: DrawerLayout, activity: MainActivity, it: View) {
        // Closes the drawer before starting AccountActivity.
        mainDrawerLayout.closeDrawers()
        AccountActivity.startIt(activity)
    }

    private fun handleAccountLongClick(
        mainDrawerLayout: DrawerLayout,
        activity: MainActivity,
        it: View
    ): Boolean {
        mainDrawerLayout.closeDrawers()
        // The return value tells the long-click listener whether the event was consumed. False
        // leaves it unhandled.
        return openDebugIfPrivileged(activity)
    }

    /**
     * Opens the debug screen only when both conditions hold: the build is not PROD and the session
     * has the named privilege. It returns true in that case and false otherwise.
     */
    private fun openDebugIfPrivileged(context: Context): Boolean {
        // Long click opens debug activity in non prod env for user having debug permission
        if (BuildType.PROD != BuildConfig.RELEASE_TYPE && Session.hasPrivilege("apps.debug.ble_view")) {
            openSettingsDebug(context)
            return true
        }
        return false
    }
}
