/*
 * Generic RecyclerView holder that keeps the view binding it wraps.
 */
package io.quabevan.zoov.view

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

open class BaseViewHolder<out T: ViewBinding>(val binding: T): RecyclerView.ViewHolder(binding.root)
