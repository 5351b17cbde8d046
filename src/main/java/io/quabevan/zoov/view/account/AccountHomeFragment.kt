/*
 * Shows the signed-in user's account summary and sends each row tap to an editor or dialog. The
 * user comes from an activity-scoped AccountViewModel, so changes made by other screens in the
 * same activity reach this screen through the observer set in observeUser. onCreateView inflates
 * the binding, and onViewCreated then registers the observer and the click listeners. Both of
 * those steps need the binding, so this order must hold. Each click handler reads the current user
 * value at tap time and packs it into a NavDirections from AccountHomeFragmentDirections.
 */
package io.quabevan.zoov.view.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import io.quabevan.zoov.R
import io.quabevan.zoov.databinding.FragmentAccountHomeBinding
import io.quabevan.zoov.model.user.Sex
import io.quabevan.zoov.model.user.User
import io.quabevan.zoov.utils.Analytics
import io.quabevan.zoov.utils.StringUtils
import io.quabevan.zoov.utils.extension.navigateSafe
import io.quabevan.zoov.viewmodel.account.AccountViewModel

class AccountHomeFragment : Fragment() {

    /**
     * Set in onCreateView and null before that; other code reads it only through the binding
     * property.
     */
    private var _binding: FragmentAccountHomeBinding? = null
    /**
     * Kept as the lazy delegate, so the view model is resolved on first access and is scoped to
     * the host activity rather than to this fragment.
     */
    private val viewModelDelegate = activityViewModels<AccountViewModel>()

    private fun onFirstNameClick(v: View) {
        // A null user passes a null first name, so the editor opens with no value.
        val action = AccountHomeFragmentDirections.actionEditFirstNameFragment(viewModel.user.value?.firstName)
        findNavController().navigateSafe(action)
    }

    private fun onBirthdayClick(v: View) {
        // A null birthday passes through as null, while a missing sex falls back to Sex.UNDEFINED
        // because this argument is non-null.
        val action = AccountHomeFragmentDirections.actionEditAgeSexFragment(
            viewModel.user.value?.birthday,
            viewModel.user.value?.sex ?: Sex.UNDEFINED
        )
        findNavController().navigateSafe(action)
    }

    /**
     * Opens the same age/sex editor with the same arguments as the birthday row.
     */
    private fun onSexClick(v: View) {
        val action = AccountHomeFragmentDirections.actionEditAgeSexFragment(
            viewModel.user.value?.birthday,
            viewModel.user.value?.sex ?: Sex.UNDEFINED
        )
        findNavController().navigateSafe(action)

    }

    private fun onManageFavoriteAddressesClick(view: View) {
        // The list is turned into an array for the Parcelable-array argument; a missing user or
        // missing places gives null.
        val action = AccountHomeFragmentDirections.actionDisplayFavoritePlacesFragment(
            viewModel.user.value?.favoritePlaces?.toTypedArray()
        )
        findNavController().navigateSafe(action)
    }

    private fun onEmailClick(view: View) {
        val action = AccountHomeFragmentDirections.actionEditEmailFragment(
            viewModel.user.value?.email
        )
        findNavController().navigateSafe(action)
    }

    private fun onDeleteAccountClick(view: View) {
        // Takes no user data, because the confirm dialog is a global action of the account graph.
        val action = AccountHomeFragmentDirections.actionGlobalDeleteUserConfirmDialog()
        findNavController().navigateSafe(action)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onToolbarNavigationClick(v: View) {
        // Closes the whole host activity, not just this fragment.
        activity?.finish()
    }

    /**
     * Only non-null fields overwrite their views, so a null user or a null field leaves the
     * previously shown text in place.
     */
    private fun onUserChanged(user: User?) {
        // Update first name
        user?.firstName?.let {
            binding.accountInclude.firstNameValueTextView.text = it
        }

        // Update email
        user?.email?.let {
            binding.accountInclude.emailValue.text = it
        }

        // Update birthday
        user?.birthday?.let {
            // The date is shown through the French pretty format from StringUtils.
            binding.accountInclude.birthdayValueTextView.text = StringUtils.getFrenchFormatDatePretty(it)
        }

        // Update gender
        when (user?.sex) {
            // Only MALE and FEMALE change the icon; any other value, including a null user, keeps
            // the current drawable.
            Sex.MALE -> binding.accountInclude.sexIcon.setImageDrawable(activity?.getDrawable(R.mipmap.icon_sex_male))
            Sex.FEMALE -> binding.accountInclude.sexIcon.setImageDrawable(activity?.getDrawable(R.mipmap.icon_sex_female))
            else -> {
            }
        }
    }

    private inline val viewModel: AccountViewModel
        get() = viewModelDelegate.value

    /**
     * Throws NullPointerException if read before onCreateView has set _binding.
     */
    private inline val binding: FragmentAccountHomeBinding
        get() = _binding!!

    private fun bindClickListeners() {
        binding.accountInclude.run {
            firstNameContainer.setOnClickListener(::onFirstNameClick)
            birthdayContainer.setOnClickListener(::onBirthdayClick)
            sexContainer.setOnClickListener(::onSexClick)
            manageFavoriteAddressesContainer.setOnClickListener(::onManageFavoriteAddressesClick)
            emailContainer.setOnClickListener(::onEmailClick)
            deleteAccountContainer.setOnClickListener(::onDeleteAccountClick)
            // The toolbar is two levels down: first the appbar include, then its own toolbar
            // include.
            appbar.toolbar.toolbar.setNavigationOnClickListener(::onToolbarNavigationClick)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent view; the framework attaches the returned root.
        _binding = FragmentAccountHomeBinding.inflate(inflater)
        return binding.root
    }
    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to this screen reports "screen_account_home" again.
        Analytics.setCurrentScreen(this, "screen_account_home")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeUser()
        bindClickListeners()
    }

    private fun observeUser() {
        // Tied to viewLifecycleOwner, so the observer goes away with the view rather than with the
        // fragment.
        viewModel.user.observe(viewLifecycleOwner, ::onUserChanged)
        // The version label is filled from a fixed literal inside the account_app_version format
        // string, not read from the installed package.
        binding.accountInclude.versionTextView.text = getString(R.string.account_app_version, "1.40.5-hotfix04")
    }
}
