/*
 * Wraps androidx Transformations as LiveData extensions and adds observers that skip null values
 * or detach after one emission.
 */
package io.quabevan.zoov.utils.extension

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations

inline fun <T> LiveData<T>.distinctUntilChanged(): LiveData<T> = Transformations.distinctUntilChanged(this)

inline fun <T, U> LiveData<T>.map(noinline transform: (T) -> U): LiveData<U> =
    Transformations.map(this, transform)

/**
 * Mapped values are compared with equals, so observers fire only when the transformed result
 * changes.
 */
inline fun <T, U> LiveData<T>.mapDistinct(noinline transform: (T) -> U): LiveData<U> =
    map(transform).distinctUntilChanged()

inline fun <T> LiveData<T>.observeNotNull(
    owner: LifecycleOwner,
    crossinline function: (T & Any) -> Unit
): Unit = observe(owner) { it?.let(function) }

/**
 * The observer is not bound to a lifecycle. The wrapper removes itself after its first onChanged,
 * so it gets exactly one value, which is the current value if one is already set.
 */
inline fun <T> LiveData<T>.observeOnce(observer: Observer<T>) = observeForever(object : Observer<T> {
    override fun onChanged(t: T?) {
        observer.onChanged(t)
        removeObserver(this)
    }
})
