/*
 * Restores the signed-in user's state at app launch: it asks TripService for a recovery record,
 * stores the user and customer in Session, and turns the user's status into a navigation
 * destination for MainActivity. stateRecovery() starts the request and returns a PublishSubject of
 * StateRecoveryCommand values. The overload taking an activity subscribes to that subject, hides
 * the splash and navigates or shows an error. Alongside, push setup runs fire-and-forget: the FCM
 * token goes to the Zendesk chat provider and, with the Firebase installation id, to UserService.
 */
package io.quabevan.zoov.view.auth

import android.content.Intent
import android.widget.Toast

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.lifecycle.ViewModel
import androidx.navigation.NavDirections

import com.google.android.gms.tasks.Task
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.messaging.FirebaseMessaging

import io.quabevan.zoov.NavigationMainDirections
import io.quabevan.zoov.R
import io.quabevan.zoov.api.trip.TripService
import io.quabevan.zoov.api.user.UserService
import io.quabevan.zoov.app.Session
import io.quabevan.zoov.model.error.ErrorCode
import io.quabevan.zoov.model.error.ServiceError
import io.quabevan.zoov.model.trip.Pricing
import io.quabevan.zoov.model.trip.Recovery
import io.quabevan.zoov.model.trip.Trip
import io.quabevan.zoov.model.trip.TripFlow
import io.quabevan.zoov.model.user.User
import io.quabevan.zoov.utils.log.ZoovLog
import io.quabevan.zoov.view.MainActivity
import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import splitties.init.appCtx

import zendesk.chat.Chat

/**
 * Holds no fields of its own; the recovered user and customer are kept in Session.
 */
