/*
 * Shows a full-screen dialog that pages through the requested tutorials, with optional title and
 * button text passed as string resource ids in its arguments. onCreate reads the arguments, then
 * onViewCreated sets the title and calls setupViewPager before setupCtaButton. Live bike data
 * marks a tutorial as completed when the bike reaches the state that tutorial covers.
 * showNextUnseenTutorial then skips past completed pages, or dismisses the dialog once every page
 * is done. The button appears only as the user scrolls toward the last page, and it cancels the
 * dialog.
 */
package io.quabevan.zoov.view.tutorial

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import b2pp.info.Info
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import io.quabevan.zoov.R
import io.quabevan.zoov.view.BaseDialogFragment
import io.quabevan.zoovble.ZoovBLE

class TutorialFragment : BaseDialogFragment(), ViewPager.OnPageChangeListener{

    /**
     * Listener has no members; onAttach only checks that the host implements it.
     */
    interface Listener

    /**
     * Null when the argument was 0, meaning no text was supplied.
     */
    @StringRes private var titleResId: Int? = null
    @StringRes private var ctaResId: Int? = null

    companion object {
        /**
         * startTrip and endTripStack differ only in their title and button strings; both show the
         * dialog under the same tag.
         */
        fun startTrip(screens: Array<AvailableTutorials>, activity: FragmentActivity) {
            newInstance(
                screens,
                R.string.tutorial_pickup_stack_title,
                R.string.tutorial_pickup_stack_unstack_cta
            )
                .show(activity.supportFragmentManager, "fragment_tutorial")

        }

        fun endTripStack(screens: Array<AvailableTutorials>, activity: FragmentActivity) {
            newInstance(
                screens,
                R.string.tutorial_end_stack_title,
                R.string.tutorial_end_stack_cta
            )
                .show(activity.supportFragmentManager, "fragment_tutorial")

        }

        /**
         * 0 is the "absent" marker: onCreate turns it into null, so a real resource id of 0 cannot
         * be passed.
         */
        fun newInstance(
            tutorials: Array<AvailableTutorials>,
            @StringRes titleResId: Int = 0,
            @StringRes ctaResId: Int = 0
        ): TutorialFragment {
            val fragment = TutorialFragment()
            val args = Bundle()
            args.putSerializable("arg_requested_tutorials", tutorials)
            args.putInt("title_text", titleResId)
            args.putInt("cta_text", ctaResId)
            fragment.arguments = args
            return fragment
        }
    }

    private var listener: Listener? = null

    private var tutorials: Array<AvailableTutorials>? = null
    private var currentPage: Int = 0

