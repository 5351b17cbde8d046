package io.quabevan.zoov.model.map

/**
 * Insets to apply to the map.
 */
data class MapInsets(val top: Int, val bottom: Int)
