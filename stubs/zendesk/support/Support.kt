// Stand-in for the Zendesk Support SDK (zendesk.support): support requests and their attachments,
// kept on the device (see LocalSupportStore) since there is no Zendesk account here.
package zendesk.support

import com.zendesk.service.ZendeskCallback
import java.io.File
import splitties.init.appCtx

enum class Support {
    INSTANCE;

    /**
     * Never null here, unlike the SDK's, which is null before init.
     */
    fun provider(): ProviderStore? = LocalSupportStore(File(appCtx.filesDir, "zendesk"))
}

interface ProviderStore {
    fun requestProvider(): RequestProvider

    fun uploadProvider(): UploadProvider
}

interface RequestProvider {
    fun createRequest(request: CreateRequest, callback: ZendeskCallback<Request>?)
}

interface UploadProvider {
    fun uploadAttachment(fileName: String, file: File, mimeType: String, callback: ZendeskCallback<UploadResponse>?)
}

class CreateRequest {
    var subject: String? = null
    var description: String? = null
    var tags: List<String>? = null
    var customFields: List<CustomField>? = null

    /**
     * Upload tokens; a null entry (a failed upload) is skipped.
     */
    var attachments: List<String?>? = null
}

class CustomField(val id: Long, val value: String?)

class Request(val id: String) {
    override fun toString() = "Request($id)"
}

class UploadResponse(val token: String?) {
    override fun toString() = "UploadResponse($token)"
}
