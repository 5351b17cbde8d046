/*
 * Shows a bottom-sheet help menu whose sections depend on whether a trip is running, which screen
 * opened it and whether support is open right now. onViewCreated runs updateMenuState, which uses
 * isOpen and the view model's current trip to choose the visible sections, then bindClickListeners
 * and setupFaq, which attach the handlers. The handlers navigate within the nav graph with the
 * current trip and location, start Zendesk help center, article or chat activities, dial the
 * support number from remote config, or open a debug activity. All these methods share the view
 * binding, which exists only between onCreateView and onDestroyView.
 */
package io.quabevan.zoov.view.support

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import io.quabevan.zoov.BuildConfig
import io.quabevan.zoov.R
import io.quabevan.zoov.app.BuildType
import io.quabevan.zoov.app.Session
import io.quabevan.zoov.databinding.FragmentHelpMenuBinding
import io.quabevan.zoov.service.notifications.ChatNotificationManager
import io.quabevan.zoov.utils.Analytics
import io.quabevan.zoov.utils.extension.navigateSafe
import io.quabevan.zoov.utils.firebase.RemoteConfigHelper
import io.quabevan.zoov.utils.log.ZoovLog
import io.quabevan.zoov.utils.report.ReportUtils
import io.quabevan.zoov.view.BaseBottomSheetDialogFragment
import io.quabevan.zoov.view.SettingsDebugActivity
import io.quabevan.zoov.viewmodel.MainViewModel

import java.util.Calendar

import zendesk.chat.ChatConfiguration
import zendesk.chat.ChatEngine
import zendesk.configurations.Configuration
import zendesk.messaging.MessagingActivity
import zendesk.support.guide.HelpCenterActivity
import zendesk.support.guide.ViewArticleActivity

@Suppress("TooManyFunctions")
class HelpMenuFragment : BaseBottomSheetDialogFragment() {

    /**
     * Pairs a string resource for an FAQ row label with the help-center article id that the row
     * opens.
     */
    data class Article(@StringRes val title: Int, val id: Long)

    /**
     * Set in onCreateView and cleared in onDestroyView so the fragment holds no views after they
     * are destroyed; getBinding throws a NullPointerException if called outside that window.
     */
    private var binding: FragmentHelpMenuBinding? = null
    /**
     * Supplies currentScreen, the nav destination id of the screen that opened the menu; setupFaq
     * and updateMenuState both branch on it.
     */
    private val navArgs: HelpMenuFragmentArgs by navArgs()
    fun getBinding() = binding!!

    // Click listeners

    private fun onDamageBikeClick(vm: MainViewModel, fragment: HelpMenuFragment, view: View) {
        // Trip and location may each be null here, and they are passed to the report destination
        // as they are, null included.
        val trip = vm.currentTrip.value
        val currentLoc = vm.liveDataLocation.value?.location

        val direction = HelpMenuFragmentDirections.actionReportDamageFragment(
            trip,
            currentLoc
        )
        fragment.findNavController().navigateSafe(direction)
        Analytics.logEvent(fragment.context, "click_support_report_damage")
    }

    private fun onBadlyParkedBikeClick(vm: MainViewModel, fragment: HelpMenuFragment, view: View) {
        val trip = vm.currentTrip.value
        val currentLoc = vm.liveDataLocation.value?.location

        val direction = HelpMenuFragmentDirections.actionReportParkingFragment(
            trip,
            currentLoc
        )
        // Same flow as the damage report but to the parking report destination; the analytics
        // event is logged after navigation is requested.
        fragment.findNavController().navigateSafe(direction)
        Analytics.logEvent(fragment.context, "click_support_report_parking")
    }

    private fun onSendMessageClick(fragment: HelpMenuFragment, view: View) {
        fragment.openChat()
        Analytics.logEvent(fragment.context, "click_support_message")
    }

    private fun onSendPhoneClick(fragment: HelpMenuFragment, view: View) {
        // The number is read from remote config on each tap; requireContext throws if the fragment
        // is no longer attached.
        ReportUtils.dialPhoneNumber(fragment.requireContext(), RemoteConfigHelper.getSupportPhoneNumber())
        Analytics.logEvent(fragment.context, "click_support_phone")
    }

