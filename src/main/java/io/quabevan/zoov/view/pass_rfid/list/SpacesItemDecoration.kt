/*
 * Gives every list item spacePx on all four sides, so two neighbouring items end up 2 × spacePx
 * apart.
 */
package io.quabevan.zoov.view.pass_rfid.list

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves spacePx around every item of the list.
 */
class SpacesItemDecoration(private val spacePx: Int) : RecyclerView.ItemDecoration() {

  override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
    outRect.set(spacePx, spacePx, spacePx, spacePx)
  }
}
