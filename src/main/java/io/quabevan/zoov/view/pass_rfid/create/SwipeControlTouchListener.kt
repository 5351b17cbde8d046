/*
 * Blocks a RecyclerView's item gestures in a chosen horizontal direction. onInterceptTouchEvent
 * claims every event that isTouchAllowed rejects, and because onTouchEvent is empty, claimed
 * events are swallowed. setSwipeDirection sets the rule. Under LEFT or RIGHT, ACTION_DOWN records
 * the X position that later ACTION_MOVE events are measured against.
 */
package io.quabevan.zoov.view.pass_rfid.create

import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

class SwipeControlTouchListener : RecyclerView.OnItemTouchListener {
  private var swipeDirection = SwipeDirection.ALL
  private var lastTouchX = 0f

  // Whether the gesture may go through to the RecyclerView for the current swipe direction
  private fun isTouchAllowed(event: MotionEvent): Boolean {
    if (swipeDirection == SwipeDirection.ALL) { return true}
    else if (swipeDirection == SwipeDirection.NONE) { return false }
    if (event.action == MotionEvent.ACTION_DOWN) {
      lastTouchX = event.x
      return true
    }
    if (event.action == MotionEvent.ACTION_MOVE) {
      try {
        val deltaX = event.x - lastTouchX
        // Example: down at x=100 and a move to x=130 give deltaX 30, so under RIGHT the move is
        // intercepted. Actions other than down and move, such as ACTION_UP, fall through and pass.
        if (deltaX > 0 && swipeDirection == SwipeDirection.RIGHT) {
          return false
        } else if (deltaX < 0 && swipeDirection == SwipeDirection.LEFT) {
          return false
        }
      }
      catch(e: Exception) {
        e.printStackTrace()
      }
    }
    return true
  }

  override fun onInterceptTouchEvent(rv: RecyclerView, event: MotionEvent) = !isTouchAllowed(event)

  fun setSwipeDirection(direction: SwipeDirection) {
    swipeDirection = direction
  }

  override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

  override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
}
