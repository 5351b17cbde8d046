/*
 * Shows a bottom sheet with a body text that includes the referred free minutes read from
 * RemoteConfigHelper, and one button that opens the referral screen and then closes the sheet. The
 * view binding is created in onCreateView, used in onViewCreated and in the click handler, and
 * cleared in onDestroyView.
 */
package io.quabevan.zoov.view._modal

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import io.quabevan.zoov.NavigationMainDirections
import io.quabevan.zoov.R
import io.quabevan.zoov.databinding.FragmentReferralInciteBinding
import io.quabevan.zoov.utils.extension.navigateSafe
import io.quabevan.zoov.utils.firebase.RemoteConfigHelper
import io.quabevan.zoov.view.BaseBottomSheetDialogFragment

class ReferralModalInciteFragment : BaseBottomSheetDialogFragment() {
  private var _binding: FragmentReferralInciteBinding? = null
  /**
   * Reading this throws while _binding is null, which is the case before onCreateView and after
   * onDestroyView.
   */
  private val binding get() = _binding!!

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    super.onCreateView(inflater, container, savedInstanceState)
    _binding = FragmentReferralInciteBinding.inflate(layoutInflater)
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    this.bindButtonClick()
    // referredFreeMinutes is converted to text and inserted as the format argument of the string
    // resource, so a value of 15 appears as "15".
    binding.textViewContent.text = getString(
      R.string.referral_added_card_body,
      RemoteConfigHelper.getReferralData().referredFreeMinutes.toString()
    )
  }

  private fun bindButtonClick() {
    this@ReferralModalInciteFragment.binding.button.setOnClickListener {
      // Navigation is requested first, and the sheet is dismissed only after that.
      findNavController().navigateSafe(NavigationMainDirections.actionGlobalReferralFragment())
      super.dismiss()
    }
  }

  /**
   * super.setupDialog is not called, and the style argument is not used.
   */
  override fun setupDialog(dialog: Dialog, style: Int) {
    super.setExpended(dialog)
  }
}
