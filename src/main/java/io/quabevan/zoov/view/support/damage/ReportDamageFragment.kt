/*
 * Lets a user report damage to a bike by picking damaged parts from a grid, attaching camera
 * photos, setting a bike id from the trip argument or a QR scan, marking the issue critical and
 * writing a comment. Each widget callback writes into the shared `viewModel.form`, and
 * `updatePhotoIndicator` re-reads that form after every change. `submitReport` validates the form,
 * then either calls `sendReport` or shows the first missing field. The view model's LiveData
 * drives `renderState`, which toggles the send button and loader or finishes the flow. `onCreate`
 * fills the form and builds `easyImage` before any view exists, while `onViewCreated` wires
 * widgets before applying the bike id and observing.
 */
package io.quabevan.zoov.view.support.damage

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.GridView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.tbruyelle.rxpermissions2.Permission
import com.tbruyelle.rxpermissions2.RxPermissions
import io.quabevan.zoov.R
import io.quabevan.zoov.model.support.ReportItem
import io.quabevan.zoov.model.support.ReportItemAdapter
import io.quabevan.zoov.service.report.ZendeskRequestFactory
import io.quabevan.zoov.utils.EasyImageHelper
import io.quabevan.zoov.utils.extension.hideKeyBoard
import io.quabevan.zoov.utils.extension.toPoint
import io.quabevan.zoov.utils.report.ReportUtils
import io.quabevan.zoov.view.BaseFragment
import io.quabevan.zoov.view.MainActivity
import io.quabevan.zoov.view.ScanQrCodeDialogFragment
import io.quabevan.zoov.view._recycler_adapter.ImagesRecyclerAdapter
import io.quabevan.zoov.view.support.ReportZendeskViewModel
import io.quabevan.zoov.view.unstack.UnstackActivity
import io.quabevan.zoov.view_widget.ExpandableHeightGridView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import pl.aprilapps.easyphotopicker.EasyImage
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource
import pub.devrel.easypermissions.EasyPermissions
import splitties.init.appCtx

/**
 * Also listens to the image strip, which reports add and remove taps back here through
 * `onAddImageClicked` and `onRemoveImageClicked`.
 */
class ReportDamageFragment : BaseFragment<BaseFragment.BaseFragmentListener>(), ImagesRecyclerAdapter.ImagesRecyclerAdapterListener {

    /**
     * Taken from the trip argument in `onCreate` and null when there is no trip; it is only
     * applied in `onViewCreated` because `setBikeId` needs the inflated view.
     */
    var initialBikeId: Int? = null

    /**
     * Built in `onCreate`; calling `openCamera` or `onActivityResult` before that throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var easyImage: EasyImage

    private val args by navArgs<ReportDamageFragmentArgs>()
    /**
     * Scoped to this fragment, so the form and its images outlive view recreation, such as on
     * rotation.
     */
    private val viewModel: ReportZendeskViewModel by viewModels()
    /**
     * Handed to the grid adapter, which reports the current selection back through
     * `onDataChanged`.
     */
    private var reportItems: ArrayList<ReportItem> = ReportUtils.getReportDamageList()

    /*
    _________________________________________________________________________________________________
    Content setup part
    _________________________________________________________________________________________________
     */

    private fun setupDamagePartsGrid() {
        val view: GridView = requireView().findViewById<ExpandableHeightGridView>(R.id.damagePartGridView)
        view.adapter = ReportItemAdapter(
            requireContext(), requireView().findViewById<ExpandableHeightGridView>(R.id.damagePartGridView), reportItems, true,
            object : ReportItemAdapter.Listener {
                // Fires when the part selection changes; the form gets the new data first so that
                // `needsPhoto` reflects it when the indicator is refreshed.
                override fun onDataChanged(data: MutableList<ReportItem>) {
                    viewModel.form.onReportDataChanged(data)
                    updatePhotoIndicator()
                }
            })
    }

