/*
 * Shows the session customer's payment cards and discounts in one list under a wallet balance
 * header, and lets the user add cards or discounts, delete a card or make it the default. The view
 * model drives the screen through two live streams. The customer content stream rebuilds the list
 * items. The state stream toggles the loader, the swipe refresh layout and the error messages.
 * Tapping a card opens ModalCardOptions, a bottom sheet whose delete and set-default callbacks
 * call back into the view model. When the navigation arguments ask for it, either stream leaves
 * the screen once the customer has a default payment method, and coming back here from another
 * destination reloads the data.
 */
package io.quabevan.zoov.view.payment_method.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton

import io.quabevan.zoov.R
import io.quabevan.zoov.app.Session
import io.quabevan.zoov.databinding.FragmentPaymentMethodListBinding
import io.quabevan.zoov.model.error.ErrorCode
import io.quabevan.zoov.model.error.ServiceError
import io.quabevan.zoov.model.trip.Pricing
import io.quabevan.zoov.model.user.PaymentMethod
import io.quabevan.zoov.model.user.User
import io.quabevan.zoov.utils.extension.navigateSafe
import io.quabevan.zoov.utils.extension.notEmpty
import io.quabevan.zoov.utils.firebase.RemoteConfigHelper
import io.quabevan.zoov.utils.log.ZoovLog
import io.quabevan.zoov.view.BaseBottomSheetDialogFragment
import io.quabevan.zoov.view.BaseFragment
import io.quabevan.zoov.view.payment_method.list.ListPaymentMethodViewModel.State
import io.quabevan.zoov.view.payment_method.list.PaymentManagementItemType.ButtonAdd
import io.quabevan.zoov.view.payment_method.list.PaymentManagementItemType.HeaderWithAdd
import io.quabevan.zoov.view.payment_method.list.PaymentManagementItemType.ItemDiscount
import io.quabevan.zoov.view.payment_method.list.PaymentManagementItemType.ItemPaymentMethod
import io.quabevan.zoov.viewmodel.NavigationData

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import splitties.init.appCtx

class ListPaymentMethodFragment : BaseFragment<BaseFragment.BaseFragmentListener>(), PaymentManagementAdapter.PaymentMethodsAdapterListener {

    private val navArgs: ListPaymentMethodFragmentArgs by navArgs()
    private val viewModel: ListPaymentMethodViewModel by viewModels()

    private lateinit var adapter: PaymentManagementAdapter
    private var _binding: FragmentPaymentMethodListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because of the !! assertion.
     */
    private val binding get() = _binding!!

    /**
     * Backing list handed to the adapter; onCustomerUpdated clears and refills it in place, so the
     * order of the adds there is the display order.
     */
    private val items: MutableList<PaymentManagementItemType> = mutableListOf()
    /**
     * Id of the last destination seen by onDestinationChanged; 0 means none has been seen yet, so
     * the first arrival here does not count as a return.
     */
    private var lastDestinationId: Int = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.appbar.toolbar.toolbar.title = getString(R.string.payment_manage_methods_title)
        binding.appbar.toolbar.toolbar.setNavigationOnClickListener(this::onBackButtonClicked)

