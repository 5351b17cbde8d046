/*
 * Hosts a subclass's layout at the bottom of a shared frame. onCreateView inflates the frame, adds
 * the layout chosen by setContentView to the frame's CoordinatorLayout at full width, and keeps
 * touches from reaching what lies beneath. If setContentView was given an initializer, it runs on
 * the new view. Without one, the fragment reports getBaseMapInsets of the content to mainViewModel
 * once, after layout. setContentView must therefore be called before onCreateView.
 */
package io.quabevan.zoov.view

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import io.quabevan.zoov.R

abstract class BaseBottomContentFragment<T : BaseBottomFragment.BaseBottomFragmentListener> : BaseBottomFragment<T>() {
    @LayoutRes
    private var layoutResId: Int = 0

    private var contentInitializer: ((contentView: View) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val rootView = inflater.inflate(R.layout.fragment_base_bottom, container, false)
        if (layoutResId == 0) {
            throw RuntimeException("setContentView() must be used before onCreateView()")
        }

        // Inflating against the CoordinatorLayout without attaching gives the view
        // CoordinatorLayout.LayoutParams, which the cast below relies on.
        val contentView = inflater.inflate(
            layoutResId,
            rootView.findViewById<CoordinatorLayout>(R.id.base_containerMain),
            false
        )

        contentView.fitsSystemWindows = true

        rootView.findViewById<CoordinatorLayout>(R.id.base_containerMain).addView(contentView)
        (contentView.layoutParams as CoordinatorLayout.LayoutParams).apply {
            gravity = Gravity.BOTTOM
            width = CoordinatorLayout.LayoutParams.MATCH_PARENT
            contentView.layoutParams = this
        }

        // Stop touches from passing under the frame
        contentView.setOnTouchListener { _, _ -> true }
        contentInitializer?.invoke(contentView)

        //  Force content view to re-layout after adding
        contentView.requestLayout()

        if (contentInitializer == null) {//   Update map insets from the content view when no initializer was given
            // If the frame is already laid out with no layout pending, the insets are read right
            // away. Otherwise the listener waits for the next layout and removes itself, so the
            // report happens once.
            if (ViewCompat.isLaidOut(rootView) && !rootView.isLayoutRequested) {
                mainViewModel.onMapInsetsChanged(getBaseMapInsets(contentView))
            } else {
                rootView.addOnLayoutChangeListener(
                    object : View.OnLayoutChangeListener {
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
                            v.removeOnLayoutChangeListener(this)
                            mainViewModel.onMapInsetsChanged(getBaseMapInsets(contentView))
                        }
                    }
                )
            }
        }

        initBackButtonInterceptor()

        return rootView
    }

    open fun setContentView(@LayoutRes layout: Int) {
        this.layoutResId = layout
    }

    /**
     * The initializer runs in onCreateView after the view is added, and setting one skips the
     * automatic inset report.
     */
    open fun setContentView(@LayoutRes layout: Int, initializer: (contentView: View) -> Unit) {
        this.setContentView(layout)
        this.contentInitializer = initializer
    }
}