    private fun setupImagesList() {
        // The grid is set up here, so `onViewCreated` only needs this call for both lists.
        setupDamagePartsGrid()
        val view = requireView()
        val helpTextView = view.findViewById<TextView>(R.id.reportDamage_textViewError)
        // Clears any error left over from an earlier view instance.
        helpTextView.visibility = View.GONE

        // The adapter is bound to the form's own image list, so every add or remove on that list
        // must be followed by `notifyDataSetChanged`.
        val adapter = ImagesRecyclerAdapter(viewModel.form.images)
        adapter.listener = this
        requireView().findViewById<RecyclerView>(R.id.report_damage_recyclerViewImage).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.report_damage_recyclerViewImage).layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        requireView().findViewById<RecyclerView>(R.id.report_damage_recyclerViewImage).isNestedScrollingEnabled = true
    }


    /**
     * Each listener only forwards to a named handler in the widget callback part.
     */
    private fun setupClickListeners() {
        requireView().findViewById<ConstraintLayout>(R.id.bikeIdContainer).setOnClickListener {
            onBikeIdContainerClicked(it)
        }

        requireView().findViewById<MaterialButton>(R.id.sendButton).setOnClickListener {
            onSendButtonClicked(it)
        }

        requireView().findViewById<AppCompatImageView>(R.id.back_button).setOnClickListener {
            onBackButtonClicked(it)
        }

        requireView().findViewById<AppCompatCheckBox>(R.id.criticalCheckbox).setOnCheckedChangeListener { buttonView, isChecked ->
            onCriticalChanged(buttonView, isChecked)
        }
    }
    /*
  _________________________________________________________________________________________________
  Actions part
  _________________________________________________________________________________________________
   */

    private fun showCameraPermissionRationale() {
        // Shown for any camera denial that ends the request flow; its only action leads to the app
        // settings screen.
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(R.string.error_message_rationale_camera_title)
            .setMessage(R.string.error_message_rationale_camera_instruction)
            .setPositiveButton(R.string.error_message_rationale_camera_cta) { dialog, which ->
                openAppSettings()
            }.setOnCancelListener {
                // do nothing
            }

        builder.create().show()
    }

    private fun openAppSettings() {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // A "package" URI for this app, so the settings screen opens on this app's details, where
        // the camera permission can be granted by hand.
        val uri = Uri.fromParts("package", appCtx.packageName, null)
        intent.data = uri
        startActivity(intent)
    }

    /**
     * Second request, made after a first denial that may still be asked again; its answer goes to
     * `onCameraPermissionResult`, which opens the camera or shows the dialog.
     */
    @SuppressLint("CheckResult")
    private fun requestCameraPermission(permissions: RxPermissions) {
        permissions
            .requestEach(Manifest.permission.CAMERA)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { permission -> onCameraPermissionResult(permission) }
    }

    /**
     * EasyImage starts the camera from this fragment, so the captured photo comes back through
     * `onActivityResult`.
     */
    @SuppressLint("MissingPermission")
    fun openCamera() {
        easyImage.openCameraForImage(this)
    }


    /**
     * `INVISIBLE` rather than `GONE` keeps the indicator's space, so the layout does not shift
     * when it toggles.
     */
    private fun updatePhotoIndicator() {
        if (this.viewModel.form.needsPhoto())
            requireView().findViewById<AppCompatTextView>(R.id.addPhotoIndicator).visibility = View.VISIBLE
        else
            requireView().findViewById<AppCompatTextView>(R.id.addPhotoIndicator).visibility = View.INVISIBLE
    }

    /**
     * The message stays visible until `submitReport` hides it on the next send attempt.
     */
    override fun showErrorMessage(message: String) {
        requireView().findViewById<TextView>(R.id.reportDamage_textViewError).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.reportDamage_textViewError).text = message
    }

    /**
     * The position comes from the image adapter and indexes the form's image list directly.
     */
    override fun onRemoveImageClicked(position: Int) {
        viewModel.form.images.removeAt(position)
        requireView().findViewById<RecyclerView>(R.id.report_damage_recyclerViewImage).adapter?.notifyDataSetChanged()
    }

    /**
     * Both denial branches end in the same settings dialog; this method never asks for the
     * permission again.
     */
    fun onCameraPermissionResult(permission: Permission) {
        if (permission.granted) {
            // `permission.name` is granted !
            openCamera()
        } else if (permission.shouldShowRequestPermissionRationale) {
            // Denied permission without ask never again
            showCameraPermissionRationale()
        } else {
            // Denied permission with ask never again
            // Need to go to the settings
            showCameraPermissionRationale()
        }
    }

    override fun onAddImageClicked() {
        checkCameraPermissionAndOpen()
    }

    /**
     * If the camera is already granted, it opens at once; otherwise the permission is requested
     * through RxPermissions.
     */
    @SuppressLint("CheckResult")
    private fun checkCameraPermissionAndOpen() {
        val permissions = RxPermissions(this)

        if (EasyPermissions.hasPermissions(appCtx, Manifest.permission.CAMERA)) {
            openCamera()
        } else {
            permissions
                .requestEach(Manifest.permission.CAMERA)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { permission ->
                    when {
                        permission.granted -> {
                            // `permission.name` is granted !
                            openCamera()
                        }
                        // A denial that can still be asked gets exactly one retry, e.g. deny,
                        // retry, deny again, after which `onCameraPermissionResult` shows the
                        // settings dialog.
                        permission.shouldShowRequestPermissionRationale -> {
                            // Denied permission without ask never again
                            requestCameraPermission(permissions)
                        }
                        else -> {
                            // Denied permission with ask never again
                            // Need to go to the settings
                            showCameraPermissionRationale()
                        }
                    }
                }
        }
    }


    /**
     * Called with the trip's serial number or a scanned QR value; the indicator is refreshed
     * because the form has changed.
     */
    fun setBikeId(bikeId: Int) {
        viewModel.form.bikeId = bikeId
        requireView().findViewById<AppCompatTextView>(R.id.bikeIdTextView)?.text = bikeId.toString()
        updatePhotoIndicator()
    }

    /**
     * EasyImage decodes the result and calls back with the picked files or an error; a cancelled
     * pick leaves the form unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        val activity = requireActivity()
        easyImage.handleActivityResult(requestCode, resultCode, data, activity, object : EasyImage.Callbacks {
            override fun onImagePickerError(error: Throwable, source: MediaSource) {
                showPickPhotoError()
            }

            override fun onMediaFilesPicked(imageFiles: Array<MediaFile>, source: MediaSource) {
                addPickedImages(imageFiles)
            }

            override fun onCanceled(source: MediaSource) {
            }
        })
    }

    /**
     * The form adds the files to the list the image adapter shows, so the adapter is then
     * refreshed along with the photo indicator.
     */
    private fun addPickedImages(images: Array<MediaFile>) {
        viewModel.form.addImages(images)
        requireView().findViewById<RecyclerView>(R.id.report_damage_recyclerViewImage).adapter?.notifyDataSetChanged()
        updatePhotoIndicator()
    }

    private fun showPickPhotoError() {
        showErrorMessage(getString(R.string.report_error_picking_photo))
    }
    /*
    _________________________________________________________________________________________________
    Send Report part
    _________________________________________________________________________________________________
     */

    private fun submitReport() {
        // The trimmed text is written back into the field so the user sees exactly what will be
        // sent, e.g. "  brake  " becomes "brake".
        viewModel.form.comment = requireView().findViewById<AppCompatEditText>(R.id.commentEditText).text.toString().trim()
        requireView().findViewById<AppCompatEditText>(R.id.commentEditText).setText(viewModel.form.comment)

        // Hides an earlier error before validating, so only the current result is shown.
        requireView().findViewById<TextView>(R.id.reportDamage_textViewError).visibility = View.GONE


        // On success, the outcome arrives later through `liveDataState`, not from this call.
        if (viewModel.form.isValid) {
            requireView().findViewById<MaterialButton>(R.id.sendButton).hideKeyBoard()
            viewModel.sendReport(ZendeskRequestFactory.Type.DAMAGE, requireContext())
        } else {
            // Checks run in a fixed order and only the first failure is shown. For example, a form
            // with bike id 0 and no photo reports only the missing bike id.
            val missingField = when {
                viewModel.form.bikeId == 0 -> {
                    getString(R.string.report_field_missing_bike_id)
                }

                !viewModel.form.hasTags() -> {
                    getString(R.string.report_field_missing_item_issue)
                }

                viewModel.form.needsPhoto() && !viewModel.form.containsPhoto() -> {
                    getString(R.string.report_field_missing_photos)
                }

                viewModel.form.needsComment() && viewModel.form.comment.isBlank() -> {
                    getString(R.string.report_field_missing_description)
                }
                else -> {
                    //Default error message
                    getString(R.string.report_field_missing)
                }
            }

            showErrorMessage(missingField)
        }
    }

    /*
    ____________________________________________________________________________________________
    Widget callback part
    ____________________________________________________________________________________________

     */
    private fun onBikeIdContainerClicked(it: View) {
        // A new scanner dialog is created on each tap; the scanned integer becomes the bike id
        // through `setBikeId`.
        val qrCodeDialogFragment = ScanQrCodeDialogFragment()
        qrCodeDialogFragment.setListener(object : ScanQrCodeDialogFragment.OnQrCodeDetectedListener {
            override fun onQrCodeDetected(qrCode: Int) {
                setBikeId(qrCode)
            }
        })
        qrCodeDialogFragment.show(requireFragmentManager(), "ScanQrCodeDialogFragment")
    }

    private fun onCriticalChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // The indicator is refreshed after the form changes, as in every other form update.
        viewModel.form.isCritical = isChecked
        updatePhotoIndicator()
    }

    private fun onSendButtonClicked(it: View) {
        submitReport()
    }

    private fun onBackButtonClicked(it: View) {
        findNavController().navigateUp()
    }


    /*
    ____________________________________________________________________________________________
    Callbacks part
    ____________________________________________________________________________________________

     */
    private fun renderState(state: ReportZendeskViewModel.State) {
        // Each state starts from a hidden loader and a disabled button. Normal re-enables the
        // button, Loading shows the loader, and FinishOnSuccess leaves the button disabled while
        // leaving the screen.
        requireView().findViewById<View>(R.id.report_damage_layoutLoader)?.visibility = View.GONE
        requireView().findViewById<MaterialButton>(R.id.sendButton).isEnabled = false
        when (state) {
            is ReportZendeskViewModel.State.Normal -> {
                requireView().findViewById<MaterialButton>(R.id.sendButton).isEnabled = true
            }
            is ReportZendeskViewModel.State.Loading -> {
                requireView().findViewById<View>(R.id.report_damage_layoutLoader)?.visibility = View.VISIBLE
            }
            is ReportZendeskViewModel.State.FinishOnSuccess -> {
                finishReport(state.isStacked)
            }
        }
    }

    /**
     * For a stacked bike, `UnstackActivity` is started with the reported bike id and out-of-order
     * texts before leaving. The cast requires this fragment to be hosted by `MainActivity`, or it
     * throws `ClassCastException`.
     */
    private fun finishReport(isStacked: Boolean) {
        if (isStacked) {
            UnstackActivity.startWithVerification(
                activity as MainActivity,
                viewModel.form.bikeId,
                false,
                R.string.unstack_bike_popup_out_of_order_title,
                R.string.unstack_bike_popup_out_of_order_body,
                R.string.unstack_bike_popup_out_of_order_cta_positive,
                R.string.unstack_bike_popup_out_of_order_cta_negative
            )
        }

        // Runs in both cases, so the report screen is always closed after a successful send.
        findNavController().navigateUp()
    }
    /*
    _________________________________________________________________________________________________
    Logic Part
    _________________________________________________________________________________________________
     */


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only form values are set here because no view exists yet; showing the bike id waits for
        // `applyInitialBikeId`.
        this.initialBikeId = getTripBikeSerialNumber()
        fillFormFromArgs()


        val rxPermissions = RxPermissions(this)

        // Built here so it is ready before the add-image button can be tapped.
        easyImage = EasyImageHelper.getDefaultBuilder(requireContext())
            .setChooserTitle(getString(R.string.report_parking_add_pictures_title))
            .build()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_report_damage, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets up lists and listeners first, so the views and adapters exist before `setBikeId`
        // refreshes the photo indicator.
        setupImagesList()
        setupClickListeners()

        applyInitialBikeId()
        // Observing last means a state the LiveData already holds is rendered against fully set-up
        // widgets.
        observeViewModel()
    }

    private fun applyInitialBikeId() {
        this.initialBikeId?.let {
            setBikeId(it)
        }
    }


    /**
     * Null when the navigation arguments carry no trip, and then no bike id is preset.
     */
    private fun getTripBikeSerialNumber(): Int? {
        return this.args.trip?.bikeSerialNumber
    }

    /*
     _________________________________________________________________________________________________
     VM Part
     _________________________________________________________________________________________________
      */
    private fun fillFormFromArgs() {
        // Location, trip id and area id each stay null when the matching argument is absent.
        viewModel.form.location = args.location?.toPoint()
        viewModel.form.tripId = args.trip?.id
        viewModel.form.areaId = args.trip?.areaId
    }

    /**
     * Tied to `viewLifecycleOwner`, so observers stop when the view is destroyed and are added
     * again for each new view.
     */
    private fun observeViewModel() {
        viewModel.liveDataState.observe(
            viewLifecycleOwner,
            Observer { state -> onStateChanged(state) })

        viewModel.liveDataMessageError.observe(
            viewLifecycleOwner,
            Observer { message -> onErrorMessageChanged(message) })

        viewModel.liveDataMessageSuccess.observe(
            viewLifecycleOwner,
            Observer { message -> onSuccessMessageChanged(message) })
    }

    /**
     * Kept as a separate entry point so the observer only forwards to `renderState`.
     */
    fun onStateChanged(state: ReportZendeskViewModel.State) {
        renderState(state)
    }

    fun onErrorMessageChanged(message: String) {
        showErrorMessage(message)
    }

    /**
     * Success text is shown by the base fragment's `showSuccessMessage`, while errors use this
     * fragment's inline text view.
     */
    fun onSuccessMessageChanged(message: String) {
        showSuccessMessage(message)
    }
}
