/*
 * Wraps FileAPI in a shared client built without logging or auth, for downloading files.
 */
package io.quabevan.zoovble.service.api.file

import io.quabevan.zoovble.service.api.RetrofitClientFactory
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody

object FileService {
    private val fileAPI: FileAPI =
        RetrofitClientFactory.getBaseRetrofit(logs = false, auth = false).create(FileAPI::class.java)

    /**
     * On error this resubscribes up to two more times, so three attempts at most, and it runs the
     * request on the IO scheduler.
     */
    fun getFile(
        url: String
    ): Single<ResponseBody> = fileAPI.getFile(url = url)
        .retry(2)
        .subscribeOn(Schedulers.io())
}
