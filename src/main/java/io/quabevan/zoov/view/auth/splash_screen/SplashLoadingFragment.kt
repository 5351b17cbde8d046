/*
 * Runs the app's startup sequence and picks the first screen to show. Once the view exists it
 * refreshes remote config, checks for a forced update, then goes through stored credentials, a
 * permission screen shown once, a token refresh when no user is cached, and finally a
 * state-recovery subscription. When a recovery command arrives, it seeds the main view model with
 * the recovered trip and runs a chain of resolvers that each may choose or keep a navigation
 * target. The result goes into a LiveData whose observer performs the navigation. Failures at any
 * step go through showErrorMessage.
 */
package io.quabevan.zoov.view.auth.splash_screen

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.mapbox.geojson.Point
import io.quabevan.zoov.NavigationMainDirections
import io.quabevan.zoov.R
import io.quabevan.zoov.api.auth.AuthService
import io.quabevan.zoov.api.socket.WebSocket
import io.quabevan.zoov.app.Session
import io.quabevan.zoov.databinding.FragmentSplashLoadingBinding
import io.quabevan.zoov.model.error.ErrorCode
import io.quabevan.zoov.model.error.ServiceError
import io.quabevan.zoov.model.trip.Recovery
import io.quabevan.zoov.model.user.User
import io.quabevan.zoov.service.InAppUpdateChecker
import io.quabevan.zoov.service.location.Geocoder
import io.quabevan.zoov.utils.Analytics
import io.quabevan.zoov.utils.AppSettings
import io.quabevan.zoov.utils.DynamicLinkHelper
import io.quabevan.zoov.utils.extension.navigateSafe
import io.quabevan.zoov.utils.firebase.RemoteConfigHelper
import io.quabevan.zoov.utils.log.FileLoggingTree
import io.quabevan.zoov.utils.log.ZoovLog
import io.quabevan.zoov.view.BaseFragment
import io.quabevan.zoov.view.auth.AuthPermissionFragment
import io.quabevan.zoov.view.auth.StateRecoveryCommand
import io.quabevan.zoov.view.auth.StateRecoveryViewModel
import io.quabevan.zoov.view.auth.code.AuthCodeFragment.CodeVerificationSource
import io.quabevan.zoov.view.search_address.OpenMode
import io.quabevan.zoov.viewmodel.MainViewModel
import io.quabevan.zoovble.ZoovBLE
import io.reactivex.rxkotlin.subscribeBy
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import retrofit2.HttpException
import splitties.init.initAppCtxWithReflection
import splitties.init.internalCtx

/**
 * First screen shown at the app's startup time.
 *
 */

class SplashLoadingFragment : BaseFragment<SplashLoadingFragment.Listener>() {

    /**
     * Host callback, invoked on each state-recovery emission before the command is dispatched.
     */
    interface Listener : BaseFragment.BaseFragmentListener {
        fun splashScreenLoaded()
    }

    /**
     * Its source is compared with CodeVerificationSource.NONE in both the permission check and the
     * onboarding step.
     */
    private val navArgs : SplashLoadingFragmentArgs by navArgs()

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists.
     */
    private var binding: FragmentSplashLoadingBinding? = null

    /**
     * Scoped to the activity, so it is shared with other fragments of the same activity.
     */
    private val stateRecoveryViewModel: StateRecoveryViewModel by activityViewModels()

    /**
     * When pair.second is true, home is pushed first so the target sits above it in the back
     * stack. For example, Pair(estimate, true) navigates to home and then to estimate, while the
     * fallback Pair(home, false) navigates to home only once.
     */
    private fun navigateToDestination(pair:Pair<NavDirections, Boolean>) {
        ZoovLog.APP_NAV.i("Splash screen new navigation destination: $pair")
        val navController = findNavController()
        ZoovLog.APP_NAV.i("nav controller: ${navController.graph} - ${navController.currentDestination}")
        // navigate to home first when requested
        if (pair.second) {
            findNavController().navigate(SplashLoadingFragmentDirections.actionHomeFragment())
        }
        findNavController().navigate(pair.first)
    }

