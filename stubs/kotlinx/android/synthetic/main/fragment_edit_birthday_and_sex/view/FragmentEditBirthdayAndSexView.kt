// Stand-in for the view properties that the Kotlin Android Extensions plugin (removed from Kotlin) generated from
// the layout fragment_edit_birthday_and_sex: each one finds the view of the same id under the receiver.
package kotlinx.android.synthetic.main.fragment_edit_birthday_and_sex.view

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.appbar.MaterialToolbar
import io.quabevan.zoov.R

/**
 * Each property runs findViewById on every read and throws at once when the id is missing. The
 * plugin's properties had platform types, so a missing view gave null there.
 */
val View.editBirthdayEditText: AppCompatEditText get() = findViewById<AppCompatEditText>(R.id.editBirthdayEditText)!!
val View.editSexAndAgeSaveButton: AppCompatTextView get() = findViewById<AppCompatTextView>(R.id.editSexAndAgeSaveButton)!!
val View.editSexMaleButtonContainer: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.editSexMaleButtonContainer)!!
val View.editSexMaleButtonIcon: AppCompatImageView get() = findViewById<AppCompatImageView>(R.id.editSexMaleButtonIcon)!!
val View.editSexFemaleButtonContainer: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.editSexFemaleButtonContainer)!!
val View.editSexFemaleButtonIcon: AppCompatImageView get() = findViewById<AppCompatImageView>(R.id.editSexFemaleButtonIcon)!!
val View.editSexUndefinedButtonContainer: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.editSexUndefinedButtonContainer)!!
val View.editSexUndefinedButtonIcon: AppCompatImageView get() = findViewById<AppCompatImageView>(R.id.editSexUndefinedButtonIcon)!!
val View.toolbar: MaterialToolbar get() = findViewById<MaterialToolbar>(R.id.toolbar)!!
