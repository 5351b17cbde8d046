package io.quabevan.zoov.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.quabevan.zoov.databinding.FragmentScanBinding
import io.quabevan.zoov.utils.log.ZoovLog

/**
 * Full-screen camera dialog that reads a bike QR code, hands the bike id to its listener and
 * closes. The camera, permissions and detection are BaseScanFragment's.
 */
class ScanQrCodeDialogFragment : BaseScanFragment() {

    /**
     * A plain field, not restored after recreation; until set again, detections reach no listener.
     */
    private var listener: OnQrCodeDetectedListener? = null

    private var _binding: FragmentScanBinding? = null

    fun setListener(listener: OnQrCodeDetectedListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentScanBinding.inflate(inflater, container, false)
        return _binding!!.root
    }

    /**
     * Valid between onCreateView and onDestroyView.
     */
    override fun onCreateViewBinding(): FragmentScanBinding = _binding!!

    override fun onQrCodeDetected(bikeId: Int): Boolean {
        // The processor keeps reporting codes while the camera runs, so only the first one that
        // arrives while the dialog is shown is handed on.
        if (!isAdded) {
            ZoovLog.QR_CODE.w("Bike detected ($bikeId) but dialog is closed")
            return false
        }
        listener?.onQrCodeDetected(bikeId)
        // Dismissed after the listener call, so the listener runs while the dialog is still added.
        dismiss()
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so that the destroyed view is not held; onCreateViewBinding must not run after
        // this.
        _binding = null
    }

    interface OnQrCodeDetectedListener {
        fun onQrCodeDetected(qrCode: Int)
    }
}
