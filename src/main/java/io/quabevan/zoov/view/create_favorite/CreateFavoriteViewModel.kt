/*
 * Drives the favorite-creation screen through one state stream. init stores the fragment arguments
 * and resets to SearchState. addToFavorite posts a loading state and sends the favorite to
 * UserService, then fetches the user again before posting success. A failure in either call posts
 * AddFavoriteError instead.
 */
package io.quabevan.zoov.view.create_favorite

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.quabevan.zoov.api.user.UserService
import io.quabevan.zoov.app.Session
import io.quabevan.zoov.model.location.FavoritePlace
import io.quabevan.zoov.model.trip.Place
import io.quabevan.zoov.utils.log.ZoovLog
import io.reactivex.rxkotlin.subscribeBy

class CreateFavoriteViewModel : ViewModel() {

    /**
     * Set only by init; addToFavorite reads it, so calling that first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var baseArgs: CreateFavoriteFragmentArgs
    private val stateLiveData: MutableLiveData<CreateFavoriteState> by lazy { MutableLiveData<CreateFavoriteState>() }

    init {
        // Creates the live data right away
        stateLiveData
    }

    fun init(args: CreateFavoriteFragmentArgs) {
        this.baseArgs = args
        this.reset()
    }

    fun getLiveDataState(): LiveData<CreateFavoriteState> = this.stateLiveData

    /**
     * The favorite takes its open mode from the fragment arguments. goBack and place ride along to
     * the success state unchanged, so the view decides what to do next.
     */
    fun addToFavorite(place: Place, customLabel: String, goBack: Boolean) {
        stateLiveData.postValue(CreateFavoriteState.LoadingAddFavorite)
        val openMode = this.baseArgs.openMode
        val favorite = FavoritePlace(place, customLabel, openMode)
        UserService.addFavoritePlace(favorite).subscribeBy(
            onError = {
                ZoovLog.TRIP.e(it, "Unable to add favorite")
                this.stateLiveData.postValue(CreateFavoriteState.AddFavoriteError(it))
            },
            onComplete = { fetchUserAndConfirm(goBack, place) }
        )
    }

    private fun fetchUserAndConfirm(goBack: Boolean, place: Place) {
        // Success is posted only after this user fetch completes, not when the add itself
        // completes.
        UserService.getUser(Session.requireUser().id).subscribeBy(
            onError = { this.stateLiveData.postValue(CreateFavoriteState.AddFavoriteError(it)) },
            onSuccess = { this.stateLiveData.postValue(CreateFavoriteState.AddFavoriteSuccess(goBack, place)) }
        )
    }

    /**
     * postValue lets this run from any thread; init calls it so each new set of arguments starts
     * in search mode.
     */
    fun reset() {
        stateLiveData.postValue(CreateFavoriteState.SearchState)
    }
}
