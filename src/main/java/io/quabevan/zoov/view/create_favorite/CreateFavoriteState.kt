/*
 * Models the add-favorite flow as states: search, loading, an error holding its Throwable, and a
 * success holding the Place and a navToEstimate flag.
 */
package io.quabevan.zoov.view.create_favorite

import io.quabevan.zoov.model.trip.Place

sealed class CreateFavoriteState {
    object SearchState : CreateFavoriteState()
    object LoadingAddFavorite : CreateFavoriteState()
    class AddFavoriteError(val error: Throwable) : CreateFavoriteState()

    class AddFavoriteSuccess(val navToEstimate: Boolean, val favorite: Place) :
        CreateFavoriteState()
}
