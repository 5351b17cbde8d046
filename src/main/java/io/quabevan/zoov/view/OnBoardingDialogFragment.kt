/*
 * Shows a non-cancelable onboarding card pinned near the bottom of the screen and steps it through
 * a fixed sequence of tutorial states. The host registers stop and next callbacks, then drives the
 * flow. Tapping Next hides the button, moves to the following state and reports it, and the host
 * calls displayNextButton when the user may continue. Skip, or Next on the last state shown, fires
 * the stop callback and dismisses the card. The binding is created in onCreateDialog, so advance
 * and displayNextButton must only run after it.
 */
package io.quabevan.zoov.view

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.annotation.IntegerRes
import androidx.annotation.StringRes
import androidx.core.view.isGone
import androidx.core.view.isVisible
import io.quabevan.zoov.R
import io.quabevan.zoov.databinding.DialogFragmentTutorialBinding
import io.quabevan.zoov.utils.extension.dip

class OnBoardingDialogFragment : BaseDialogFragment() {

    /**
     * Each state carries string resource ids for its title and body plus an integer resource id
     * for its duration; the three AREA states share one title.
     */
    enum class State(@StringRes val titleId: Int, @StringRes val bodyId: Int, @IntegerRes val timing: Int) {
        SCAN(
            R.string.onboarding_tutorial_alert_title_02,
            R.string.onboarding_tutorial_alert_body_02,
            R.integer.onboarding_tutorial_alert_duration_02
        ),
        DESTINATION(
            R.string.onboarding_tutorial_alert_title_03,
            R.string.onboarding_tutorial_alert_body_03,
            R.integer.onboarding_tutorial_alert_duration_03
        ),
        GPS(
            R.string.onboarding_tutorial_alert_title_04,
            R.string.onboarding_tutorial_alert_body_04,
            R.integer.onboarding_tutorial_alert_duration_04
        ),
        PAUSE(
            R.string.onboarding_tutorial_alert_title_05,
            R.string.onboarding_tutorial_alert_body_05,
            R.integer.onboarding_tutorial_alert_duration_05
        ),
        AREA_FORBIDDEN(
            R.string.onboarding_tutorial_alert_title_06,
            R.string.onboarding_tutorial_alert_body_06,
            R.integer.onboarding_tutorial_alert_duration_06
        ),
        AREA_STATION(
            R.string.onboarding_tutorial_alert_title_06,
            R.string.onboarding_tutorial_alert_body_07,
            R.integer.onboarding_tutorial_alert_duration_07
        ),
        AREA_PARKING(
            R.string.onboarding_tutorial_alert_title_06,
            R.string.onboarding_tutorial_alert_body_08,
            R.integer.onboarding_tutorial_alert_duration_08
        );

        /**
         * Returns the constant declared right after this one, so declaration order is the tutorial
         * order; calling it on AREA_PARKING indexes past the end and throws.
         */
        fun next(): State = values()[ordinal + 1]
    }

    private var binding: DialogFragmentTutorialBinding? = null
    private var stopClickListener: (() -> Unit)? = null
    private var nextClickListener: ((state: State) -> Unit)? = null
    /**
     * Throws if read before onCreateDialog has inflated the binding.
     */
    private val binder get() = this.binding!!

    private var currentState: State = State.SCAN

    fun getOnStopClickListener(): (() -> Unit)? = stopClickListener

    fun getOnNextClickListener(): ((state: State) -> Unit)? = nextClickListener

    fun setOnStopClickListener(stopClickListener: (() -> Unit)?) {
        this.stopClickListener = stopClickListener
    }

    fun setOnNextClickListener(nextClickListener: ((state: State) -> Unit)?) {
        this.nextClickListener = nextClickListener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        this.binding = DialogFragmentTutorialBinding.inflate(LayoutInflater.from(context))
        this.binder.tutorialStart.isVisible = false
        this.binder.tutorialNext.isVisible = true

        this.binder.tutorialTitle.text = getString(this.currentState.titleId)
        this.binder.tutorialBody.text = getString(this.currentState.bodyId)

        this.binder.tutorialSkip.setOnClickListener { onSkipClick(it) }
        // Next starts hidden; only displayNextButton reveals it.
        this.binder.tutorialNext.isVisible = false
        this.binder.tutorialNext.setOnClickListener { onNextClick(it) }

        val dialog = AlertDialog.Builder(requireActivity())
            .setView(binder.root)
            .create()

        dialog.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            setGravity(Gravity.BOTTOM)
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            val params = attributes
            // Lifts the window 35 dp above the bottom edge it is gravitated to.
            params.y = context.dip(35)
            dialog.window!!.attributes = params
        }
        // Back presses and outside touches cannot close the card, so it ends only through Skip or
        // the final Next.
        isCancelable = false
        return dialog
    }

    @Suppress("UNUSED_PARAMETER")
    fun onSkipClick(view: View) {
        stopClickListener?.invoke()
        dismiss()
    }

    @Suppress("UNUSED_PARAMETER")
    fun onNextClick(view: View) {
        // Next stays hidden after each tap until the host calls displayNextButton. Because the two
        // string literals below differ, only the second condition can hold: the tap made while
        // PAUSE (ordinal 4) is shown ends the tutorial, so the user sees SCAN, DESTINATION, GPS,
        // PAUSE and then the card closes.
        binder.tutorialNext.isGone = true
        // With the "zoov" flavor every state is shown, otherwise the tutorial ends after the fifth one
        if ((currentState.ordinal + 1 == State.values().size && "cyclokiosk" == "zoov")
            || (currentState.ordinal + 1 == 5 && "cyclokiosk" != "zoov")
        ) {
            stopClickListener?.invoke()
            dismiss()
        } else {
            advance()
            // The callback receives the state just moved to, not the one that was tapped.
            nextClickListener?.invoke(currentState)
        }
    }

    fun displayNextButton() {
        binder.tutorialNext.isVisible = true
    }

    /**
     * Public so the host can step the card itself; both texts are refreshed from the new state's
     * resources.
     */
    fun advance() {
        currentState = currentState.next()
        binder.tutorialTitle.text = getString(currentState.titleId)
        binder.tutorialBody.text = getString(currentState.bodyId)
    }

}
