/*
 * An exception that carries a BikeErrorCode alongside its message.
 */
package io.quabevan.zoovble.model

class BikeError(message: String, val code: BikeErrorCode) : Exception(message)