    /**
     * The callback either blocks the app with the force-update screen or continues to the session
     * check, which starts only from here.
     */
    private fun checkForAppUpdate() {
        InAppUpdateChecker(requireActivity()) { result ->
            if (result.updateNeeded) {
                findNavController().navigate(SplashLoadingFragmentDirections.actionForceUpdateFragment())
            } else {
                checkSessionAndProceed()
            }
        }.verify()
    }

    /**
     * startApplication posts to it from a coroutine, and the observer is bound to
     * viewLifecycleOwner. Navigation therefore runs on the main thread while the view is alive.
     */
    private val pendingNavigation by lazy { MutableLiveData<Pair<NavDirections, Boolean>>() }

    companion object {
        /**
         * Kept in the companion object, so it lives as long as the process rather than one
         * fragment instance. This class only ever sets it to true.
         */
        var alreadyAskedPermissionScreen = false
    }

    @SuppressLint("InvalidAnalyticsName")
    private fun startApplication(
        status: User.Status?,
        recovery: Recovery,
        toStartPayment: Boolean = false
    ) {

        initWebSocket()

        ZoovLog.APP_NAV.i("start application with user status: \"$status\"")
        // The same tripFlow feeds both the view-model seeding below and handleStateRecovery, so
        // both see one recovered trip.
        val tripFlow = recovery.toTripFlow()

        // The view model gets the estimate, booking and trip before any direction is resolved, so
        // later screens find the trip state already set.
        mainViewModel.apply {
            setEstimate(tripFlow.estimation)
            onBooked(tripFlow.estimation, true)
            initSDKBLE()
            setTrip(tripFlow.trip, true)
        }

        // This is the starting direction from recovery and may be null. Each step below receives
        // the previous result, and most steps keep an earlier non-null choice.
        var statefulDirection = stateRecoveryViewModel.handleStateRecovery(status, recovery, tripFlow)

        CoroutineScope(Dispatchers.Main).launch {

            statefulDirection = resolveDynamicLink(statefulDirection)
            statefulDirection =
                resolveShortcut(recovery, status, statefulDirection)
            statefulDirection =
                resolveGeoIntent(statefulDirection)
            statefulDirection = applyReferralModal(statefulDirection, toStartPayment)
            statefulDirection = applyOnboarding(statefulDirection)
            statefulDirection = applyRecoveryDirections(statefulDirection, recovery)
            // The elvis operator is used only for its side effect: if every resolver left the
            // direction null, an analytics event is logged.
            statefulDirection
                ?: Analytics.logEvent(context, "splash_ended_with_no_message_from_app")
            // A chosen direction is paired with true so it opens above home. With no direction,
            // home alone is used with false.
            val navDirectionWithOption =
                statefulDirection?.let { Pair(it, true) }
                    ?: Pair(SplashLoadingFragmentDirections.actionHomeFragment(), false)

            pendingNavigation.postValue(navDirectionWithOption)
        }
    }

    /**
     * With no activity the current direction passes through. An onboarding dynamic link always
     * wins. Otherwise an existing direction beats the link, and the link only fills a null.
     */
    private suspend fun resolveDynamicLink(currentDirection: NavDirections?): NavDirections? {
        if (activity == null) return currentDirection
        val dynamicLinkDirections = DynamicLinkHelper.handleDynamicLinkIfExistent(requireActivity())
        // this is a special case when on boarding is received as a dynamic link, just move to it ignoring other ones
        if (dynamicLinkDirections == NavigationMainDirections
                .actionGlobalStartOnBoardingDialogFragment(true)
        ) {
            return dynamicLinkDirections
        }
        return currentDirection ?: dynamicLinkDirections // priority to current directions if it exists
    }

