/*
 * Shows the list of favorite places passed in as a navigation argument, and lets the user open one
 * for editing or go back. onCreateView inflates the layout, then onViewCreated fills the recycler
 * view from the arguments and wires the toolbar's navigation button to pop the back stack. The
 * fragment is also the adapter's listener, so a pressed row comes back to
 * onFavoritePlaceItemPressed, which navigates to the edit screen. onStart passes a fixed screen
 * name to Analytics.setCurrentScreen each time the fragment starts.
 */
package io.quabevan.zoov.view.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import io.quabevan.zoov.R
import io.quabevan.zoov.model.location.FavoritePlace
import io.quabevan.zoov.model.location.FavoritePlaceAdapter
import io.quabevan.zoov.utils.Analytics

class DisplayFavoritePlacesFragment : Fragment(), FavoritePlaceAdapter.FavoritePlaceAdapterListener {
    private val args: DisplayFavoritePlacesFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupRecyclerView calls requireView(), so it can only run once onCreateView has returned
        // the view, which is why it is called here.
        setupRecyclerView()

        val toolbar = view.findViewById<MaterialToolbar>(R.id.toolbar)
        toolbar.setNavigationOnClickListener {
            navigateBack()
        }
    }

    private fun setupRecyclerView() {
        val dividerDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        val dividerDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.item_recycler_view_divider_transparent)
        dividerDecoration.setDrawable(dividerDrawable!!)

        // With a null or empty array the recycler view gets no layout manager, adapter or divider,
        // so the list stays blank.
        if (args.favoritePlaces != null && !args.favoritePlaces.isNullOrEmpty()) {
            val recyclerView = requireView().findViewById<RecyclerView>(R.id.favoritePlacesRecyclerView)
            recyclerView.setHasFixedSize(true)
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            // Passing this as listener routes each row press back to onFavoritePlaceItemPressed.
            recyclerView.adapter = FavoritePlaceAdapter(this, args.favoritePlaces!!)
            recyclerView.addItemDecoration(dividerDecoration)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_display_favorite_places, container, false)
    }

    override fun onFavoritePlaceItemPressed(favoritePlace: FavoritePlace) {
        // The pressed place is sent with isCreatingFavoritePlace set to false.
        val action = DisplayFavoritePlacesFragmentDirections.actionEditFavoritePlaceFragment(
            isCreatingFavoritePlace = false,
            place = favoritePlace)
        findNavController().navigate(action)
    }

    private fun navigateBack() {
        // Returns to whatever destination is below this one on the navigation back stack.
        findNavController().popBackStack()
    }

    override fun onStart() {
        super.onStart()
        Analytics.setCurrentScreen(this, "screen_account_list_favorite_places")
    }
}
