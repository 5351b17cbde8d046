/*
 * Keeps one shared OkHttp WebSocket to the server's /socket endpoint. It opens the socket lazily
 * on the first send and sends each trip action as a JSON {type, data} message encoded as UTF-8
 * bytes. Incoming binary frames are split into a type and a raw data string, emitted on
 * rawMessagesFlow and, once global callbacks are set, decoded into typed responses for them. The
 * isConnected flag is shared by the send path and the listener, which clears it on close or
 * failure so the next build() creates a new socket. The last non-authentication message is held
 * and resent when an authentication message follows within ten seconds.
 */
package io.quabevan.zoov.api.socket

import android.os.SystemClock
import com.google.gson.Gson
import com.google.gson.JsonObject
import io.quabevan.zoov.api.RetrofitClientFactory
import io.quabevan.zoov.api.socket.model.AuthenticationResponse
import io.quabevan.zoov.api.socket.model.EndVerifyResponse
import io.quabevan.zoov.api.socket.model.LockStatus
import io.quabevan.zoov.api.socket.model.Message
import io.quabevan.zoov.api.socket.model.MessageType
import io.quabevan.zoov.api.socket.model.PauseStatus
import io.quabevan.zoov.api.trip.model.request.BikeStateRequest
import io.quabevan.zoov.api.trip.model.request.EndRequest
import io.quabevan.zoov.api.trip.model.request.StartRequest
import io.quabevan.zoov.api.trip.model.response.EndResponse
import io.quabevan.zoov.api.trip.model.response.StartResponse
import io.quabevan.zoov.utils.AppSettings
import io.quabevan.zoov.utils.log.ZoovLog
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocketListener
import okio.ByteString
import okio.ByteString.Companion.encodeUtf8
import org.json.JSONObject
import splitties.init.appCtx
import java.nio.charset.Charset

object WebSocket : CoroutineScope {
    /**
     * Means a socket has been built, not that it is open: build() sets it before the connection
     * completes, and only onClosed or onFailure clear it.
     */
    var isConnected = false
    lateinit var ws: okhttp3.WebSocket
    private val scopeJob = Job()
    /**
     * Wall-clock milliseconds when pendingMessage was sent; set and cleared together with it.
     */
    private var pendingSentAt: Long? = null
    private var pendingMessage: ByteString? = null
    private val gson: Gson = Gson()

    /**
     * data is the "data" field rendered with toString, so a nested JSON object arrives as JSON
     * text.
     */
    data class RawMessage(val type: String, val data: String)

    /**
     * Computed once, when the object is first initialised.
     */
    private val baseUrl =
        AppSettings.BaseUrl.getComputedBaseUrl(appCtx)

    /**
     * Created with no replay and no buffer, so a message emitted while nobody collects is not
     * kept.
     */
    private val mutableRawMessagesFlow: MutableSharedFlow<RawMessage> = MutableSharedFlow()
    val rawMessagesFlow: SharedFlow<RawMessage> = mutableRawMessagesFlow.asSharedFlow()

    /**
     * Coroutines launched from the listener run on the IO dispatcher under scopeJob.
     */
    override val coroutineContext: CoroutineContext
        get() = scopeJob + Dispatchers.IO


    fun authentication(token: String) {
        sendMessage(MessageType.AUTHENTICATION.type, token)
    }

    /**
     * Calls build() first so ws is initialised before sending. Example: startQuery at t=0 is
     * stored as pending, and authentication at t=4000 gives diff 4000, so the start message is
     * resent and cleared. At t=12000 it is not resent and stays pending until the next
     * non-authentication message replaces it.
     */
    private fun <T> sendMessage(type: String, data: T) {
        build()
        val message = gson.toJson(Message(type, data))
        val messageByteString = message.encodeUtf8()
        ws.send(messageByteString)
        if (type == MessageType.AUTHENTICATION.type) {
            // The authentication message carries the token, keep it out of the logs
            ZoovLog.SOCKET.i("Message sent $type")
        } else {
            ZoovLog.SOCKET.i("Message sent ${messageByteString.string(Charset.defaultCharset())}")
        }
        if (type != MessageType.AUTHENTICATION.type) {
            pendingMessage = messageByteString
            pendingSentAt = System.currentTimeMillis()
        } else if (pendingMessage != null) {
            val now = System.currentTimeMillis()
            val diff = now - (pendingSentAt ?: 0)

            //Save pending message feature
            //If socket connexion disconnected, message is retain during 10 seconds, after that, a new trip or auth must be processed
            if (diff < 10000) {
                ZoovLog.SOCKET.i("Send old message ${pendingMessage?.string(Charset.defaultCharset())}")
                pendingMessage?.let { ws.send(it) }
                pendingMessage = null
                pendingSentAt = null
            }
        }
    }

    fun bikeLocked() {
        sendMessage(MessageType.BIKE_LOCK.type, JsonObject())
    }

    fun bikeUnlocked() {
        sendMessage(MessageType.BIKE_UNLOCK.type, JsonObject())
    }