    /**
     * Worked case: "google.navigation:q=Paris+Nord" has scheme-specific part "q=Paris+Nord".
     * Splitting on ',' gives no number, so lat is null. The query "q=Paris+Nord" becomes
     * destination "Paris Nord" ('q=' dropped, '+' turned into a space), and the search screen
     * opens.
     */
    private suspend fun resolveGeoIntent(currentDirection: NavDirections?): NavDirections? {
        if (currentDirection != null) return currentDirection // return if we already have the predetermined next directions
        val intent = activity?.intent ?: return null
        val scheme = intent.scheme
        // A navigation link such as "google.navigation:q=Paris" has no '?', so its query is the
        // whole scheme-specific part.
        val query = intent.data?.query ?: intent.data?.schemeSpecificPart?.takeIf { it.startsWith("q=") }
        val destination = query?.substring(2)?.replace('+', ' ')

        if (intent.action == Intent.ACTION_VIEW &&
            (scheme == "geo" || scheme == "google.navigation")
        ) {
            // Only the text before '?' is read as "lat,lng"; for example "48.85,2.35?q=Paris"
            // yields lat 48.85 and lng 2.35.
            val destinationLatLng = intent.data?.schemeSpecificPart?.split('?')?.first()
                ?.split(',')
            val lat = destinationLatLng?.getOrNull(0)?.toDoubleOrNull()
            val lng = destinationLatLng?.getOrNull(1)?.toDoubleOrNull()

            // Without valid coordinates, fall back to searching the query text
            if (lat == null || lat == .0 || lng == null || lng == .0) {
                if (destination != null) {
                    return NavigationMainDirections.actionGlobalSearchFragment(
                        OpenMode.NULL, null, null, destination
                    )
                }
            } else {
                // fromLngLat takes longitude first, which is the reverse of the lat,lng order in
                // the URI.
                val point = Point.fromLngLat(lng, lat)
                val place = Geocoder.getPlace(requireContext(), point)
                return NavigationMainDirections.actionGlobalEstimateFragment(place)
            }
        }
        return null
    }

    /**
     * Both keys are only read or written when referral is enabled and payment is not skipped. The
     * displayed flag is written on every such launch, even when another direction already won, so
     * the first-time modal is offered only on the first gated launch. The counter then reopens the
     * modal periodically.
     */
    private fun applyReferralModal(
        currentDirection: NavDirections?,
        toStartPayment: Boolean
    ): NavDirections? {
        var newDirection = currentDirection
        // Only when referral is enabled and payment is not skipped
        if (context != null && RemoteConfigHelper.configuration?.hasReferral == true && RemoteConfigHelper.configuration?.skipPayment != true) {
            val sharedPrefs = AppSettings.getSharedPreferences(requireContext())

            // If it's the first time, and we're not voluntarily starting the payment, then open the modal
            if (newDirection == null && !toStartPayment && !sharedPrefs.contains("referral_modal_info_displayed")) {
                newDirection = NavigationMainDirections.actionGlobalReferralModalInciteFragment()
            }

            // Don't show the incite modal anymore
            sharedPrefs.edit().putBoolean("referral_modal_info_displayed", true).apply()

            // Increment the number of times the modal has been skipped.
            val nbInciteTimes = sharedPrefs.getInt("referral_modal_incite_count", 0)
            // Example: with a stored count of 9 the count becomes 10. On the next launch with no
            // other direction the modal opens and the count resets to 0. If another direction is
            // set, the count keeps increasing instead.
            if (nbInciteTimes >= 10 && newDirection == null) {
                newDirection =
                    SplashLoadingFragmentDirections.actionGlobalReferralModalInciteFragment()
                // Reset the skip count to 0
                sharedPrefs.edit().putInt("referral_modal_incite_count", 0).apply()
                ZoovLog.UI.i("Incite referral modal opened")
            } else {
                sharedPrefs.edit().putInt("referral_modal_incite_count", nbInciteTimes + 1)
                    .apply()
            }
        }
        return newDirection
    }

