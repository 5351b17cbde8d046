/*
 * Loads the pricings offered for subscription, splits them into those the current user holds and
 * those still available, and publishes both lists and a screen state through LiveData. refreshData
 * fetches from PaymentService at construction and on each onResume. On success it hands the
 * pricings to parseSubscriptions; on failure it sets an error state whose kind depends on whether
 * the call was the initial one. parseSubscriptions changes the Pricing objects in place and reads
 * the payment-method flag, areas and Session.user at the moment each response arrives.
 */
package io.quabevan.zoov.view.subscription.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.quabevan.zoov.api.payment.PaymentService
import io.quabevan.zoov.app.Session
import io.quabevan.zoov.model.area.Area
import io.quabevan.zoov.model.trip.Pricing
import io.quabevan.zoov.model.user.User
import io.reactivex.rxkotlin.subscribeBy
import kotlin.comparisons.compareBy
import kotlin.comparisons.naturalOrder
import kotlin.comparisons.nullsLast

class ListSubscriptionViewModel : ViewModel() {

    /**
     * Screen states. Only the two error variants carry the failure: InitializingError is used for
     * the first load and ErrorMessage for later refreshes.
     */
    sealed class State {
        object Initializing : State()
        object Data : State()
        object Loader : State()
        object Confirmed : State()
        class InitializingError(val throwable: Throwable) : State()
        class ErrorMessage(val throwable: Throwable) : State()
    }

    /**
     * Each LiveData is created on first access, and the read-only properties below expose these
     * same instances as LiveData.
     */
    private val stateLiveData: Lazy<MutableLiveData<State>> = lazy { MutableLiveData<State>() }
    private val subscriptionsLiveData: Lazy<MutableLiveData<List<Pricing>>> = lazy { MutableLiveData<List<Pricing>>() }
    private val userSubscriptionsLiveData: Lazy<MutableLiveData<List<Pricing>>> = lazy { MutableLiveData<List<Pricing>>() }
    private val noPaymentMethodLiveData: Lazy<MutableLiveData<Boolean>> = lazy { MutableLiveData<Boolean>() }

    private val stateData get() = stateLiveData.value
    private val noPaymentMethodData get() = noPaymentMethodLiveData.value
    private val subscriptionsData get() = subscriptionsLiveData.value
    private val userSubscriptionsData get() = userSubscriptionsLiveData.value

    /**
     * Set by every successful parse from the first DEFAULT pricing; reading it before a parse has
     * run throws UninitializedPropertyAccessException.
     */
    lateinit var defaultSubscriptionId: String // id of the DEFAULT subscription
    /**
     * When null, parseSubscriptions leaves each pricing's areaLabelList as it was.
     */
    var areas: List<Area>? = null

    init {
        stateData.value = State.Initializing
        refreshData(true) // init
        // initialise paymentMethod status
        val noPaymentMethodStatus = (Session.customer?.paymentMethods?.size ?: 0) == 0
        // A null customer or a null payment-method list counts as zero methods. postValue applies
        // the value later on the main thread, so noPaymentMethodData.value shows it only after
        // that.
        noPaymentMethodData.postValue(noPaymentMethodStatus)
    }