class StateRecoveryViewModel() : ViewModel() {
    private fun fetchPushToken(userId: String) {
        // The token arrives on a Firebase callback, so push setup finishes independently of the
        // recovery request started alongside it.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            registerPushToken(userId, task)
        }
    }

    private fun registerPushToken(userId: String, task: Task<*>) {
        if (task.isSuccessful.not()) {
            ZoovLog.NOTIFICATION.e(task.exception, "Unable to initialise Google Cloud Messaging")
            return
        }
        // Only reached on success; the result is cast to String, and the same token is used both
        // for the API call and for chat push.
        val fcmToken = task.result as String
        // The installation id lookup and the chat registration below are not ordered relative to
        // each other, and a failure in one does not stop the other.
        FirebaseInstallations.getInstance().id.addOnCompleteListener { resultTask ->
            onInstanceIdComplete(userId, fcmToken, resultTask)
        }
        (Chat.INSTANCE.providers()?.pushNotificationsProvider())?.let { push ->
            push.registerPushToken(fcmToken)
            ZoovLog.NOTIFICATION.i("Notification for support initialised")
        } ?: ZoovLog.SUPPORT.e("Unable to initialize chat, provider is null")
    }

    private fun onInstanceIdComplete(userId: String, fcmToken: String, resultTask: Task<*>) {
        if (resultTask.isSuccessful.not()) {
            ZoovLog.NOTIFICATION.e(resultTask.exception, "Unable to get Firebase instance id")
            return
        }
        val zoovId = resultTask.result as String
        // Sends user id, installation id and FCM token together; success is ignored and errors are
        // only logged.
        UserService.setFirebaseInformations(userId, zoovId, fcmToken).subscribeBy(
            onError = {
                ZoovLog.API.e(it, "Unable to set app instance id on zoov API")
            },
        )
    }

    private fun createShortcut(@StringRes labelResId: Int, @DrawableRes drawableId: Int, id: String): ShortcutInfoCompat {
        return ShortcutInfoCompat.Builder(appCtx, id)
            .setShortLabel(appCtx.getString(labelResId))
            .setIcon(IconCompat.createWithResource(appCtx, drawableId))
            .setIntent(
                Intent(appCtx, MainActivity::class.java).apply {
                    // The action carries the shortcut id, so MainActivity can tell which shortcut
                    // opened it.
                    action = id
                    // Clearing the task opens MainActivity as a fresh root instead of on top of an
                    // existing back stack.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                },
            )
            .build()
    }

    private fun applyRecovery(recovery: Recovery, subject: PublishSubject<StateRecoveryCommand>) {
        // Session is updated before the ContinueAppLaunch command is emitted, so subscribers
        // reacting to it already see the recovered user and customer.
        Session.user = recovery.user
        Session.customer = recovery.customer
        // The launch command is emitted before any shortcut work, so navigation starts before
        // shortcuts are rebuilt.
        emitContinueLaunch(subject, recovery.user.status, recovery)
        // Only favourite places marked as home or office become launcher shortcuts
        val dynamicShortcuts = recovery.user.favoritePlaces?.mapNotNull { dynamicAddress ->
            if (dynamicAddress.isHomeAddress) {
                // A place flagged as home wins over office; each home place yields one shortcut
                // with this same id.
                createShortcut(R.string.shortcut_home, R.drawable.ic_house_24dp, "io.quabevan.cyclokiosk.SHORTCUT_HOME")
            } else if (dynamicAddress.isOfficeAddress) {
                createShortcut(R.string.shortcut_work, R.drawable.ic_briefcase_24dp, "io.quabevan.cyclokiosk.SHORTCUT_WORK")
            } else {
                null
            }
        }
        // Existing shortcuts are cleared first, so a user with null favoritePlaces ends with no
        // dynamic shortcuts.
        ShortcutManagerCompat.removeAllDynamicShortcuts(appCtx)
        if (dynamicShortcuts != null) {
            ZoovLog.UI.d("Adding shortcut to launcher: $dynamicShortcuts")
            try {
                val shortcutInfoCompats = dynamicShortcuts
                // Failures here are logged and swallowed; the recovery has already been delivered.
                ShortcutManagerCompat.addDynamicShortcuts(appCtx, shortcutInfoCompats)
            } catch (ex: Exception) {
                ZoovLog.UI.e(ex, "Error on adding shortcut")
            }
        }
    }

    private fun emitError(subject: PublishSubject<StateRecoveryCommand>, message: String) {
        // Failures reach subscribers as an Error command through onNext, not through onError.
        subject.onNext(StateRecoveryCommand.Error(message))
    }

    fun stateRecovery(): Observable<StateRecoveryCommand> {
        // A new subject per call; events are pushed to it later from the TripService callback.
        val subject = PublishSubject.create<StateRecoveryCommand>()
        // Without a user id from the token nothing is requested and the returned subject never
        // emits.
        Session.getUserIdFromToken()?.let { userId ->
            fetchPushToken(userId)
            // A response with null data counts as a generic error. On failure the message is
            // picked by type: service errors use ErrorCode's user message, while
            // UnknownHostException, SocketTimeoutException and any other IOException give the
            // no-internet text. Anything else gets the generic text.
            TripService.stateRecovery().subscribeBy(
                onSuccess = { recoveryBaseApiResponse ->
                    recoveryBaseApiResponse.data?.let {
                        applyRecovery(it, subject)
                    } ?: emitError(subject, appCtx.getString(R.string.error_message_error_occurred))
                },
                onError = { error ->
                    ZoovLog.API.e(error, "Unable to state recovery")
                    emitError(
                        subject,
                        when (error) {
                            is ServiceError.TripServiceError -> ErrorCode.getUserMessage(
                                appCtx,
                                error,
                                0
                            )
                            is UnknownHostException,
                            is IOException,
                            is SocketTimeoutException -> appCtx.getString(R.string.error_no_internet)
                            else -> appCtx.getString(R.string.error_message_error_occurred)
                        },
                    )
                },
            )
        } ?: ZoovLog.API.d("Unable to State Recovery, refreshToken is null")
        return subject
    }

    private fun emitContinueLaunch(subject: PublishSubject<StateRecoveryCommand>, status: User.Status?, recovery: Recovery) {
        subject.onNext(StateRecoveryCommand.ContinueAppLaunch(status, recovery))
    }

    /**
     * hideSplash runs on every event, not only the first. The onError branch repeats the same
     * message mapping as stateRecovery().
     */
    fun stateRecovery(activity: MainActivity, hideSplash: (() -> Unit)? = null) {
        stateRecovery().subscribeBy(
            onError = { error ->
                hideSplash?.invoke()
                val errorMessage = when (error) {
                    is ServiceError.TripServiceError -> ErrorCode.getUserMessage(
                        appCtx,
                        error,
                        0
                    )
                    is UnknownHostException,
                    is IOException,
                    is SocketTimeoutException -> appCtx.getString(R.string.error_no_internet)
                    else -> appCtx.getString(R.string.error_message_error_occurred)
                }
                activity.showErrorMessage(errorMessage)
            },
            onNext = { command ->
                hideSplash?.invoke()
                when (command) {
                    is StateRecoveryCommand.ContinueAppLaunch -> {
                        val tripFlow = command.recovery.toTripFlow()
                        val handleStateRecovery = handleStateRecovery(command.userState, command.recovery, tripFlow)
                        // A null destination from handleStateRecovery falls back to the home
                        // screen.
                        activity.findNavController().navigate(handleStateRecovery ?: NavigationMainDirections.actionGlobalHomeFragment())
                    }
                    is StateRecoveryCommand.Error -> activity.showErrorMessage(command.message)
                }
            },
        )
    }

    /**
     * Returns null for any status not listed, including null, and for INACTIVE without an unpaid
     * pricing entry. Each branch expects the recovery fields it reads to be present; the !!
     * operators throw NullPointerException otherwise.
     */
    fun handleStateRecovery(status: User.Status?, recovery: Recovery, tripFlow: TripFlow): NavDirections? {
        return when (status) {
            User.Status.HAS_BOOKING -> {
                // Requires both booking and estimation.
                NavigationMainDirections.actionGlobalBookedFragment(recovery.booking!!, recovery.estimation!!)
            }
            User.Status.IN_TRIP -> {
                // A trip still in progress but already needing payment goes to checkout instead of
                // the navigation screen, like the NEEDS_PAYMENT user status.
                if (recovery.trip!!.status == Trip.Status.NEEDS_PAYMENT) {
                    ZoovLog.PAYMENT.w("Recovery in trip + needs payment")
                    NavigationMainDirections.actionGlobalPaymentCheckoutFragment(recovery.paymentInfo!!, recovery.trip)
                } else {
                    // Uses the trip from tripFlow, not recovery.trip.
                    NavigationMainDirections.actionGlobalNavigationFragment(tripFlow.trip!!)
                }
            }
            User.Status.IN_PAUSE -> {
                NavigationMainDirections.actionGlobalPauseFragment(tripFlow.trip!!)
            }
            User.Status.NEEDS_PAYMENT -> {
                val trip = recovery.trip!!
                NavigationMainDirections.actionGlobalPaymentCheckoutFragment(recovery.paymentInfo!!, trip)
            }
            User.Status.SUSPENDED -> {
                // Shows a toast and still returns the home destination.
                Toast.makeText(appCtx, "suspended", Toast.LENGTH_LONG).show()
                NavigationMainDirections.actionGlobalHomeFragment()
            }
            User.Status.INACTIVE -> {
                // Picks the first pricing whose status is NEEDS_PAYMENT: for [A, B] where only B
                // needs payment, the dialog opens for B. If there is none, or discount is null,
                // the result is null and the caller navigates home.
                recovery.user.discount?.firstOrNull { pricing ->
                    pricing.status == Pricing.Status.NEEDS_PAYMENT
                }?.let { discount ->
                    NavigationMainDirections.actionGlobalPaymentErrorDialog(discount)
                }
            }
            else -> null
        }
    }
}
