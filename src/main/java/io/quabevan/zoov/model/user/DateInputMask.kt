/*
 * Formats a date typed into an EditText and reports whether it is valid as the user types. Once
 * listen() registers the watcher, each edit passes through onTextChanged, which cuts the text to
 * 10 characters, adds or removes a "/" at positions 2 and 5, and writes the result back.
 * afterTextChanged then passes the text to validateDate, which reports the result to the listener.
 */
package io.quabevan.zoov.model.user

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import io.quabevan.zoov.utils.StringUtils

class DateInputMask(private val dateInputMaskListener: DateInputMaskListener, val input: EditText){
    interface DateInputMaskListener {
        fun dateIsValid(isTypeValidate: Boolean)
    }

    private val dateEntryWatcher = object : TextWatcher {
        val dividerCharacter = "/"
        // Set just before the watcher's own setText, so the change that call causes is skipped
        // rather than masked again.
        var edited = false

        override fun afterTextChanged(s: Editable) {
            validateDate(s)
        }

        private fun getInputText(): String {
            return if (input.text.length >= 10) input.text.toString().substring(0, 10) else input.text.toString()
        }

        private fun applyDivider(s: String, len: Int, start: Int, before: Int): String {
            var s = s
            if (s.length == len) {
                // Typing "12" gives start 1 and len 2, so "/" is added: "12/". Deleting the "/"
                // from "12/" leaves "12" with start 2, so the last digit is dropped as well: "1".
                s = if (before <= len && start < len) {
                    s + dividerCharacter
                } else {
                    s.dropLast(1)
                }
            }
            return s
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if (edited) {
                edited = false
                return
            }

            var working = getInputText()
            working = applyDivider(working, 2, start, before)
            working = applyDivider(working, 5, start, before)

            edited = true
            // Moves the cursor to the end, because setText would otherwise leave it at the start.
            input.setText(working)
            input.setSelection(input.text.length)
        }
    }

    private fun validateDate(editable: Editable){
        if (StringUtils.isValidPastDate(editable.toString())) {
            dateInputMaskListener.dateIsValid(true)
        } else {
            dateInputMaskListener.dateIsValid(false)
        }
    }
    /**
     * Checks the current text on demand, using the same rule the listener reports.
     */
    fun dateIsValid(): Boolean = StringUtils.isValidPastDate(input.text.toString())

    fun listen() {
        input.addTextChangedListener(dateEntryWatcher)
    }
}
