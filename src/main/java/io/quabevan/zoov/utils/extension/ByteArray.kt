package io.quabevan.zoov.utils.extension

/**
 * Appends at most count bytes of elements. If count exceeds elements.size, all of elements is
 * used, so a 3-byte array plus 5 bytes with count 2 yields 5 bytes.
 */
fun ByteArray.plus(elements: ByteArray, count: Int): ByteArray {
    val elementsSize = elements.size.coerceAtMost(count)
    val result = this.copyOf(this.size + elementsSize)
    elements.copyInto(result, this.size, 0, elementsSize)
    return result
}
