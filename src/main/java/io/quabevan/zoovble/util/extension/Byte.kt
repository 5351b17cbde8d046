/*
 * Lets Byte values be shifted directly; each is first sign-extended to Int.
 */
package io.quabevan.zoovble.util.extension

internal infix fun Byte.shl(shift: Int): Int {
    return toInt() shl shift
}

internal infix fun Byte.shr(shift: Int): Int {
    return toInt() shr shift
}
