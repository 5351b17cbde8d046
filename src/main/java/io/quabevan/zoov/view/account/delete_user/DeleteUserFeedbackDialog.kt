/*
 * Collects an optional comment and runs the account deletion through a DeleteUserViewModel shared
 * with the host activity. onCreateDialog builds the binding, calls init on the view model and
 * wires the buttons. onCreateView returns that same root, so it relies on onCreateDialog having
 * run first. Submit copies the text into the form and calls anonymizeUser. The state LiveData
 * observed in onViewCreated then drives the loader, success navigation or the error path.
 */
package io.quabevan.zoov.view.account.delete_user

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import io.quabevan.zoov.R
import io.quabevan.zoov.app.Session
import io.quabevan.zoov.databinding.DialogDeleteUserFeedbackBinding
import io.quabevan.zoov.view.BaseDialogFragment
import io.quabevan.zoov.view.account.AccountActivity

class DeleteUserFeedbackDialog : BaseDialogFragment() {

    private var binding: DialogDeleteUserFeedbackBinding? = null
    private inline val mBinding get() = binding!!
    /**
     * Scoped to the activity, so this state survives the dialog and is shared with any other
     * fragment of that activity.
     */
    private val viewModel by activityViewModels<DeleteUserViewModel>()
    private inline val mViewModel get() = viewModel

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DialogDeleteUserFeedbackBinding.inflate(LayoutInflater.from(context))

        mViewModel.init()

        mBinding.negative.setOnClickListener { onNegativeClick(it) }
        mBinding.positive.setOnClickListener { onSubmitClick(it) }
        mBinding.warningTitle.text = getString(
            R.string.delete_account_zendesk_popup_title,
            Session.user?.firstName.orEmpty()
        )

        val dialog = AlertDialog.Builder(requireActivity()).setView(mBinding.root).create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mViewModel.liveDataState.observe(viewLifecycleOwner) {
            onStateChanged(it)
        }
    }

    private fun onNegativeClick(view: View) {
        findNavController().navigateUp()
    }

    private fun onSubmitClick(view: View) {
        mViewModel.form.comment = mBinding.editText.text.toString()
        mViewModel.anonymizeUser(view.context)
    }

    private fun onStateChanged(state: DeleteUserViewModel.State) {
        // Hiding the loader first means only Loading leaves it visible; every other state clears
        // it.
        mBinding.loader.root.visibility = View.GONE
        when (state) {
            DeleteUserViewModel.State.Normal -> {
            }
            DeleteUserViewModel.State.Loading -> {
                mBinding.loader.root.visibility = View.VISIBLE
            }
            DeleteUserViewModel.State.FinishOnSuccess -> {
                findNavController().navigate(
                    DeleteUserFeedbackDialogDirections.actionGlobalDeletedUserDialog()
                )
            }
            is DeleteUserViewModel.State.Error -> {
                (activity as? AccountActivity)?.showErrorMessage(state.error)
                // When the host is not an AccountActivity no message is shown, but the dialog is
                // still popped.
                findNavController().navigateUp()
            }
        }
    }
}
