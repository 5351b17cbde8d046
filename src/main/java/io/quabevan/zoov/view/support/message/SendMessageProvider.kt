/*
 * Wraps the Zendesk SDK's callback-based ticket creation in an RxJava Single. Nothing is sent
 * until the Single is subscribed. The create block then checks that both providers exist, and a
 * coroutine uploads the form's attachments and waits for all of them. It builds a
 * FEEDBACK_END_TRIP request carrying the resulting tokens and hands it to the request provider.
 * That provider's callback is what finally succeeds or fails the Single.
 */
package io.quabevan.zoov.view.support.message

import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import io.quabevan.zoov.model.support.ReportForm
import io.quabevan.zoov.service.report.ZendeskRequestFactory
import io.quabevan.zoov.utils.log.ZoovLog
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import zendesk.support.Request
import zendesk.support.Support

/**
 * Sends a rider's message (the comment left with a trip rating) as a Zendesk support ticket, with
 * the form's images attached; the result arrives on the Android main thread.
 */
class SendMessageProvider {

    /**
     * Single.create runs this block again for each subscription, so subscribing twice sends two
     * tickets.
     */
    fun sendMessage(form: ReportForm): Single<Request> = Single.create<Request> { emitter ->
        val requestProvider = Support.INSTANCE.provider()?.requestProvider()
        val uploadProvider = Support.INSTANCE.provider()?.uploadProvider()
        // A missing provider fails the Single at once, before any upload starts.
        if (requestProvider == null || uploadProvider == null) {
            emitter.onError(IllegalStateException("Zendesk support is not initialised"))
            return@create
        }
        // observeOn at the end moves the result to the main thread, whatever thread the Zendesk
        // callback uses.
        GlobalScope.launch {
            val uploads = ZendeskRequestFactory.uploadAttachments(uploadProvider, form)
            // Every upload must have finished, well or badly, before getCompleted is read below.
            uploads.joinAll()
            // A failed upload leaves a null token instead of blocking the message.
            val request = ZendeskRequestFactory.createRequest(ZendeskRequestFactory.Type.FEEDBACK_END_TRIP, form).apply {
                // getCompleted throws for a failed upload, and runCatching turns that into null.
                // Tokens keep the uploads' order: three uploads with the second failing give [t1,
                // null, t3].
                attachments = uploads.map { runCatching { it.getCompleted()?.token }.getOrNull() }
            }
            requestProvider.createRequest(request, object : ZendeskCallback<Request>() {
                override fun onSuccess(result: Request?) {
                    ZoovLog.SUPPORT.i("Message send success")
                    // A Single cannot emit null, so a null result from Zendesk becomes an error.
                    if (result != null) emitter.onSuccess(result)
                    else emitter.onError(IllegalStateException("Zendesk returned no request"))
                }

                override fun onError(error: ErrorResponse?) {
                    ZoovLog.SUPPORT.e("Unable to send message: ${error?.reason}")
                    // The Zendesk reason, when there is one, becomes the exception message, so a
                    // subscriber can show it.
                    emitter.onError(RuntimeException(error?.reason ?: "Unable to send message"))
                }
            })
        }
    }.observeOn(AndroidSchedulers.mainThread())
}
