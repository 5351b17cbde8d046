/*
 * Retrofit service for stack endpoints: one call lists the available stacks as a deferred Call,
 * and the other posts a pull operation for a stack id and completes without a response body.
 */
package io.quabevan.zoov.api.stack;

import io.quabevan.zoov.model.stack.GetStacksResponse;
import io.quabevan.zoov.model.stack.StackOperationRequest;
import io.reactivex.Completable;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface StackAPI {

    @GET("stacks/available")
    @NotNull
    Call<GetStacksResponse> getStacks();

    @POST("stacks/{id}/pull")
    @NotNull
    Completable pull(@Path("id") @NotNull String stackId, @Body @NotNull StackOperationRequest body);
}
