/*
 * Builds the onboarding tutorial dialog from the tutorial layout. When the hasReferrer navigation
 * argument is true, it also shows a line with the referral free minutes. The skip button only
 * closes the dialog. The start button first navigates to the onboarding screen and then closes the
 * dialog.
 */
package io.quabevan.zoov.view

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import io.quabevan.zoov.R
import io.quabevan.zoov.databinding.DialogFragmentTutorialBinding
import io.quabevan.zoov.utils.extension.navigateSafe
import io.quabevan.zoov.utils.firebase.RemoteConfigHelper

class StartOnBoardingDialogFragment : BaseDialogFragment() {
    private val args by navArgs<StartOnBoardingDialogFragmentArgs>()

    private var _binding: DialogFragmentTutorialBinding? = null
    /**
     * Throws if read before onCreateDialog assigns _binding, so the click listeners depend on that
     * assignment having happened first.
     */
    private val binding get() = _binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        _binding = DialogFragmentTutorialBinding.inflate(LayoutInflater.from(context))

        // The referral view is only made visible here; when hasReferrer is false, its visibility
        // stays as the layout defines it. The free-minutes number is turned into a string and
        // formatted into the referral text.
        if (args.hasReferrer) {
            binding.tutorialBodyReferral.visibility = View.VISIBLE
            binding.tutorialBodyReferral.text = getString(
                R.string.onboarding_tutorial_alert_body_referral,
                RemoteConfigHelper.getReferralData().referredFreeMinutes.toString()
            )
        }

        binding.tutorialSkip.setOnClickListener {
            dismiss()
        }

        // The start button navigates first and dismisses second, so the navigation request is made
        // while the dialog is still attached.
        binding.tutorialStart.setOnClickListener {
            findNavController().navigateSafe(
                StartOnBoardingDialogFragmentDirections.actionOnBoardingFragment()
            )
            dismiss()
        }

        // The transparent window background lets the inflated layout's own background show in
        // place of the default dialog frame.
        return AlertDialog.Builder(requireActivity())
            .setView(binding.root)
            .create()
            .also { dialog ->
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
    }
}
