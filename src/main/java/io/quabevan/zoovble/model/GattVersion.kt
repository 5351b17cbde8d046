/*
 * Names the GATT versions V1 and V2, plus UNKNOWN.
 */
package io.quabevan.zoovble.model

enum class GattVersion{
    UNKNOWN,
    V1,
    V2
}
