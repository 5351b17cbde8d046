/*
 * Wraps the payment endpoints of a Retrofit interface built from RetrofitClientFactory.base, each
 * returning a Single that subscribes on the IO scheduler and emits on the Android main thread.
 * Most calls take the user id from Session's token, and several mirror their results into Session:
 * customer responses replace Session.customer, and coupon or subscription results are appended to
 * the Session discount list. Side effects run in doOnSuccess after observeOn, so they execute on
 * the main thread before the subscriber sees the value. Error mapping differs per call: some use
 * the user or trip error handlers, others pass errors through unchanged.
 */
package io.quabevan.zoov.api.payment

import io.quabevan.zoov.api.RetrofitClientFactory
import io.quabevan.zoov.api.payment.model.CreatePaymentMethodRequest
import io.quabevan.zoov.api.payment.model.CustomerResponse
import io.quabevan.zoov.api.payment.model.DepositRequest
import io.quabevan.zoov.api.payment.model.DepositResponse
import io.quabevan.zoov.api.payment.model.PaymentMethodIdRequest
import io.quabevan.zoov.api.payment.model.ProviderAccount
import io.quabevan.zoov.api.trip.TripServiceErrorHandlerSingle
import io.quabevan.zoov.api.trip.model.response.StupidOverrideOfBaseApiResponseForPrePayment
import io.quabevan.zoov.api.user.UserServiceErrorHandlerSingle
import io.quabevan.zoov.api.user.model.AddCouponRequest
import io.quabevan.zoov.api.user.model.AddSubscriptionRequest
import io.quabevan.zoov.app.Session
import io.quabevan.zoov.model.trip.Pricing
import io.quabevan.zoov.model.trip.PricingResponse
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object PaymentService {

    private val paymentApi: PaymentAPI = RetrofitClientFactory.base.create(PaymentAPI::class.java)

    fun addCoupon(coupon: String): Single<Pricing> {
        // Session.getUserIdFromToken() must be non-null, otherwise the !! throws when addCoupon is
        // called, before any request or Single exists; the same holds in every method here that
        // uses it.
        val addCouponRequest = AddCouponRequest(coupon, Session.getUserIdFromToken()!!)
        return paymentApi.addCoupon(addCouponRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { this@PaymentService.addCouponDiscount(it) }
            .onErrorResumeNext(UserServiceErrorHandlerSingle())
    }

    fun addSubscription(
        pricingId: String,
        couponCode: String? = null
    ): Single<StupidOverrideOfBaseApiResponseForPrePayment<Pricing>> {
        val addSubscriptionRequest =
            AddSubscriptionRequest(pricingId, Session.getUserIdFromToken()!!, couponCode)
        return paymentApi.addSubscription(addSubscriptionRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { this@PaymentService.addSubscriptionDiscount(it) }
            .onErrorResumeNext(UserServiceErrorHandlerSingle())
    }

    /**
     * Unlike the other calls, the user id comes from the caller rather than from the session
     * token.
     */
    fun createPaymentMethod(
        paymentMethodId: String,
        forceCreate: Boolean,
        userId: String
    ): Single<CustomerResponse> {
        val createPaymentMethodRequest = CreatePaymentMethodRequest(paymentMethodId, forceCreate)
        return paymentApi.createPaymentMethod(userId, createPaymentMethodRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { storeCustomer(it) }
            .onErrorResumeNext(UserServiceErrorHandlerSingle())
    }

    fun deletePaymentMethod(paymentMethodId: String): Single<CustomerResponse> {
        return paymentApi.deletePaymentMethod(Session.getUserIdFromToken()!!, paymentMethodId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { storeCustomer(it) }
            .onErrorResumeNext(UserServiceErrorHandlerSingle())
    }

    /**
     * There is no side effect and no error handler, so errors reach the subscriber as paymentApi
     * emits them.
     */
    fun deposeMoney(amount: Int): Single<DepositResponse> {
        val depositRequest = DepositRequest(amount, Session.getUserIdFromToken()!!)
        return paymentApi.deposeMoney(depositRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun getAvailableSubscriptions(): Single<PricingResponse> {
        return paymentApi.getAvailableSubscriptions()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorResumeNext(TripServiceErrorHandlerSingle())
    }

    /**
     * Refreshes Session.customer on success, and errors are not remapped here.
     */
    fun getCustomerInfo(): Single<CustomerResponse> {
        return paymentApi.getCustomerInfo(Session.getUserIdFromToken()!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { storeCustomer(it) }
    }

    fun getProviderAccount(): Single<ProviderAccount> {
        return paymentApi.getProviderAccount(Session.getUserIdFromToken()!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    // Side effects for available functions

    private fun storeCustomer(response: CustomerResponse) {
        // A null customer leaves the previously stored Session.customer in place.
        if (response.customer != null) Session.customer = response.customer
    }

    private fun addSubscriptionDiscount(data: StupidOverrideOfBaseApiResponseForPrePayment<Pricing>) {
        if (data.data != null) {
            // Copies the stored list, or starts empty when none is stored, into a mutable list and
            // writes it back with no duplicate check: stored [A] plus returned B gives [A, B], and
            // the same pricing returned twice appears twice.
            val discounts = (Session.getDiscounts() ?: emptyList()).toMutableList()
            discounts.add(data.data!!)
            Session.setDiscounts(discounts)
        }
    }

    /**
     * Same append as addSubscriptionDiscount, but the Pricing arrives directly instead of inside a
     * data wrapper.
     */
    private fun addCouponDiscount(data: Pricing?) {
        if (data != null) {
            val discounts = (Session.getDiscounts() ?: emptyList()).toMutableList()
            discounts.add(data)
            Session.setDiscounts(discounts)
        }
    }

    fun setDefaultPaymentMethod(paymentMethodId: String): Single<CustomerResponse> {
        val setDefaultPaymentMethodRequest = PaymentMethodIdRequest(paymentMethodId)
        return paymentApi.setDefaultPaymentMethod(
            Session.getUserIdFromToken()!!,
            setDefaultPaymentMethodRequest
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { storeCustomer(it) }
    }
}
