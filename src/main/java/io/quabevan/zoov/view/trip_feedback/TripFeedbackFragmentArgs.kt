/*
 * Holds the arguments for the trip feedback screen and converts them to and from an Android Bundle
 * or a SavedStateHandle under the string keys "endedTrip", "rate", "feedbackTree",
 * "requireComment" and "currentStep". The two writers and the two readers must use the same keys,
 * or a round trip loses values. endedTrip and rate are required, and the readers throw
 * IllegalArgumentException when either is absent or null. feedbackTree, requireComment and
 * currentStep fall back to null, false and 1 in both the constructor and the readers. Object
 * values are stored as Parcelable when their class implements it, and as Serializable otherwise.
 */
package io.quabevan.zoov.view.trip_feedback

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import io.quabevan.zoov.model.trip.Rate
import io.quabevan.zoov.model.trip.TripEnded
import io.quabevan.zoov.view.trip_feedback.tree.FeedbackTree
import java.io.Serializable

/**
 * Immutable value passed between screens; currentStep has no range check, so any Int, including 0
 * or negatives, is carried through unchanged.
 */
data class TripFeedbackFragmentArgs(
  val endedTrip: TripEnded,
  val rate: Rate,
  val feedbackTree: FeedbackTree? = null,
  val requireComment: Boolean = false,
  val currentStep: Int = 1,
) : NavArgs {
  /**
   * The warning is suppressed because each cast is reached only on a branch where isAssignableFrom
   * has just confirmed that the class implements the target interface.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested before Serializable, so a class implementing both is always written
    // with putParcelable.
    if (Parcelable::class.java.isAssignableFrom(TripEnded::class.java)) {
      result.putParcelable("endedTrip", this.endedTrip as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TripEnded::class.java)) {
      result.putSerializable("endedTrip", this.endedTrip as Serializable)
    } else {
      // Throwing here abandons the partly filled Bundle, so a caller gets either a complete Bundle
      // or an exception.
      throw UnsupportedOperationException(TripEnded::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(Rate::class.java)) {
      result.putParcelable("rate", this.rate as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Rate::class.java)) {
      result.putSerializable("rate", this.rate as Serializable)
    } else {
      throw UnsupportedOperationException(Rate::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Unlike the two required values there is no throwing branch, so a FeedbackTree implementing
    // neither interface is simply not written and reads back as null. A null feedbackTree still
    // writes the key with a null value, which fromBundle also reads as null.
    if (Parcelable::class.java.isAssignableFrom(FeedbackTree::class.java)) {
      result.putParcelable("feedbackTree", this.feedbackTree as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(FeedbackTree::class.java)) {
      result.putSerializable("feedbackTree", this.feedbackTree as Serializable?)
    }
    // Primitives need no interface check; the values are written as they are, with no validation.
    result.putBoolean("requireComment", this.requireComment)
    result.putInt("currentStep", this.currentStep)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Mirrors toBundle with the same key names and the same Parcelable-first order, so
    // fromSavedStateHandle can read the result back.
    if (Parcelable::class.java.isAssignableFrom(TripEnded::class.java)) {
      result.set("endedTrip", this.endedTrip as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TripEnded::class.java)) {
      result.set("endedTrip", this.endedTrip as Serializable)
    } else {
      throw UnsupportedOperationException(TripEnded::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(Rate::class.java)) {
      result.set("rate", this.rate as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Rate::class.java)) {
      result.set("rate", this.rate as Serializable)
    } else {
      throw UnsupportedOperationException(Rate::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(FeedbackTree::class.java)) {
      result.set("feedbackTree", this.feedbackTree as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(FeedbackTree::class.java)) {
      result.set("feedbackTree", this.feedbackTree as Serializable?)
    }
    result.set("requireComment", this.requireComment)
    result.set("currentStep", this.currentStep)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TripFeedbackFragmentArgs {
      // Without the app's class loader, the Bundle could not instantiate app-defined Parcelable
      // classes such as TripEnded when it unpacks them.
      bundle.classLoader = TripFeedbackFragmentArgs::class.java.classLoader
      val __endedTrip : TripEnded?
      if (bundle.containsKey("endedTrip")) {
        if (Parcelable::class.java.isAssignableFrom(TripEnded::class.java) ||
            Serializable::class.java.isAssignableFrom(TripEnded::class.java)) {
          // The untyped get returns whatever was stored under the key; if that is not a TripEnded,
          // the cast throws ClassCastException rather than IllegalArgumentException.
          __endedTrip = bundle.get("endedTrip") as TripEnded?
        } else {
          throw UnsupportedOperationException(TripEnded::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but maps to null is rejected, so containsKey alone does not
        // satisfy the non-null requirement.
        if (__endedTrip == null) {
          throw IllegalArgumentException("Argument \"endedTrip\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"endedTrip\" is missing and does not have an android:defaultValue")
      }
      val __rate : Rate?
      if (bundle.containsKey("rate")) {
        if (Parcelable::class.java.isAssignableFrom(Rate::class.java) ||
            Serializable::class.java.isAssignableFrom(Rate::class.java)) {
          __rate = bundle.get("rate") as Rate?
        } else {
          throw UnsupportedOperationException(Rate::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__rate == null) {
          throw IllegalArgumentException("Argument \"rate\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"rate\" is missing and does not have an android:defaultValue")
      }
      // Optional: a missing key and a stored null both give null, so neither case is an error.
      val __feedbackTree : FeedbackTree?
      if (bundle.containsKey("feedbackTree")) {
        if (Parcelable::class.java.isAssignableFrom(FeedbackTree::class.java) ||
            Serializable::class.java.isAssignableFrom(FeedbackTree::class.java)) {
          __feedbackTree = bundle.get("feedbackTree") as FeedbackTree?
        } else {
          throw UnsupportedOperationException(FeedbackTree::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __feedbackTree = null
      }
      val __requireComment : Boolean
      if (bundle.containsKey("requireComment")) {
        // Bundle.getBoolean returns false when the stored value is null or not a Boolean, so this
        // path never throws.
        __requireComment = bundle.getBoolean("requireComment")
      } else {
        __requireComment = false
      }
      val __currentStep : Int
      if (bundle.containsKey("currentStep")) {
        __currentStep = bundle.getInt("currentStep")
      } else {
        // The fallback of 1 matches the constructor default, so omitting the key and omitting the
        // constructor argument behave the same.
        __currentStep = 1
      }
      return TripFeedbackFragmentArgs(__endedTrip, __rate, __feedbackTree, __requireComment,
          __currentStep)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TripFeedbackFragmentArgs {
      val __endedTrip : TripEnded?
      if (savedStateHandle.contains("endedTrip")) {
        if (Parcelable::class.java.isAssignableFrom(TripEnded::class.java) ||
            Serializable::class.java.isAssignableFrom(TripEnded::class.java)) {
          // The typed get performs an unchecked cast, so a wrongly typed stored value may fail
          // only later, at first use, instead of here.
          __endedTrip = savedStateHandle.get<TripEnded?>("endedTrip")
        } else {
          throw UnsupportedOperationException(TripEnded::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // As in fromBundle, an explicit null under a required key is refused.
        if (__endedTrip == null) {
          throw IllegalArgumentException("Argument \"endedTrip\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"endedTrip\" is missing and does not have an android:defaultValue")
      }
      val __rate : Rate?
      if (savedStateHandle.contains("rate")) {
        if (Parcelable::class.java.isAssignableFrom(Rate::class.java) ||
            Serializable::class.java.isAssignableFrom(Rate::class.java)) {
          __rate = savedStateHandle.get<Rate?>("rate")
        } else {
          throw UnsupportedOperationException(Rate::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__rate == null) {
          throw IllegalArgumentException("Argument \"rate\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"rate\" is missing and does not have an android:defaultValue")
      }
      val __feedbackTree : FeedbackTree?
      if (savedStateHandle.contains("feedbackTree")) {
        if (Parcelable::class.java.isAssignableFrom(FeedbackTree::class.java) ||
            Serializable::class.java.isAssignableFrom(FeedbackTree::class.java)) {
          __feedbackTree = savedStateHandle.get<FeedbackTree?>("feedbackTree")
        } else {
          throw UnsupportedOperationException(FeedbackTree::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __feedbackTree = null
      }
      // Nullable here because SavedStateHandle, unlike Bundle.getBoolean, can hand back null for a
      // present key. That null is rejected below rather than being turned into false.
      val __requireComment : Boolean?
      if (savedStateHandle.contains("requireComment")) {
        __requireComment = savedStateHandle.get<Boolean?>("requireComment")
        if (__requireComment == null) {
          throw IllegalArgumentException("Argument \"requireComment\" of type boolean does not support null values")
        }
      } else {
        __requireComment = false
      }
      val __currentStep : Int?
      if (savedStateHandle.contains("currentStep")) {
        __currentStep = savedStateHandle.get<Int?>("currentStep")
        // For example, a handle holding "currentStep" mapped to null throws here, while a handle
        // with no such key yields 1.
        if (__currentStep == null) {
          throw IllegalArgumentException("Argument \"currentStep\" of type integer does not support null values")
        }
      } else {
        __currentStep = 1
      }
      // Every value here has been checked or defaulted, so the constructor receives non-null
      // endedTrip and rate and no argument is left undecided.
      return TripFeedbackFragmentArgs(__endedTrip, __rate, __feedbackTree, __requireComment,
          __currentStep)
    }
  }
}
