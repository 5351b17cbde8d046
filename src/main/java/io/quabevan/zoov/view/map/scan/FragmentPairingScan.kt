/*
 * Hosts the scan screen's layout. Apart from inflating its binding, it only asks for the soft
 * keyboard to be hidden once its view exists, by calling the hideKeyBoard extension on the
 * centerQRcode view.
 */
package io.quabevan.zoov.view.map.scan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.quabevan.zoov.databinding.FragmentPairingScanBinding
import io.quabevan.zoov.utils.extension.hideKeyBoard
import io.quabevan.zoov.view.BaseFragment

class FragmentPairingScan : BaseFragment<BaseFragment.BaseFragmentListener>() {

    private var binding: FragmentPairingScanBinding? = null
    /**
     * Throws if read before onCreateView assigns binding.
     */
    private val getBinding: FragmentPairingScanBinding get() = binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentPairingScanBinding.inflate(inflater)
        return getBinding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getBinding.centerQRcode.hideKeyBoard()
    }

}
