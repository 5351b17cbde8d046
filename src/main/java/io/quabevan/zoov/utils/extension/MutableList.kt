/*
 * Appends a support custom field whose key string is parsed as a numeric id. toLong throws
 * NumberFormatException for a non-numeric key.
 */
package io.quabevan.zoov.utils.extension

import zendesk.support.CustomField

inline fun addCustomField(fields: MutableList<CustomField>, key: String, value: String?) {
    fields.add(CustomField(key.toLong(), value))
}

inline fun addCustomField(fields: MutableList<CustomField>, key: String, value: Number?) {
    // A null number is stored as the string "null".
    fields.add(CustomField(key.toLong(), value.toString()))
}
