/*
 * All report data lives in the fragment-scoped ReportZendeskViewModel's form. onCreate seeds the
 * form from the navigation arguments. After that the tag grid, the image list, the QR scan and the
 * comment field each write into the form and then recompute the photo indicator. submitReport
 * either sends the form through the view model or shows the first reason it is invalid. The view
 * model's LiveData then drives the loader, the send button, error and success messages, and
 * leaving the screen.
 */
package io.quabevan.zoov.view.support.parking

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tbruyelle.rxpermissions2.RxPermissions
import io.quabevan.zoov.R
import io.quabevan.zoov.databinding.FragmentReportParkingBinding
import io.quabevan.zoov.model.support.ReportItem
import io.quabevan.zoov.model.support.ReportItemAdapter
import io.quabevan.zoov.service.report.ZendeskRequestFactory
import io.quabevan.zoov.utils.ConstantUtils
import io.quabevan.zoov.utils.EasyImageHelper
import io.quabevan.zoov.utils.extension.hideKeyBoard
import io.quabevan.zoov.utils.extension.toPoint
import io.quabevan.zoov.view.BaseFragment
import io.quabevan.zoov.view.ScanQrCodeDialogFragment
import io.quabevan.zoov.view._recycler_adapter.ImagesRecyclerAdapter
import io.quabevan.zoov.view.support.ReportZendeskViewModel
import pl.aprilapps.easyphotopicker.EasyImage
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource
import pub.devrel.easypermissions.EasyPermissions

/**
 * Reports a badly parked bike to support, the way ReportDamageFragment reports a damaged one: bike
 * id (from the trip or scanned), what is wrong, photos and a comment, sent as a Zendesk request of
 * type PARKING.
 */
class ReportParkingFragment : BaseFragment<BaseFragment.BaseFragmentListener>(), ImagesRecyclerAdapter.ImagesRecyclerAdapterListener {

    /**
     * Both trip and location may be null when the screen is opened outside a trip.
     */
    private val args by navArgs<ReportParkingFragmentArgs>()
    private val viewModel: ReportZendeskViewModel by viewModels()

    /**
     * Built once in onCreate; onActivityResult needs this same instance to read what
     * onAddImageClicked started.
     */
    private lateinit var easyImage: EasyImage

    /**
     * Set only between onCreateView and onDestroyView. Callbacks such as activity results or the
     * permission answer read it with ?. because they can arrive while no view exists.
     */
    private var binding: FragmentReportParkingBinding? = null

    /**
     * The four issue tags, all unselected at first; the grid adapter reports selection changes
     * through onDataChanged.
     */
    private val reportItems = arrayListOf(
        ReportItem(R.string.report_parking_harmful_parking, R.drawable.ic_map_parking, ConstantUtils.REPORT_TAG_HARMFUL_PARKING, false),
        ReportItem(R.string.report_parking_private_property, R.drawable.icon_support_localization, ConstantUtils.REPORT_TAG_PRIVATE_PROPERTY, false),
        ReportItem(R.string.report_parking_private_lock, R.drawable.icon_support_attach, ConstantUtils.REPORT_TAG_PRIVATE_LOCK, false),
        ReportItem(R.string.report_parking_other, R.drawable.icon_support_more, ConstantUtils.REPORT_TAG_OTHER, false)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The form lives in the view model, so it is filled once and kept across view recreation.
        viewModel.form.location = args.location?.toPoint()
        viewModel.form.tripId = args.trip?.id
        viewModel.form.areaId = args.trip?.areaId
        // The bike id is taken from the trip only while the form has none (0). If onCreate runs
        // again for the same view model, a scanned id is kept: trip bike 1234, then a scan of
        // 5678, still gives 5678.
        args.trip?.bikeSerialNumber?.let { if (viewModel.form.bikeId == 0) viewModel.form.bikeId = it }

        easyImage = EasyImageHelper.getDefaultBuilder(requireContext())
            .setChooserTitle(getString(R.string.report_parking_add_pictures_title))
            .build()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentReportParkingBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        // Each change hands the whole item list to the form, which rebuilds its tags from it. The
        // photo indicator follows, as the chosen tags may change needsPhoto.
        binding.damagePartGridView.adapter = ReportItemAdapter(
            requireContext(), binding.damagePartGridView, reportItems, true,
            object : ReportItemAdapter.Listener {
                override fun onDataChanged(data: MutableList<ReportItem>) {
                    viewModel.form.onReportDataChanged(data)
                    updatePhotoIndicator()
                }
            })

        // The adapter shows the form's own images list, so changes made through the form only need
        // notifyDataSetChanged.
        binding.reportParkingRecyclerViewImage.adapter = ImagesRecyclerAdapter(viewModel.form.images).also { it.listener = this }
        binding.reportParkingRecyclerViewImage.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)

        binding.bikeIdContainer.setOnClickListener { scanBikeId() }
        binding.sendButton.setOnClickListener { submitReport() }
        binding.backButton.backButton.setOnClickListener { findNavController().navigateUp() }

        // Restores the shown bike id after the view is recreated; 0 means no bike yet.
        if (viewModel.form.bikeId != 0) setBikeId(viewModel.form.bikeId)
        updatePhotoIndicator()

