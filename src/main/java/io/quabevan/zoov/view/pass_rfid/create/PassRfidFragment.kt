/*
 * Runs a multi-step RFID pass pairing flow as a ViewPager2 with one page per RfidChildScreen
 * value, driven by a view model shared across the host activity. User input goes to the view model
 * as Actions: the back button sends one, and so does a bike id returned by the scan screen. The
 * view model's state LiveData then picks the page to show, shows the loader, or navigates away,
 * and its event LiveData reports errors. initialState is called only after the pager and its
 * adapter are in place, so the states it produces have pages to select.
 */
package io.quabevan.zoov.view.pass_rfid.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.get
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import io.quabevan.zoov.databinding.FragmentPassRfidBinding
import io.quabevan.zoov.utils.log.ZoovLog
import io.quabevan.zoov.view.BaseFragment
import io.quabevan.zoov.view.map.DirectScanFragment

class PassRfidFragment : BaseFragment<BaseFragment.BaseFragmentListener>() {

    /**
     * The binding is inflated once for the fragment instance, and onCreateView returns that same
     * root each time, so a recreated view reuses the existing view tree.
     */
    private val binding: FragmentPassRfidBinding by lazy { FragmentPassRfidBinding.inflate(layoutInflater) }
    /**
     * Scoped to the activity, so it outlives this fragment's view, and a state set before
     * navigating to the scan screen is still there on return.
     */
    private val viewModel: PassRfidViewModel by activityViewModels()
    private val swipeListener: SwipeControlTouchListener by lazy { SwipeControlTouchListener() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViewPager()

        binding.back.setOnClickListener { onBackClick(it) }

        viewModel.initialState()

        // The scan screen returns the bike id through this entry's saved state; receiving it
        // starts the pairing session. Nothing happens if no id is ever set. The id is then
        // replaced by -1, as the scan screen marks a used id, so a recreated view does not
        // start the session again.
        val savedState = findNavController().currentBackStackEntry?.savedStateHandle
        savedState?.getLiveData<Int>(DirectScanFragment.KEY_BIKE_ID)
            ?.observe(viewLifecycleOwner) { bikeId ->
                if (bikeId == -1) return@observe
                savedState.set(DirectScanFragment.KEY_BIKE_ID, -1)
                onBikeIdReceived(bikeId)
            }
        viewModel.singleLiveEvents.observe(viewLifecycleOwner) { onEvent(it) }
        viewModel.liveDataState.observe(viewLifecycleOwner) { onStateChanged(it) }
    }

    private fun setupViewPager() {
        activity?.let {
            // The pager does not restore its own page position; the visible page comes only from
            // the view model state through showChildScreen.
            binding.viewPager.isSaveEnabled = false
            binding.viewPager.adapter = ChildPagerAdapter(it)
            TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                configureTab(tab, position)
            }.attach()
        }

        // ViewPager2 hosts its pages in an internal RecyclerView, its first child
        (binding.viewPager[0] as? RecyclerView)?.addOnItemTouchListener(swipeListener)
            ?: ZoovLog.UI.e("RecyclerView is null, API/Version changed ?!")

        swipeListener.setSwipeDirection(SwipeDirection.LEFT)
    }

    /**
     * Pages follow the RfidChildScreen declaration order, so a page index equals the enum's
     * position in values(); showChildScreen relies on this.
     */
    inner class ChildPagerAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
        override fun getItemCount(): Int = rfidChildScreens.size
        val rfidChildScreens = PassRfidFragmentChild.RfidChildScreen.values()

        override fun createFragment(position: Int): Fragment = PassRfidFragmentChild.newInstance(rfidChildScreens[position])
    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
    }

    /**
     * Back never pops the stack directly; any navigation comes only from the state the view model
     * emits in reply.
     */
    private fun onBackClick(view: View) {
        viewModel.processAction(PassRfidViewModel.Action.RequestPreviousStep)
    }

    private fun onBikeIdReceived(bikeId: Int) {
        viewModel.processAction(PassRfidViewModel.Action.StartRfidPairingSession(bikeId))
    }

    private fun onEvent(event: PassRfidViewModel.Event) {
        when (event) {
            is PassRfidViewModel.Event.Error -> showErrorMessage(event.errorMessage)
        }
    }

    private fun onStateChanged(state: PassRfidViewModel.State) {
        // The loader is hidden on every state first, so only CheckingBike leaves it visible. For
        // example, CheckingBike followed by ScanningBrief shows the loader and then hides it.
        binding.loader.root.visibility = View.GONE
        when (state) {
            is PassRfidViewModel.State.ScanningQrCode -> findNavController().navigate(
                PassRfidFragmentDirections.actionDirectScanFragment(null, true)
            )
            is PassRfidViewModel.State.WaitingForBikeRfidActivation -> showChildScreen(PassRfidFragmentChild.RfidChildScreen.START_PAIRING_BRIEF)
            is PassRfidViewModel.State.WaitingForPairingConfirmation -> showChildScreen(PassRfidFragmentChild.RfidChildScreen.SCAN_CARD_BRIEF)
            is PassRfidViewModel.State.Success -> showChildScreen(PassRfidFragmentChild.RfidChildScreen.SUCCESS_FEEDBACK)
            is PassRfidViewModel.State.CheckingBike -> binding.loader.root.visibility = View.VISIBLE
            is PassRfidViewModel.State.ScanningBrief -> showChildScreen(PassRfidFragmentChild.RfidChildScreen.SCANNING_BRIEF)
            is PassRfidViewModel.State.Done -> navigateToRfidList()
            is PassRfidViewModel.State.ExitingFlow -> findNavController().popBackStack()
            else -> {}
        }
    }

    private fun showChildScreen(rfidChildScreen: PassRfidFragmentChild.RfidChildScreen) {
        // Finds the page by the same values() order the adapter used, so a screen declared third
        // maps to page index 2.
        binding.viewPager.setCurrentItem(PassRfidFragmentChild.RfidChildScreen.values().indexOf(rfidChildScreen))
        // The back button is shown on every page except the success page.
        binding.back.visibility = if (rfidChildScreen == PassRfidFragmentChild.RfidChildScreen.SUCCESS_FEEDBACK) View.GONE else View.VISIBLE
    }

    private fun navigateToRfidList() {
        // Reached on the Done state.
        findNavController().navigate(PassRfidFragmentDirections.actionListRfidFragment())
    }
}
