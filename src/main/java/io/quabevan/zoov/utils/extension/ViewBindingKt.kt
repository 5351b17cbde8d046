/*
 * Exposes the Context of a binding's root view as an extension property.
 */
package io.quabevan.zoov.utils.extension

import android.content.Context
import androidx.viewbinding.ViewBinding

val ViewBinding.context: Context get() = root.context