    private fun onInTripEmergencyEndClick(vm: MainViewModel, fragment: HelpMenuFragment, view: View) {
        ZoovLog.UI_CLICK.i("Help Menu: click on In Trip Emergency End")
        // Unlike the report handlers, this needs both trip and location, so the tap is ignored if
        // either is missing.
        val trip = vm.currentTrip.value ?: return
        val currentLoc = vm.liveDataLocation.value?.location ?: return
        val direction = HelpMenuFragmentDirections.actionEmergencyEndFragment(
            trip,
            currentLoc
        )
        // Only a UI log line is written for this action, with no analytics event.
        fragment.findNavController().navigateSafe(direction)
    }

    /**
     * The in-trip variants reuse the same chat and dial actions as the idle buttons but log no
     * analytics event.
     */
    private fun onInTripMessageClick(fragment: HelpMenuFragment, view: View) {
        fragment.openChat()
    }

    private fun onInTripCallClick(fragment: HelpMenuFragment, view: View) {
        ReportUtils.dialPhoneNumber(fragment.requireContext(), RemoteConfigHelper.getSupportPhoneNumber())
    }

    private fun onAdminMenuClick(fragment: HelpMenuFragment, view: View) {
        // The debug settings screen is a separate activity, so it is started with an explicit
        // Intent instead of through the nav graph.
        val direction = Intent(fragment.context, SettingsDebugActivity::class.java)
        fragment.startActivity(direction)
    }

    private fun onDemoMenuClick(fragment: HelpMenuFragment, view: View) {
        val direction = HelpMenuFragmentDirections.actionDemoFragment()
        fragment.findNavController().navigateSafe(direction)
    }

    /**
     * FAQ one and two differ only in which Article setupFaq passes in; both log the same analytics
     * event.
     */
    private fun onFaqOneClick(fragment: HelpMenuFragment, article: Article, view: View) {
        Analytics.logEvent(fragment.context, "click_support_faq")
        fragment.openArticle(view.context, article.id)
    }

    private fun onFaqTwoClick(fragment: HelpMenuFragment, article: Article, view: View) {
        Analytics.logEvent(fragment.context, "click_support_faq")
        fragment.openArticle(view.context, article.id)
    }

    private fun onFaqThreeClick(fragment: HelpMenuFragment, view: View) {
        fragment.openHelpCenter(view.context)
        Analytics.logEvent(fragment.context, "click_support_faq")
    }

    // Navigation

    fun openHelpCenter(context: Context) {
        // This article configuration is handed to show() below together with the help center's own
        // settings; both hide the contact-us button.
        val contactUsConfig: Configuration = ViewArticleActivity.builder()
            .withContactUsButtonVisible(false)
            .config()

        HelpCenterActivity.builder()
            .withContactUsButtonVisible(false)
            .withShowConversationsMenuButton(false)
            .show(context, contactUsConfig)
    }

    fun openArticle(context: Context, articleId: Long) {
        ViewArticleActivity.builder(articleId)
            .withContactUsButtonVisible(false)
            .show(context)
    }

    /**
     * Starts Zendesk messaging with the chat engine; generateBaseChat runs on every open, so it
     * also sets ChatNotificationManager.isFinished each time.
     */
    fun openChat() {
        MessagingActivity.builder()
            .withEngines(ChatEngine.engine())
            .show(requireContext(), generateBaseChat())
    }

    // Tools

    fun isOpen(): Boolean {
        // Without opening hours from remote config, support counts as closed.
        val supportStatus: SupportOpeningHours = RemoteConfigHelper.getSupportOpeningHours() ?: return false

        val currentDate = Calendar.getInstance()
        val currentDay = currentDate.get(Calendar.DAY_OF_WEEK)
        // Time of day as minutes since midnight, e.g. 14:30 gives 14 * 60 + 30 = 870, which is
        // then compared with startOfDay and endOfDay as plain numbers.
        var currentTimeMn: Int = currentDate.get(Calendar.HOUR_OF_DAY) * 60
        currentTimeMn += currentDate.get(Calendar.MINUTE)

        var chatStatus = false

        // requireNoNulls throws IllegalArgumentException if the list holds a null entry. Any entry
        // for today's Calendar day (Sunday is 1) with inclusive bounds opens support, e.g. start
        // 540 and end 1080 include 870; later entries never set it back to false.
        supportStatus.openingHours?.requireNoNulls()?.forEach {
            val day = it.dayOfWeek?.dayOfWeek

            if (day == currentDay && it.startOfDay != null && it.endOfDay != null &&
                it.startOfDay!!.toInt() <= currentTimeMn && it.endOfDay!!.toInt() >= currentTimeMn
            ) {
                chatStatus = true
            }
        }

        // Runs after the opening hours so a forced closing wins: any period strictly containing
        // now sets the result to false, so a period ending exactly now does not close support.
        supportStatus.forceClosing?.requireNoNulls()?.apply {
            forEach {
                if (it.start != null && it.start!!.before(currentDate.time) &&
                    it.end != null && it.end!!.after(currentDate.time)
                ) {
                    chatStatus = false
                }
            }
        }
        return chatStatus
    }

