package io.quabevan.zoov.view.subscription.list

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import io.quabevan.zoov.R
import io.quabevan.zoov.databinding.FragmentSubscriptionListBinding
import io.quabevan.zoov.model.error.ErrorCode
import io.quabevan.zoov.model.error.ServiceError
import io.quabevan.zoov.model.trip.Pricing
import io.quabevan.zoov.utils.extension.safeStartActivity
import io.quabevan.zoov.utils.log.ZoovLog
import io.quabevan.zoov.view.BaseFragment
import io.quabevan.zoov.view.subscription.list.ListSubscriptionViewModel.State
import java.io.IOException
import splitties.init.appCtx

/**
 * The user's plans (recyclerViewSelected) above the plans they can take (recyclerViewAvailable).
 * A plan opens its details, in edit mode for one of the user's own.
 */
class ListSubscriptionFragment : BaseFragment<BaseFragment.BaseFragmentListener>() {

    /**
     * Scoped to this fragment, so it outlives a configuration change.
     */
    private val viewModel: ListSubscriptionViewModel by viewModels()

    private var _binding: FragmentSubscriptionListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSubscriptionListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.appbar.toolbar.toolbarTitle.setText(R.string.drawer_menu_section_subscription)
        binding.appbar.toolbar.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }

        // The service areas the map keeps name the areas of each plan; they are read before the
        // first answer of the pricings request arrives.
        viewModel.areas = mainViewModel.liveDataServiceAreas.value

        viewModel.liveDataState.observe(viewLifecycleOwner, ::onStateChanged)
        // A new adapter on each emission; no list state is kept between loads.
        viewModel.userSubscriptions.observe(viewLifecycleOwner) { pricings ->
            binding.recyclerViewSelected.adapter = ListSubscriptionAdapter(pricings, ::onPricingClicked)
        }
        viewModel.subscriptions.observe(viewLifecycleOwner) { pricings ->
            binding.planTitle.isVisible = pricings.isNotEmpty()
            binding.subscriptionDescription.isVisible = pricings.isNotEmpty()
            binding.recyclerViewAvailable.adapter = ListSubscriptionAdapter(pricings, ::onPricingClicked)
        }
    }

    override fun onResume() {
        super.onResume()
        // Back from the details screen, where a plan may have been taken or left: reload. The first
        // load is started by the view model itself.
        if (viewModel.liveDataState.value != State.Initializing) viewModel.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun onStateChanged(state: State) {
        ZoovLog.UI.i("Subscription list new state: ${state::class.java.simpleName}")
        // The loader covers both the first load and later reloads.
        binding.layoutLoader.root.isVisible = state == State.Initializing || state == State.Loader
        when (state) {
            is State.InitializingError -> {
                // A failed first load leaves the screen after the message; later errors only show
                // it.
                showErrorMessage(errorMessage(state.throwable))
                findNavController().navigateUp()
            }
            is State.ErrorMessage -> showErrorMessage(errorMessage(state.throwable))
            // These states need nothing beyond the loader update above.
            State.Initializing, State.Data, State.Loader, State.Confirmed -> Unit
        }
    }

    /**
     * Uses the application context, so a message can be built even when the fragment has no
     * context.
     */
    private fun errorMessage(throwable: Throwable): String = when (throwable) {
        is ServiceError.UserServiceError -> ErrorCode.getUserMessage(appCtx, throwable, 0)
        is IOException -> appCtx.getString(R.string.error_no_internet)
        else -> appCtx.getString(R.string.error_message_error_occurred)
    }

    private fun onPricingClicked(pricing: Pricing) {
        val ctaUrl = pricing.metadata?.ctaUrl
        // A plan the user doesn't hold whose card offers "more info" opens that page.
        if (pricing.status == null && pricing.type != Pricing.Kind.DEFAULT && ctaUrl != null) {
            requireContext().safeStartActivity(Intent(Intent.ACTION_VIEW, Uri.parse(ctaUrl)))
            return
        }
        // The second argument is true for the user's own plans, opening the details in edit mode.
        findNavController().navigate(
            ListSubscriptionFragmentDirections.actionSubscriptionDetailsFragment(
                pricing,
                pricing.status != null,
                viewModel.defaultSubscriptionId
            )
        )
    }
}
