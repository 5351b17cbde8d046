/*
 * Builds the navigation requests that AccountHomeFragment follows, each pairing a graph action id
 * with a Bundle of arguments. Local actions are private data classes that can only be created
 * through the companion factories. Global actions are passed on to NavigationAccountDirections.
 * The argument keys written into each Bundle are the names the destination reads back, so they
 * must stay in step with the graph.
 */
package io.quabevan.zoov.view.account

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import io.quabevan.zoov.NavigationAccountDirections
import io.quabevan.zoov.R
import io.quabevan.zoov.model.location.FavoritePlace
import io.quabevan.zoov.model.user.Sex

import java.io.Serializable
import java.util.Date

/**
 * The private constructor allows no instances, so every action comes from the companion object.
 */
class AccountHomeFragmentDirections private constructor() {
  private data class ActionEditFirstNameFragment(
    public val userFirstName: String?
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_editFirstNameFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        // A null first name is stored under the key as a null string.
        result.putString("userFirstName", this.userFirstName)
        return result
      }
  }

  private data class ActionEditAgeSexFragment(
    public val birthDate: Date?,
    public val userSex: Sex
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_editAgeSexFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        // Date is checked at run time for Parcelable first, then Serializable. java.util.Date is
        // Serializable, so the putSerializable branch is taken, and a null birthDate is stored as
        // null.
        if (Parcelable::class.java.isAssignableFrom(Date::class.java)) {
          result.putParcelable("birthDate", this.birthDate as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Date::class.java)) {
          result.putSerializable("birthDate", this.birthDate as Serializable?)
        } else {
          throw UnsupportedOperationException(Date::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Sex goes through the same check. If its class supports neither interface, the exception
        // is thrown when the arguments are built at navigation time, not when the action is
        // created.
        if (Parcelable::class.java.isAssignableFrom(Sex::class.java)) {
          result.putParcelable("userSex", this.userSex as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Sex::class.java)) {
          result.putSerializable("userSex", this.userSex as Serializable)
        } else {
          throw UnsupportedOperationException(Sex::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionEditEmailFragment(
    public val email: String?
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_editEmailFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("email", this.email)
        return result
      }
  }

  /**
   * A generated data class would compare the array by reference, so equality, hash and text are
   * written out here.
   */
  private data class ActionDisplayFavoritePlacesFragment(
    public val favoritePlaces: Array<FavoritePlace>?
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_displayFavoritePlacesFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        // This compiles only because FavoritePlace is Parcelable; a null array is stored as null.
        result.putParcelableArray("favoritePlaces", this.favoritePlaces)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionDisplayFavoritePlacesFragment) return false

      // != on arrays compares references, so two actions holding equal but separate arrays are not
      // equal.
      if (favoritePlaces != other.favoritePlaces) return false

      return true
    }

    public override fun hashCode(): Int {
      // The hash is based on content, and a null array hashes to 0; equal instances share the same
      // array, so their hashes match.
      return favoritePlaces.contentHashCode()
    }

    public override fun toString(): String {
      // Lists each place rather than the array's identity; a null array prints as "null".
      return "ActionDisplayFavoritePlacesFragment(favoritePlaces=${favoritePlaces.contentToString()})"
    }
  }

  public companion object {
    public fun actionEditFirstNameFragment(userFirstName: String?): NavDirections =
        ActionEditFirstNameFragment(userFirstName)

    /**
     * userSex is non-null, so callers must pick a value such as Sex.UNDEFINED.
     */
    public fun actionEditAgeSexFragment(birthDate: Date?, userSex: Sex): NavDirections =
        ActionEditAgeSexFragment(birthDate, userSex)

    public fun actionEditEmailFragment(email: String?): NavDirections =
        ActionEditEmailFragment(email)

    public fun actionDisplayFavoritePlacesFragment(favoritePlaces: Array<FavoritePlace>?):
        NavDirections = ActionDisplayFavoritePlacesFragment(favoritePlaces)

    /**
     * These three global actions carry no arguments and reuse the graph-level definitions.
     */
    public fun actionGlobalDeleteUserFeedbackDialog(): NavDirections =
        NavigationAccountDirections.actionGlobalDeleteUserFeedbackDialog()

    public fun actionGlobalDeleteUserConfirmDialog(): NavDirections =
        NavigationAccountDirections.actionGlobalDeleteUserConfirmDialog()

    public fun actionGlobalDeletedUserDialog(): NavDirections =
        NavigationAccountDirections.actionGlobalDeletedUserDialog()
  }
}