        // Bound to the view's lifecycle, so observers stop at onDestroyView and the new view
        // receives the latest state again.
        viewModel.liveDataState.observe(viewLifecycleOwner, ::renderState)
        viewModel.liveDataMessageError.observe(viewLifecycleOwner, ::showErrorMessage)
        viewModel.liveDataMessageSuccess.observe(viewLifecycleOwner, ::showSuccessMessage)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * The single path for the QR scan and the restored id: it writes the form, the label and the
     * indicator together.
     */
    private fun setBikeId(bikeId: Int) {
        viewModel.form.bikeId = bikeId
        binding?.bikeIdTextView?.text = bikeId.toString()
        updatePhotoIndicator()
    }

    private fun updatePhotoIndicator() {
        binding?.reportParkingTextViewAddPhotoIndicator?.visibility =
            if (viewModel.form.needsPhoto()) View.VISIBLE else View.INVISIBLE
    }

    private fun scanBikeId() {
        val qrCodeDialogFragment = ScanQrCodeDialogFragment()
        qrCodeDialogFragment.setListener(object : ScanQrCodeDialogFragment.OnQrCodeDetectedListener {
            override fun onQrCodeDetected(qrCode: Int) {
                setBikeId(qrCode)
            }
        })
        qrCodeDialogFragment.show(parentFragmentManager, "ScanQrCodeDialogFragment")
    }

    override fun showErrorMessage(message: String) {
        binding?.reportParkingTextViewError?.apply {
            visibility = View.VISIBLE
            text = message
        }
    }

    override fun onAddImageClicked() {
        // With the camera already allowed the picker opens directly. Otherwise RxPermissions asks
        // and opens it on grant, or shows the rationale text on refusal.
        if (EasyPermissions.hasPermissions(requireContext(), Manifest.permission.CAMERA)) {
            easyImage.openCameraForImage(this)
        } else {
            RxPermissions(this).requestEach(Manifest.permission.CAMERA).subscribe { permission ->
                if (permission.granted) easyImage.openCameraForImage(this)
                else showErrorMessage(getString(R.string.error_message_rationale_camera_instruction))
            }
        }
    }

    override fun onRemoveImageClicked(position: Int) {
        // position comes from the image adapter, which indexes the same list.
        viewModel.form.images.removeAt(position)
        binding?.reportParkingRecyclerViewImage?.adapter?.notifyDataSetChanged()
        updatePhotoIndicator()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // EasyImage recognises its own request codes and reports through these callbacks.
        easyImage.handleActivityResult(requestCode, resultCode, data, requireActivity(), object : EasyImage.Callbacks {
            override fun onImagePickerError(error: Throwable, source: MediaSource) {
                showErrorMessage(getString(R.string.report_error_picking_photo))
            }

            override fun onMediaFilesPicked(imageFiles: Array<MediaFile>, source: MediaSource) {
                viewModel.form.addImages(imageFiles)
                binding?.reportParkingRecyclerViewImage?.adapter?.notifyDataSetChanged()
                updatePhotoIndicator()
            }

            // Cancelling leaves the form unchanged.
            override fun onCanceled(source: MediaSource) {
            }
        })
    }

    private fun submitReport() {
        val binding = binding ?: return
        // The trimmed comment is written back, so the field shows exactly what is sent: "  bike on
        // ramp " becomes "bike on ramp".
        viewModel.form.comment = binding.commentEditText.text.toString().trim()
        binding.commentEditText.setText(viewModel.form.comment)
        // A previous error is hidden before the form is checked again.
        binding.reportParkingTextViewError.visibility = View.GONE

        if (viewModel.form.isValid) {
            binding.sendButton.hideKeyBoard()
            viewModel.sendReport(ZendeskRequestFactory.Type.PARKING, requireContext())
        } else {
            // The first failing check of ReportForm.isValid, in its order.
            showErrorMessage(getString(when {
                viewModel.form.bikeId == 0 -> R.string.report_field_missing_bike_id
                !viewModel.form.hasTags() -> R.string.report_field_missing_item_issue
                viewModel.form.needsPhoto() && !viewModel.form.containsPhoto() -> R.string.report_field_missing_photos
                // The generic text covers any isValid failure that none of these checks explain.
                viewModel.form.needsComment() && viewModel.form.comment.isBlank() -> R.string.report_field_missing_description
                else -> R.string.report_field_missing
            }))
        }
    }

    /**
     * Each state starts from loader hidden and button disabled, and turns on only what it needs.
     * FinishOnSuccess therefore leaves the button disabled while it navigates up.
     */
    private fun renderState(state: ReportZendeskViewModel.State) {
        val binding = binding ?: return
        binding.reportParkingLayoutLoader.root.visibility = View.GONE
        binding.sendButton.isEnabled = false
        when (state) {
            is ReportZendeskViewModel.State.Normal -> binding.sendButton.isEnabled = true
            is ReportZendeskViewModel.State.Loading -> binding.reportParkingLayoutLoader.root.visibility = View.VISIBLE
            is ReportZendeskViewModel.State.FinishOnSuccess -> findNavController().navigateUp()
        }
    }
}
