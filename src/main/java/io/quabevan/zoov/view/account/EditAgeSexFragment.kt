/*
 * Lets the user edit a birthdate and a sex, starting from values passed as navigation arguments,
 * and sends them to the activity-scoped AccountViewModel. When the view is created, the stored
 * date and sex are written into the inputs and a DateInputMask is attached to the date field.
 * Validity reports from the mask and the sex buttons switch the save button on or off. Saving
 * turns the typed date into an ISO string and calls setAgeAndSex with the current selectedSex.
 */
package io.quabevan.zoov.view.account

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import io.quabevan.zoov.R
import io.quabevan.zoov.model.user.DateInputMask
import io.quabevan.zoov.model.user.Sex
import io.quabevan.zoov.utils.Analytics
import io.quabevan.zoov.utils.StringUtils
import io.quabevan.zoov.utils.extension.showKeyboard
import io.quabevan.zoov.viewmodel.account.AccountViewModel
import kotlinx.android.synthetic.main.fragment_edit_birthday_and_sex.view.*
import timber.log.Timber

class EditAgeSexFragment : Fragment(), DateInputMask.DateInputMaskListener {

    /**
     * Bound to the main looper, so posted tasks touch views on the UI thread; onDestroyView clears
     * its queue.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Used to store the selected sex.
     */
    private var selectedSex: Sex? = null
    /**
     * Stays null until setupBirthdayInput runs in onViewCreated; updateSaveButtonState
     * dereferences it with !!, so that method must not run before then.
     */
    private var dateInputMask: DateInputMask? = null


    /**
     * Account view model, shared with the activity.
     */
    private val accountViewModel: AccountViewModel by activityViewModels()

    /**
     * Get values from Safe args.
     */
    private val navArgs by navArgs<EditAgeSexFragmentArgs>()

