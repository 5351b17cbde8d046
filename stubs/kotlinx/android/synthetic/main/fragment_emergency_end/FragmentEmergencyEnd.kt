// Stand-in for the view properties that the Kotlin Android Extensions plugin (removed from Kotlin) generated from
// the layout fragment_emergency_end for fragments: each one finds the view of the same id in the fragment's view.
package kotlinx.android.synthetic.main.fragment_emergency_end

import android.widget.EditText
import androidx.fragment.app.Fragment
import io.quabevan.zoov.R

val Fragment.commentEditText: EditText get() = requireView().findViewById<EditText>(R.id.commentEditText)!!
