/*
 * Base for modal bottom-sheet dialogs that applies a custom dialog theme and suppresses Firebase
 * in-app messages between onStart and onStop. Subclasses can force the sheet to open fully
 * expanded by calling setExpended on their dialog before it is shown. They can also forward
 * messages to MainActivity and reach the activity-scoped MainViewModel.
 */
package io.quabevan.zoov.view

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import io.quabevan.zoov.R
import io.quabevan.zoov.viewmodel.MainViewModel

open class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, which is why it runs in
        // onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_CustomBottomSheetDialogTheme)
    }

    override fun onStart() {
        super.onStart()
        // do not show the InApp messages when this Fragment is shown
        FirebaseInAppMessaging.getInstance().setMessagesSuppressed(true)
    }

    override fun onStop() {
        // allow showing the InApp messages again when this Fragment is hidden
        FirebaseInAppMessaging.getInstance().setMessagesSuppressed(false)
        super.onStop()
    }

    private fun expandDialogSheet(di: DialogInterface) {
        val dialog = di as BottomSheetDialog

        // Throws if the dialog is not a BottomSheetDialog or has no design_bottom_sheet view.
        val bottomSheetBehaviour = dialog.findViewById<View>(R.id.design_bottom_sheet)!! as FrameLayout
        bottomSheetBehaviour.let{
            val behaviour = BottomSheetBehavior.from(it)
            // With the peek height set to the sheet's full height, the collapsed state skipped and
            // the state set to expanded, the sheet never rests half-open.
            behaviour.peekHeight = it.height
            behaviour.skipCollapsed = true
            behaviour.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    protected fun setExpended(dialog: Dialog){
        // Runs when the dialog is shown, once the sheet has a height to use as the peek height.
        dialog.setOnShowListener { di -> expandDialogSheet( di )}
    }

    fun showErrorMessage(error: String){
        val laActivity = activity
        // Outside MainActivity the message is dropped.
        if(laActivity is MainActivity) laActivity.showErrorMessage(error)
    }

    fun showSuccessMessage(error: String){
        val laActivity = activity
        if(laActivity is MainActivity) laActivity.showSuccessMessage(error)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Fetched from the activity's ViewModelProvider on each access, so all fragments of one
     * activity share the instance; throws when the fragment is not attached.
     */
    protected val mainViewModel: MainViewModel
        get() = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
}
