/*
 * Screen for editing the label and icon of a favorite place, or for filling in a new one. onCreate
 * reads the place and the creation flag from the navigation arguments, and onViewCreated fills the
 * views from that place and then wires the listeners. Each label edit and each icon setter
 * recomputes whether Save is enabled by comparing the current input with the place's stored
 * values. Save writes the icon and label into the same place object, hides the keyboard, and hands
 * it to the activity-scoped AccountViewModel 200 ms later. Delete hands the place over at once,
 * and one main-looper handler runs both delayed tasks.
 */
package io.quabevan.zoov.view.account

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.appbar.MaterialToolbar
import io.quabevan.zoov.R
import io.quabevan.zoov.model.location.FavoritePlace
import io.quabevan.zoov.model.location.PlaceIcon
import io.quabevan.zoov.utils.Analytics
import io.quabevan.zoov.utils.extension.hideKeyBoard
import io.quabevan.zoov.utils.extension.showKeyboard
import io.quabevan.zoov.viewmodel.account.AccountViewModel
import timber.log.Timber

class EditFavoritePlaceFragment : Fragment() {

    /**
     * Tasks posted here run on the UI thread, where they can touch views.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Held as a field so that onDestroyView can remove this exact instance with removeCallbacks.
     */
    private val showLabelKeyboardRunnable = Runnable { showLabelKeyboard() }
    /**
     * Activity-scoped, so it is the same instance that other fragments of this activity get.
     */
    private val viewModel: AccountViewModel by activityViewModels()
    private val args: EditFavoritePlaceFragmentArgs by navArgs()
    /**
     * Stays null when the arguments carry no place; deletePlace and updatePlace use !! and throw
     * NullPointerException in that case.
     */
    private var place: FavoritePlace? = null
    private var creatingFavoritePlace = false
    /**
     * The icon currently chosen on screen; isIconChanged compares it with the place's stored icon.
     */
    private var placeIcon = PlaceIcon.PLACE


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // Args are only read when an arguments bundle exists; without one, place stays null and
        // creatingFavoritePlace stays false.
        arguments?.let {
            place = args.place
            creatingFavoritePlace = args.isCreatingFavoritePlace
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_edit_favorite_place, container, false)

    }

    override fun onStart() {

        super.onStart()

        Analytics.setCurrentScreen(this@EditFavoritePlaceFragment, "screen_account_update_favorite_place")

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // The keyboard is shown 150 ms after the view is created rather than at once, giving the
        // view a moment to settle. The posted task calls requireView, so it is removed when the
        // view is destroyed.
        handler.postDelayed(showLabelKeyboardRunnable, 150)

        // bindUi runs before bindListeners, so setLabelText's setText does not reach the text
        // watcher. The initial Save state comes from the icon setter that updateIconSelection
        // calls.
        bindUi()

        bindListeners()

    }

    override fun onDestroyView() {

        handler.removeCallbacks(showLabelKeyboardRunnable)

        super.onDestroyView()

    }

    private fun bindListeners() {

        requireView().findViewById<MaterialToolbar>(R.id.toolbar).setNavigationOnClickListener { onBackClick(it) }

        requireView().findViewById<AppCompatEditText?>(R.id.editFavoritePlaceLabelEditText)?.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            // Fires on every keystroke, so Save follows the label as it is typed.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                updateSaveButton()

            }

        })

        requireView().findViewById<AppCompatTextView?>(R.id.editFavPlaceSaveButton)?.setOnClickListener { onSaveClick(it) }

        requireView().findViewById<AppCompatTextView?>(R.id.deleteFavoritePlaceButton)?.setOnClickListener { onDeleteClick(it) }

    }

    /**
     * The clicked view is passed in but not used.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun onBackClick(view: View?) {

        findNavController().popBackStack()

    }

    @Suppress("UNUSED_PARAMETER")
    private fun onSaveClick(view: View?) {

        savePlace()

    }

    @Suppress("UNUSED_PARAMETER")
    private fun onDeleteClick(view: View) {

        deletePlace()

    }

    private fun deletePlace() {

        // Throws NullPointerException if no place was passed in the arguments.
        viewModel.deleteFavoritePlace(place!!)

    }

    private fun bindUi() {

        Timber.i("setUI - Place${place}")

        val favoritePlaceAddress = requireView().findViewById<AppCompatTextView?>(R.id.editFavoritePlaceAddress)

        favoritePlaceAddress?.text = place?.addressPrimary

        // Made visible first, then hidden again when creating a new place, so the creation flag
        // alone decides visibility.
        requireView().findViewById<AppCompatTextView?>(R.id.deleteFavoritePlaceButton)?.visibility = View.VISIBLE

        setLabelText()

        updateIconSelection()

        if (creatingFavoritePlace) {

            hideDeleteButton()

        }

    }

    private fun hideDeleteButton() {

        requireView().findViewById<AppCompatTextView?>(R.id.deleteFavoritePlaceButton)?.visibility = View.GONE

    }


    private fun updateSaveButton() {

        // Example: a place labelled "Home" with icon HOME loads with Save disabled, since nothing
        // differs. Typing "Home2" makes the label differ, which enables Save. Clearing the field
        // disables it again.
        if (isLabelNotEmpty() && hasChanges()) {

            enableSaveButton()

        } else {

            disableSaveButton()

        }

    }


    private fun disableSaveButton() {

        requireView().findViewById<AppCompatTextView?>(R.id.editFavPlaceSaveButton)?.isEnabled = false

    }

    private fun enableSaveButton() {

        requireView().findViewById<AppCompatTextView?>(R.id.editFavPlaceSaveButton)?.isEnabled = true

    }

    private fun isLabelNotEmpty(): Boolean {

        val labelEditText = requireView().findViewById<AppCompatEditText?>(R.id.editFavoritePlaceLabelEditText)

        // Returns false when the field is not found, because its text is then null.
        return labelEditText?.text != null

                && requireView().findViewById<AppCompatEditText?>(R.id.editFavoritePlaceLabelEditText)?.text.toString().isNotEmpty()

    }

    private fun hasChanges(): Boolean {

        return isIconChanged() || isLabelChanged()

    }

    private fun isLabelChanged(): Boolean {

        val labelEditText = requireView().findViewById<AppCompatEditText?>(R.id.editFavoritePlaceLabelEditText)
        val label = labelEditText?.text.toString()

        // When place is null, any label text counts as changed.
        return label != place?.label

    }

    private fun isIconChanged(): Boolean {

        // When place is null, place?.placeIcon is null, so any selected icon counts as changed.
        return placeIcon != place?.placeIcon

    }

    private fun updateIconSelection() {

        // A null place, or any icon other than HOME or OFFICE, selects PLACE.
        when (place?.placeIcon) {

            PlaceIcon.HOME -> setHomeIcon()

            PlaceIcon.OFFICE -> setOfficeIcon()

            else -> setDefaultIcon()

        }

    }

    /**
     * Each of the three icon setters stores the selection and then refreshes the Save button.
     */
    fun setDefaultIcon() {

        placeIcon = PlaceIcon.PLACE

        updateSaveButton()

    }

    fun setOfficeIcon() {

        placeIcon = PlaceIcon.OFFICE

        updateSaveButton()

    }

    fun setHomeIcon() {

        placeIcon = PlaceIcon.HOME

        updateSaveButton()

    }

    private fun setLabelText() {

        val labelEditText = requireView().findViewById<AppCompatEditText?>(R.id.editFavoritePlaceLabelEditText)

        // Only a non-null label is copied in, and the cursor is then put after its last character.
        if (place?.label != null) {

            requireView().findViewById<AppCompatEditText?>(R.id.editFavoritePlaceLabelEditText)?.setText(place?.label)

            labelEditText?.setSelection(requireView().findViewById<AppCompatEditText?>(R.id.editFavoritePlaceLabelEditText)?.text!!.length)

        }

    }

    private fun savePlace() {

        // The icon and label are written into the place object taken from the arguments before the
        // view model receives it.
        place?.setFavoritePlace(placeIcon)

        place?.label = requireView().findViewById<AppCompatEditText>(R.id.editFavoritePlaceLabelEditText).text.toString()

        requireView().findViewById<AppCompatEditText>(R.id.editFavoritePlaceLabelEditText).hideKeyBoard()

        // The view model update runs 200 ms after the keyboard is asked to hide.
        handler.postDelayed({ updatePlace() }, 200)

    }

    private fun updatePlace() {

        viewModel.updateFavoritePlace(place!!)

    }

    private fun showLabelKeyboard() {

        // requireView throws once the view is gone, which is why the delayed keyboard task is
        // removed in onDestroyView.
        requireView().findViewById<AppCompatEditText>(R.id.editFavoritePlaceLabelEditText).showKeyboard()

    }

}