    /**
     * The early return keeps a second socket from being opened while one exists. The flag is set
     * before the client is created, so a nested call also returns.
     */
    fun build() {
        if (isConnected) {
            return
        }
        isConnected = true
        val client =
            RetrofitClientFactory
                .getBaseOkHttp(
                    sendToken = true,
                    printBody = true,
                    socket = true
                )
                .build()
        val request = Request.Builder()
            .url("$baseUrl/socket")
            .build()

        ZoovLog.SOCKET.i("WebSocket build")
        // newWebSocket connects asynchronously, and the listener methods run on an OkHttp thread,
        // not the caller's.
        ws = client.newWebSocket(request, object : WebSocketListener() {
            override fun onOpen(webSocket: okhttp3.WebSocket, response: Response) {
                super.onOpen(webSocket, response)
                ZoovLog.SOCKET.i("WebSocket opened")
            }

            override fun onClosed(webSocket: okhttp3.WebSocket, code: Int, reason: String) {
                super.onClosed(webSocket, code, reason)
                isConnected = false
                ZoovLog.SOCKET.i("WebSocket closed")
            }

            // Sleeps on the listener thread for ten seconds, then rebuilds. Because isConnected is
            // already false, build() creates a fresh socket.
            override fun onFailure(webSocket: okhttp3.WebSocket, t: Throwable, response: Response?) {
                super.onFailure(webSocket, t, response)
                isConnected = false
                ZoovLog.SOCKET.e(t, "WebSocket error")
                //Wait, then reconnect
                SystemClock.sleep(10000)
                build()
            }

            // Only binary frames reach this handler. Text frames go to the inherited String
            // overload, which this listener does not override.
            override fun onMessage(webSocket: okhttp3.WebSocket, bytes: ByteString) {
                super.onMessage(webSocket, bytes)
                ZoovLog.SOCKET.i("WebSocket received bytes ${bytes.string(Charsets.UTF_8)}")
                val obj = JSONObject(bytes.string(Charsets.UTF_8))
                // Throws if "type" or "data" is missing, or if "type" is not a string.
                val type = obj.get("type") as String
                val data = obj.get("data").toString()

                //Manage raw type incoming message
                launch {
                    mutableRawMessagesFlow.emit(RawMessage(type, data))
                }

                // Dispatch to main callbacks
                if (::mainCallbacks.isInitialized) {
                    dispatchMessage(type, data, mainCallbacks)
                }
            }
        })
    }

    /**
     * Code 1001 is the WebSocket "going away" status. isConnected stays true until onClosed fires.
     */
    fun close() {
        ZoovLog.SOCKET.i("WebSocket trying to close $isConnected")
        if (isConnected) {
            ws.close(1001, "App is in background")
        }
    }

    fun endQuery(endTripRequest: EndRequest) {
        sendMessage(MessageType.END_VERIFY.type, endTripRequest)
    }

    fun startQuery(startTripRequest: StartRequest) {
        sendMessage(MessageType.START.type, startTripRequest)
    }

    fun updateBikeStateExtended(bikeStateExtended: BikeStateRequest) {
        sendMessage(MessageType.BIKE_STATE_EXTENDED.type, bikeStateExtended)
    }

    /**
     * For the lock, pause and verify types, an empty data string becomes a status object with null
     * fields. AUTHENTICATION and START are parsed without that guard. Any other type, including
     * one fromType does not recognise, is only logged.
     */
    private fun dispatchMessage(type: String, data: String, callbacks: TripCallbacks) {
        when (MessageType.fromType(type)) {
            MessageType.AUTHENTICATION -> {
                callbacks.onAuthenticated(gson.fromJson(data, AuthenticationResponse::class.java))
            }
            MessageType.START -> {
                callbacks.onTripStarted(gson.fromJson(data, StartResponse::class.java))
            }
            // The server's END_APPLY message is what reports a finished trip; END_VERIFY answers
            // endQuery.
            MessageType.END_APPLY -> {
                callbacks.onTripEnded(gson.fromJson(data, EndResponse::class.java))
            }
            MessageType.BIKE_LOCK -> {
                callbacks.onBikeLocked(
                    if (data.isEmpty()) LockStatus(null) else gson.fromJson(
                        data,
                        LockStatus::class.java
                    )
                )
            }
            MessageType.BIKE_UNLOCK -> {
                callbacks.onBikeUnlocked(
                    if (data.isEmpty()) LockStatus(null) else gson.fromJson(
                        data,
                        LockStatus::class.java
                    )
                )
            }
            MessageType.PAUSE -> {
                callbacks.onTripPaused(
                    if (data.isEmpty()) PauseStatus(null) else gson.fromJson(
                        data,
                        PauseStatus::class.java
                    )
                )
            }
            MessageType.RESUME -> {
                callbacks.onTripResumed(
                    if (data.isEmpty()) PauseStatus(null) else gson.fromJson(
                        data,
                        PauseStatus::class.java
                    )
                )
            }
            MessageType.END_VERIFY -> {
                callbacks.onTripVerified(
                    if (data.isEmpty()) EndVerifyResponse(
                        null,
                        null,
                        null,
                        null,
                        null
                    ) else gson.fromJson(
                        data,
                        EndVerifyResponse::class.java
                    )
                )
            }
            else -> {
                ZoovLog.SOCKET.e("Message received error")
            }
        }
    }

    // Default / global callbacks
    lateinit var mainCallbacks: TripCallbacks

    /**
     * Holds a single set of callbacks; each call replaces the previous one.
     */
    fun setGlobalCallbacks(globalCallbacks: TripCallbacks) {
        mainCallbacks = globalCallbacks
    }
}
