/*
 * Lets the user enter a discount code and submit it, then reacts to the view model's state. A
 * button tap runs submitDiscountCode, which shows a toast for an empty field and otherwise passes
 * the text to AddDiscountViewModel.addDiscountCode. The states that follow arrive through
 * liveDataState at handleState, which shows the loader while loading, shows errors, and navigates
 * back on success. The binding exists only between onCreateView and onDestroyView, so all binding
 * access must happen in that window.
 */
package io.quabevan.zoov.view.payment_method.add_discount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import io.quabevan.zoov.R
import io.quabevan.zoov.databinding.FragmentPaymentAddDiscountBinding
import io.quabevan.zoov.utils.extension.dp
import io.quabevan.zoov.utils.extension.hideKeyBoard
import io.quabevan.zoov.utils.extension.showKeyboard
import io.quabevan.zoov.view.BaseFragment

class AddDiscountFragment : BaseFragment<BaseFragment.BaseFragmentListener>() {

    private var _binding: FragmentPaymentAddDiscountBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView has cleared the backing field.
     */
    private val binding get() = _binding!!
    private val viewModel by viewModels<AddDiscountViewModel>()

    /**
     * Hides the loader first, so only a Loader state leaves it visible; Error and Success both end
     * the loading display.
     */
    private val handleState = Observer<AddDiscountViewModel.State> { state ->
        binding.layoutLoader.root.visibility = View.GONE

        when (state) {
            is AddDiscountViewModel.State.FillData -> Unit
            is AddDiscountViewModel.State.Loader -> {
                view?.hideKeyBoard()
                binding.layoutLoader.root.visibility = View.VISIBLE
            }
            is AddDiscountViewModel.State.Error -> showErrorMessage(state.message)
            is AddDiscountViewModel.State.Success -> {
                view?.hideKeyBoard()
                findNavController().navigateUp()
            }
        }
    }

    fun onCreateClick(view: View) {
        submitDiscountCode()
    }

    private fun submitDiscountCode() {
        val inputCode = binding.editText.text.toString()
        // Only a zero-length string is rejected; whitespace such as " " still goes to the view
        // model.
        if (inputCode.isEmpty()) {
            Toast.makeText(context, R.string.discount_add_empty_field, Toast.LENGTH_SHORT).show()
        } else {
            viewModel.addDiscountCode(inputCode)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Tied to viewLifecycleOwner so the observer stops when the view is destroyed, before
        // handleState could touch a cleared binding.
        viewModel.liveDataState.observe(viewLifecycleOwner, handleState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPaymentAddDiscountBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        view?.hideKeyBoard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup toolbar
        setupAppbar(binding.appbar.toolbar, R.string.discount_add_title)

        // Setup loader
        binding.layoutLoader.root.apply {
            // Raises the loader 20 dp along z so it draws above lower sibling views while visible.
            translationZ = requireContext().dp(20)
        }

        // Show keyboard
        binding.editText.showKeyboard()

        binding.createPaymentMethodButton.setOnClickListener(::onCreateClick)
    }
}
