/*
 * Displays a bottom-sheet modal with the bad-feedback illustration, the
 * trip_feedback_sent_not_good title, subtitle and button text, and a button that dismisses the
 * sheet. The binding is created in onCreateView, filled in onViewCreated and cleared in
 * onDestroyView, so it can only be read between those calls.
 */
package io.quabevan.zoov.view._modal

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.quabevan.zoov.R
import io.quabevan.zoov.databinding.FragmentModalWithIlluBinding
import io.quabevan.zoov.view.BaseBottomSheetDialogFragment

class TripFeedbackBadModalFragment : BaseBottomSheetDialogFragment() {

    private var _binding: FragmentModalWithIlluBinding? = null
    /**
     * Force-unwraps _binding, so reading it before onCreateView or after onDestroyView throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The view returned by the base onCreateView is discarded, and the freshly inflated
        // binding root becomes the fragment's view instead.
        _binding = FragmentModalWithIlluBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCloseButtonListener()
        binding.imageView.setImageResource(R.drawable.illustration_feedback_bad)
        binding.button.setText(R.string.trip_feedback_sent_not_good_cta)
        binding.textViewTitle.setText(R.string.trip_feedback_sent_not_good_title)
        binding.textViewContent.setText(R.string.trip_feedback_sent_not_good_subtitle)
    }

    private fun setCloseButtonListener() {
        binding.button.setOnClickListener { dismiss() }
    }

    /**
     * Overrides setupDialog without calling the base version and passes the dialog only to
     * setExpended.
     */
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setExpended(dialog)
    }
}
