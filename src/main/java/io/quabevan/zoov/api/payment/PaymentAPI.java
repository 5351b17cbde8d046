/*
 * Declares Retrofit endpoints for a user's payment customer record, payment methods, wallet
 * deposits, subscriptions, coupons and provider account, each returning an RxJava Single that
 * emits one parsed reply. The four customer and payment-method calls take the user id as a path
 * segment and all parse the reply as CustomerResponse. Deposits, subscriptions and coupons instead
 * post typed request bodies to fixed payments/ paths that carry no user id.
 */
package io.quabevan.zoov.api.payment;

import io.quabevan.zoov.api.payment.model.CreatePaymentMethodRequest;
import io.quabevan.zoov.api.payment.model.CustomerResponse;
import io.quabevan.zoov.api.payment.model.DepositRequest;
import io.quabevan.zoov.api.payment.model.DepositResponse;
import io.quabevan.zoov.api.payment.model.PaymentMethodIdRequest;
import io.quabevan.zoov.api.payment.model.ProviderAccount;
import io.quabevan.zoov.api.trip.model.response.StupidOverrideOfBaseApiResponseForPrePayment;
import io.quabevan.zoov.api.user.model.AddCouponRequest;
import io.quabevan.zoov.api.user.model.AddSubscriptionRequest;
import io.quabevan.zoov.model.trip.Pricing;
import io.quabevan.zoov.model.trip.PricingResponse;
import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface PaymentAPI {

        /**
         * Get customer info
         * @param userId User ID
         * @return CustomerResponse
         */
        @NotNull
        @GET("users/{id}/customer_info")
        Single<CustomerResponse> getCustomerInfo(@Path("id") @NotNull String userId);

        /**
         * Create a payment method
         * @param userId User ID
         * @param request CreatePaymentMethodRequest
         * @return CustomerResponse
         */
        @NotNull
        @POST("users/{id}/payment_method")
        Single<CustomerResponse> createPaymentMethod(
                        @Path("id") @NotNull String userId,
                        @Body @NotNull CreatePaymentMethodRequest request);

        /**
         * Set default payment method
         * @param userId User ID
         * @param request PaymentMethodIdRequest
         * @return CustomerResponse
         */
        @NotNull
        @POST("users/{id}/set_default_payment_method")
        Single<CustomerResponse> setDefaultPaymentMethod(
                        @Path("id") @NotNull String userId,
                        @Body @NotNull PaymentMethodIdRequest request);

        /**
         * Delete a payment method
         * @param userId User ID
         * @param pmIdDbId Payment Method ID
         * @return CustomerResponse
         */
        @NotNull
        @DELETE("users/{id}/payment_method/{payment_method_id}")
        Single<CustomerResponse> deletePaymentMethod(
                        @Path("id") @NotNull String userId,
                        @Path("payment_method_id") @NotNull String pmIdDbId);

        /**
         * Posts the deposit body to a fixed path with no user id segment and parses the reply as a
         * DepositResponse.
         */
        @NotNull
        @POST("payments/wallet/deposit")
        Single<DepositResponse> deposeMoney(@Body @NotNull DepositRequest data);

        /**
         * The types filter is part of the relative URL, so every call sends the same list;
         * returning other pricings means editing this path.
         */
        @NotNull
        @GET("payments/pricings/available?types=[0,4,7]")
        Single<PricingResponse> getAvailableSubscriptions();

        /**
         * The reply is parsed into a wrapper type parameterised with Pricing, not into a bare
         * Pricing as addCoupon does.
         */
        @NotNull
        @POST("payments/discounts/subscriptions")
        Single<StupidOverrideOfBaseApiResponseForPrePayment<Pricing>> addSubscription(@Body @NotNull AddSubscriptionRequest data);

        /**
         * Unlike addSubscription, the reply here is parsed straight into a Pricing with no
         * wrapper.
         */
        @NotNull
        @POST("payments/discounts")
        Single<Pricing> addCoupon(@Body @NotNull AddCouponRequest data);

        /**
         * Looks up the provider account under payments/ by user id, not under users/ as the
         * customer calls do.
         */
        @NotNull
        @GET("payments/provider_accounts/user/{id}")
        Single<ProviderAccount> getProviderAccount(@Path("id") @NotNull String userId);
}
