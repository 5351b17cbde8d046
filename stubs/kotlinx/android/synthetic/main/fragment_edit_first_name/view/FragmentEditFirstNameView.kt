// Stand-in for the view properties that the Kotlin Android Extensions plugin (removed from Kotlin) generated from
// the layout fragment_edit_first_name: each one finds the view of the same id under the receiver.
package kotlinx.android.synthetic.main.fragment_edit_first_name.view

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.appbar.MaterialToolbar
import io.quabevan.zoov.R

/**
 * Throws on a missing id; the generated property gave null.
 */
val View.editFirstNameEditText: AppCompatEditText get() = findViewById<AppCompatEditText>(R.id.editFirstNameEditText)!!
val View.editFirstNameSaveButton: AppCompatTextView get() = findViewById<AppCompatTextView>(R.id.editFirstNameSaveButton)!!
val View.toolbar: MaterialToolbar get() = findViewById<MaterialToolbar>(R.id.toolbar)!!
// The layout has no back_button of its own (the toolbar's navigation button goes back), so this one is null there,
// and EditFirstNameFragment's `back_button?.` call does nothing.
val View.back_button: AppCompatImageView? get() = findViewById<AppCompatImageView>(R.id.back_button)
