/*
 * Tracks which networks the system reports as available and publishes a connected flag as
 * LiveData. enable registers the singleton as a ConnectivityManager callback. Each availability
 * change then updates the network list and schedules a delayed re-check on the main thread.
 */
package io.quabevan.zoov.service.receivers

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Observe network connection change over the application.
 */
object ConnectionStateMonitor : ConnectivityManager.NetworkCallback() {
    private val networkRequest = NetworkRequest.Builder().build()
    private val networkConnected = MutableLiveData<Boolean>()

    /**
     * A thread-safe list is used because the callbacks that change it and the delayed check that
     * reads it can run on different threads.
     */
    private val activeNetworks = CopyOnWriteArrayList<Network>()

    private fun notifyChanges() {
        // Publish the connection state after a short delay
        Handler(Looper.getMainLooper()).postDelayed(
                {
                    // This is read when the delayed task runs, not when it is posted. So if wifi
                    // is lost and cellular arrives within 500 ms, the task still sees a non-empty
                    // list and no false is published.
                    val isConnected = !activeNetworks.isEmpty()
                    if (networkConnected.value != isConnected) {
                        networkConnected.postValue(isConnected)
                    }
                },
                500)
    }

    fun enable(context: Context) {
        // Clearing first stops networks left over from an earlier registration from counting as
        // connected.
        activeNetworks.clear()
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        cm.registerNetworkCallback(networkRequest, this)
    }

    fun isNetworkConnectedObservable(): LiveData<Boolean> {
        return networkConnected
    }

    override fun onAvailable(network: Network) {
        activeNetworks.add(network)
        notifyChanges()
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        activeNetworks.remove(network)
        notifyChanges()
    }

    override fun onUnavailable() {
        activeNetworks.clear()
        // Unlike the other callbacks, this posts false at once, with no delay and no comparison.
        networkConnected.postValue(false)
    }
}
