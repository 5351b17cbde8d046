/*
 * Newline helpers for StringBuilder. newLine always appends '\n', while newLineSystem uses the
 * platform separator. The overloads that take a string add the break before the text.
 */
package io.quabevan.zoov.utils.extension

inline fun StringBuilder.newLine() = append('\n')

inline fun StringBuilder.newLineSystem() = append(System.lineSeparator())

inline fun StringBuilder.newLine(string: String) = newLine().append(string)

inline fun StringBuilder.newLineSystem(string: String) = newLineSystem().append(string)
