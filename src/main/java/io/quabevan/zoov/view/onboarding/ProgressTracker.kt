/*
 * Reports the player's position to a listener every 500 ms on the main looper, starting at
 * construction, until purgeHandler removes the pending callback.
 */
package io.quabevan.zoov.view.onboarding

import android.os.Handler
import android.os.Looper
import com.google.android.exoplayer2.Player

class ProgressTracker(val player: Player, val positionListener: PositionListener) : Runnable {

  val handler = Handler(Looper.getMainLooper())

  init {
    handler.post(this)
  }

  fun purgeHandler() {
    handler.removeCallbacks(this)
  }

  override fun run() {
    // currentPosition is a Long in milliseconds, narrowed here to Int.
    positionListener.progress(player.currentPosition.toInt())
    handler.postDelayed(this, 500)
  }

  companion object

  interface PositionListener {

    fun progress(position: Int)
  }
}
