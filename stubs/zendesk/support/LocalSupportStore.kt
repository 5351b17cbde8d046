// Part of the stand-in for the Zendesk Support SDK (zendesk.support): keeps uploads under
// <root>/uploads/<token>/ and each request as <root>/requests/<id>.json, answering like the
// service: an unreadable upload, a request without description or with an unknown token fail.
package zendesk.support

import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import java.io.File
import java.io.IOException
import java.util.UUID
import org.json.JSONArray
import org.json.JSONObject
import zendesk.core.AnonymousIdentity
import zendesk.core.Zendesk

internal class LocalSupportStore(private val root: File) : ProviderStore, RequestProvider, UploadProvider {

    private val uploads = File(root, "uploads")
    private val requests = File(root, "requests")

    override fun requestProvider(): RequestProvider = this

    override fun uploadProvider(): UploadProvider = this

    /**
     * The callback runs on the calling thread before this method returns, whereas the Zendesk SDK
     * sends the file to the service and answers later.
     */
    override fun uploadAttachment(fileName: String, file: File, mimeType: String, callback: ZendeskCallback<UploadResponse>?) {
        if (!file.isFile || !file.canRead()) {
            callback?.onError(ErrorResponse(422, "Unable to read attachment ${file.path}", "uploads"))
            return
        }
        val token = UUID.randomUUID().toString().replace("-", "")
        val response = try {
            val folder = File(uploads, token).apply { if (!mkdirs()) throw IOException("Unable to create $this") }
            file.copyTo(File(folder, File(fileName).name.ifEmpty { file.name }))
            File(folder, "type").writeText(mimeType)
            UploadResponse(token)
        } catch (e: IOException) {
            callback?.onError(ErrorResponse(500, "Unable to store attachment: ${e.message}", "uploads"))
            return
        }
        callback?.onSuccess(response)
    }

    /**
     * The request id is counted up from the files already stored, not given by a Zendesk service,
     * and the callback runs before this method returns.
     */
    override fun createRequest(request: CreateRequest, callback: ZendeskCallback<Request>?) {
        if (request.description.isNullOrBlank()) {
            callback?.onError(ErrorResponse(422, "Description: cannot be blank", "requests"))
            return
        }
        val tokens = request.attachments.orEmpty().filterNotNull()
        tokens.firstOrNull { !File(uploads, it).isDirectory }?.let {
            callback?.onError(ErrorResponse(422, "Invalid attachment token: $it", "requests"))
            return
        }
        val identity = Zendesk.INSTANCE.currentIdentity as? AnonymousIdentity
        val json = JSONObject()
            .put("subject", request.subject)
            .put("description", request.description)
            .put("tags", JSONArray(request.tags.orEmpty()))
            .put("custom_fields", JSONArray(request.customFields.orEmpty().map { JSONObject().put("id", it.id).put("value", it.value) }))
            .put("attachments", JSONArray(tokens))
            .put("requester", JSONObject().put("name", identity?.name).put("email", identity?.email))
            .put("created_at", System.currentTimeMillis())
        val created = try {
            synchronized(LocalSupportStore::class.java) {
                requests.mkdirs()
                val id = (requests.list().orEmpty().mapNotNull { it.removeSuffix(".json").toIntOrNull() }.maxOrNull() ?: 0) + 1
                File(requests, "$id.json").writeText(json.put("id", id).toString())
                Request(id.toString())
            }
        } catch (e: IOException) {
            callback?.onError(ErrorResponse(500, "Unable to store request: ${e.message}", "requests"))
            return
        }
        callback?.onSuccess(created)
    }
}
