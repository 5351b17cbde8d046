/*
 * Shows one subscription pricing passed in through navigation arguments, and lets the user attach
 * proof photos, choose a payment method, and then subscribe, unsubscribe, or settle a payment that
 * needs action. onCreate builds the image picker and seeds the view model with the session user.
 * onViewCreated binds the views, builds the photo list and starts observing the view model. Clicks
 * are validated here and then handed to the view model, whose state drives the loader, error text,
 * navigation back, or a Stripe confirmation. Picker and Stripe results both come back through
 * onActivityResult. The fields binding, adapter and lastClicked are shared state: binding exists
 * only between onCreateView and onDestroyView, adapter only when the pricing lists documents, and
 * lastClicked is set before a picker opens and read when its image returns.
 */
package io.quabevan.zoov.view.subscription.details

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentIntentResult
import com.stripe.android.StripeIntentResult
import com.tbruyelle.rxpermissions2.RxPermissions
import io.quabevan.zoov.R
import io.quabevan.zoov.app.Session
import io.quabevan.zoov.databinding.FragmentSubscriptionDetailsBinding
import io.quabevan.zoov.model.error.ErrorCode
import io.quabevan.zoov.model.error.ServiceError
import io.quabevan.zoov.model.trip.Pricing
import io.quabevan.zoov.model.user.User
import io.quabevan.zoov.utils.EasyImageHelper
import io.quabevan.zoov.utils.StringUtils
import io.quabevan.zoov.utils.extension.confirmPayment
import io.quabevan.zoov.utils.extension.getStripe
import io.quabevan.zoov.utils.firebase.RemoteConfigHelper
import io.quabevan.zoov.utils.log.ZoovLog
import io.quabevan.zoov.view.BaseFragment
import io.quabevan.zoov.view.subscription.details.SubscriptionDetailsViewModel.State.AuthRequired
import io.quabevan.zoov.view.subscription.details.SubscriptionDetailsViewModel.State.Confirmed
import io.quabevan.zoov.view.subscription.details.SubscriptionDetailsViewModel.State.ErrorMessage
import io.quabevan.zoov.view.subscription.details.SubscriptionDetailsViewModel.State.Loader
import io.quabevan.zoov.view.subscription.details.SubscriptionDetailsViewModel.State.Normal
import io.quabevan.zoov.view.subscription.details.photo.Photo
import io.quabevan.zoov.view.subscription.details.photo.PhotosAdapter
import io.quabevan.zoov.view.subscription.list.view.itemListSubscriptionBinding
import io.quabevan.zoov.view.subscription.old.payment.PaymentMethodSpinner
import io.quabevan.zoov.viewmodel.NavigationData
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import pl.aprilapps.easyphotopicker.EasyImage
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource
import pub.devrel.easypermissions.EasyPermissions
import splitties.init.appCtx

class SubscriptionDetailsFragment: BaseFragment<BaseFragment.BaseFragmentListener>(), PaymentMethodSpinner.OnAddPaymentMethodSelected {

    /**
     * Supplies the pricing, isEditMode and defaultSubscriptionId that almost every method reads;
     * the pricing never changes while this fragment lives.
     */
    private val navArgs: SubscriptionDetailsFragmentArgs by navArgs()
    private val viewModel: SubscriptionDetailsViewModel by viewModels()
    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not keep views alive
     * after they are destroyed.
     */
    private var binding: FragmentSubscriptionDetailsBinding? = null
    /**
     * Built once in onCreate and used both to open the chooser or camera and to decode results in
     * onActivityResult.
     */
    private lateinit var easyImage: EasyImage
    /**
     * Only initialized when the pricing metadata has documents, which is why validateSubscription
     * and submitSubscription check isInitialized before reading it.
     */
    private lateinit var adapter: PhotosAdapter
    /**
     * Zero means no screen has been reported yet; onCurrentScreenChanged compares against it to
     * tell a return to this screen from its first display.
     */
    private var lastDestinationId = 0
    private lateinit var rxPermissions: RxPermissions
    /**
     * Id of the photo slot the user tapped last, written in the adapter callback and read by
     * onImagesPicked to place the picked file in that slot.
     */
    private lateinit var lastClicked: String

