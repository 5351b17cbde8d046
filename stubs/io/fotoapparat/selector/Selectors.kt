// Stand-in for Fotoapparat's selectors (io.fotoapparat.selector): functions that pick one value
// among those a camera offers.
package io.fotoapparat.selector

import io.fotoapparat.parameter.Flash
import io.fotoapparat.parameter.FocusMode
import io.fotoapparat.parameter.LensPosition
import io.fotoapparat.parameter.Resolution

private fun <T> single(value: T): Iterable<T>.() -> T? = { if (value in this) value else null }

/**
 * The first selector that finds a value gives the result.
 */
fun <T> firstAvailable(vararg functions: Iterable<T>.() -> T?): Iterable<T>.() -> T? =
    { functions.asSequence().mapNotNull { it(this) }.firstOrNull() }

fun back(): Iterable<LensPosition>.() -> LensPosition? = single(LensPosition.Back)

fun edof(): Iterable<FocusMode>.() -> FocusMode? = single(FocusMode.Edof)

fun continuousFocusPicture(): Iterable<FocusMode>.() -> FocusMode? = single(FocusMode.ContinuousFocusPicture)

fun autoFocus(): Iterable<FocusMode>.() -> FocusMode? = single(FocusMode.Auto)

fun macro(): Iterable<FocusMode>.() -> FocusMode? = single(FocusMode.Macro)

fun fixed(): Iterable<FocusMode>.() -> FocusMode? = single(FocusMode.Fixed)

fun autoFlash(): Iterable<Flash>.() -> Flash? = single(Flash.Auto)

fun off(): Iterable<Flash>.() -> Flash? = single(Flash.Off)

fun torch(): Iterable<Flash>.() -> Flash? = single(Flash.Torch)

fun highestResolution(): Iterable<Resolution>.() -> Resolution? = { maxByOrNull { it.area } }
