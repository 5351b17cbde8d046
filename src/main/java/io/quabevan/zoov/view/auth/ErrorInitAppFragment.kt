/*
 * Shows an error message received as a navigation argument and offers a retry button that returns
 * to the splash loading screen. onCreateView inflates the layout, and onViewCreated then binds the
 * text and the click listener, once the inflated view is attached to the fragment.
 */
package io.quabevan.zoov.view.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import io.quabevan.zoov.R

class ErrorInitAppFragment: Fragment() {

    private val args: ErrorInitAppFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_error_init_app, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // view is non-null here because onCreateView returned the inflated layout; a layout
        // missing either id would make findViewById return null and fail.
        this.view!!.findViewById<TextView>(R.id.errorInit_textView).text = args.error
        this.view!!.findViewById<Button>(R.id.errorInit_button).setOnClickListener(::onRetryClicked)
    }

    private fun onRetryClicked(view: View) {
        // Navigates by destination id rather than by an action, so no arguments are passed to the
        // splash screen.
        findNavController().navigate(R.id.splashLoadingFragment)
    }

}
