/*
 * Builds the navigation actions that lead out of the favorite places screen. The edit action
 * carries a boolean and an optional place; getArguments writes them into a Bundle under
 * "isCreatingFavoritePlace" and "place", with the destination given by
 * R.id.action_editFavoritePlaceFragment. The three delete-user actions simply forward to
 * NavigationAccountDirections. The private constructor leaves the companion's factory methods as
 * the only way in.
 */
package io.quabevan.zoov.view.account

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import io.quabevan.zoov.NavigationAccountDirections
import io.quabevan.zoov.R
import io.quabevan.zoov.model.location.FavoritePlace
import java.io.Serializable

class DisplayFavoritePlacesFragmentDirections private constructor() {
  private data class ActionEditFavoritePlaceFragment(
    val isCreatingFavoritePlace: Boolean,
    val place: FavoritePlace?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_editFavoritePlaceFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putBoolean("isCreatingFavoritePlace", this.isCreatingFavoritePlace)
        // The check is on the class, not the value, so a null place is still written under
        // "place"; Parcelable is chosen first if FavoritePlace implements both.
        if (Parcelable::class.java.isAssignableFrom(FavoritePlace::class.java)) {
          result.putParcelable("place", this.place as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(FavoritePlace::class.java)) {
          result.putSerializable("place", this.place as Serializable?)
        } else {
          // Reached only when FavoritePlace is neither Parcelable nor Serializable, failing when
          // the arguments are built.
          throw UnsupportedOperationException(FavoritePlace::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * Returns the NavDirections interface so the private data class stays hidden; place may be
     * null.
     */
    fun actionEditFavoritePlaceFragment(isCreatingFavoritePlace: Boolean, place: FavoritePlace?):
        NavDirections = ActionEditFavoritePlaceFragment(isCreatingFavoritePlace, place)

    fun actionGlobalDeleteUserConfirmDialog(): NavDirections =
        NavigationAccountDirections.actionGlobalDeleteUserConfirmDialog()

    fun actionGlobalDeleteUserFeedbackDialog(): NavDirections =
        NavigationAccountDirections.actionGlobalDeleteUserFeedbackDialog()

    fun actionGlobalDeletedUserDialog(): NavDirections =
        NavigationAccountDirections.actionGlobalDeletedUserDialog()
  }
}
