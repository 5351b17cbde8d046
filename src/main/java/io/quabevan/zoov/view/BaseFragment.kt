/*
 * Gives fragments a typed link to their host activity. onAttach stores the context as the listener
 * of type T and onDetach clears it, so success and error messages only reach the host between
 * those calls and are logged otherwise. It also exposes the activity-scoped MainViewModel, toolbar
 * setup and a way to block back navigation.
 */
package io.quabevan.zoov.view

import android.content.Context
import androidx.activity.OnBackPressedCallback
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import io.quabevan.zoov.databinding.LayoutToolbarBinding
import io.quabevan.zoov.service.map.LocationEnabler
import io.quabevan.zoov.utils.extension.hideKeyBoard
import io.quabevan.zoov.utils.extension.setupAppbarExtension
import io.quabevan.zoov.utils.log.ZoovLog
import io.quabevan.zoov.viewmodel.MainViewModel

/**
 * Base fragment for all fragment
 */
abstract class BaseFragment<T : BaseFragment.BaseFragmentListener> : Fragment() {

    /**
     * Used to communicate to containers
     */
    var listener: T? = null

    fun disableBackAction() {
        // The callback is bound to viewLifecycleOwner, so this must be called after the view
        // exists, and the callback is removed with the view; because it is enabled, it consumes
        // every back press.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                ZoovLog.APP_NAV.i("User pressed back but nothing happened")
            }
        })
    }

    /**
     * Each read builds a new activityViewModels lazy and forces it at once through
     * resolveMainViewModel, giving the instance held by the activity's ViewModel store.
     */
    val mainViewModel: MainViewModel
        get() = resolveMainViewModel(activityViewModels())

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            listener = context as T // listener is messenger between fragments and activities
        } catch (e: ClassCastException) {
            throw RuntimeException("$context must implement BaseListenerFragment")
        }
    }

    override fun onDetach() {
        // The keyboard is hidden while the view may still exist, before detaching.
        view?.let {
            it.hideKeyBoard()
        }
        super.onDetach()
        // The listener is cleared after detach, so later message calls fall through to the logging
        // branch.
        listener = null
    }

    /**
     * @see [io.quabevan.zoov.utils.extension.setupAppbarExtension]
     */
    fun setupAppbar(toolbarBinding: LayoutToolbarBinding, @StringRes titleRes: Int) {
        setupAppbarExtension(toolbarBinding, titleRes)
    }

    open fun showErrorMessage(message: String) {
        // The elvis branch runs only when the listener is null; subclasses may override this
        // method.
        listener?.showErrorMessage(message) ?: ZoovLog.UI.i("Unable to display error message: listener is null")
    }

    fun showSuccessMessage(message: String) {
        listener?.showSuccessMessage(message) ?: ZoovLog.UI.i("Unable to display success message: listener is null")
    }

    companion object {
        fun resolveMainViewModel(lazy: Lazy<MainViewModel>): MainViewModel {
            return lazy.value
        }
    }

    /**
     * Communicate to all entities under this main activity
     */
    interface BaseFragmentListener {
        fun showErrorMessage(message: String)
        fun showSuccessMessage(message: String)
        fun showBluetoothMessage(message: String)
    }

    /**
     * This is for hosts that expose a LocationEnabler to their fragments.
     */
    interface BaseLocationEnablerListener {
        val locationEnabler: LocationEnabler
    }
}
