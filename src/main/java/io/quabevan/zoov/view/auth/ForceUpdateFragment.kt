package io.quabevan.zoov.view.auth

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import io.quabevan.zoov.R
import io.quabevan.zoov.databinding.FragmentForceUpdateBinding
import io.quabevan.zoov.service.InAppUpdateChecker
import io.quabevan.zoov.utils.extension.safeStartActivity

/**
 * Shown by the splash screen when this build is older than the minimum usable version. The
 * button starts the Play in-app update again, or opens the app's store page when that flow can't
 * be started.
 */
class ForceUpdateFragment : Fragment() {

    /**
     * Cleared in onDestroyView, so the !! reads hold only while the view exists.
     */
    private var binding: FragmentForceUpdateBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentForceUpdateBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.forceUpdateButton.setOnClickListener { onUpdateClicked() }
    }

    private fun onUpdateClicked() {
        // A new checker on every click; its result decides the fallback.
        InAppUpdateChecker(requireActivity()) { result ->
            when {
                // The minimum version was lowered meanwhile: start again from the splash screen.
                !result.updateNeeded -> findNavController().navigate(R.id.splashLoadingFragment)
                // When the in-app flow did open, nothing else happens; the store page is only the
                // fallback.
                !result.inAppUpdateOpened -> openStorePage()
            }
        }.verify()
    }

    private fun openStorePage() {
        // The result can arrive after the fragment is detached; then no page opens.
        val context = context ?: return
        // market: URI built from this build's package name.
        context.safeStartActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}")))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