    /**
     * Only true is ever stored, so a missing key means the tutorial is not done yet.
     */
    private val completedTutorials = HashMap<AvailableTutorials, Boolean>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Listener) {
            listener = context
        } else {
            // The context passed here is the host activity, so showing the dialog from an activity
            // without Listener crashes on attach.
            throw RuntimeException("$context must implement Listener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_FullScreenDialogStyle)

        arguments?.let {
            titleResId = it.getInt("title_text").takeIf { id -> id != 0 }
            ctaResId = it.getInt("cta_text").takeIf { id -> id != 0 }
            // The safe cast gives null if the argument is missing or of another type; the later
            // tutorials!! calls would then throw.
            tutorials = it.getSerializable("arg_requested_tutorials") as? Array<AvailableTutorials>
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_tutorial, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title is hidden first, so it shows only when titleResId was set.
        requireView().findViewById<AppCompatTextView>(R.id.tutorialParentTitle).visibility = View.GONE

        // titleResId is null when the default of 0 was passed, so the title stays hidden.
        titleResId?.let { titleTextResId ->
            requireView().findViewById<AppCompatTextView>(R.id.tutorialParentTitle).visibility = View.VISIBLE
            requireView().findViewById<AppCompatTextView>(R.id.tutorialParentTitle)?.setText(getString(titleTextResId))
        }
        setupViewPager()
        setupCtaButton()
    }


    private fun setupViewPager() {
        // A single page needs no dots.
        if(tutorials?.size == 1){
            requireView().findViewById<DotsIndicator>(R.id.tutorialDotsIndicator).visibility = View.GONE
        }

        requireView().findViewById<ViewPager>(R.id.tutorialViewPager).apply {
            adapter = TutorialVideoFragmentAdapter(tutorials!!, childFragmentManager)
            addOnPageChangeListener(this@TutorialFragment)
        }
        requireView().findViewById<DotsIndicator>(R.id.tutorialDotsIndicator).apply {
            setViewPager(requireView().findViewById(R.id.tutorialViewPager))
        }

        // The observer is tied to the view lifecycle, so it stops when the view is destroyed;
        // every update re-checks all requested tutorials and then tries to advance.
        ZoovBLE.bikeData.observe(viewLifecycleOwner) { bikeData ->
            if (tutorials!!.contains(AvailableTutorials.BATTERY_IN)) {
                // BATTERY_IN counts as done for either the STARTED or the STOPPED status.
                if (bikeData.batteryUser?.status == Info.battery_status.STARTED) {
                    completedTutorials[AvailableTutorials.BATTERY_IN] = true
                } else if (bikeData.batteryUser?.status == Info.battery_status.STOPPED) {
                    completedTutorials[AvailableTutorials.BATTERY_IN] = true
                }
            }
            if (tutorials!!.contains(AvailableTutorials.BATTERY_OUT)) {
                if (bikeData.batteryUser?.status == Info.battery_status.ABSENT) {
                    completedTutorials[AvailableTutorials.BATTERY_OUT] = true
                }
            }
            if (tutorials!!.contains(AvailableTutorials.STACK_OUT)) {
                if (bikeData.stack == Info.in_stack.NOT_IN_STACK) {
                    completedTutorials[AvailableTutorials.STACK_OUT] = true
                }
            }
            if (tutorials!!.contains(AvailableTutorials.STACK_IN)) {
                if (bikeData.stack == Info.in_stack.IN_STACK) {
                    completedTutorials[AvailableTutorials.STACK_IN] = true
                }
            }
            showNextUnseenTutorial()
        }
    }

    private fun showNextUnseenTutorial() {
        //On sync, check whether we need to force moving to the next tutorial step
        if (currentPage != requireView().findViewById<ViewPager>(R.id.tutorialViewPager).currentItem) {
            // currentPage changes only here, so once the user swipes to another page, automatic
            // advancing stops until they return to that page.
            return
        }
        // Example: with tutorials [STACK_OUT, BATTERY_IN], STACK_OUT done and the pager on 0, i
        // stops at 1 and the pager moves there; if both are done, i reaches 2, which equals size,
        // and the dialog is dismissed.
        var i = requireView().findViewById<ViewPager>(R.id.tutorialViewPager).currentItem
        while (i < tutorials!!.size && completedTutorials[tutorials!![i]] == true) {
            i++
        }
        if (i == tutorials!!.size) {
            dialog?.dismiss()
        } else {
            requireView().findViewById<ViewPager>(R.id.tutorialViewPager).currentItem = i
            currentPage = i
        }
    }

    private fun setupCtaButton() {
        // With one tutorial the button is fully shown at once, because onPageScrolled never
        // reaches its size-2 case; otherwise it starts transparent.
        if(tutorials?.size == 1){
            requireView().findViewById<AppCompatTextView>(R.id.tutorialParentCtaButton).alpha = 1f
        }else{
            requireView().findViewById<AppCompatTextView>(R.id.tutorialParentCtaButton).alpha = 0f
        }
        ctaResId?.let { ctaTextResId ->
            val ctaTextString = getString(ctaTextResId)
            // Blank text keeps the layout's own label.
            if (!ctaTextString.isBlank()) {
                requireView().findViewById<AppCompatTextView>(R.id.tutorialParentCtaButton)?.setText(ctaTextString)
            }
        }
        requireView().findViewById<AppCompatTextView>(R.id.tutorialParentCtaButton)?.setOnClickListener {
            // cancel, unlike the dismiss in showNextUnseenTutorial, also fires any cancel listener
            // on the dialog.
            dialog?.cancel()
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // Example with 3 tutorials: while resting on page 0 or 1 the button is hidden and
        // disabled; on the last page (position 2) neither branch runs, so the button keeps its
        // previous state.
        if (tutorials == null || position != tutorials!!.size - 1) {
            requireView().findViewById<AppCompatTextView>(R.id.tutorialParentCtaButton)?.isEnabled = false
            requireView().findViewById<AppCompatTextView>(R.id.tutorialParentCtaButton)?.visibility = View.GONE
        }
        // While scrolling from page 1 to page 2, position stays 1 and the offset goes from 0 to 1,
        // so the button fades in with the swipe.
        if (tutorials != null && position == tutorials!!.size - 2) {
            requireView().findViewById<AppCompatTextView>(R.id.tutorialParentCtaButton)?.isEnabled = true
            requireView().findViewById<AppCompatTextView>(R.id.tutorialParentCtaButton)?.visibility = View.VISIBLE
            requireView().findViewById<AppCompatTextView>(R.id.tutorialParentCtaButton)?.alpha = positionOffset
        }
    }

    override fun onPageSelected(position: Int) {

    }

    override fun onPageScrollStateChanged(state: Int) {

    }

}
