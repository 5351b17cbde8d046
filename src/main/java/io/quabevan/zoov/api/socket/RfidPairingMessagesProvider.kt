/*
 * Turns raw WebSocket messages into a stream of RFID pairing outcomes. The init block keeps only
 * paired-RFID-tag messages, parses each one's data with Gson into RfidPairingResponse and maps it
 * to Success or Failure. Sharing runs in the class's own scope, which combines one Job with the IO
 * dispatcher.
 */
package io.quabevan.zoov.api.socket

import com.google.gson.Gson
import io.quabevan.zoov.api.socket.model.MessageType
import io.quabevan.zoov.api.trip.model.response.RfidPairingResponse
import io.quabevan.zoov.model.error.ServiceError
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlin.coroutines.CoroutineContext

class RfidPairingMessagesProvider : CoroutineScope {

    private val job: CompletableJob = Job()
    private val gson: Gson = Gson()
    private val webSocket: WebSocket = WebSocket
    /**
     * Upstream messages are collected only while at least one subscriber is active, and with
     * replay 0 a new subscriber sees only results emitted after it subscribes.
     */
    val rfidPairingResponses: SharedFlow<RfidPairingResult>

    init {
        // Only RFID tag pairing messages are parsed and turned into results
        rfidPairingResponses = webSocket.rawMessagesFlow
            .filter { MessageType.fromType(it.type) == MessageType.PAIRED_RFID_TAG }
            .map { gson.fromJson(it.data, RfidPairingResponse::class.java) }
            .map {
                // A null error counts as success, and any non-null error is carried into Failure.
                if (it.error == null) RfidPairingResult.Success
                else RfidPairingResult.Failure(it.error)
            }.shareIn(this, SharingStarted.WhileSubscribed(), 0)
    }

    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.IO

    sealed class RfidPairingResult {
        object Success : RfidPairingResult()
        class Failure(val error: ServiceError.UserServiceError) : RfidPairingResult()
    }

}
