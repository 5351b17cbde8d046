/*
 * Shows the map loader layout as bottom content and hides the drawer and support buttons. It also
 * turns off back navigation, and lets callers replace the loading text with a string resource.
 */
package io.quabevan.zoov.view

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import com.google.android.material.floatingactionbutton.FloatingActionButton
import io.quabevan.zoov.R

open class BaseBottomLoaderFragment<T: BaseBottomFragment.BaseBottomFragmentListener>: BaseBottomContentFragment<T>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        super.setContentView(R.layout.fragment_map_loader)
        // Set inside onCreate, while the lifecycle is still INITIALIZED, so the setter does not
        // throw.
        backButtonIsAllowed = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<FloatingActionButton>(R.id.baseFabDrawer).visibility = View.GONE
        requireView().findViewById<FloatingActionButton>(R.id.baseFabSupport).visibility = View.GONE
    }

    fun setLoadingStep(@StringRes step: Int){
        requireView().findViewById<TextView?>(R.id.map_loader_textView)?.text = getText(step)
    }
}
