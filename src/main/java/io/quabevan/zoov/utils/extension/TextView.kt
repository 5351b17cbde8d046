/*
 * Property that sets a TextView's text and hides the view (GONE) when the value is null, empty or
 * only whitespace.
 */
package io.quabevan.zoov.utils.extension

import android.widget.TextView
import androidx.core.view.isVisible

var TextView.visibleText: CharSequence?
    get() = text
    set(value) {
        isVisible = !value.isNullOrBlank()
        text = value
    }
