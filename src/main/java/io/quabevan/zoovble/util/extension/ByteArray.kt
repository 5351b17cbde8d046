package io.quabevan.zoovble.util.extension

/**
 * Appends at most [newLength] bytes from the start of [elements] to this array.
 */
internal fun ByteArray.plus(
    elements: ByteArray,
    newLength: Int
): ByteArray {
    // A negative newLength throws here, since copyOf rejects a negative size; e.g. 10 bytes with
    // newLength 4 appends only 4.
    val realLength = elements.size.coerceAtMost(newLength)
    val originLength = this.size

    return copyOf(originLength + realLength).also { result ->
        elements.copyInto(result, originLength, 0, realLength)
    }
}
