package io.quabevan.zoov.utils.extension

import zendesk.support.CustomField

inline fun MutableList<CustomField>.addCustomField(key: String, value: String?) {
    // key must parse as a Long, else NumberFormatException is thrown.
    add(CustomField(key.toLong(), value))
}

inline fun MutableList<CustomField>.addCustomField(key: String, value: Number?) {
    add(CustomField(key.toLong(), value.toString()))
}
