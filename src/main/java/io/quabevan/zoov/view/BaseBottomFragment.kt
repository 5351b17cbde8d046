/*
 * Wires the shared bottom buttons (drawer, support, location, compass) in the fragment's layout to
 * the listener, and keeps the compass button in step with the compass value from mainViewModel.
 * Click and long-click handlers are set in onViewCreated and forward straight to the listener.
 * fabCompassVisibility decides whether liveDataCompass is observed. Each observed value then goes
 * through updateCompass, which rotates, shows or hides the button. backButtonIsAllowed may only
 * change while the lifecycle is still INITIALIZED, and initBackButtonInterceptor reads it to
 * decide whether back finishes the activity.
 */
package io.quabevan.zoov.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.View
import android.view.ViewPropertyAnimator
import android.widget.ImageButton
import android.widget.ProgressBar
import androidx.activity.OnBackPressedCallback
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import com.google.android.material.floatingactionbutton.FloatingActionButton
import io.quabevan.zoov.R
import io.quabevan.zoov.model.map.MapInsets
import io.quabevan.zoov.service.map.MapManager
import io.quabevan.zoov.utils.log.ZoovLog

/**
 * BaseBottomFragment is designed to manage bottom button (help, drawer, compass, etc.) in common for the application.
 */
abstract class BaseBottomFragment<T: BaseBottomFragment.BaseBottomFragmentListener>: BaseFragment<T>() {

    /**
     * Holds the running fade-out on the compass button so a newer compass value can cancel it;
     * null when no fade is running.
     */
    private var compassAnimator: ViewPropertyAnimator? = null

    /**
     * Implemented by hosts that own the map, so bottom-sheet subclasses can pause and resume it.
     */
    interface BaseMapManagerListener{
        val mapManager: MapManager?
        fun pauseMap()
        fun resumeMap()
    }

    interface BaseBottomFragmentListener: BaseFragmentListener{
        /** return true is the click have been processed **/
        fun onSupportPressed(longClick: Boolean = false): Boolean
        fun onDrawerPressed()
        fun onCenterLocationPressed()
        fun onCompassPressed()
    }

    /**
     * Kept in a field so the same instance can be passed to removeObserver when the compass button
     * is hidden.
     */
    private val compassObserver = Observer<Double> { onCompassChanged(it) }

    private fun onCompassChanged(compassValue: Double) {
        updateCompass(compassValue)
    }

    private fun onDrawerButtonClicked(view: View?) {
        listener?.onDrawerPressed()
    }

    private fun onSupportButtonClicked(view: View?) {
        listener?.onSupportPressed(false)
    }

    private fun onLocationButtonClicked(view: View?) {
        listener?.onCenterLocationPressed()
    }

    /**
     * Stored so onViewCreated can apply it to a view created later; when set while a view exists,
     * the button changes at once.
     */
    var fabLocationVisibility: Int = View.VISIBLE
        protected set(visibility) {
            field = visibility
            view?.findViewById<FloatingActionButton?>(R.id.baseFabLocation)?.visibility = visibility
        }
    var backButtonIsAllowed: Boolean = true
        protected set(isAllowed) {
            // The lifecycle stays INITIALIZED until onCreate returns, so setting this from
            // onViewCreated or later throws.
            if(lifecycle.currentState != Lifecycle.State.INITIALIZED){
                throw RuntimeException("\"backButtonIsAllowed\" can only changed during initialization step, during onCreate()")
            }
            field = isAllowed
        }

    private fun onCompassButtonClicked(view: View?) {
        listener?.onCompassPressed()
    }

    private fun onSupportButtonLongClicked(view: View?): Boolean {
        // A null listener gives false, so Android does not treat the long click as consumed.
        return listener?.onSupportPressed(true) ?: false
    }

    private fun updatePickupsLoading(visible: Boolean?) {
        // Null and false both hide the progress bar; only true shows it.
        requireView().findViewById<ProgressBar>(R.id.baseProgressBarMapContent).visibility = if (visible == true)View.VISIBLE else View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses whatever backButtonIsAllowed holds at this moment.
        initBackButtonInterceptor()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<FloatingActionButton>(R.id.baseFabDrawer).setOnClickListener { onDrawerButtonClicked(it) }
        requireView().findViewById<FloatingActionButton>(R.id.baseFabSupport).setOnClickListener { onSupportButtonClicked(it) }
        requireView().findViewById<FloatingActionButton>(R.id.baseFabLocation).setOnClickListener { onLocationButtonClicked(it) }
        requireView().findViewById<FloatingActionButton>(R.id.baseFabCompass).setOnClickListener { onCompassButtonClicked(it) }
        requireView().findViewById<FloatingActionButton>(R.id.baseFabSupport).setOnLongClickListener { onSupportButtonLongClicked(it) }

        // Applies visibility values that were set before the view existed.
        requireView().findViewById<FloatingActionButton>(R.id.baseFabLocation).visibility = fabLocationVisibility
        requireView().findViewById<FloatingActionButton>(R.id.baseFabCompass).visibility = fabCompassVisibility
        // Starts or stops compass observation to match fabCompassVisibility, now that the button
        // can be found.
        updateCompassVisibility()
    }

