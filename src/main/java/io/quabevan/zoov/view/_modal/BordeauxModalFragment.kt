/*
 * Inflates the bottom sheet's layout into a binding held only while the view exists and wires its
 * button to dismiss the sheet. setupDialog hands the dialog to setExpended from the base class
 * instead of running the default setup.
 */
package io.quabevan.zoov.view._modal

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.quabevan.zoov.databinding.FragmentBordeauxBinding
import io.quabevan.zoov.view.BaseBottomSheetDialogFragment

/**
 * Bottom sheet telling that bikes are available in the area; its button closes it.
 */
class BordeauxModalFragment : BaseBottomSheetDialogFragment() {

    private var _binding: FragmentBordeauxBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentBordeauxBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed views.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.button.setOnClickListener { dismiss() }
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        // super.setupDialog is not called; only setExpended runs.
        super.setExpended(dialog)
    }
}
