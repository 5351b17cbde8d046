package io.quabevan.zoov.api._type_adapter

import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Answers null for an empty response body instead of letting the next converter (Gson) fail on
 * it; any other body goes to the next converter.
 */
class NullOnEmptyConverterFactory : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        // Every body that is not empty still goes through this next converter.
        val delegate = retrofit.nextResponseBodyConverter<Any?>(this, type, annotations)
        // Only a declared length of exactly 0 counts as empty; an unknown length (-1) goes to the
        // delegate.
        return Converter<ResponseBody, Any?> { body ->
            if (body.contentLength() == 0L) null else delegate.convert(body)
        }
    }
}