        val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        val dividerDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.item_recycler_view_divider_transparent)
        // If the drawable can't be loaded, the decoration keeps its default divider.
        if (dividerDrawable != null) divider.setDrawable(dividerDrawable)

        binding.paymentMethodListRecyclerView.run {
            addItemDecoration(divider)
            layoutManager = LinearLayoutManager(this@ListPaymentMethodFragment.context, LinearLayoutManager.VERTICAL, false)
            // The adapter is also kept in a field so that onCustomerUpdated can notify it after
            // refilling items.
            adapter = PaymentManagementAdapter(requireContext(), items).also { adapter ->
                this@ListPaymentMethodFragment.adapter = adapter
                adapter.listener = this@ListPaymentMethodFragment
            }
        }

        binding.paymentMethodListSwipeRefreshLayout.run {
            // Stays hidden until onStateUpdated receives a Data or Loader state.
            visibility = View.GONE
            setupSwipeRefresh()
        }

        mainViewModel.liveDataCurrentScreen.observe(viewLifecycleOwner, this::onDestinationChanged)
        binding.walletCta.setOnClickListener(this::onWalletClicked)
        // Falls back to a fixed zero amount when the session has no customer.
        binding.walletValue.text = Session.customer?.priceWithTwoDecimals ?: "0€"

        // A missing wallet config counts as disabled: the wallet area is hidden and the list gets
        // a plain white background instead.
        if (RemoteConfigHelper.walletConfig?.enabled != true) {
            binding.paymentMethodListSwipeRefreshLayout.setBackgroundColor(ContextCompat.getColor(appCtx, R.color.white))
            binding.walletBackground.isVisible = false
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Content and state arrive separately: the content observer builds the items, and the
        // state observer only toggles visibility and shows errors.
        viewModel.liveDataContent.observe(viewLifecycleOwner, this::onCustomerUpdated)
        viewModel.liveDataState.observe(viewLifecycleOwner, this::onStateUpdated)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentPaymentMethodListBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        super.onDestroyView()
        // Drops the binding so the views are not reached after teardown; binding throws until the
        // next onCreateView.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        val customer = Session.customer ?: return
        // The warning shows on every resume while the customer has at least one card but no
        // default; with no cards or no session customer, nothing is shown.
        if (!customer.paymentMethods.isNullOrEmpty() && customer.defaultPaymentMethod == null) {
            showErrorMessage(getString(R.string.payment_message_select_default_payment))
        }
    }

    override fun onPaymentMethodClicked(paymentMethod: ItemPaymentMethod, view: View) {
        // The sheet carries the card in its arguments, but the delete and set-default callbacks
        // live only in its fields, which are set here before it is shown.
        ModalCardOptions(paymentMethod).run {
            setDeleteClickListener { _ -> viewModel.deletePaymentMethod(paymentMethod.paymentMethod) }
            setSetDefaultClickListener { _ -> viewModel.setDefaultPaymentMethod(paymentMethod.paymentMethod) }
            show(this@ListPaymentMethodFragment.requireFragmentManager(), "modal_card_options")
        }
    }

    override fun onAddClicked(section: PaymentManagementAdapter.Section) {
        val navDirections = when (section) {
            // Only the card flow receives needDoubleReturn.
            PaymentManagementAdapter.Section.CARD -> ListPaymentMethodFragmentDirections.actionAddPaymentMethodFragment(navArgs.needDoubleReturn)
            PaymentManagementAdapter.Section.DISCOUNTS -> ListPaymentMethodFragmentDirections.actionAddDiscountFragment()
        }
        findNavController().navigate(navDirections)
    }

    private fun onStateUpdated(state: State) {
        ZoovLog.UI.i("Payment method list new state: ${state::class.java.simpleName}")
        // Every state starts from both the list and the loader hidden and the refresh spinner
        // stopped; each branch then turns on only what it needs.
        binding.paymentMethodListSwipeRefreshLayout.apply {
            isRefreshing = false
            visibility = View.GONE
        }
        binding.paymentMethodListLayoutLoader.root.visibility = View.GONE
        when (state) {
            is State.Initializing -> {
                binding.paymentMethodListLayoutLoader.root.visibility = View.VISIBLE
            }
            is State.Data -> {
                val customer = viewModel.liveDataContent.value
                // Applies the same auto-dismiss rule as onCustomerUpdated, using the latest
                // content. The destination check stops a second trigger from popping whatever
                // screen is on top once this one has already left.
                if (customer?.defaultPaymentMethod != null && navArgs.autoDismissOnDefaultPaymentMethod) {
                    if (findNavController().currentDestination?.id == R.id.listPaymentMethodFragment) findNavController().navigateUp()
                } else {
                    binding.paymentMethodListSwipeRefreshLayout.visibility = View.VISIBLE
                }
            }
            is State.Loader -> {
                binding.paymentMethodListSwipeRefreshLayout.visibility = View.VISIBLE
                // Here the loader shows over the visible list, whereas Initializing shows the
                // loader alone.
                binding.paymentMethodListLayoutLoader.root.visibility = View.VISIBLE
            }
            is State.ErrorMessage -> {
                // Any IOException, which includes the unknown-host and timeout cases, maps to the
                // no-internet text; other errors that are not service errors get the generic
                // message. The list stays hidden, as it was reset above.
                showErrorMessage(when (state.throwable) {
                    is ServiceError.UserServiceError -> ErrorCode.getUserMessage(appCtx, state.throwable, 0)
                    is UnknownHostException, is IOException, is SocketTimeoutException -> appCtx.getString(R.string.error_no_internet)
                    else -> appCtx.getString(R.string.error_message_error_occurred)
                })
            }
            is State.InitializingError -> {
                showErrorMessage(when (state.throwable) {
                    is ServiceError.UserServiceError -> ErrorCode.getUserMessage(appCtx, state.throwable, 0)
                    is UnknownHostException, is IOException, is SocketTimeoutException -> appCtx.getString(R.string.error_no_internet)
                    else -> appCtx.getString(R.string.error_message_error_occurred)
                })
                // Unlike ErrorMessage, a failure during initialization leaves the screen after the
                // message is shown.
                findNavController().navigateUp()
            }
        }
    }

    private fun onCustomerUpdated(data: User.Customer?) {
        // When the customer already has a default and the arguments request auto-dismiss, the list
        // is not rebuilt and the screen closes instead.
        if (data?.defaultPaymentMethod != null && navArgs.autoDismissOnDefaultPaymentMethod) {
            if (findNavController().currentDestination?.id == R.id.listPaymentMethodFragment) findNavController().navigateUp()
        } else {
            binding.paymentMethodListSwipeRefreshLayout.isRefreshing = false
            // Example: two cards, the second of them the default, and null session discounts give
            // five items: card header, card, default card, discount header, add-discount button.
            items.apply {
                clear()
                add(HeaderWithAdd(R.string.payment_manage_methods_header_payment, R.drawable.ic_add_circle, PaymentManagementAdapter.Section.CARD))
                // The add-card button is added only when this chain yields null: no content, null
                // paymentMethods, or notEmpty returning null. forEach itself returns Unit, so the
                // card loop never triggers the elvis.
                data
                        ?.paymentMethods
                        ?.notEmpty()
                        ?.forEach {
                            // A card is flagged as default when its id equals the customer's
                            // defaultPaymentMethod.
                            add(ItemPaymentMethod(it, it.id == data?.defaultPaymentMethod))
                        } ?: add(ButtonAdd(0, R.string.payment_manage_methods_add_new, PaymentManagementAdapter.Section.CARD))
                add(HeaderWithAdd(R.string.payment_manage_methods_header_discounts, R.drawable.ic_add_circle, PaymentManagementAdapter.Section.DISCOUNTS))
                // Only user discounts and user or role prepaid packs are listed, and other pricing
                // kinds are dropped before notEmpty runs. A null discount list from the session
                // always leads to the add-discount button.
                Session.getDiscounts()
                        ?.filter {
                            it.type == Pricing.Kind.USER_DISCOUNT
                                    || it.type == Pricing.Kind.USER_PREPAID_PACK
                                    || it.type == Pricing.Kind.ROLE_PREPAID_PACK
                        }
                        ?.notEmpty()
                        ?.forEach {
                            add(ItemDiscount(it))
                        }
                        ?: add(ButtonAdd(0, R.string.payment_manage_methods_add_new_discount, PaymentManagementAdapter.Section.DISCOUNTS))
            }
            // The whole list is redrawn, since items is replaced wholesale rather than edited item
            // by item.
            adapter.notifyDataSetChanged()
        }
    }

    private fun onBackButtonClicked(view: View) {
        findNavController().popBackStack()
    }

    // Restores the toolbar and reloads data when coming back to this screen from another destination.
    private fun onDestinationChanged(data: NavigationData) {
        if (data.destination.id == R.id.listPaymentMethodFragment) {
            // A reload happens only on a return from another destination, since on the first
            // arrival lastDestinationId is still 0. Example: going from the list to add card and
            // back gives last equal to the add-card id and current equal to the list, so the
            // toolbar is reset and viewModel.onResume runs.
            if (lastDestinationId != R.id.listPaymentMethodFragment && lastDestinationId != 0) {
                binding.appbar.toolbar.toolbar.title = getString(R.string.payment_manage_methods_title)
                binding.appbar.toolbar.toolbar.setNavigationOnClickListener(this::onToolbarBackClicked)
                viewModel.onResume()
            }
        }
        // Recorded for every destination change, including changes to screens other than this one.
        lastDestinationId = data.destination.id
    }

    private fun onToolbarBackClicked(view: View) {
        findNavController().popBackStack()
    }

    private fun onWalletClicked(view: View) {
        // Forwards both needDoubleReturn and needRecovery to the wallet screen.
        findNavController().navigateSafe(ListPaymentMethodFragmentDirections.actionWalletFragment(navArgs.needDoubleReturn, navArgs.needRecovery))
    }

    private fun onSwipeRefresh() {
        // The spinner is not stopped here; the next state or content update turns it off.
        viewModel.refreshData(false)
    }

    fun setupSwipeRefresh() {
        binding.paymentMethodListSwipeRefreshLayout.setOnRefreshListener(this::onSwipeRefresh)
    }

    /**
     * The empty primary constructor lets the system rebuild the sheet from its arguments alone.
     */
    class ModalCardOptions() : BaseBottomSheetDialogFragment() {

        constructor(data: ItemPaymentMethod) : this() {
            // Stores the card as a Parcelable plus its default flag, under the keys that the data
            // getter reads back.
            arguments = Bundle().apply { putParcelable("paymentMethod", data.paymentMethod); putBoolean("isDefault", data.isDefault) }
        }

        // Read from the arguments, which a sheet recreated by the system gets back.
        private val data: ItemPaymentMethod
            get() = requireArguments().let { ItemPaymentMethod(it.getParcelable("paymentMethod")!!, it.getBoolean("isDefault")) }

        /**
         * Set by the owning fragment before the sheet is shown; when unset, the click handlers
         * below only dismiss the sheet.
         */
        private var onDeleteClick: ((View) -> Unit)? = null
        private var onSetDefaultClick: ((View) -> Unit)? = null

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
            return inflater.inflate(R.layout.modal_card_options, container, false)
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            view.apply {
                findViewById<ExtendedFloatingActionButton>(R.id.modal_card_options_buttonSetDefault).apply {
                    // A card that is already the default cannot be set as default again.
                    isEnabled = !data.isDefault
                    setOnClickListener(this@ModalCardOptions::onSetDefaultClicked)
                }
                findViewById<TextView>(R.id.modal_card_options_textViewCardNumber).text = "**** ${data.paymentMethod.last4}"
                // Both parts are padded to at least two digits: month 3 and year 7 give 03/07,
                // while a four-digit year prints in full, as in 03/2027.
                findViewById<TextView>(R.id.modal_card_options_textViewCardDate).text = String.format(
                        "%02d/%02d",
                        data.paymentMethod.expirationMonth,
                        data.paymentMethod.expirationYear
                )
                findViewById<ImageView>(R.id.modal_card_options_imageViewBrand).setImageResource(data.paymentMethod.brand.toIcon())
                findViewById<ImageButton>(R.id.modal_card_options_imageButtonDelete).setOnClickListener(this@ModalCardOptions::onDeleteClicked)
                findViewById<ExtendedFloatingActionButton>(R.id.modal_card_options_buttonCancel).setOnClickListener(this@ModalCardOptions::onCancelClicked)
            }
        }

        fun setDeleteClickListener(function: (View) -> Unit) {
            onDeleteClick = function
        }

        fun setSetDefaultClickListener(function: (View) -> Unit) {
            onSetDefaultClick = function
        }

        /**
         * Maps a card brand to its monochrome icon; a null brand yields resource id 0.
         */
        private inline fun PaymentMethod.CardProvider?.toIcon() = when (this) {
            PaymentMethod.CardProvider.VISA -> R.drawable.card_visa_small_mono
            PaymentMethod.CardProvider.MASTERCARD -> R.drawable.card_mastercard_small_mono
            PaymentMethod.CardProvider.AMERICAN_EXPRESS -> R.drawable.card_amex_small_mono
            null -> 0
        }

        private fun onSetDefaultClicked(view: View) {
            // The callback runs first, then the sheet closes whether or not a callback was set.
            onSetDefaultClick?.invoke(view)
            dismiss()
        }

        private fun onDeleteClicked(view: View) {
            onDeleteClick?.invoke(view)
            dismiss()
        }

        private fun onCancelClicked(view: View) {
            // Closes the sheet without calling either callback.
            dismiss()
        }
    }

}
