package io.quabevan.zoov.utils.extension

import android.os.BaseBundle

/**
 * Renders each key and its value as "Bundle(k=v, ...)" for logs. A null receiver gives
 * "Bundle(null)".
 */
fun BaseBundle?.toLogs(): String {
    val list = this?.keySet()?.joinToString(
        prefix = "Bundle(",
        separator = ", ",
        postfix = ")"
    ) { "$it=${this[it]}" }

    return list ?: "Bundle(null)"

}
