/*
 * Collects an emergency end-of-trip report and sends it through the shared report view model. In
 * onCreate, the form is prefilled from the navigation arguments and the photo picker is built;
 * onViewCreated then binds the views, listeners and observers. Picked photos come back through
 * onActivityResult into form.images, and the recycler adapter reads that same list. Tapping send
 * checks the three checkboxes and validates the form before calling sendReport. The view model's
 * state then drives handleState, which opens the outcome screen once the state is FinishOnSuccess.
 */
package io.quabevan.zoov.view.support.emergency_end

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.tbruyelle.rxpermissions2.Permission
import com.tbruyelle.rxpermissions2.RxPermissions
import io.quabevan.zoov.R
import io.quabevan.zoov.model.error.TripError
import io.quabevan.zoov.model.support.ReportItem
import io.quabevan.zoov.service.report.ZendeskRequestFactory
import io.quabevan.zoov.utils.CustomTabs
import io.quabevan.zoov.utils.EasyImageHelper
import io.quabevan.zoov.utils.extension.appendUnderline
import io.quabevan.zoov.utils.extension.hideKeyBoard
import io.quabevan.zoov.utils.extension.toPoint
import io.quabevan.zoov.utils.log.ZoovLog
import io.quabevan.zoov.view.BaseFragment
import io.quabevan.zoov.view._recycler_adapter.ImagesRecyclerAdapter
import io.quabevan.zoov.view.support.ReportZendeskViewModel
import kotlinx.android.synthetic.main.fragment_emergency_end.*
import pl.aprilapps.easyphotopicker.EasyImage
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource
import pub.devrel.easypermissions.EasyPermissions

/**
 * The fragment is its own image adapter listener, so add and remove taps in the photo strip come
 * back to onAddImageClicked and onRemoveImageClicked.
 */
