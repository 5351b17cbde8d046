/*
 * Downloads the body at an arbitrary URL on the IO scheduler and delivers it on that same thread.
 */
package io.quabevan.zoov.api.file

import io.quabevan.zoov.api.RetrofitClientFactory
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody

object FileService {

    private val fileApi: FileAPI =
        RetrofitClientFactory.retrofitNoAuth.create(FileAPI::class.java)

    fun getFile(url: String): Single<ResponseBody> {
        // retry(2) resubscribes on failure up to twice, so three attempts in all.
        return fileApi.getFile(url).retry(2).subscribeOn(Schedulers.io())
    }
}
