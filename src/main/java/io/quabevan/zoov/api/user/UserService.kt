/*
 * Wraps the user endpoints of a Retrofit API as RxJava streams that run the request on the IO
 * scheduler and deliver results on the Android main thread. Most calls take the user id from
 * Session; getUser, getReferralInfo and setFirebaseInformations take an explicit id. getUser
 * writes the returned user back into Session through processUserResponse. deleteUser and
 * getReferralInfo turn HTTP error bodies into service errors, and updateEmail treats an email that
 * is already added as success.
 */
package io.quabevan.zoov.api.user

import io.quabevan.zoov.api.RetrofitClientFactory
import io.quabevan.zoov.api._base.BaseApiResponse
import io.quabevan.zoov.api.user.model.SetBirthDateRequest
import io.quabevan.zoov.api.user.model.SetFirstNameRequest
import io.quabevan.zoov.api.user.model.SetSexRequest
import io.quabevan.zoov.api.user.model.UpdateEmailRequest
import io.quabevan.zoov.api.user.model.UserResponse
import io.quabevan.zoov.app.Session
import io.quabevan.zoov.model.error.ErrorCode
import io.quabevan.zoov.model.error.ServiceError
import io.quabevan.zoov.model.location.FavoritePlace
import io.quabevan.zoov.model.user.ReferralInfo
import io.quabevan.zoov.utils.log.ZoovLog
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.HashMap
import retrofit2.HttpException

object UserService {
    /**
     * Built once, when the object is first used, from the shared base Retrofit client.
     */
    val userAPI: UserAPI = RetrofitClientFactory.base.create(UserAPI::class.java)

    /**
     * The `!!` is evaluated when this method is called, so a null id throws NullPointerException
     * at once, before any Completable exists.
     */
    fun addFavoritePlace(favoritePlace: FavoritePlace): Completable =
        userAPI
            .addFavoritePlace(Session.getUserIdFromToken()!!, favoritePlace)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    fun handleUpdateEmailResponse(e: Throwable): Completable {
        if (e is HttpException && e.code() == 409) {
            try {
                // Parsing the error body can throw; the catch logs it and control falls through to
                // re-emit the original error.
                val error = ServiceError.parseErrorFromResponse(e.response(), ServiceError.UserServiceError::class.java)
                // An email that is already added counts as a successful update
                if (error?.code == ErrorCode.UserErrorCode.EMAIL_ALREADY_ADDED) {
                    return Completable.complete()
                }
            } catch (ex: Throwable) {
                ZoovLog.API.e(ex, "Unable to correctly update email")
            }
        }
        // Any other status, any other error code, or a failed parse re-emits the original
        // HttpException unchanged.
        return Completable.error(e)
    }

    /**
     * The handler replaces an unsuccessful HTTP error with the parsed service error before it
     * reaches the subscriber.
     */
    fun deleteUser(): Completable =
        userAPI
            .deleteUser(Session.requireUser().id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorResumeNext(UserServiceErrorHandlerCompletable())

    /**
     * A response with no user leaves the current Session.user unchanged.
     */
    fun processUserResponse(response: UserResponse) {
        response.user?.let {
            Session.user = it
        }
    }

    fun getReferralInfo(userID: String): Single<BaseApiResponse<ReferralInfo>> =
        userAPI
            .getReferralInfo(userID)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorResumeNext(UserServiceErrorHandlerSingle())

    /**
     * doOnSuccess sits after observeOn, so the Session update runs on the main thread before the
     * subscriber sees the response.
     */
    fun getUser(userID: String): Single<UserResponse> =
        userAPI
            .getUser(userID)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess {
                processUserResponse(it)
            }

    fun removeFavoritePlace(favoritePlace: FavoritePlace): Completable =
        userAPI
            .removeFavoritePlace(Session.requireUser().id, favoritePlace)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    fun setBirthDate(setBirthDateRequest: SetBirthDateRequest): Completable =
        userAPI
            .setBirthDate(Session.requireUser().id, setBirthDateRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * The instance id and token are sent with a client id as one JSON map, not a typed request
     * model.
     */
    fun setFirebaseInformations(userID: String, instanceId: String, token: String): Completable {
        val params = HashMap<String, Any>().apply {
            put("firebase_instance_id", instanceId)
            put("firebase_registration_token", token)
            put("client_id", "YOUR_CLIENT_ID")
        }
        return userAPI
            .setFirebaseInformations(userID, params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun setFirstName(setFirstNameRequest: SetFirstNameRequest): Completable =
        userAPI
            .setFirstName(Session.requireUser().id, setFirstNameRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    fun setSex(setSexRequest: SetSexRequest): Completable =
        userAPI
            .setSex(Session.requireUser().id, setSexRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Only errors go to handleUpdateEmailResponse, so a 409 with EMAIL_ALREADY_ADDED completes
     * like a normal success.
     */
    fun updateEmail(request: UpdateEmailRequest): Completable =
        userAPI
            .updateEmail(Session.requireUser().id, request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorResumeNext { e: Throwable -> this.handleUpdateEmailResponse(e) }

    fun updateFavoritePlace(favoritePlace: FavoritePlace): Completable =
        userAPI
            .updateFavoritePlace(Session.requireUser().id, favoritePlace)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}