class EmergencyEndFragment : BaseFragment<EmergencyEndFragment.Listener>(),
    ImagesRecyclerAdapter.ImagesRecyclerAdapterListener {

    /**
     * Supplies the trip and location that are copied into the form, and the trip id passed on to
     * the outcome screen.
     */
    private val navArgs: EmergencyEndFragmentArgs by navArgs()
    /**
     * Fragment-scoped, so the form and its images survive a configuration change while this
     * fragment stays on the back stack.
     */
    private val viewModel: ReportZendeskViewModel by viewModels()

    /**
     * Both are set in onCreate, so any use before that throws because they are lateinit.
     */
    private lateinit var rxPermissions: RxPermissions
    private lateinit var easyImage: EasyImage

    override fun onAddImageClicked() {
        ZoovLog.UI.i("Emergency end trip: add photo")
        openPhotoPicker()
    }

    private fun showPermissionRationale() {
        this.showErrorMessage(getString(R.string.error_permission_photo_picker))
    }

    /**
     * The outcome screen gets the trip id and the EMERGENCY_END_TRIP error code, so it knows which
     * trip and which kind of ending to report.
     */
    private fun navigateToOutcome() {
        val action =
            EmergencyEndFragmentDirections.actionReportOutcomeInTripFragment(
                navArgs.trip.id,
                TripError.ErrorCode.EMERGENCY_END_TRIP
            )
        findNavController().navigate(action)
    }

    /**
     * Runs on every onCreate, so after recreation these fields are set again from the arguments;
     * comment and images are not touched here.
     */
    private fun prefillForm() {
        viewModel.form.also {
            it.isCritical = true
            it.location = navArgs.location.toPoint()
            it.bikeId = navArgs.trip.bikeSerialNumber
            it.tripId = navArgs.trip.id
            it.areaId = navArgs.trip.areaId
            // Both items share a name and icon, differ only in tag, and are marked selected before
            // being handed to the form.
            it.onReportDataChanged(
                arrayListOf(
                    ReportItem(
                        nameId = R.string.report_issue_other,
                        iconId = R.drawable.icon_support_more,
                        tag = "other",
                        isCategory = false
                    ).apply { isSelected = true },
                    ReportItem(
                        nameId = R.string.report_issue_other,
                        iconId = R.drawable.icon_support_more,
                        tag = "emergency_end_trip",
                        isCategory = false
                    ).apply { isSelected = true },
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        prefillForm()

        // Created in onCreate so it exists before any tap in the photo strip can start a
        // permission request.
        this.rxPermissions = RxPermissions(this)

        this.easyImage = EasyImageHelper.getDefaultBuilder(requireContext())
            .setChooserTitle(getString(R.string.report_parking_add_pictures_title))
            .build()
    }

    /**
     * EasyImage matches its own request codes; a cancel does nothing and leaves the form's images
     * as they were.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        easyImage.handleActivityResult(requestCode, resultCode, data, requireActivity(),
            object : EasyImage.Callbacks {
                override fun onImagePickerError(error: Throwable, source: MediaSource) {
                    showPhotoPickError()
                }

                override fun onMediaFilesPicked(
                    imageFiles: Array<MediaFile>,
                    source: MediaSource
                ) {
                    onImagesPicked(imageFiles)
                }

                override fun onCanceled(source: MediaSource) {}
            })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_emergency_end, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are set up first, so the adapter and buttons exist before the observers deliver
        // the current state.
        setupViews()
        setupListeners()
        observeViewModel()
    }

    private fun observeViewModel() {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so the
        // handlers never touch views that are gone.
        viewModel.liveDataState.observe(viewLifecycleOwner, Observer(this::onStateChanged))
        viewModel.liveDataMessageError.observe(
            viewLifecycleOwner,
            Observer(this::onErrorMessage)
        )
        viewModel.liveDataMessageSuccess.observe(viewLifecycleOwner, Observer(this::onSuccessMessage))
    }

    private fun setupViews() {
        // Builds the base text, a space, then the underlined part; the whole TextView is made
        // clickable in setupListeners.
        val spannable = SpannableStringBuilder()
            .append(getString(R.string.emergency_end_confirm_conditions_base))
            .append(" ")
            .appendUnderline(getString(R.string.emergency_end_confirm_conditions_underlined))
        emergencyEnd_textViewThree.text = spannable

        // The adapter gets form.images itself, not a copy of it, so adding or removing items in
        // the form changes what it shows after notifyDataSetChanged.
        val adapter = ImagesRecyclerAdapter(viewModel.form.images).apply {
            listener = this@EmergencyEndFragment
        }
        emergencyEnd_recyclerViewImage.adapter = adapter
        emergencyEnd_recyclerViewImage.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        emergencyEnd_recyclerViewImage.isNestedScrollingEnabled = true
    }

    private fun setupListeners() {
        emergencyEnd_textViewThree.setOnClickListener(this::onCgusClicked)
        emergencyEnd_buttonSend.setOnClickListener(this::onSendClicked)

        back_button.setOnClickListener(this::onBackClicked)
    }

    private fun onStateChanged(state: ReportZendeskViewModel.State) {
        handleState(state)
    }

    private fun onErrorMessage(message: String) {
        showErrorMessage(message)
    }

    private fun onSuccessMessage(message: String) {
        showSuccessMessage(message)
    }

    private fun openPhotoPicker() {
        // Clears any earlier error so that a new attempt starts with no stale message.
        emergencyEnd_textViewError.visibility = View.GONE
        emergencyEnd_textViewError.text = null

        val hasPermission = EasyPermissions.hasPermissions(
            requireContext(),
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        )
        // The two single-permission checks are only logged; the decision rests on hasPermission,
        // which needs both permissions.
        val hasCameraPermission =
            EasyPermissions.hasPermissions(requireContext(), Manifest.permission.CAMERA)
        val hasStoragePermission = EasyPermissions.hasPermissions(
            requireContext(),
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        if (hasPermission) {
            ZoovLog.UI.i("Emergency end trip: has permissions")
            easyImage.openChooser(this@EmergencyEndFragment)
        } else {
            ZoovLog.UI.i("Emergency end trip - current permissions: CAMERA: $hasCameraPermission - WRITE_EXTERNAL_STORAGE: $hasStoragePermission")
            ZoovLog.UI.i("Emergency end trip: request permissions")
            // requestEachCombined emits one merged Permission for both requests; it counts as
            // granted only when both are granted.
            rxPermissions
                .requestEachCombined(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                )
                .subscribe { handlePermissionResult(it) }
        }
    }

    private fun handlePermissionResult(permission: Permission) {
        val hasCameraPermission =
            EasyPermissions.hasPermissions(requireContext(), Manifest.permission.CAMERA)
        ZoovLog.UI.i("Emergency end trip: request permissions result: $permission")
        ZoovLog.UI.i("Emergency end trip: request permissions result: CAMERA: $hasCameraPermission")
        // On a grant, openPhotoPicker runs again; its check now passes and it opens the chooser.
        if (permission.granted) {
            openPhotoPicker()
        } else {
            // Without storage access, fall back to the camera alone when it is allowed
            if (!permission.shouldShowRequestPermissionRationale && hasCameraPermission) {
                ZoovLog.UI.i("Emergency end trip: has CAMERA permissions")
                easyImage.openCameraForImage(this@EmergencyEndFragment)
            } else {
                ZoovLog.UI.i("Emergency end trip: show need permissions explanation")
                this.showPermissionRationale()
            }
        }
    }

    private fun onCgusClicked(view: View) {
        CustomTabs.openCgus(view.context)
    }

    private fun onSendClicked(view: View) {
        submitReport()
    }

    private fun showPhotoPickError() {
        showErrorMessage(getString(R.string.report_error_picking_photo))
    }

    /**
     * Shows errors in the inline TextView instead of the base behaviour; the message stays until
     * openPhotoPicker hides it.
     */
    override fun showErrorMessage(message: String) {
        emergencyEnd_textViewError.visibility = View.VISIBLE
        emergencyEnd_textViewError.text = message
    }

    private fun onImagesPicked(files: Array<MediaFile>) {
        // The form's list is also the adapter's list, so a full refresh is enough to show the new
        // photos.
        viewModel.form.addImages(files)
        emergencyEnd_recyclerViewImage.adapter?.notifyDataSetChanged()
    }

    override fun onRemoveImageClicked(position: Int) {
        ZoovLog.UI.i("Emergency end trip: remove photo")
        // The position comes from the adapter and indexes the same shared list, then the strip is
        // redrawn.
        viewModel.form.images.removeAt(position)
        emergencyEnd_recyclerViewImage.adapter?.notifyDataSetChanged()
    }

    private fun onBackClicked(view: View) {
        findNavController().navigateUp()
    }

    /**
     * Starts by hiding the loader and disabling send, and each case turns back on only what it
     * needs. So Loading and FinishOnSuccess leave send disabled, and so does any other state.
     */
    private fun handleState(state: ReportZendeskViewModel.State) {
        emergencyEnd_layoutLoader?.visibility = View.GONE
        emergencyEnd_buttonSend.isEnabled = false

        when(state) {
            is ReportZendeskViewModel.State.Normal -> {
                emergencyEnd_buttonSend.isEnabled = true
            }

            is ReportZendeskViewModel.State.Loading -> {
                emergencyEnd_layoutLoader?.visibility = View.VISIBLE
            }

            is ReportZendeskViewModel.State.FinishOnSuccess -> {
                navigateToOutcome()
            }

            else -> { }
        }
    }

    /**
     * All three checkboxes must be checked before any validation of the form runs.
     */
    private fun submitReport() {
        ZoovLog.UI.i("Button send emergency end triggered")

        if (emergencyEnd_checkBoxOne.isChecked && emergencyEnd_checkBoxTwo.isChecked && emergencyEnd_checkBoxThree.isChecked) {
            viewModel.form.apply {
                // The trimmed comment is written back to the field, so what the user sees matches
                // what is sent; for example "  hi " becomes "hi".
                comment = commentEditText.text.toString().trim()
            }
            commentEditText.setText(viewModel.form.comment)

            // When the form is invalid, only the first matching reason is shown: missing photo,
            // then missing required comment, then blank comment, then a generic message.
            if (viewModel.form.isValid) {
                ZoovLog.UI.i("Emergency end trip: ok")
                // The keyboard is hidden before sending, so it does not cover the loader that the
                // Loading state shows.
                emergencyEnd_buttonSend.hideKeyBoard()
                viewModel.sendReport(ZendeskRequestFactory.Type.EMERGENCY_END_TRIP, requireContext())

            } else if (viewModel.form.needsPhoto() && !viewModel.form.containsPhoto()) {
                ZoovLog.UI.i("Emergency end trip error: need photo - ${viewModel.form.images}")
                showErrorMessage(getString(R.string.report_field_missing_photos))

            } else if (viewModel.form.needsComment() && viewModel.form.comment.isBlank()) {
                ZoovLog.UI.i("Emergency end trip error: no comment")
                showErrorMessage(getString(R.string.report_field_missing_description))

            } else if (viewModel.form.comment.isBlank()) {
                ZoovLog.UI.i("Emergency end trip error: blank comment")
                showErrorMessage(getString(R.string.report_field_missing_description))

            } else {
                ZoovLog.UI.i("Emergency end trip error: other problem")
                showErrorMessage(getString(R.string.report_field_missing))
            }
        } else {
            ZoovLog.UI.i("Emergency end trip error: need 3 checkbox")
            showErrorMessage(getString(R.string.emergency_end_need_check_error))
        }

    }

    /**
     * Used only as BaseFragment's type parameter and adds no members of its own.
     */
    interface Listener : BaseFragment.BaseFragmentListener
}
