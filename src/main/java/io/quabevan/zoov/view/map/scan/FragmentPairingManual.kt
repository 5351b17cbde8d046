/*
 * Lets the user type a bike number by hand instead of scanning it. The keyboard opens on each
 * resume, and every edit of the text is parsed. Once the text reads as a six-digit number, the
 * keyboard closes and the number is posted to the QrCodeViewModel shared at activity scope, where
 * observers of bikeId pick it up.
 */
package io.quabevan.zoov.view.map.scan

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import io.quabevan.zoov.databinding.FragmentPairingManualBinding
import io.quabevan.zoov.utils.extension.hideKeyBoard
import io.quabevan.zoov.utils.extension.showKeyboard
import io.quabevan.zoov.utils.log.ZoovLog
import io.quabevan.zoov.view.BaseFragment

class FragmentPairingManual : BaseFragment<BaseFragment.BaseFragmentListener>() {

    val viewModel: QrCodeViewModel by activityViewModels()
    private var binding: FragmentPairingManualBinding? = null
    /**
     * Throws if read before onCreateView assigns binding.
     */
    private val getBinding: FragmentPairingManualBinding get() = binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentPairingManualBinding.inflate(inflater)
        return getBinding.root
    }

    override fun onResume() {
        super.onResume()
        getBinding.bikeIdEditText.showKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getBinding.bikeIdEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Text that is empty, non-numeric or beyond Int range gives null and is ignored.
                s.toString().toIntOrNull()?.let { bikeId ->
                    if (bikeId in 100000..999999) {
                        getBinding.bikeIdEditText.hideKeyBoard()
                        ZoovLog.QR_CODE.i("QrCode detected on manual mode: $bikeId")
                        viewModel.bikeId.postValue(bikeId)
                    }
                }
            }
        })
    }
}