    /**
     * Only the two shortcut actions match, each using the first favorite place with the matching
     * flag. An unknown action or no such place yields null.
     */
    private fun resolveShortcut(
        recovery: Recovery,
        status: User.Status?,
        currentDirection: NavDirections?
    ): NavDirections? {
        if (currentDirection != null) return currentDirection
        val intent = activity?.intent ?: return null
        return intent.action?.let { action ->
            val address = when (action) {
                "io.quabevan.cyclokiosk.SHORTCUT_HOME" -> {
                    recovery.user.favoritePlaces?.firstOrNull { it.isHomeAddress }
                }
                "io.quabevan.cyclokiosk.SHORTCUT_WORK" -> {
                    recovery.user.favoritePlaces?.firstOrNull { it.isOfficeAddress }
                }
                else -> null
            }
            address?.let {
                // Only an INACTIVE user is sent to the estimate screen. Any other status shows a
                // toast and returns null, so later resolvers may still choose a target.
                if (status == User.Status.INACTIVE) {
                    ZoovLog.APP_NAV.i("Handle shortcut navigation to estimate with: <$action>")
                    NavigationMainDirections.actionGlobalEstimateFragment(
                        selectedDestination = it.toPlace()
                    )
                } else {
                    Toast.makeText(
                        context,
                        "Trajet en cours",
                        Toast.LENGTH_SHORT
                    ).show()
                    null
                }
            }
        }
    }

    /**
     * An onboarding(true) direction is kept as is. Otherwise, if onboarding is not done and the
     * source is not NONE, onboarding replaces any earlier direction.
     */
    private fun applyOnboarding(currentDirection: NavDirections?): NavDirections? {
        if (currentDirection == NavigationMainDirections.actionGlobalStartOnBoardingDialogFragment(
                true
            )
        ) return currentDirection
        return if (!Session.isOnBoardingDone() && navArgs.source != CodeVerificationSource.NONE)
            SplashLoadingFragmentDirections.actionGlobalStartOnBoardingDialogFragment()
        else currentDirection
    }

    /**
     * Returns its input unchanged, so this last step never alters the chosen direction.
     */
    private fun applyRecoveryDirections(currentDirection: NavDirections?, recovery: Recovery): NavDirections? {
        return currentDirection
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentSplashLoadingBinding.inflate(inflater, container, false)

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer is registered before the asynchronous startup begins, so a later postValue
        // is delivered to navigateToDestination.
        pendingNavigation.observe(viewLifecycleOwner, ::navigateToDestination)

        /**
         * Feature use to disconnect the current bike
         */
        ZoovBLE.disconnect() // Disconnect any bike that the app is currently connected with
        // The update check, and so the whole session flow, runs only after remote config is
        // refreshed. A failed refresh shows the no-internet error instead.
        lifecycleScope.launchWhenCreated {
            val remoteConfigSuccess = RemoteConfigHelper.refresh()
            // Check if remote config is successfully fetched
            if (remoteConfigSuccess) {
                checkForAppUpdate()
            } else {
                showErrorMessage(getString(R.string.error_no_internet))
            }
        }
    }

    private fun navigateToAuthLanding() {
        val action = SplashLoadingFragmentDirections.actionAuthLandingFragment()
        // Skipped when the fragment has no activity, since findNavController needs an attached
        // fragment.
        if (activity != null) findNavController().navigateSafe(action)
    }

    private fun navigateToPermissions() {
        ZoovLog.APP_NAV.i("Permissions not granted, open permission view")
        val action =
            SplashLoadingFragmentDirections.actionAuthPermissionFragment(CodeVerificationSource.NONE)
        findNavController().navigate(action)
    }

    private fun initWebSocket() {
        WebSocket.build()
    }

    /**
     * An attached fragment opens the error screen with the message. A detached one finishes the
     * activity and shows the message as a toast if a context remains.
     */
    override fun showErrorMessage(message: String) {
        if (isAdded) {
            findNavController().navigate(
                SplashLoadingFragmentDirections.actionErrorInitAppFragment(
                    message
                )
            )
        } else {
            activity?.finish()
            context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
        }
    }

