/*
 * Retrofit interface that downloads a file from any full URL as a raw, unparsed response body.
 */
package io.quabevan.zoovble.service.api.file

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Url

interface FileAPI {
    @GET
    fun getFile(
        @Url url: String

    ): Single<ResponseBody>
}
