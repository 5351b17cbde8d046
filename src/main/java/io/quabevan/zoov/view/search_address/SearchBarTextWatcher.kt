/*
 * Debounces search-bar edits and passes them to the adapter's filter. Each text change cancels any
 * pending message and posts the new text after 50 ms. The handler then lowercases that text and
 * gives it to the adapter's filter. Separately, the watcher shows the clear button while there is
 * text and hides it when the text is empty.
 */
package io.quabevan.zoov.view.search_address

import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView

import java.lang.ref.WeakReference
import java.util.Locale

/**
 * Listen text change in search bar and send message to search handler
 */
class SearchBarTextWatcher(adapter: SearchRecyclerAdapter, private val clearButton: ImageView?) : TextWatcher {

    private val handler = FilterHandler(adapter)

    class FilterHandler(adapter: SearchRecyclerAdapter) : Handler() {
        // Held weakly so a delayed message does not keep the adapter alive; if the adapter has
        // been collected, the message is ignored.
        private val adapterRef: WeakReference<SearchRecyclerAdapter> = WeakReference(adapter)

        override fun handleMessage(msg: Message) {
            adapterRef.get()?.filter?.filter(msg.obj.toString().lowercase(Locale.getDefault()))
        }
    }

    override fun afterTextChanged(s: Editable) {
        // Removing the pending message with code 100 means only the last text in a quick burst
        // gets filtered: typing "a" then "ab" 20 ms apart filters just "ab".
        handler.removeMessages(100)
        handler.sendMessageDelayed(handler.obtainMessage(100, s.toString()), 50)
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        clearButton?.apply {
            if (s.isNotEmpty()) {
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
                //Detect if the last remaining character was deleted
                if (before == 1 && count == 0) {
                    // When the final character is deleted (one removed, none added), this runs the
                    // clear button's click action.
                    performClick()
                }
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    companion object
}