    @SuppressLint("CheckResult")
    private fun observeStateRecovery() {
        // The subscription is not kept. Trip-service errors get a code-specific message and other
        // errors get the generic one. Each emission uploads the previous log file and notifies the
        // listener before dispatching the command.
        stateRecoveryViewModel.stateRecovery()
            .subscribeBy(
                onError =
                {
                    val message: String = when (it) {
                        is ServiceError.TripServiceError -> {
                            // Get the appropriate error message based on the code
                            ErrorCode.getUserMessage(internalCtx ?: initAppCtxWithReflection(), it, 0)
                        }
                        else -> genericErrorMessage(it)

                    }
                    showErrorMessage(message)
                }, onNext =
                {
                    FileLoggingTree.uploadPreviousLogFileToGcs()
                    listener?.splashScreenLoaded()
                    when (it) {
                        is StateRecoveryCommand.ContinueAppLaunch -> {
                            // toStartPayment keeps its default of false here, so the referral
                            // modal can still be chosen.
                            startApplication(it.userState, it.recovery)
                        }
                        is StateRecoveryCommand.Error -> {
                            showErrorMessage(it.message)
                        }
                    }
                }
            )

    }

    /**
     * Check if user is logged in to the app
     *
     * If user is logged in we can continue to the app
     * Else, navigate user to auth landing screen
     *
     */
    private fun checkSessionAndProceed() {
        // The checks run in order: credentials, then the permission screen (once per process),
        // then a cached user, then a token refresh. Each of the first three can end the method.
        if (!Session.userHasCredentials()) {
            navigateToAuthLanding()
            return
        }
        if (!alreadyAskedPermissionScreen && context != null) {
            // The permission screen applies only when the fragment was opened with source NONE.
            val permissionNeeded =
                AuthPermissionFragment.needPermissions(requireContext()) && navArgs.source == CodeVerificationSource.NONE

            if (permissionNeeded) {
                navigateToPermissions()
                alreadyAskedPermissionScreen = true
                return
            }
        }

        // A cached user skips the token refresh and goes straight to state recovery.
        if (Session.user != null) {
            observeStateRecovery()
            return
        }

        // Runs on the main thread so that the catch branches can navigate directly.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                val call =
                    AuthService.refreshToken(oldRefreshToken = Session.refreshToken!!)
                val loginResponse = call

                loginResponse.let {
                    Session.accessToken = loginResponse.getCompleteAccessToken()
                    observeStateRecovery()
                }
            } catch (e: HttpException) {
                ZoovLog.API.e(e)
                // For example, a 401 or 403 sends the user back to auth landing, while a 500 opens
                // the error screen.
                if (e.code() != 401 && e.code() != 403) {
                    showErrorMessage(authErrorMessage(e))
                } else {
                    navigateToAuthLanding()
                }
            } catch (t: Throwable) {
                ZoovLog.API.e(t)
                showErrorMessage(authErrorMessage(t))
            }
        }
    }

    /**
     * Auth-service errors get a code-specific message; everything else falls back to the generic
     * message.
     */
    private fun authErrorMessage(e: Throwable): String {
        return when (e) {
            is ServiceError.AuthServiceError -> ErrorCode.getUserMessage(internalCtx ?: initAppCtxWithReflection(), e, 0)
            else -> genericErrorMessage(e)
        }
    }

    private fun genericErrorMessage(e: Throwable): String {
        return (internalCtx ?:initAppCtxWithReflection()).run {
            // UnknownHostException and SocketTimeoutException are both IOException subclasses, so
            // any IOException yields the no-internet text.
            if (e is UnknownHostException || e is IOException || e is SocketTimeoutException)
                getString(R.string.error_no_internet)
            else
                getString(R.string.error_message_error_occurred)
        }
    }
}
