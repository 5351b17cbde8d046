/*
 * Lets the user label a place received through navigation arguments and save it as a favorite,
 * then go either to the estimate screen or home. onViewCreated hands the arguments to the view
 * model, starts observing its state, prefills the label from the open mode, shows the address and
 * wires both buttons. Each button sends the place, the typed label and a navigate flag to the view
 * model. The observer then turns each resulting state into loader visibility, navigation or an
 * error message.
 */
package io.quabevan.zoov.view.create_favorite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import io.quabevan.zoov.R
import io.quabevan.zoov.databinding.FragmentCreateFavoriteBinding
import io.quabevan.zoov.model.error.ErrorCode
import io.quabevan.zoov.model.error.ServiceError
import io.quabevan.zoov.model.trip.Place
import io.quabevan.zoov.utils.extension.hideKeyBoard
import io.quabevan.zoov.utils.extension.showKeyboard
import io.quabevan.zoov.view.BaseFragment
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import splitties.init.appCtx

class CreateFavoriteFragment : BaseFragment<BaseFragment.BaseFragmentListener>() {
    /**
     * Only HOME and OFFICE prefill the label; OTHER falls through to the else branch and leaves it
     * empty.
     */
    enum class OpenMode { FAVORITE_HOME, FAVORITE_OFFICE, FAVORITE_OTHER }

    private var _binding: FragmentCreateFavoriteBinding? = null
    /**
     * Throws if read before onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!
    private val viewModel by viewModels<CreateFavoriteViewModel>()

    private val args: CreateFavoriteFragmentArgs by navArgs()

    /**
     * The flag travels through the view model and comes back as AddFavoriteSuccess.navToEstimate,
     * which picks the destination in onFavoriteAdded.
     */
    private fun submitFavorite(navAfterwards: Boolean) {
        binding.editTextFavoriteLabel.hideKeyBoard()

        viewModel.addToFavorite(
            args.place,
            binding.editTextFavoriteLabel.text.toString(),
            navAfterwards
        )
    }

    private fun setClickListeners() {
        binding.buttonJustSet.setOnClickListener {
            submitFavorite(false)
        }
        binding.buttonSetAndGo.setOnClickListener {
            submitFavorite(true)
        }
    }

    private fun bindSelectedAddress() {
        binding.includeSelectedAddress.textViewFirst.text = args.place.addressPrimary
        binding.includeSelectedAddress.textViewSecond.text = args.place.addressSecondary
    }

    private fun observeState() {
        // Scoped to viewLifecycleOwner, so updates stop when the view is destroyed while the
        // fragment instance may survive.
        viewModel.getLiveDataState().observe(viewLifecycleOwner) {
            when (it) {
                is CreateFavoriteState.SearchState -> hideLoading()
                is CreateFavoriteState.LoadingAddFavorite -> showLoading()
                is CreateFavoriteState.AddFavoriteSuccess ->
                    onFavoriteAdded(it.navToEstimate, it.favorite)
                is CreateFavoriteState.AddFavoriteError -> showError(it.error)
            }
        }
    }

    private fun showError(error: Throwable) {
        viewModel.reset()
        val errorMessage =
            when (error) {
                is ServiceError.UserServiceError ->
                    ErrorCode.getUserMessage(appCtx, error, 0)
                is UnknownHostException, is IOException, is SocketTimeoutException ->
                    appCtx.getString(R.string.error_no_internet)
                else ->
                    appCtx.getString(R.string.error_message_error_occurred)
            }

        showErrorMessage(errorMessage)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentCreateFavoriteBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        super.setupAppbar(
            binding.appbar.toolbar, R.string.add_favorite_place_title
        )

        viewModel.init(args)

        observeState()

        // Prefilling happens after observeState, so the state observer is already active when the
        // fields are set.
        when (args.openMode) {
            OpenMode.FAVORITE_HOME ->
                binding.editTextFavoriteLabel.setText(R.string.label_favorite_place_home)
            OpenMode.FAVORITE_OFFICE ->
                binding.editTextFavoriteLabel.setText(R.string.label_favorite_place_office)
            else -> Unit
        }

        bindSelectedAddress()
        setClickListeners()
    }

    private fun onFavoriteAdded(navAfterwards: Boolean, place: Place) {
        // A true flag opens the estimate screen with the saved place as its destination, and a
        // false flag returns home. The success message is shown after the navigate call.
        findNavController().navigate(
            if (navAfterwards) {
                CreateFavoriteFragmentDirections.actionGlobalEstimateFragment(selectedDestination = place)
            } else {
                CreateFavoriteFragmentDirections.actionGlobalHomeFragment()
            }
        )

        showSuccessMessage(getString(R.string.search_favorite_message_added_success))
    }

    private fun showLoading() {
        // The keyboard is hidden while the request runs.
        binding.layoutLoader.visibility = View.VISIBLE
        binding.editTextFavoriteLabel.hideKeyBoard()
    }

    private fun hideLoading() {
        // Hiding the loader also reopens the keyboard on the label field so the user can edit it
        // again.
        binding.layoutLoader.visibility = View.GONE
        binding.editTextFavoriteLabel.showKeyboard()
        binding.editTextFavoriteLabel.requestFocus()
    }
}