    /**
     * Throws if used before onCreateView or after onDestroyView, so only view-lifecycle callbacks
     * should call it.
     */
    val binding_ get() = binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        rxPermissions = RxPermissions(this)

        // Multiple selection is off, which matches onImagesPicked only showing the first picked
        // file.
        easyImage = EasyImageHelper.getDefaultBuilder(requireContext())
            .allowMultiple(false)
            .setChooserTitle(getString(R.string.report_parking_add_pictures_title))
            .build()

        // Either value is null when there is no session user.
        viewModel.changeFirstNameEmail(Session.user?.firstName, Session.user?.email)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSubscriptionDetailsBinding.inflate(inflater)
        // The view model republishes this through isEditMode, which onEditModeChanged observes to
        // choose which buttons and sections to show.
        viewModel.setIsEdit(navArgs.isEditMode)
        return binding_.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding_.appbar.toolbar.toolbarTitle.setText(R.string.subscription_detail_navigation_header)
        binding_.appbar.toolbar.toolbar.setNavigationOnClickListener(::onNavigationClick)

        itemListSubscriptionBinding(navArgs.pricing, binding_.subscriptionItem, true)

        setupPhotos()
        observeViewModel()
        setupListeners()

        // Runs after the observers are registered, but it only reads navigation arguments, so its
        // position does not affect the view-model flow.
        setupBilling()

