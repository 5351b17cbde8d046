/*
 * Holds the account screen's user and request state and talks to UserService through Rx
 * subscriptions. Each edit that sends a request first sets State.Loading, then calls loadUser once
 * the request completes. A successful load stores the fetched user and sets State.Success, while
 * any failure sets State.Error with the shared account error text. The user is kept in
 * SavedStateHandle-backed LiveData under the "user" key, so it comes back with the saved state.
 * LiveData.setValue is used throughout, so the subscription callbacks must arrive on the main
 * thread.
 */
package io.quabevan.zoov.viewmodel.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import io.quabevan.zoov.R
import io.quabevan.zoov.api.user.UserService
import io.quabevan.zoov.api.user.model.SetBirthDateRequest
import io.quabevan.zoov.api.user.model.SetFirstNameRequest
import io.quabevan.zoov.api.user.model.SetSexRequest
import io.quabevan.zoov.api.user.model.UpdateEmailRequest
import io.quabevan.zoov.app.Session
import io.quabevan.zoov.model.location.FavoritePlace
import io.quabevan.zoov.model.user.Sex
import io.quabevan.zoov.model.user.User
import io.quabevan.zoov.utils.log.ZoovLog
import io.reactivex.rxkotlin.subscribeBy
import java.util.Date
import splitties.init.appCtx

class AccountViewModel(private val savedState: SavedStateHandle) : ViewModel() {

    companion object {

    }

    val liveDataState:LiveData<State>
        get() = stateLiveData

    val user:MutableLiveData<User> get() = userLiveData

    /**
     * This delegate must be declared above the init block, because initializers run in order and
     * the init block would otherwise read it before it exists.
     */
    private val stateLazy = lazy(StateLiveDataFactory)
    val stateLiveData: MutableLiveData<State> by stateLazy

    /**
     * Reading the property forces the lazy LiveData to be created when the view model is built,
     * rather than on first use.
     */
    init {
        stateLiveData
    }

    abstract class State {
        object Loading : State()
        class Error(val errorMessage: String) : State()
        object Success : State()
    }

    private val errorMessage = appCtx.getString(R.string.error_account)
    private val userLiveData:MutableLiveData<User> = savedState.getLiveData("user")

    fun loadUser() {
        // Sets no Loading state of its own. If the response carries a null user, neither the user
        // nor the state changes.
        UserService.getUser(Session.requireUser().id).subscribeBy(
                onError = {
                    showError(it, errorMessage)
                },
                onSuccess = {
                    it.user?.let(::onUserLoaded)
                }
        )
    }

    private fun onUserLoaded(_user: User) {
        userLiveData.value = _user
        stateLiveData.value = State.Success
    }

    private fun showError(e: Throwable, errorMessage: String) {
        // Only this path logs the failure; the edit methods set Error without logging.
        ZoovLog.API.i(e.localizedMessage)
        stateLiveData.value = State.Error(errorMessage)
    }

    fun deleteFavoritePlace(favoritePlace: FavoritePlace) {
        stateLiveData.value = State.Loading
        UserService.removeFavoritePlace(favoritePlace).subscribeBy(
            onError = {
                stateLiveData.value = State.Error(errorMessage)
            },
            onComplete = {
                loadUser()
            }
        )
    }

    fun setAgeAndSex(date: Date?, sex: Sex?) {
        stateLiveData.value = State.Loading
        with(UserService) {
            // andThen sends the sex only after the birth date request succeeds. If the birth date
            // fails, the sex is never sent and the state goes straight to Error.
            setBirthDate(SetBirthDateRequest(date)).andThen(setSex(SetSexRequest(sex))).subscribeBy(
                onError = {
                    stateLiveData.value = State.Error(errorMessage)
                },
                onComplete = {
                    loadUser()
                }
            )
        }
    }

    fun setEmail(email: String) {
        stateLiveData.value = State.Loading
        UserService.updateEmail(UpdateEmailRequest(email)).subscribeBy(
                onError = {
                    stateLiveData.value = State.Error(errorMessage)
                },
                onComplete = {
                    loadUser()
                }
        )
    }

    fun setFirstName(firstName: String?) {
        stateLiveData.value = State.Loading
        UserService.setFirstName(SetFirstNameRequest(firstName)).subscribeBy(
                onError = {
                    stateLiveData.value = State.Error(errorMessage)
                },
                onComplete = {
                    loadUser()
                }
        )
    }

    fun setUser(user: User) {
        // postValue may be called from any thread and takes effect later. savedState.set stores
        // the same user under the "user" key so it can be restored.
        userLiveData.postValue(user)
        savedState.set("user", user)
    }

    fun updateFavoritePlace(favoritePlace: FavoritePlace) {
        stateLiveData.value = State.Loading
        ZoovLog.UI.i("updateFavoritePlace $favoritePlace")
        UserService.updateFavoritePlace(favoritePlace).subscribeBy(
            onError = {
                stateLiveData.value = State.Error(errorMessage)
            },
            onComplete = {
                loadUser()
            }
        )
    }
}