    // Init

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentHelpMenuBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setExpended(this.requireDialog())

        // updateMenuState runs first to decide visibility; the two bind calls only attach
        // listeners, so hidden buttons still get handlers.
        updateMenuState()
        bindClickListeners()
        setupFaq()
    }

    /**
     * Message and emergency-end buttons are toggled together, while the call button is separate,
     * so updateMenuState can show one group or the other.
     */
    fun setInTripControlsVisible(visible: Boolean) {
        getBinding().buttonInTripMessage.isVisible = visible
        getBinding().buttonInTripEmergencyEnd.isVisible = visible
    }

    fun setInTripCallVisible(visible: Boolean) {
        getBinding().buttonInTripCall.isVisible = visible
    }

    fun setReportVisible(visible: Boolean) {
        getBinding().textViewReport.isVisible = visible
        getBinding().cardViewReport.isVisible = visible
    }

    fun bindClickListeners() {
        // Captured once so every lambda calls the handlers with the same view model and fragment.
        val vm = mainViewModel
        val fragment = this

        // bind click listeners
        getBinding().damageBikeContainer.setOnClickListener { view -> onDamageBikeClick(vm, fragment, view) }
        getBinding().badlyParkedBikeContainer.setOnClickListener { view -> onBadlyParkedBikeClick(vm, fragment, view) }

        // bind booked or idle view call/chat button
        getBinding().sendMessageContainer.setOnClickListener { view -> onSendMessageClick(fragment, view) }
        getBinding().makeCallContainer.setOnClickListener { view -> onSendPhoneClick(fragment, view) }

        // bind in trip call or chat button
        getBinding().buttonInTripEmergencyEnd.setOnClickListener { view -> onInTripEmergencyEndClick(vm, fragment, view) }
        getBinding().buttonInTripMessage.setOnClickListener { view -> onInTripMessageClick(fragment, view) }
        getBinding().buttonInTripCall.setOnClickListener { view -> onInTripCallClick(fragment, view) }
    }

    fun setupFaq() {
        // Picks two articles by the destination that opened the menu; any destination not listed
        // falls to the else pair.
        val (faqOne, faqTwo) = when (navArgs.currentScreen) {
            R.id.navigationFragment -> Pair(
                Article(R.string.help_menu_faq_link_navigation_pause, 360034104354),
                Article(R.string.help_menu_faq_link_navigation_bike_not_functional, 360009661673)
            )
            R.id.restitutionFragment -> Pair(
                Article(R.string.help_menu_faq_link_navigation_stack_restitution, 360009540034),
                Article(R.string.help_menu_faq_link_navigation_impossible_end_trip, 360009540074)
            )
            R.id.homeFragment -> Pair(
                Article(R.string.help_menu_faq_link_home_book_bike, 360009660753),
                Article(R.string.help_menu_faq_link_home_pricing, 360034106094)
            )
            R.id.estimateFragment -> Pair(
                Article(R.string.help_menu_faq_link_booking_connect_bike, 360009539714),
                Article(R.string.help_menu_faq_link_booking_book_bike, 360009539714)
            )
            R.id.bookedFragment -> Pair(
                Article(R.string.help_menu_faq_link_booked_unfound_bike, 360009539994),
                Article(R.string.help_menu_faq_link_booked_connect_fail, 360009539714)
            )
            else -> Pair(
                Article(R.string.help_menu_faq_link_default_bike_not_functional, 360009661673),
                Article(R.string.help_menu_faq_link_default_end_my_trip, 360009540074)
            )
        }

        // Labels come from the chosen articles, and the click lambdas capture the same Article
        // objects, so each label and its target match.
        getBinding().textViewFaqOne.setText(faqOne.title)
        getBinding().textViewFaqTwo.setText(faqTwo.title)

        val fragment = this

        getBinding().layoutFaqOne.setOnClickListener { view -> onFaqOneClick(fragment, faqOne, view) }
        getBinding().layoutFaqTwo.setOnClickListener { view -> onFaqTwoClick(fragment, faqTwo, view) }
        // The third row is fixed and opens the whole help center instead of one article.
        getBinding().layoutFaqThree.setOnClickListener { view -> onFaqThreeClick(fragment, view) }

        // admin menu button
        getBinding().buttonAdminMenu.setOnClickListener { view -> onAdminMenuClick(fragment, view) }
        // Admin and demo listeners are bound regardless of role; updateMenuState decides whether
        // these buttons are visible.
        getBinding().buttonDemoMenu.setOnClickListener { view -> onDemoMenuClick(fragment, view) }
    }

    fun updateMenuState() {
        val supportIsOpen = isOpen()

        // The debug menu needs a logged-in user, the named privilege and a non-PROD release type;
        // if any one fails, it stays hidden.
        val devMenu = Session.user != null &&
                Session.hasPrivilege("apps.debug.ble_view") &&
                BuildConfig.RELEASE_TYPE != BuildType.PROD

        // A non-null current trip counts as being in a trip, even when the menu was opened from a
        // screen other than navigation.
        val tripStatus = mainViewModel.currentTrip.value

        ZoovLog.UI.i("Init Help Menu with: supportIsOpen: $supportIsOpen - tripStatus: $tripStatus")

        getBinding().textViewInfo.isVisible = devMenu || "alderbay" == "demo"
        getBinding().buttonAdminMenu.isVisible = devMenu
        getBinding().buttonDemoMenu.isVisible = devMenu || "alderbay" == "demo"

        // Default state: in-trip buttons and report hidden, talk displayed when support is open
        setInTripCallVisible(false)
        setInTripControlsVisible(false)
        setReportVisible(false)
        getBinding().textViewInTrip.isVisible = false
        getBinding().textViewTalk.isVisible = supportIsOpen
        getBinding().cardViewTalk.isVisible = supportIsOpen

        // In a trip, the talk section gives way to in-trip controls: with support open only the
        // call button shows, and when closed the message and emergency-end buttons show instead.
        // Outside a trip the report section shows, and talk follows the opening hours.
        if (navArgs.currentScreen == R.id.navigationFragment || tripStatus != null) {
            getBinding().textViewTalk.isVisible = false
            getBinding().cardViewTalk.isVisible = false
            getBinding().textViewInTrip.isVisible = true
            if (supportIsOpen) {
                setInTripCallVisible(true)
            } else {
                setInTripControlsVisible(true)
            }
        } else {
            setReportVisible(true)
        }

        // hide the in-trip message button for some flavors
        getBinding().buttonInTripMessage.isVisible = getBinding().buttonInTripMessage.isVisible &&
                "alderbay" != "brightmoor" &&
                "alderbay" != "copperfen" &&
                "alderbay" != "alderbay"

        // hide the send message button for some flavors
        getBinding().sendMessageContainer.isVisible = getBinding().sendMessageContainer.isVisible &&
                "alderbay" != "brightmoor" &&
                "alderbay" != "copperfen" &&
                "alderbay" != "alderbay"

        // Display different highlights according to project
        getBinding().cardHighlightOne.isVisible = getBinding().cardHighlightOne.isVisible && "alderbay" == "duskwell"
        getBinding().cardHighlightTwo.isVisible = getBinding().cardHighlightTwo.isVisible && "alderbay" == "duskwell"
    }

    companion object {
        fun generateBaseChat(): ChatConfiguration {
            // Sets a shared flag on ChatNotificationManager as a side effect before building the
            // configuration, so every caller of this builder changes that flag; the chat opens
            // without the pre-chat form.
            ChatNotificationManager.isFinished = true
            return ChatConfiguration.builder()
                .withPreChatFormEnabled(false)
                .build()
        }
    }
}