    /**
     * Only the sex is copied into a field here, and only when an arguments bundle exists; the
     * birthdate is read again from navArgs in restoreBirthDate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            navArgs.birthDate
            selectedSex = navArgs.userSex
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_edit_birthday_and_sex, container, false)
    }

    override fun onStart() {
        super.onStart()
        Analytics.setCurrentScreen(this, "screen_account_update_birthdate_sex")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupBirthdayInput()
        bindClickListeners()
    }

    /**
     * Pending callbacks are removed before super, so the delayed keyboard request cannot call
     * requireView() on a destroyed view.
     */
    override fun onDestroyView() {
        mainHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    private fun setupBirthdayInput() {
        restoreBirthDate()
        // Delayed by 100 ms so the keyboard is requested after the new view is laid out. Posted on
        // the main looper and removed in onDestroyView, so it does not fire after the view is gone.
        mainHandler.postDelayed({
            showBirthdayKeyboard()
        }, 100)
        // The mask is created after restoreBirthDate, so the restored text is already in the field
        // when the mask starts listening.
        dateInputMask = DateInputMask(this, requireView().editBirthdayEditText).apply {
            this.listen()
        }
        restoreSexSelection()
    }

    /**
     * Mask listener callback. Invalid input always disables saving. Valid input enables it only if
     * the mask also confirms validity when asked again.
     */
    override fun dateIsValid(isValid: Boolean) {
        if (isValid) updateSaveButtonState() else disableSaveButton()
    }

    private fun disableSaveButton() {
        requireView().editSexAndAgeSaveButton?.isEnabled = false
    }

    /**
     * Only ever enables the button and never disables it, so a sex click with an invalid date
     * leaves the button as it was.
     */
    private fun updateSaveButtonState() {
        if (dateInputMask!!.dateIsValid()) {
            requireView().editSexAndAgeSaveButton?.isEnabled = true
        }
    }

    private fun showBirthdayKeyboard() {
        requireView().editBirthdayEditText.showKeyboard()
    }

    /**
     * Restore birthdate from [navArgs] into the
     * input field if given.
     */
    private fun restoreBirthDate() {
        // A missing birthdate leaves the field empty, so the save button stays disabled until the
        // mask reports a valid date.
        val birthdate = navArgs.birthDate
        if (birthdate != null) {
            requireView().editBirthdayEditText?.setText(StringUtils.getFrenchFormatDatePretty(birthdate))
            // Moves the caret to the end of the restored text, so further typing appends to it.
            requireView().editBirthdayEditText?.setSelection(requireView().editBirthdayEditText.text!!.length)
        }
    }

    /**
     * Restore sex selection from [navArgs] into the
     * view.
     */
    private fun restoreSexSelection() {
        // A null sex from the arguments is treated as UNDEFINED, so selectedSex is never null
        // after this step.
        when (selectedSex) {
            Sex.MALE -> {
                selectMale()
            }
            Sex.FEMALE -> {
                selectFemale()
            }
            Sex.UNDEFINED, null -> {
                selectUndefinedSex()
            }
        }
    }

    private fun bindClickListeners() {
        // The toolbar's back arrow only pops this destination and saves nothing.
        requireView().toolbar.setNavigationOnClickListener {
            onNavigationClick(
                it
            )
        }

        // Each container and its icon share one handler, so a tap on either selects the same sex
        // and rechecks the save button.
        requireView().editSexMaleButtonContainer?.setOnClickListener {
            onSexMaleContainerClick(
                it
            )
        }

        requireView().editSexMaleButtonIcon?.setOnClickListener {
            onSexMaleIconClick(
                it
            )
        }

        requireView().editSexFemaleButtonContainer?.setOnClickListener {
            onSexFemaleContainerClick(
                it
            )
        }

        requireView().editSexFemaleButtonIcon?.setOnClickListener {
            onSexFemaleIconClick(
                it
            )
        }

        requireView().editSexUndefinedButtonContainer?.setOnClickListener {
            onSexUndefinedContainerClick(
                it
            )
        }

        requireView().editSexUndefinedButtonIcon?.setOnClickListener {
            onSexUndefinedIconClick(
                it
            )
        }
        requireView().editSexAndAgeSaveButton?.setOnClickListener {
            onSaveButtonClick(
                it
            )
        }
    }

    /**
     * Converts in two steps: text to a formatted date, then to ISO. If either step gives null,
     * nothing is sent and the button keeps its state.
     */
    private fun saveBirthDate() {
        val frenchFormatDate =
            StringUtils.getFrenchFormatDate(requireView().editBirthdayEditText?.text.toString())
        Timber.i("frenchFormatDate $frenchFormatDate")
        val isoFormatDate = frenchFormatDate?.let {
            StringUtils.convertFrenchDateToIsoDate(
                it
            )
        }
        Timber.i("isoFormatDate $isoFormatDate")
        if (isoFormatDate != null) {
            // Disabling first blocks repeat taps. The button comes back only on a later valid-date
            // report or a sex tap with a valid date.
            disableSaveButton()
            // The !! relies on restoreSexSelection having already set a non-null sex.
            accountViewModel.setAgeAndSex(isoFormatDate, selectedSex!!)
        }
    }

    // region Click Listeners

    private fun onNavigationClick(view: View) {
        findNavController().popBackStack()
    }

    private fun onSexMaleContainerClick(view: View) {
        selectMale()
        updateSaveButtonState()
    }

    /**
     * Each select method marks exactly one of the three containers as selected and keeps
     * selectedSex in step with it.
     */
    private fun selectMale() {
        requireView().editSexMaleButtonContainer?.isSelected = true
        requireView().editSexFemaleButtonContainer?.isSelected = false
        requireView().editSexUndefinedButtonContainer?.isSelected = false
        selectedSex = Sex.MALE
    }

    private fun onSexMaleIconClick(view: View) {
        selectMale()
        updateSaveButtonState()
    }

    private fun onSexFemaleContainerClick(view: View) {
        selectFemale()
        updateSaveButtonState()
    }

    private fun selectFemale() {
        requireView().editSexMaleButtonContainer?.isSelected = false
        requireView().editSexFemaleButtonContainer?.isSelected = true
        requireView().editSexUndefinedButtonContainer?.isSelected = false
        selectedSex = Sex.FEMALE
    }

    private fun onSexFemaleIconClick(view: View) {
        selectFemale()
        updateSaveButtonState()
    }

    private fun onSexUndefinedContainerClick(view: View) {
        selectUndefinedSex()
        updateSaveButtonState()
    }

    private fun selectUndefinedSex() {
        requireView().editSexMaleButtonContainer?.isSelected = false
        requireView().editSexFemaleButtonContainer?.isSelected = false
        requireView().editSexUndefinedButtonContainer?.isSelected = true
        selectedSex = Sex.UNDEFINED
    }

    private fun onSexUndefinedIconClick(view: View) {
        selectUndefinedSex()
        updateSaveButtonState()
    }

    /**
     * Saving is not finished here: the date is passed to the view model, and this handler neither
     * closes the screen nor waits for a result.
     */
    private fun onSaveButtonClick(view: View) {
        saveBirthDate()
    }

    // endregion
}
