/*
 * Stores the recovered user and their discounts in the session, then resumes the coupon flow with
 * the onboarding dialog. If the response carries no data or no user, both session values are set
 * from null.
 */
package io.quabevan.zoov.utils

import androidx.navigation.NavDirections
import io.quabevan.zoov.NavigationMainDirections
import io.quabevan.zoov.api._base.BaseApiResponse
import io.quabevan.zoov.app.Session
import io.quabevan.zoov.model.trip.Recovery
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class RecoveryResponseHandler(
    private val continuation: CancellableContinuation<NavDirections?>
) : (BaseApiResponse<Recovery>) -> Unit {

    override fun invoke(onSuccessZ: BaseApiResponse<Recovery>) {
        Session.setDiscounts(onSuccessZ.data?.user?.discount)

        Session.user = onSuccessZ.data?.user

        // Show onboarding screen
        continuation.resume(
            NavigationMainDirections.actionGlobalStartOnBoardingDialogFragment(
                true
            )
        )
    }
}
