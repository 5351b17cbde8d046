/*
 * An OkHttp interceptor that logs each call as two messages. It builds the request line and body
 * before the call proceeds, and the status, request id and body after the response arrives. A
 * failed call logs one failure line and rethrows the exception. Bodies are printed only when
 * printBody is set, when they are not in an unsupported encoding, and when a short sniff of their
 * first bytes looks like text.
 */
package io.quabevan.zoov.api

import java.io.EOFException
import java.io.IOException
import java.nio.charset.Charset
import kotlin.math.min
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.http.promisesBody
import okio.Buffer
import okio.GzipSource

/**
 * Every finished message string goes to logger, one string per request and one per response.
 */
class HttpLoggingInterceptor(val logger: (String) -> Unit) : Interceptor {
    /**
     * When false, bodies are replaced by " (private body)" on both the request and the response
     * side.
     */
    var printBody = true

    /**
     * True only for a Content-Encoding other than identity or gzip, such as br. Gzip is excluded
     * because appendResponseBody inflates it itself.
     */
    private fun isEncodedBody(headers: Headers): Boolean {
        val contentEncoding = headers.get("Content-Encoding")
        return contentEncoding != null &&
                !contentEncoding.equals("identity", ignoreCase = true) &&
                !contentEncoding.equals("gzip", ignoreCase = true)
    }

    /**
     * Sniffs up to 64 bytes and at most 16 code points. A non-whitespace control character, such
     * as a NUL byte, marks the buffer as binary.
     */
    private fun isPrintable(buffer: Buffer): Boolean {
        try {
            val prefix = Buffer()
            val byteCount = if (buffer.size < 64) buffer.size else 64L
            // copyTo leaves the source buffer unread, so the caller can still print or send it.
            buffer.copyTo(prefix, 0, byteCount)
            for (i in 0..15) {
                if (prefix.exhausted()) {
                    break
                }
                val codePoint = prefix.readUtf8CodePoint()
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false
                }
            }
            return true
        } catch (_: EOFException) {
            return false
        }
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        // The request is logged before proceeding, so it still appears when the call then fails.
        run {
            val requestStartMessage = StringBuilder("")

            requestStartMessage.apply {
                appendRequestLine(this, request)
                appendRequestBody(this, request)
            }
            logger(requestStartMessage.toString())
        }
        val response = try {
            chain.proceed(request)
        } catch (e: Exception) {
            // Only this line is logged for a failed call, then the exception is rethrown unchanged
            // to the caller.
            logger("<-- HTTP FAILED: ${request.method} ${request.url} $e")
            throw e
        }

        run {
            val requestEndMessage = StringBuilder("")

            requestEndMessage.apply {
                appendResponseLine(this, response)
                appendRequestId(this, response)
                appendResponseBody(this, response)
            }
            logger(requestEndMessage.toString())
        }

        return response
    }

    private fun appendRequestLine(builder: StringBuilder, request: Request) {
        builder.append("--> ${request.method} ${request.url}")
    }

    private fun appendRequestBody(builder: StringBuilder, request: Request) {
        // A request without a body adds nothing after the request line, such as a GET.
        val requestBody = request.body ?: return
        if (!printBody) {
            builder.append(" (private body)")
            return
        }
        if (isEncodedBody(request.headers)) {
            builder.append(" (encoded body omitted)")
            return
        }
        if (requestBody.isDuplex()) {
            builder.append(" (duplex request body omitted)")
            return
        }

        val buffer = Buffer()
        // The body is written into a separate buffer so it can be read as text here.
        requestBody.writeTo(buffer)

        // The charset comes from the Content-Type charset parameter, and UTF-8 is used when the
        // type or the parameter is absent.
        var charset: Charset? = utf8Charset
        val contentType = requestBody.contentType()
        if (contentType != null) {
            charset = contentType.charset(utf8Charset)
        }
        if (isPrintable(buffer)) {
            builder.append(" - ${buffer.readString(charset!!)}")
        } else {
            // contentLength() is the body's declared length, which OkHttp reports as -1 when
            // unknown.
            builder.append(" (binary ${requestBody.contentLength()}-byte body omitted)")
        }
    }

    private fun appendResponseLine(builder: StringBuilder, response: Response) {
        builder.append("<-- ").append(response.code)
        if (response.message.isNotEmpty()) {
            builder.append(" (${response.message})")
        }
        builder.append(" ")
        builder.append(response.request.method)
        builder.append(" ")
        builder.append(response.request.url)
    }

    private fun appendResponseBody(builder: StringBuilder, response: Response) {
        val responseBody = response.body!!
        val headers = response.headers
        val contentLength = responseBody.contentLength()

        // promisesBody() is false for responses that carry no body by HTTP rules, such as a HEAD
        // reply or a 204.
        if (!response.promisesBody()) {
            builder.append(" (empty body)")
            return
        }
        if (!printBody) {
            builder.append(" (private body)")
            return
        }
        if (isEncodedBody(response.headers)) {
            builder.append(" (encoded body omitted)")
            return
        }

        val source = responseBody.source()
        // Buffers the entire body without consuming it. Only clones or copies of source.buffer are
        // read below, so the caller still gets the full body.
        source.request(Long.MAX_VALUE)
        var buffer = source.buffer

        if ("gzip".equals(headers["Content-Encoding"], ignoreCase = true)) {
            // A gzip body is inflated from a clone into a new buffer, and the lambda's null result
            // is discarded. The reported size and the text are then those of the inflated body.
            GzipSource(buffer.clone()).use { gzippedResponseBody ->
                buffer = Buffer()
                buffer.writeAll(gzippedResponseBody)
                null
            }
        }

        var charset: Charset? = utf8Charset
        val contentType = responseBody.contentType()
        if (contentType != null) {
            charset = contentType.charset(utf8Charset)
        }

        if (!isPrintable(buffer)) {
            builder.append(" (binary ${buffer.size}-byte body omitted)")

        } else if (contentLength != 0L) {
            builder.append(" - ")
            // Reading from a clone keeps buffer intact. The text is capped at 5000 bytes, so a
            // 12,000-byte JSON body logs only its first 5000 bytes.
            builder.append(buffer.clone().readString(min(5000L, buffer.size), charset!!))
        }
    }

    private fun appendRequestId(builder: StringBuilder, response: Response) {
        val headers = response.headers
        val requestId = headers["X-Request-Id"]
        // Added only when the header is present and non-empty.
        if (!requestId.isNullOrEmpty()) {
            builder.append(" - X-Request-Id: ${headers["X-Request-Id"]}")
        }
    }

    companion object {
        val utf8Charset: Charset = Charset.forName("UTF-8")
    }
}