    /**
     * Get the base insets of the map. mostly used by [BaseBottomSheetFragment] to contextualize "bottom"
     */
    protected fun getBaseMapInsets(viewContent: View): MapInsets {
        // The top inset is the bottom edge of the drawer button in window coordinates, e.g. y=100
        // with height 56 gives 156. The bottom inset is the container height minus the content
        // view's top, e.g. 2000 - 1400 = 600.
        val fabLocation = IntArray(2)
        requireView().findViewById<FloatingActionButton>(R.id.baseFabDrawer).getLocationInWindow(fabLocation)
        val top = requireView().findViewById<FloatingActionButton>(R.id.baseFabDrawer).height + fabLocation[1]
        val bottom = requireView().findViewById<CoordinatorLayout>(R.id.base_containerMain).height - viewContent.top
        return MapInsets(top = top, bottom = bottom)
    }

    /**
     * If back press is not allowed, screen will close the app on back pressed
     */
    internal fun initBackButtonInterceptor() {
        ZoovLog.APP_NAV.d("Init back button interceptor with back allowed <$backButtonIsAllowed> on ${javaClass.canonicalName}")
        // When back is allowed, nothing is registered and the default back handling stays.
        if (backButtonIsAllowed) {
            return
        }
        // Tied to viewLifecycleOwner, so the callback is dropped with the view; during onCreate no
        // view exists yet, so it is tied to the fragment. While enabled, back finishes the activity
        // instead of popping.
        activity?.onBackPressedDispatcher?.addCallback(if (lifecycle.currentState == Lifecycle.State.INITIALIZED) this else viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                ZoovLog.APP_NAV.i("Back button pressed and back stack not allowed, close the app")
                activity?.finish()
            }
        })
    }

    /**
     * The setter also re-evaluates compass observation, so hiding the button stops observing
     * liveDataCompass.
     */
    var fabCompassVisibility: Int = View.VISIBLE
        set(visibility) {
            field = visibility
            view?.findViewById<FloatingActionButton?>(R.id.baseFabCompass)?.visibility = visibility
            updateCompassVisibility()
        }

    private fun updateCompassVisibility() {
        // Does nothing before the view exists; onViewCreated calls this again once it does.
        view?.findViewById<FloatingActionButton?>(R.id.baseFabCompass) ?: return

        if (fabCompassVisibility != View.VISIBLE) {
            mainViewModel.liveDataCompass.removeObserver(this.compassObserver)
        } else {
            // Set value because FAB might have been hidden in the meantime
            (mainViewModel.liveDataCompass.value)?.let { direction ->
                updateCompass(direction, animate = false)
            }
            // Bound to viewLifecycleOwner, so observation ends when the view is destroyed.
            mainViewModel.liveDataCompass.observe(viewLifecycleOwner, compassObserver)
            // The pickups progress bar is observed only on this branch, where the compass button
            // is visible.
            mainViewModel.liveDataPickupsLoading.observe(viewLifecycleOwner, Observer {
                updatePickupsLoading(it)
            })
        }
    }

    /**
     * Keeps a reference to the current animator so that it can be cancelled.
     */
    private fun updateCompass(compassValue: Double, animate: Boolean = false) {
        // Stops any fade still running so this value alone decides the button's state.
        compassAnimator?.cancel()
        compassAnimator = null
        // A value of exactly 0, -0 or 360 hides the button; any other value, e.g. 359.9, shows it
        // at full opacity.
        if (compassValue == 0.0 || compassValue == -0.0 || compassValue == 360.0) {
            if (animate) {
                // Fades to transparent over 500 ms, then sets the button GONE in the end callback
                // and clears the animator reference.
                compassAnimator = requireView().findViewById<ImageButton>(R.id.baseFabCompass)?.animate()
                    ?.alpha(0f)
                    ?.setDuration(500L)?.setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            requireView().findViewById<FloatingActionButton?>(R.id.baseFabCompass)?.visibility = View.GONE
                            compassAnimator = null
                        }
                    })
            } else {
                requireView().findViewById<FloatingActionButton?>(R.id.baseFabCompass)?.visibility = View.GONE
            }
        } else {
            requireView().findViewById<FloatingActionButton?>(R.id.baseFabCompass)?.visibility = View.VISIBLE
            requireView().findViewById<ImageButton?>(R.id.baseFabCompass)?.alpha = 1f
            // Rotates against the value, e.g. 90.0 turns the icon to -90 degrees.
            requireView().findViewById<ImageButton?>(R.id.baseFabCompass)?.rotation = -compassValue.toFloat()
        }
    }
}
