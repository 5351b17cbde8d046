/*
 * Displays the positive-feedback version of the bottom-sheet modal, with the top-feedback
 * illustration, the trip_feedback_sent_good title, subtitle and button text, and a button that
 * dismisses the sheet. The binding lives from onCreateView to onDestroyView and is filled in
 * onViewCreated, so every view access must happen within that span.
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

class TripFeedbackGoodModalFragment : BaseBottomSheetDialogFragment() {

    private var _binding: FragmentModalWithIlluBinding? = null
    /**
     * Throws a NullPointerException through the force-unwrap whenever the fragment has no view.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentModalWithIlluBinding.inflate(layoutInflater)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference here stops the fragment from keeping the destroyed view hierarchy
        // reachable.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCloseButtonListener()
        binding.imageView.setImageResource(R.drawable.illustration_feedback_top)
        binding.button.setText(R.string.trip_feedback_sent_good_cta)
        binding.textViewTitle.setText(R.string.trip_feedback_sent_good_title)
        binding.textViewContent.setText(R.string.trip_feedback_sent_good_subtitle)
    }

    private fun setCloseButtonListener() {
        binding.button.setOnClickListener { dismiss() }
    }

    /**
     * Replaces the base setupDialog entirely, so the dialog goes only to setExpended.
     */
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setExpended(dialog)
    }
}
