/*
 * Fetches a body from a URL given on each call and returns it unparsed as an OkHttp ResponseBody.
 */
package io.quabevan.zoov.api.file;

import io.reactivex.Single;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface FileAPI {

    @GET
    @NotNull
    Single<ResponseBody> getFile(@Url @NotNull String url);
}
