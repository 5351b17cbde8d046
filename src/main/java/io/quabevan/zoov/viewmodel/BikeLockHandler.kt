/*
 * Handles an end-verify response: a backend error goes to the error handler and clears loading,
 * otherwise it tries to lock the bike over BLE and reports success on the socket.
 */
package io.quabevan.zoov.viewmodel

import io.quabevan.zoov.api.socket.WebSocket
import io.quabevan.zoov.api.socket.model.EndVerifyResponse
import io.quabevan.zoov.utils.log.ZoovLog
import io.quabevan.zoov.viewmodel.MainViewModel.Loading

internal suspend fun MainViewModel.bikeLockHandler(response: EndVerifyResponse) {
    loading.postValue(Loading.WAITING_FOR_LOCK)
    // Errors go to handleEndVerifyError before loading is cleared.
    if (response.error != null) {
        handleEndVerifyError(response)
        loading.postValue(Loading.NOT_LOADING)
        ZoovLog.TRIP.e(response.error!!.cause, "End trip backend error")
        return
    } else if (connectBLE(response.trip!!.bikeSerialNumber)) {
        ZoovLog.TRIP.i("Bike locked by BLE")
        WebSocket.bikeLocked()
    }
}
