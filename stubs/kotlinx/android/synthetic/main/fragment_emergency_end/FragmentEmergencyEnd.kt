// Stand-in for the view properties that the Kotlin Android Extensions plugin (removed from Kotlin) generated from
// the layout fragment_emergency_end for fragments: each one finds the view of the same id in the fragment's view.
package kotlinx.android.synthetic.main.fragment_emergency_end

import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import io.quabevan.zoov.R

/**
 * requireView() and !! throw when there is no view or id, where the generated properties gave
 * null.
 */
val Fragment.commentEditText: EditText get() = requireView().findViewById<EditText>(R.id.commentEditText)!!
val Fragment.emergencyEnd_buttonSend: MaterialButton get() = requireView().findViewById<MaterialButton>(R.id.emergencyEnd_buttonSend)!!
val Fragment.emergencyEnd_checkBoxOne: CheckBox get() = requireView().findViewById<CheckBox>(R.id.emergencyEnd_checkBoxOne)!!
val Fragment.emergencyEnd_checkBoxTwo: CheckBox get() = requireView().findViewById<CheckBox>(R.id.emergencyEnd_checkBoxTwo)!!
val Fragment.emergencyEnd_checkBoxThree: CheckBox get() = requireView().findViewById<CheckBox>(R.id.emergencyEnd_checkBoxThree)!!
val Fragment.emergencyEnd_layoutLoader: FrameLayout get() = requireView().findViewById<FrameLayout>(R.id.emergencyEnd_layoutLoader)!!
val Fragment.emergencyEnd_recyclerViewImage: RecyclerView get() = requireView().findViewById<RecyclerView>(R.id.emergencyEnd_recyclerViewImage)!!
val Fragment.emergencyEnd_textViewError: TextView get() = requireView().findViewById<TextView>(R.id.emergencyEnd_textViewError)!!
val Fragment.emergencyEnd_textViewThree: TextView get() = requireView().findViewById<TextView>(R.id.emergencyEnd_textViewThree)!!
// In the included button_back_r27.
val Fragment.back_button: AppCompatImageView get() = requireView().findViewById<AppCompatImageView>(R.id.back_button)!!
