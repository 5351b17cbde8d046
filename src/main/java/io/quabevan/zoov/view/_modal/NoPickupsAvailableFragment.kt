/*
 * Bottom sheet that tells the user no pickups are available, with a button that opens a help
 * centre page in a Custom Tab. onCreateView inflates the layout, and onViewCreated wires the help
 * button once the view exists. setupDialog expands the sheet through the base class.
 */
package io.quabevan.zoov.view._modal

import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabsIntent
import com.google.android.material.button.MaterialButton
import io.quabevan.zoov.R
import io.quabevan.zoov.view.BaseBottomSheetDialogFragment

class NoPickupsAvailableFragment : BaseBottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        return inflater.inflate(R.layout.fragment_no_pickups_available, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?){
        super.onViewCreated(view, savedInstanceState)

        setupHelpButton()
    }

    /**
     * Calls the base class's setExpended in place of super.setupDialog.
     */
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setExpended(dialog)
    }

    private fun openHelpCenter(view: View) {
        // The tab hides its URL bar on scroll and shows the page title.
        val builder = CustomTabsIntent.Builder()
        builder.enableUrlBarHiding()
        builder.setShowTitle(true)

        val customTabsIntent = builder.build()
        customTabsIntent.launchUrl(view.context, Uri.parse("https://support.example/hc/fr"))
    }

    private fun setupHelpButton() {
        // view is non-null here because this runs from onViewCreated; the safe calls turn a
        // missing button into a no-op.
        val button = view?.findViewById<MaterialButton>(R.id.no_pickups_button)
        button?.setOnClickListener { view -> openHelpCenter(view) }
    }
}
