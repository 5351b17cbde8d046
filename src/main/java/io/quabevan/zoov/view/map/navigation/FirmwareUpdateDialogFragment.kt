/*
 * Shows a firmware's title and description in the tutorial dialog layout, with the skip button
 * hidden and the start button relabelled "Ok" to close the dialog. The secondary constructor
 * stores the firmware in the fragment arguments, and onCreateDialog reads it back through the
 * firmware getter. The dialog therefore needs those arguments set before it is created.
 */
package io.quabevan.zoov.view.map.navigation

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import io.quabevan.zoov.databinding.DialogFragmentTutorialBinding
import io.quabevan.zoov.utils.firebase.model.FirmwareInfo
import io.quabevan.zoov.view.BaseDialogFragment

class FirmwareUpdateDialogFragment() : BaseDialogFragment() {

    /**
     * Stores the firmware as a Serializable under "firmware", the key the getter reads back. The
     * getter's cast fails if the no-argument constructor was used.
     */
    constructor(firmware: FirmwareInfo) : this() {
        arguments = Bundle().apply { putSerializable("firmware", firmware) }
    }

    // Read from the arguments, which a dialog recreated by the system gets back.
    private val firmware: FirmwareInfo get() = requireArguments().getSerializable("firmware") as FirmwareInfo

    /**
     * Set only in onCreateDialog. requireBinding throws if it is read before then.
     */
    private var binding: DialogFragmentTutorialBinding? = null
    private fun dismissOnClick(view: View) {
        dismiss()
    }

    private val requireBinding: DialogFragmentTutorialBinding
        get() = binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DialogFragmentTutorialBinding.inflate(LayoutInflater.from(context))
        requireBinding.tutorialTitle.setText(firmware.title)
        requireBinding.tutorialBody.setText(firmware.description)
        requireBinding.tutorialSkip.visibility = View.GONE
        requireBinding.tutorialStart.setText("Ok")
        requireBinding.tutorialStart.setOnClickListener(View.OnClickListener { view ->
            dismissOnClick(
                view
            )
        })

        // Create dialog
        val dialog = AlertDialog.Builder(requireActivity()).setView(requireBinding.root).create()
        // A transparent window background lets only the inflated layout's own background show.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }
}
