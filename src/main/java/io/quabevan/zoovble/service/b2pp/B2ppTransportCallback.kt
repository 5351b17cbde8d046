/*
 * Connects framing code to the link: outgoing bytes and completed incoming messages.
 */
package io.quabevan.zoovble.service.b2pp

interface B2ppTransportCallback {
    fun sendData(data: ByteArray)
    fun onReceiveData(data: ByteArray)
}
