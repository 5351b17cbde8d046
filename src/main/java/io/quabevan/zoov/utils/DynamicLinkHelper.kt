/*
 * Turns the dynamic link in an activity's intent into a navigation target, or null when there is
 * none. The lookup suspends until one of the two Firebase listeners resumes it. The link's action
 * parameter then picks the result: a geocoded arrival place for an estimate, or the outcome of the
 * coupon handler chain for discount and referral codes.
 */
package io.quabevan.zoov.utils

import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavDirections
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.mapbox.geojson.Point
import io.quabevan.zoov.NavigationMainDirections
import io.quabevan.zoov.api.payment.PaymentService
import io.quabevan.zoov.model.trip.Place
import io.quabevan.zoov.service.location.Geocoder
import io.quabevan.zoov.utils.log.ZoovLog
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

object DynamicLinkHelper {

    private suspend fun getDynamicLink(activity: Activity): PendingDynamicLinkData? {
        // Listeners tied to the activity are removed when it stops, so a lookup still running at
        // that point does not resume this continuation.
        return suspendCancellableCoroutine { continuation: CancellableContinuation<PendingDynamicLinkData?> ->
            val timeStart = System.nanoTime()
            FirebaseDynamicLinks.getInstance()
                .getDynamicLink(activity.intent)
                .addOnSuccessListener(activity, DurationLogSuccessListener(timeStart, continuation))
                .addOnFailureListener(activity, DynamicLinkFailureListener(continuation))
        }
    }

    suspend fun handleDeepLink(data: PendingDynamicLinkData, context: Context): NavDirections? {
        val deepLink = data.link
        ZoovLog.DEEP_LINK.i("Handle new deep link: $deepLink")
        // If the payload has no link, every parameter below is null and no branch matches, so the
        // method returns null.
        val action = deepLink?.getQueryParameter("action")
        val destinationToken = deepLink?.getQueryParameter("arrival_address")
        val destinationLatStr = deepLink?.getQueryParameter("arrival_lat")
        val destinationLngStr = deepLink?.getQueryParameter("arrival_lng")
        val discountCode = deepLink?.getQueryParameter("code")

        if (action == "estimate" && destinationLatStr != null && destinationLngStr != null) {
            // Compute destination
            val lat: Double = destinationLatStr.toDouble()
            val lng: Double = destinationLngStr.toDouble()
            val point: Point = Point.fromLngLat(lng, lat)
            val arrivalPlace: Place = Geocoder.getPlace(context, point)

            return NavigationMainDirections.actionGlobalEstimateFragment(arrivalPlace)

        } else if (action == "discount" && discountCode != null && !discountCode.isBlank()) {
            // Store the code on the backend
            return addDiscount(discountCode)

        } else if (action == "referral" && discountCode != null && !discountCode.isBlank()) {
            // Referral codes use the same coupon call as discount codes; a missing or blank code
            // for either action falls through to null.
            return addDiscount(discountCode)
        }
        return null
    }

    /**
     * If a Dynamic Link exists, process it
     */
    suspend fun handleDynamicLinkIfExistent(activity: FragmentActivity): NavDirections? {
        ZoovLog.DEEP_LINK.d("test 1")
        val dynamicLink = DynamicLinkHelper.getDynamicLink(activity) ?: return null
        return handleDeepLink(dynamicLink, activity)
    }

    /**
     * Resumes with the referral modal if adding the coupon fails; otherwise PricingHandler reloads
     * the user state and the onboarding dialog follows.
     */
    private suspend fun addDiscount(discountCode: String): NavDirections? {
        return suspendCancellableCoroutine { continuation: CancellableContinuation<NavDirections?> ->

            // Store the code on the backend
            PaymentService.addCoupon(discountCode).subscribeBy(
                onError = ReferralFallbackHandler(continuation),
                onSuccess = PricingHandler(continuation)
            )
        }
    }
}
