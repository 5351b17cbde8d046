/*
 * Opens a reader over the file in the given charset, UTF-8 by default, reads only its first line
 * and returns what action makes of it.
 */
package io.quabevan.zoov.utils.extension

import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader
import java.nio.charset.Charset

fun <R> File.readFirstLine(charset: Charset = Charsets.UTF_8, action: (String) -> R): R =
    BufferedReader(InputStreamReader(FileInputStream(this), charset)).readLine()
        .let { action(it) }
