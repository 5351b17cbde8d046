/*
 * Lets the user pick a server cluster from a spinner and, when the pick differs from the stored
 * endpoint, saves it and ends the session. onViewCreated loads the cluster list from
 * RemoteConfigHelper for the current user, fills the spinner with the cluster names and wires the
 * confirm button. onConfirmClicked reads the spinner position back into that same list. The list
 * is lateinit, so it must be set before setupSpinner or any click uses it. The view binding exists
 * only between onCreateView and onDestroyView.
 */
package io.quabevan.zoov.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import io.quabevan.zoov.R
import io.quabevan.zoov.app.Session
import io.quabevan.zoov.databinding.FragmentChangeBaseUrlBinding
import io.quabevan.zoov.utils.AppSettings
import io.quabevan.zoov.utils.firebase.RemoteConfigHelper
import io.quabevan.zoov.utils.firebase.model.ClusterUrl
import io.quabevan.zoov.utils.log.ZoovLog

class ChangeBaseUrlFragment : BaseFragment<BaseFragment.BaseFragmentListener>() {

    private var binding: FragmentChangeBaseUrlBinding? = null
    /**
     * Same order as the spinner entries, so a spinner position indexes straight into this list.
     */
    private lateinit var clustersUrl: List<ClusterUrl>

    private fun requireBinding() = binding!!

    private fun setupClickListeners() {
        requireBinding().button.setOnClickListener(::onConfirmClicked)
    }

    private fun setupSpinner() {
        requireBinding().layoutLoader.root.isVisible = false
        val adapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_item,
            clustersUrl.map { it.name }
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        requireBinding().spinner.adapter = adapter
    }

    private fun showAlertDialog() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
        builder.setMessage(R.string.change_domain_alert_body)
        builder.setCancelable(false)
        builder.show()
    }

    private fun onConfirmClicked(view: View) {
        // A null or blank stored endpoint becomes null here, so it counts as having no saved
        // server.
        val savedUrl = AppSettings.BaseUrl.getEndpoint(view.context).takeIf { it.isNullOrBlank().not() }
        val newBaseUrl = clustersUrl[requireBinding().spinner.selectedItemPosition]

        // if user select same server, just go back
        if (savedUrl == newBaseUrl.url) {
            ZoovLog.API.i("Same env selected : $newBaseUrl")
            findNavController().navigateUp()
            return
        }

        // if user select different server, store it, log out and tell the user
        ZoovLog.API.i("New env selected : $newBaseUrl")
        // All four settings are taken from the same ClusterUrl entry, so they describe one cluster
        // together.
        AppSettings.BaseUrl.setEndpoint(view.context, newBaseUrl.url)
        AppSettings.BaseUrl.setStripeEnv(view.context, newBaseUrl.tokenStripeType)
        AppSettings.BaseUrl.setEnvName(view.context, newBaseUrl.name)
        AppSettings.BaseUrl.setClientId(view.context, newBaseUrl.clientId)
        Session.disconnect()
        // The dialog has no buttons and is not cancelable, so back presses and outside taps leave
        // it on screen.
        showAlertDialog()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChangeBaseUrlBinding.inflate(inflater)
        return requireBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment holds no views after they are destroyed; requireBinding throws
        // until the next onCreateView.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        super.setupAppbar(requireBinding().appbar.toolbar, R.string.change_domain_title)
        // The !! throws if the helper returns null, so a list must be available for the current
        // user at this point.
        clustersUrl = RemoteConfigHelper.getAvailableClusterUrl(Session.user, requireContext())!!
        setupSpinner()
        setupClickListeners()
    }
}
