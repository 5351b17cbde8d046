/*
 * Shows the paged trip history in a RecyclerView and receives the data source's loading and error
 * callbacks as its listener. onCreateView inflates the binding and registers the fragment through
 * the view model's listener factory. onViewCreated then sets up the app bar and the list, which
 * gets each paged list the view model emits. Tapping a trip navigates to its detail screen. The
 * callbacks switch to the UI thread through the activity and are dropped when the fragment has no
 * activity.
 */
package io.quabevan.zoov.view.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import io.quabevan.zoov.R
import io.quabevan.zoov.databinding.FragmentTripHistoryBinding
import io.quabevan.zoov.model.trip.history.TripHistoryAdapter
import io.quabevan.zoov.model.trip.history.TripHistoryDataSource
import io.quabevan.zoov.utils.extension.navigateSafe
import io.quabevan.zoov.view.BaseFragment
import io.quabevan.zoov.viewmodel.history.TripHistoryViewModel
import java.io.IOException

class TripHistoryFragment : BaseFragment<BaseFragment.BaseFragmentListener>(), TripHistoryDataSource.Listener {

    private val viewModel by viewModels<TripHistoryViewModel>()
    private var _binding: FragmentTripHistoryBinding? = null

    /**
     * Throws if read while _binding is null, so it is usable only once onCreateView has set it.
     */
    private val binding: FragmentTripHistoryBinding get() = this._binding!!

    private fun setProgressVisible(fragment: TripHistoryFragment, visible: Boolean) {
        fragment.binding.tripHistoryProgressBar.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        this._binding = FragmentTripHistoryBinding.inflate(inflater)
        this.viewModel.setListenerFactory(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        super.setupAppbar(binding.appbar.toolbar, R.string.menu_section_trips)
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        val adapter = TripHistoryAdapter()
        adapter.onTripClickListener = { trip ->
            val navDirection = TripHistoryFragmentDirections.actionDisplayHistoryItem(trip)
            findNavController().navigateSafe(navDirection)
        }
        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // so lists are never submitted to a dead adapter.
        this.viewModel.pagedList.observe(this.viewLifecycleOwner, adapter::submitList)
        val layoutManager = LinearLayoutManager(requireContext())
        this.binding.tripHistoryRecyclerView.adapter = adapter
        this.binding.tripHistoryRecyclerView.layoutManager = layoutManager
        // Tells the RecyclerView that adapter changes never alter its own size, which saves layout
        // passes.
        this.binding.tripHistoryRecyclerView.setHasFixedSize(true)
    }

    override fun isLoading(loading: Boolean) {
        // The callback may come from a background thread, and UI updates must run on the main
        // thread.
        this.activity?.runOnUiThread { this.setProgressVisible(this, loading) }
    }

    override fun onError(error: Throwable) {
        this.activity?.run {
            // Any IOException, such as a timeout or a missing connection, shows the no-internet
            // message. Every other error shows the generic message.
            runOnUiThread { showErrorMessage(getString(if (error is IOException) R.string.error_no_internet else R.string.error_message_error_occurred)) }
        }
    }
}
