/*
 * Wraps a subclass's layout inside a shared bottom-sheet frame and reports to mainViewModel how
 * much of the map it covers. setContentView only records the layout. onCreateView inflates the
 * wrapper, adds the content, applies the peek height and publishes map insets once layout sizes
 * are known. The sheet's state drives the map through the listener: expanding pauses it, any other
 * state resumes it, and pausing the fragment resumes it too. The peek height can change later
 * through updatePeekHeight, which republishes insets after the first measurement.
 */
package io.quabevan.zoov.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DimenRes
import androidx.annotation.Dimension
import androidx.annotation.LayoutRes
import androidx.core.view.ViewCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import io.quabevan.zoov.R
import io.quabevan.zoov.model.map.MapInsets
import io.quabevan.zoov.view_widget.FrameLayoutBottomSheet
import kotlin.math.roundToInt

/**
 * BaseBottomSheetFragment is designed to propose a view that can be put in in the bottom sheet of the activity.
 * Usage is nearly the same as [BaseFragment], done by using [setContentView] with a layout resource as
 * a parameter. The content is then wrapped in a bottom sheet.
 */
abstract class BaseBottomSheetFragment<T: BaseBottomSheetFragment.BaseBottomSheetFragmentListener>: BaseBottomContentFragment<T>() {

    /**
     * Hosts must handle both the bottom buttons and pausing or resuming the map.
     */
    interface BaseBottomSheetFragmentListener: BaseBottomFragmentListener,
        BaseBottomFragment.BaseMapManagerListener

    /**
     * Layout to be used as the content of the bottom sheet
     */

    @LayoutRes
    private var contentLayoutRes: Int = 0
    /**
     * Null means no peek height; the content's measured height is then used for the bottom inset,
     * and expendBottomSheet throws.
     */
    private var peekHeight: Int? = null
    /**
     * Both stay 0 until the first layout pass measures them; updatePeekHeight republishes insets
     * only once both are non-zero.
     */
    private var mapTopInset = 0
    private var contentHeight = 0

    protected fun enableExpendable(@Dimension height: Float) {
        // Rounds pixels to the nearest int, e.g. 120.6f becomes 121.
        updatePeekHeight(height.roundToInt())
    }

    protected fun enableExpendableRes(@DimenRes heightRes: Int){
        // getDimension resolves the resource to pixels for the current density before rounding.
        updatePeekHeight(requireContext().resources.getDimension(heightRes).roundToInt())
    }

    /**
     * Manually request the expension of the bottom sheet if possible
     */
    fun expendBottomSheet() {
        // Throws when no peek height has been set.
        val peekHeight = this.peekHeight ?: throw RuntimeException("Bottom sheet expend is not possible when peekHeight is null")
        val bottomSheetBehaviour = BottomSheetBehavior.from(requireView().findViewById<FrameLayoutBottomSheet>(R.id.base_bottomSheet))
        bottomSheetBehaviour.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun setContentView(@LayoutRes layoutRes: Int) {
        // Only recorded here; inflation happens in onCreateView, so this must be called before it,
        // e.g. in onCreate.
        this.contentLayoutRes = layoutRes
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val content = inflater.inflate(R.layout.fragment_base_bottom_sheet, container, false)
        // 0 means setContentView was never called.
        if(contentLayoutRes == 0) throw RuntimeException("setContentView() must be used before onCreateView()")
        val contentView = inflater.inflate(contentLayoutRes, content.findViewById<FrameLayoutBottomSheet>(R.id.base_bottomSheet), false)
        contentView.fitsSystemWindows = true
        content.findViewById<FrameLayoutBottomSheet>(R.id.base_bottomSheet).addView(contentView)
        // The peek height may still be null here.
        content.findViewById<FrameLayoutBottomSheet>(R.id.base_bottomSheet).peekHeight = peekHeight

        content.findViewById<FrameLayoutBottomSheet>(R.id.base_bottomSheet).systemWindowInsetTop
        contentView.requestLayout()

        // A freshly inflated view has usually not been laid out and heights read before layout
        // would be 0, so insets are computed in a one-shot layout listener.
        if(!ViewCompat.isLaidOut(content) || content.isLayoutRequested){
            content.addOnLayoutChangeListener( object: View.OnLayoutChangeListener{
                override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                ) {
                    // Removed first so the insets are published once, not on every later layout.
                    v.removeOnLayoutChangeListener(this)
                    val mapInsets = getBaseMapInsets(contentView)
                    mapTopInset = mapInsets.top
                    contentHeight = contentView.height

                    // The bottom inset is the peek height, or the content height when none is set,
                    // plus the sheet's bottom padding, e.g. peek 300 and padding 24 give 324.
                    mainViewModel.onMapInsetsChanged(mapInsets.copy(bottom = (peekHeight ?: contentHeight) + requireView().findViewById<FrameLayoutBottomSheet>(R.id.base_bottomSheet).paddingBottom))
                }
            })
        } else {
            val mapInsets = getBaseMapInsets(contentView)
            mapTopInset = mapInsets.top
            contentHeight = contentView.height

            mainViewModel.onMapInsetsChanged(mapInsets.copy(bottom = (peekHeight ?: contentHeight) + requireView().findViewById<FrameLayoutBottomSheet>(R.id.base_bottomSheet).paddingBottom))
        }

        // Registers again now that the lifecycle is past INITIALIZED, so any callback is tied to
        // viewLifecycleOwner.
        initBackButtonInterceptor()
        return content
    }

    override fun onPause() {
        // Leaving the screen resumes the map even if the sheet is still expanded.
        listener?.resumeMap()
        super.onPause()
    }
    /**
     * Re-applies the pause when returning with the sheet already expanded, because no state change
     * fires in that case.
     */
    override fun onResume() {
        // Pause the map while the bottom sheet is expanded
        if(BottomSheetBehavior.from(requireView().findViewById<FrameLayoutBottomSheet>(R.id.base_bottomSheet)).state == BottomSheetBehavior.STATE_EXPANDED) {
            listener?.pauseMap()
        }
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<FrameLayoutBottomSheet>(R.id.base_bottomSheet).setBottomSheetListener(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if(newState == BottomSheetBehavior.STATE_EXPANDED){
                    listener?.pauseMap()
                } else {
                    listener?.resumeMap()
                }
                // Subclasses see every state change after the map has been paused or resumed.
                onBottomSheetStateChanged(newState)
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }

    /**
     * No-op by default.
     */
    protected open fun onBottomSheetStateChanged(newState: Int){}

    protected fun updatePeekHeight(height: Int?){
        peekHeight = height
        view?.findViewById<FrameLayoutBottomSheet>(R.id.base_bottomSheet)?.peekHeight = height
        // Skipped until the first layout has recorded both values; the bottom inset is then the
        // new height or the content height, e.g. null with contentHeight 500 gives 500.
        if(mapTopInset != 0 && contentHeight != 0){
            mainViewModel.onMapInsetsChanged(
                MapInsets(
                    top = mapTopInset,
                    bottom = (height ?: contentHeight))
                )
        }
    }
}