    private fun parseSubscriptions(subscriptions: List<Pricing>) {
        // Remove pricings not displayed in sharing apps
        val filteredPricings = subscriptions.filter { it.metadata == null || it.metadata?.displayedInSharingApps!! }
        // Parsing Subscriptions
        val user: User? = Session.user
        // Clears status on every pricing so that values copied from user subscriptions in an
        // earlier parse do not carry over; only pricings matched below get a status again.
        filteredPricings.forEach { it.status = null }
        // Default Subscription
        val defaultSubscription: Pricing = filteredPricings.find { it.type == Pricing.Kind.DEFAULT }!!
        defaultSubscriptionId = defaultSubscription.id!!
        defaultSubscription.status = Pricing.Status.ACTIVE
        // If no payment method default subscription is inactive
        if (noPaymentMethodData.value == true) {
            defaultSubscription.status = null
        }
        // Hydrate Pricing Listing Areas Label
        if (areas != null) {
            for (pricing in filteredPricings) {
                // The list is rebuilt from scratch in the order of areas, skipping areas with a
                // null label. For example, areasId [a2, a1] with areas [a1 North, a2 South] gives
                // [North, South].
                pricing.areaLabelList = ArrayList()
                for (area in areas!!) {
                    if (pricing.areasId != null && pricing.areasId!!.contains(area.id) && area.label != null)
                        pricing.areaLabelList = pricing.areaLabelList!! + area.label!!
                }
            }
        }

        // Parsing Current user subscriptions
        val userSubscriptions = user?.discount ?: emptyList()
        val userPricingFiltered = mutableListOf<Pricing>()
        val availableSubscriptions = mutableListOf<Pricing>()
        var userHasPaidSub = false
        // List all user pricings
        val iterator = filteredPricings.iterator()
        while (iterator.hasNext()) {
            val pricing: Pricing = iterator.next()
            // A pricing matched by any user subscription, leasing ones included, stays out of the
            // available list.
            var mustAddInAvailable = true
            userSubscriptions.forEach {
                // Filter on User subscriptions
                if (pricing.id == it.pricingId) {
                    mustAddInAvailable = false
                    // Hide leasing subscriptions
                    if (pricing.type != Pricing.Kind.LEASING_SUBSCRIPTION) {
                        // on user pricing, copy dynamic property from the user's subscription
                        pricing.status = it.status
                        pricing.endingAt = it.endingAt
                        pricing.validUntil = it.validUntil
                        pricing.paymentInfo = it.paymentInfo
                        // Add subscription to user Subscriptions
                        userPricingFiltered.add(pricing)

                        if (it.status == Pricing.Status.ACTIVE) userHasPaidSub = true
                    }
                    // Get default subscription info from the user's subscription
                    if (defaultSubscription.statusDefault == null || defaultSubscription.statusDefault == Pricing.Status.PENDING) {
                        defaultSubscription.statusDefault = it.status
                        defaultSubscription.pendingSubTitle = pricing.title
                        // PENDING statusDefault, must show default sub (status active), and hide pending sub (sub active)
                        if (defaultSubscription.statusDefault == Pricing.Status.PENDING) {
                            defaultSubscription.status = Pricing.Status.ACTIVE
                        }
                        // CANCELED statusDefault, must hide default sub (status pending), and show canceled sub (which will be pending)
                        else if (defaultSubscription.statusDefault == Pricing.Status.CANCELED) {
                            defaultSubscription.status = Pricing.Status.PENDING
                        }
                    }
                }
            }
            if (mustAddInAvailable)
                availableSubscriptions.add(pricing)
        }

        // If no user paid subscription, must show default subscription
        if (!userHasPaidSub) {
            // With no ACTIVE user subscription, the default pricing moves from the available list
            // to the user's list; otherwise it keeps a null status.
            userPricingFiltered.add(defaultSubscription)
            availableSubscriptions.remove(defaultSubscription)
        } else {
            defaultSubscription.status = null
        }

        // Available subscriptions by sort order, user subscriptions by status order
        subscriptionsData.postValue(availableSubscriptions.sortedWith(compareBy<Pricing, Int?>(nullsLast(naturalOrder())) { it.metadata?.sortOrderId }))
        userSubscriptionsData.postValue(userPricingFiltered.sortedBy { it.status?.order })
    }

    val liveDataState: LiveData<State>
        get() = stateData

    val noPaymentMethod: LiveData<Boolean>
        get() = noPaymentMethodData

    val subscriptions: LiveData<List<Pricing>>
        get() = subscriptionsData

    val userSubscriptions: LiveData<List<Pricing>>
        get() = userSubscriptionsData

    fun normalState() {
        // Sets the data state directly, without fetching.
        stateData.value = State.Data
    }

    internal fun onResume() {
        // Later refreshes report failures as ErrorMessage rather than InitializingError.
        refreshData(false)
    }

    fun refreshData(isInit: Boolean) {
        // On success, Data is posted only if the current state differs, so observers already
        // showing data are not notified again. Parsing then posts both lists.
        PaymentService.getAvailableSubscriptions().subscribeBy(
                onError = { throwable: Throwable ->
                    if (isInit) stateData.value = State.InitializingError(throwable) else stateData.value = State.ErrorMessage(throwable)
                },
                onSuccess = { response ->
                    if (stateData.value != State.Data) stateData.postValue(State.Data)

                    parseSubscriptions(response.pricings)
                })
    }
}