        // Lets the screen refresh through viewModel.onResume when the user comes back from another
        // destination, for example after adding a payment method.
        mainViewModel.liveDataCurrentScreen.observe(viewLifecycleOwner, ::onCurrentScreenChanged)
        // The form is filled with the tag and pricing here, so both are in place before any submit
        // or image pick can happen.
        viewModel.form.tags.add("subscription_proof")
        viewModel.form.pricing = navArgs.pricing
    }

    override fun openAddPaymentMethod() {
        // needDoubleReturn is always true; needRecovery is true only when this pricing is waiting
        // on a payment.
        val action =
            SubscriptionDetailsFragmentDirections.actionListPaymentMethodFragment(
                needDoubleReturn = true,
                needRecovery = navArgs.pricing.status == Pricing.Status.NEEDS_PAYMENT
            )
        findNavController().navigate(
            action
        )
    }

    /**
     * Both the billing subtitle and the bill date in the error card show the pricing end date; the
     * price line in that card is always hidden.
     */
    private fun setupBilling() {
        binding_.billingDescription.setText(
            getString(
                R.string.subscription_detail_billing_subtitle,
                StringUtils.getLongFormatDatePretty(requireContext(), navArgs.pricing.endingAt)
            )
        )
        binding_.billingError.billDate.setText(
            StringUtils.getLongFormatDatePretty(
                requireContext(),
                navArgs.pricing.endingAt
            )
        )

        binding_.billingError.billPrice.isVisible = false
    }

    private fun setupListeners() {
        binding_.layoutPaymentMethodSpinner.onAddPaymentMethodListener = this
        binding_.subscriptionDetailsUnsubscribe.setOnClickListener(::onUnsubscribeClick)
        binding_.subscriptionDetailsSubscribe.setOnClickListener(::onSubscribeClick)
        binding_.addPayment.setOnClickListener(::onAddPaymentClick)
    }

    private fun setupPhotos() {
        // Documents is a comma-separated list of photo ids. Each entry is matched against the
        // Photo enum ids, and entries with no match are dropped while order is kept, so two known
        // ids and one unknown give two slots.
        val docs = navArgs.pricing.metadata?.documents
        var proofSet = false
        docs?.let {
            val enums = it.split(",")
            val photos = mutableListOf<Photo>()
            for (e in enums) {
                val photo = enumValues<Photo>().firstOrNull { photo -> photo.id == e }
                photo?.let { photos.add(photo) }
            }

            adapter = PhotosAdapter(
                photos,
                navArgs.pricing.status
            ) {
                // The slot id must be stored before asking for permissions, because the image
                // result arrives later with no reference to the slot.
                lastClicked = it.id
                requestPhotoPermissions()
            }
            binding_.proofCard.adapter = adapter

            proofSet = true

        }
        // Without documents metadata the adapter stays uninitialized and the whole proof section
        // is hidden.
        if (!proofSet) {
            binding_.proofTitle.isVisible = false
            binding_.proofDescription.isVisible = false
            binding_.proofCard.isVisible = false
        }
    }

    private fun observeViewModel() {
        viewModel.liveDataContent.observe(viewLifecycleOwner, ::onCustomerChanged)
        viewModel.liveDataState.observe(viewLifecycleOwner, ::onStateChanged)
        viewModel.isEditMode.observe(viewLifecycleOwner, ::onEditModeChanged)
    }

    private fun onCustomerChanged(customer: User.Customer?) {
        bindPaymentMethods(customer)
    }

    private fun onAddPaymentClick(view: View) {
        binding_.paymentError.text = null
        openAddPaymentMethod()
    }

    private fun onUnsubscribeClick(view: View) {
        binding_.paymentError.text = null

        val frag = UnsubscribeDialog()
        frag.sub = navArgs.pricing

        // Confirming the unsubscribe calls clickSubscribe with the default subscription id and the
        // selected payment method. The !! throws if no payment method is selected.
        frag.onPositiveListener = {
            viewModel.clickSubscribe(
                navArgs.defaultSubscriptionId,
                binding_.layoutPaymentMethodSpinner.selectedPaymentMethod!!.id
            )
            ZoovLog.UI.i("Subscription details: clicked unsubscribe confirm")
        }
        frag.show(parentFragmentManager, "unsubscribe")

        ZoovLog.UI.i("Subscription details: clicked unsubscribe")
    }

    /**
     * Returns true when there is a problem, after showing its message, so callers stop on true.
     * Checks run in order: a missing payment method while the payment layout is visible, then
     * missing proof photos outside edit mode, then a wallet balance below the price.
     */
    private fun validateSubscription(): Boolean {
        val selectedPaymentMethodIsEmpty =
            binding_.layoutPaymentLayout.isVisible &&
                binding_.layoutPaymentMethodSpinner.selectedPaymentMethod == null
        return when {
            selectedPaymentMethodIsEmpty -> {
                showErrorMessage(requireContext().getString(R.string.error_no_payment_method))
                true
            }
            !navArgs.isEditMode && ::adapter.isInitialized &&
                adapter.photos.any { it.uri == null } -> {
                showErrorMessage(requireContext().getString(R.string.error_subscription_proofs_missing))
                true
            }
            else -> {
                // The price comes from the plan's first tier. If the plan, the tier or the price
                // is missing, amount stays 0 and the wallet check cannot fail.
                val plan = navArgs.pricing.plan
                val tier = plan?.tiers?.getOrNull(0)
                val price = tier?.price

                var amount = 0
                if (plan != null && tier != null && price != null)
                    amount = price.amount
                // An empty payment method id is checked against the wallet. With a price of 1000
                // and a wallet of 500 this shows the error; with no session customer the wallet
                // counts as 0, so any positive price fails.
                if (binding_.layoutPaymentMethodSpinner.selectedPaymentMethod?.id?.isEmpty() == true
                    && amount > Session.customer?.wallet ?: 0
                ) {
                    showErrorMessage(requireContext().getString(R.string.subscription_wallet_less_than_price_error))
                    true
                } else {
                    false
                }
            }
        }
    }

    private fun onSubscribeClick(view: View) {
        binding_.paymentError.text = null

        // A pricing waiting on payment that has payment info skips validation and goes straight to
        // Stripe confirmation with its secret, after the loader is shown.
        if (navArgs.pricing.paymentInfo != null &&
            navArgs.pricing.status == Pricing.Status.NEEDS_PAYMENT
        ) {
            viewModel.onLoader()
            confirmPayment(navArgs.pricing.paymentInfo!!.secret)
            ZoovLog.UI.i("Subscription details: click subscribe needs payment")
        } else if (validateSubscription()) {
            return
        } else {
            submitSubscription()
        }
    }

    private fun submitSubscription() {
        // The count is 0 when the adapter was never built or holds no items. In that case a plain
        // clickSubscribe is sent; otherwise sendReport submits the proofs with the form.
        val length = if (::adapter.isInitialized) adapter.itemCount else 0

        // A blank id, such as the empty id checked against the wallet above, is sent as null
        // rather than as an empty string.
        val paymentMethodId =
            if (!binding_.layoutPaymentMethodSpinner.selectedPaymentMethod?.id.isNullOrEmpty()) {
                binding_.layoutPaymentMethodSpinner.selectedPaymentMethod?.id
            } else null

        if (length == 0) {
            ZoovLog.UI.i("Subscription details: click subscribe without items")
            viewModel.clickSubscribe(navArgs.pricing.id!!, paymentMethodId)
        } else {
            ZoovLog.UI.i("Subscription details: click subscribe with ${adapter.itemCount} items")
            viewModel.sendReport(navArgs.pricing.id!!, paymentMethodId, requireContext())
        }
    }

    private fun onStateChanged(state: SubscriptionDetailsViewModel.State) {
        // Normal rebinds the payment methods from the latest customer. AuthRequired starts a
        // Stripe confirmation with the secret the view model supplies.
        when (state) {
            is Normal -> bindPaymentMethods(viewModel.liveDataContent.value)
            is Loader -> showLoader()
            is Confirmed -> navigateBack()
            is ErrorMessage -> handleError(state.throwable)
            is AuthRequired -> confirmPayment(state.secret)
        }
    }

    fun handleError(throwable: Throwable) {
        // Service errors get their own user message; unknown-host and other I/O failures show the
        // no-internet text; anything else gets the generic error.
        val errorMessage = when {
            throwable is ServiceError.UserServiceError ->
                ErrorCode.getUserMessage(
                    appCtx,
                    throwable,
                    0
                )
            throwable is UnknownHostException || throwable is IOException ->
                appCtx.getString(R.string.error_no_internet)
            throwable is SocketTimeoutException ->
                appCtx.getString(R.string.error_no_internet)
            else -> appCtx.getString(R.string.error_message_error_occurred)
        }
        showErrorMessage(errorMessage)
    }

    private fun confirmPayment(secret: String) {
        // Uses the currently selected payment method, and the !! throws if none is selected. The
        // outcome arrives later through onActivityResult.
        confirmPayment(
            this,
            binding_.layoutPaymentMethodSpinner.selectedPaymentMethod!!.id,
            secret
        )
    }

    private fun onEditModeChanged(isEditMode: Boolean) {
        // The payment-problem layout shows only the subscribe button, relabelled as a fix action,
        // and the billing error card, and it hides the unsubscribe and proof sections.
        if (navArgs.pricing.paymentInfo != null &&
            navArgs.pricing.status == Pricing.Status.NEEDS_PAYMENT
        ) {
            // handle payment problem
            binding_.subscriptionDetailsUnsubscribe.isVisible = false
            binding_.subscriptionDetailsSubscribe.isVisible = true
            binding_.subscriptionDetailsSubscribe.setText(R.string.subscription_payment_problem_fix_button)
            binding_.unsubscribeTitle.isVisible = false
            binding_.unsubscribeSubtitle.isVisible = false

            binding_.proofTitle.isVisible = false
            binding_.proofDescription.isVisible = false
            binding_.proofCard.isVisible = false

            binding_.billingDescription.isVisible = true
            binding_.billingTitle.isVisible = true
            binding_.billingError.root.isVisible = true
        } else {
            // For user or role subscriptions the payment section is hidden when there is no plan
            // or when the pricing already has a status.
            if ((navArgs.pricing.type == Pricing.Kind.USER_SUBSCRIPTION ||
                        navArgs.pricing.type == Pricing.Kind.ROLE_SUBSCRIPTION) &&
                navArgs.pricing.plan == null) {
                binding_.paymentTitle.isVisible = false
                binding_.paymentDescription.isVisible = false
                binding_.layoutPaymentLayout.isVisible = false
            }
            if ((navArgs.pricing.type == Pricing.Kind.USER_SUBSCRIPTION ||
                        navArgs.pricing.type == Pricing.Kind.ROLE_SUBSCRIPTION) &&
                navArgs.pricing.status != null) {
                binding_.paymentTitle.isVisible = false
                binding_.paymentDescription.isVisible = false
                binding_.layoutPaymentLayout.isVisible = false
            }
            // Unsubscribe is offered only in edit mode on an active, non-default pricing. In every
            // other case the subscribe button shows only outside edit mode, so an edit of a
            // canceled pricing shows neither button.
            if (isEditMode &&
                navArgs.pricing.status == Pricing.Status.ACTIVE &&
                navArgs.pricing.type != Pricing.Kind.DEFAULT) {
                binding_.subscriptionDetailsUnsubscribe.isVisible = true
                binding_.subscriptionDetailsSubscribe.isVisible = false

                binding_.unsubscribeTitle.isVisible = true
                binding_.unsubscribeSubtitle.isVisible = true
            } else {
                binding_.subscriptionDetailsUnsubscribe.isVisible = false
                binding_.subscriptionDetailsSubscribe.isVisible = !isEditMode

                binding_.unsubscribeTitle.isVisible = false
                binding_.unsubscribeSubtitle.isVisible = false
            }

            // Billing text is shown only for active or canceled pricings; other statuses keep the
            // layout's own visibility.
            if (navArgs.pricing.status == Pricing.Status.ACTIVE ||
                navArgs.pricing.status == Pricing.Status.CANCELED
            ) {
                binding_.billingDescription.isVisible = true
                binding_.billingTitle.isVisible = true
            }
        }
    }

    private fun onNavigationClick(@Suppress("UNUSED_PARAMETER") view: View) {
        findNavController().popBackStack()
    }

    private fun onCurrentScreenChanged(value: NavigationData) {
        // The first report only records the id, because lastDestinationId is still 0. Later,
        // leaving for another destination and coming back here triggers onResume once, and
        // repeated reports of this screen do not.
        if (value.destination.id == R.id.subscriptionDetailsFragment &&
            lastDestinationId != R.id.subscriptionDetailsFragment &&
            lastDestinationId != 0) {
            viewModel.onResume()
        }
        lastDestinationId = value.destination.id
    }

    private fun navigateBack() {
        // After an edit that was not a payment fix, the user confirms a dialog before the screen
        // closes; otherwise the screen closes at once.
        if (navArgs.isEditMode && navArgs.pricing.status != Pricing.Status.NEEDS_PAYMENT) {
            val frag = UnsubscribeConfirmDialog()
            frag.onPositiveListener = { findNavController().navigateUp() }
            frag.show(parentFragmentManager, "unsubscribe_confirm")
        } else
            findNavController().navigateUp()
    }

    private fun showLoader() {
        binding_.paymentError.isVisible = false
        binding_.paymentError.text = null
        binding_.layoutLoader.root.isVisible = true
    }

    private fun bindPaymentMethods(customer: User.Customer?) {
        // An error that is already shown stays visible; the error view is hidden only when its
        // text is empty.
        if (binding_.paymentError.text.isNullOrBlank()) binding_.paymentError.isVisible = false
        binding_.layoutLoader.root.isVisible = false
        // The action button passed in follows edit mode. The last argument is true only when the
        // wallet is enabled in remote config and the pricing is not waiting on payment.
        binding_.layoutPaymentMethodSpinner.updateView(
            customer,
            if (navArgs.isEditMode) binding_.subscriptionDetailsUnsubscribe else binding_.subscriptionDetailsSubscribe,
            binding_.addPayment,
            RemoteConfigHelper.walletConfig?.enabled == true && navArgs.pricing.status != Pricing.Status.NEEDS_PAYMENT
        )
    }

    override fun showErrorMessage(message: String) {
        binding_.layoutLoader.root.isVisible = false
        binding_.paymentError.isVisible = true
        binding_.paymentError.text = message
        ZoovLog.UI.i("Subscription details: showErrorMessage($message)")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every activity result is offered both to the image picker and to Stripe.
        easyImage.handleActivityResult(
            requestCode,
            resultCode,
            data,
            requireActivity(),
            object : EasyImage.Callbacks {
                override fun onImagePickerError(error: Throwable, source: MediaSource) {
                    showPickingError()
                }

                override fun onMediaFilesPicked(imageFiles: Array<MediaFile>, source: MediaSource) =
                    onImagesPicked(imageFiles)

                override fun onCanceled(source: MediaSource) {}
            })

        getStripe(this).onPaymentResult(requestCode, data, object : ApiResultCallback<PaymentIntentResult> {
            override fun onSuccess(result: PaymentIntentResult) {
                val status = result.intent.status
                ZoovLog.PAYMENT.i("Payment subscription result: $status")
                // On success, a pricing waiting on payment just tells the view model it succeeded.
                // Otherwise the payment is confirmed with the pricing id and the intent's payment
                // method id, and either !! throws if that id is null. A failure and any other
                // outcome both return the view model to Normal with different messages.
                when (result.outcome) {
                    StripeIntentResult.Outcome.SUCCEEDED -> {
                        showSuccessMessage(getString(R.string.payment_message_success))

                        if (navArgs.pricing.status == Pricing.Status.NEEDS_PAYMENT) {
                            viewModel.onSuccess()
                        } else {
                            viewModel.onPaymentConfirmed(
                                navArgs.pricing.id!!,
                                result.intent.paymentMethod?.id!!
                            )
                        }
                    }
                    StripeIntentResult.Outcome.FAILED -> {
                        showErrorMessage(getString(R.string.error_payment_could_not_be_processed))
                        viewModel.onNormal()
                    }
                    else -> {
                        showErrorMessage(getString(R.string.error_payment_canceled))
                        viewModel.onNormal()
                    }
                }
            }

            override fun onError(e: Exception) {
                // The state is reset before the message so the screen leaves the loader;
                // showErrorMessage hides the loader as well.
                viewModel.onNormal()
                ZoovLog.PAYMENT.e(e, "Payment subscription result with error")
                showErrorMessage(getString(R.string.payment_message_method_action_canceled))
            }
        })
    }

    /**
     * Opens the chooser when both storage and camera permissions are already held. Otherwise it
     * requests both. If they are granted, it calls itself again so the chooser opens through the
     * first branch. If the request is refused without a rationale flag but the camera is allowed,
     * it opens the camera directly; in every other case it shows the permission error.
     */
    private fun requestPhotoPermissions() {
        binding_.paymentError.visibility = View.GONE
        binding_.paymentError.text = null

        val permissions = arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        )
        val hasPermissions = EasyPermissions.hasPermissions(requireContext(), *permissions)
        val hasCameraPermission = EasyPermissions.hasPermissions(requireContext(), Manifest.permission.CAMERA)
        val hasWritePermission = EasyPermissions.hasPermissions(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
        if (hasPermissions) {
            ZoovLog.UI.i("Subscription details: has permissions")
            easyImage.openChooser(this)
        } else {
            ZoovLog.UI.i("Subscription details - current permissions: CAMERA: $hasCameraPermission - WRITE_EXTERNAL_STORAGE: $hasWritePermission")
            ZoovLog.UI.i("Subscription details: request permissions")
            rxPermissions
                .requestEachCombined(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                )
                .subscribe { permission ->
                    val cameraPerms = EasyPermissions.hasPermissions(requireContext(), Manifest.permission.CAMERA)
                    ZoovLog.UI.i("Subscription details: request permissions result: $permission")
                    ZoovLog.UI.i("Subscription details: request permissions result: CAMERA: $cameraPerms")

                    if (permission.granted) {
                        requestPhotoPermissions()
                    } else if (!permission.shouldShowRequestPermissionRationale && cameraPerms) {
                        ZoovLog.UI.i("Subscription details: has CAMERA permissions")
                        easyImage.openCameraForImage(this)
                    } else {
                        ZoovLog.UI.i("Subscription details: show need permissions explanation")
                        showPhotoPermissionError()
                    }
                }
        }
    }

    private fun showPickingError() {
        showErrorMessage(getString(R.string.report_error_picking_photo))
    }

    private fun showPhotoPermissionError() {
        showErrorMessage(getString(R.string.error_permission_photo_picker))
    }

    /**
     * The form gets every picked file, but the adapter slot named by lastClicked shows only the
     * first one; with single selection that is the only file.
     */
    private fun onImagesPicked(files: Array<MediaFile>) {
        viewModel.form.addImages(files)
        adapter.addPicture(lastClicked, files[0].file)
        ZoovLog.UI.i("Subscription details: image pick success")
    }
}
