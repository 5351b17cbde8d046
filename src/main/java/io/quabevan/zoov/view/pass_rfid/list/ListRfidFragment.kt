/*
 * Screen listing the user's RFID passes, driven by the activity-scoped ListRfidFragmentViewModel.
 * onViewCreated asks the view model to fetch the user and observes its state, which onStateChanged
 * turns into a loader, an error message, an empty state or the list. Tapping a row opens
 * ModalRfidOption, a bottom sheet whose confirm button calls deleteProduct for that tag. The plus
 * icon and the empty-state button both navigate to the add-pass screen.
 */
package io.quabevan.zoov.view.pass_rfid.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import io.quabevan.zoov.R
import io.quabevan.zoov.databinding.FragmentListRfidBinding
import io.quabevan.zoov.databinding.ModalRfidOptionBinding
import io.quabevan.zoov.model.user.User
import io.quabevan.zoov.utils.extension.dp
import io.quabevan.zoov.utils.log.ZoovLog
import io.quabevan.zoov.view.BaseBottomSheetDialogFragment
import io.quabevan.zoov.view.BaseFragment

class ListRfidFragment: BaseFragment<BaseFragment.BaseFragmentListener>() {

  private var _binding: FragmentListRfidBinding? = null

  /**
   * Throws if read before onCreateView has set _binding.
   */
  private val binding: FragmentListRfidBinding get() = _binding!!

  private val viewModel: ListRfidFragmentViewModel by activityViewModels()

  private fun onStateChanged(state: ListRfidFragmentViewModel.State) {
    // Hidden first, so every state except Loading ends with the loader hidden.
    binding.layoutLoader.root.isVisible = false
    ZoovLog.UI.i("ListRfidFragment state = $state")
    when (state) {
      is ListRfidFragmentViewModel.State.Error    -> showErrorMessage(state.errorMessage)
      is ListRfidFragmentViewModel.State.Normal   -> showPasses(state.list, state.card, state.showSuccessMessage)
      ListRfidFragmentViewModel.State.Loading     -> binding.layoutLoader.root.isVisible = true
      ListRfidFragmentViewModel.State.NoRfidPass  -> showEmptyState()
    }
  }

  private fun showEmptyState() {
    binding.addRfidPass.isVisible = true
    binding.addRfidPass.setOnClickListener { navigateToAddPass() }
    binding.plusIcon.isVisible = false
    binding.list.isVisible = false
  }

  private fun navigateToAddPass() {
    val action = ListRfidFragmentDirections.actionPassRfidFragment()
    findNavController().navigate(action)
  }

  private fun showPasses(rfidTags: List<User.RfidTag>, card: String, showSuccessMessage: Boolean) {
    if (showSuccessMessage) {
      val message = getString(R.string.notif_transport_card_removed)
      showSuccessMessage(message)
    }
    // A new adapter is built for every Normal state and replaces the previous one.
    val adapter = ListRfidAdapter(rfidTags, card) { rfidTag, rfidCard ->
      val modal = ModalRfidOption(rfidTag, rfidCard)
      // The delete action is held only in this modal instance's field. The arguments carry just
      // the tag and the card.
      modal.setDeleteClickListener {
        viewModel.deleteProduct(rfidTag)
      }
      modal.show(requireFragmentManager(), "ModalRfidOption")
    }

    // Converts 4 dp to whole pixels for the item spacing. Nothing is added when context is null
    // because the fragment is detached.
    context?.dp(4f)?.toInt()?.let {
      binding.list.addItemDecoration(SpacesItemDecoration(it))
    }

    binding.list.isVisible = true
    binding.list.adapter = adapter
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    _binding = FragmentListRfidBinding.inflate(inflater)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Back navigation pops to homeFragment and keeps it, rather than stepping back a single
    // screen.
    binding.appbar.toolbar.setNavigationOnClickListener { findNavController().popBackStack(R.id.homeFragment, false) }
    binding.appbar.toolbar.title = getString(R.string.rfid_page_title)
    binding.plusIcon.setOnClickListener { navigateToAddPass() }
    // fetchUser is called before observing. LiveData still hands the latest state to the observer
    // once it is registered and the view is started.
    viewModel.fetchUser()
    viewModel.liveDataState.observe(viewLifecycleOwner) { state -> onStateChanged(state) }
  }

  /**
   * The empty primary constructor lets the fragment framework recreate the modal. The secondary
   * constructor stores the tag and the card in the arguments.
   */
  class ModalRfidOption() : BaseBottomSheetDialogFragment() {

    constructor(rfidTag: User.RfidTag, card: String) : this() {
      arguments = Bundle().apply { putParcelable("rfidTag", rfidTag); putString("card", card) }
    }

    // Read from the arguments, which a modal recreated by the system gets back.
    private val rfidTag: User.RfidTag get() = requireArguments().getParcelable("rfidTag")!!
    /**
     * Like rfidTag, this throws if the arguments are missing or lack the key.
     */
    private val card: String get() = requireArguments().getString("card")!!

    private var _binding: ModalRfidOptionBinding? = null

    private val binding: ModalRfidOptionBinding get() = _binding!!

    private var deleteClickListener: ((View) -> Unit)? = null

    fun setDeleteClickListener(function: (View) -> Unit) {
      deleteClickListener = function
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
      _binding = ModalRfidOptionBinding.inflate(inflater)
      return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)
      binding.item.title.text    = card
      binding.item.subtitle.text = rfidTag.printedId ?: rfidTag.uid ?: ""
      // Confirm runs the delete callback, if one was set, and then closes the sheet. Cancel only
      // closes it.
      binding.positive.setOnClickListener {
        deleteClickListener?.invoke(it)
        dismiss()
      }
      binding.negative.setOnClickListener { dismiss() }
    }
  }
}
