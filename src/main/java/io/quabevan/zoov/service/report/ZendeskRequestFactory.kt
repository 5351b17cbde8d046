/*
 * Builds support tickets and their attachments from a ReportForm for the Zendesk SDK.
 * createRequest derives a subject from the request type or the comment, adds tags to the form
 * itself and writes a description. It also gathers custom fields from the session, the device, the
 * network, a geocoded location and the live BLE bike state. uploadAttachments runs separately: it
 * starts one GlobalScope coroutine per form image plus one for the current log file. Images go to
 * Zendesk through a temporary copy, while the log goes to a signed URL obtained from
 * RawDataService. Callers await the returned Deferred list themselves, so the upload results are
 * not linked to ticket creation here.
 */
package io.quabevan.zoov.service.report

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import b2pp.info.Info
import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import com.zendesk.util.MimeUtils
import io.quabevan.zoov.BuildConfig
import io.quabevan.zoov.R
import io.quabevan.zoov.api.raw_data.RawDataService
import io.quabevan.zoov.api.raw_data.model.GenerateGcsSignedUrlBody
import io.quabevan.zoov.app.Session
import io.quabevan.zoov.model.support.ReportForm
import io.quabevan.zoov.service.location.Geocoder
import io.quabevan.zoov.utils.extension.addCustomField
import io.quabevan.zoovble.util.extension.isoPrint
import io.quabevan.zoov.utils.extension.newLine
import io.quabevan.zoov.utils.log.FileLoggingTree
import io.quabevan.zoov.utils.log.ZoovLog
import io.quabevan.zoov.view.subscription.details.photo.Photo
import io.quabevan.zoovble.ZoovBLE
import retrofit2.HttpException
import splitties.init.appCtx
import zendesk.support.CreateRequest
import zendesk.support.CustomField
import zendesk.support.UploadProvider
import zendesk.support.UploadResponse
import java.io.File
import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class ZendeskRequestFactory {
    /**
     * The type picks the default subject when the comment is blank and is sent by name as the
     * SOURCE_TYPE custom field. DELETE_USER also adds the "anonymize" tag.
     */
    enum class Type {
        DAMAGE, PARKING, FEEDBACK_END_TRIP, EMERGENCY_END_TRIP, PROOF, DELETE_USER;
    }

    companion object {

        /*
                 +-------------------------+
                 |        UTILS            |
                 +-------------------------+
         */

        fun addBatteryField(fields: ArrayList<CustomField>, fieldname: String, battery: Info.battery?) {
            // A level is reported only when the status is STARTED, and that check also proves
            // battery non-null. A null battery or any other status gives "not detected". For
            // example, a stateOfCharge of 73 yields "73%".
            val batteryLevel =
                if (battery?.status == Info.battery_status.STARTED) {
                    "${battery.stateOfCharge}%"
                } else {
                    "not detected"
                }

            addCustomField(fields, fieldname, batteryLevel)
        }

        /**
         * Null leaves the builder untouched. Otherwise each comma-separated id is compared with
         * every Photo entry's id, and each match adds its localized label as a "- " line. No
         * trimming is done, so in "a, b" the second id is " b" and only matches a Photo id with
         * that leading space. The heading is written even if no id matches.
         */
        fun appendDocuments(bodyBuilder: StringBuilder, documents: String?) {
            if (documents == null) return

            val idsDocument = documents.split(",")
            bodyBuilder.append("Pièces justificatives à valider :")
            idsDocument.forEach {
                Photo.values().forEach { documentItem ->
                    if (documentItem.id == it) {
                        bodyBuilder.newLine("- ".plus(appCtx.getString(documentItem.stringId)))
                    }
                }
            }
        }

        /**
         * On API 23 and above, the first transport found in the order WIFI, CELLULAR, ETHERNET,
         * BLUETOOTH names the network, so a network reporting both Wi-Fi and cellular shows as
         * WIFI. The full NetworkCapabilities text follows that name. Older versions fall back to
         * the deprecated NetworkInfo description.
         */
        fun getNetworkType(): String {
            val connectivityManager = appCtx
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // A missing active network and missing capabilities are both reported as "no
                // network".
                val currentNetwork = connectivityManager.activeNetwork ?: return "no network"
                val caps = connectivityManager.getNetworkCapabilities(currentNetwork) ?: return "no network"

                val networkType = when {
                    caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "WIFI"
                    caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "CELLULAR"
                    caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ETHERNET"
                    caps.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> "BLUETOOTH"
                    else -> "UNKNOWN"
                }
                return "$networkType $caps"
            }
            else {
                return describeNetworkInfo()
            }
        }

        /**
         * Returns a string describing the active network.
         */
        @Suppress("DEPRECATION")
        fun describeNetworkInfo(): String {
            val connectivityManager = appCtx
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            // The result has the form "typeName subtypeName (extraInfo)", and a null active
            // network gives "no network".
            val networkInfo = connectivityManager.activeNetworkInfo
            return networkInfo?.let { info ->
                "${info.typeName} ${info.subtypeName} (${info.extraInfo})"
            } ?: "no network"
        }

        /**
         * The log is first copied to a sibling file ending in ".gcs.tmp", and that copy, not the
         * original, is what gets uploaded. A signed URL is requested for fileName with bucket type
         * DROID_MISC, and the copy is then sent to that URL. HttpException and any other
         * Throwable, including a failed copy, are logged at info level and swallowed, so this
         * method never throws and a failure yields null.
         */
        suspend fun uploadLogFile(file: File, fileName: String): UploadResponse? {
            ZoovLog.SUPPORT.i("Add logs to GCS: Upload file \"$fileName\"")
            val fileNameToUpload = file.path+".gcs.tmp"
            val tmpFile = File(fileNameToUpload)
            return try{
                file.copyTo(tmpFile,overwrite = true)
                val generatedGcsSignedUrl = RawDataService.generateGcsSignedUrl(fileName= fileName,bucketType = GenerateGcsSignedUrlBody.BucketType.DROID_MISC)
                RawDataService.uploadFile(fileName=generatedGcsSignedUrl.url,file=tmpFile)
                tmpFile.delete()
                return null
            } catch (e: HttpException) {
                ZoovLog.SUPPORT.i(e, "Add logs to GCS: Failed to upload file \"$fileName\"")
                null
            } catch (t: Throwable) {
                ZoovLog.SUPPORT.i(t, "Add logs to GCS: Failed to upload file \"$fileName\"")
                null
            }
        }

        /**
         * Turns the callback-based UploadProvider.uploadAttachment into a suspending call. The
         * file is copied to path + ".zendesk.tmp", overwriting any leftover, and the copy is
         * uploaded under the given name. Each callback deletes the copy and resumes exactly once.
         * A null response on success and any error both resume with null, so callers see failure
         * only as null. An IO error during the copy happens inside the suspendCoroutine block and
         * is thrown to the caller instead.
         */
        suspend fun uploadAttachmentToZendesk(
            uploadProvider: UploadProvider,
            file: File,
            name: String,
            mimeType: String): UploadResponse? {

            return suspendCoroutine {
                val fileNameToUpload = file.path+".zendesk.tmp"
                val tmpFile = File(fileNameToUpload)
                file.copyTo(tmpFile,overwrite = true)
                uploadProvider.uploadAttachment(name,  tmpFile, mimeType,
                    object : ZendeskCallback<UploadResponse>() {
                        override fun onSuccess(uploadResponse: UploadResponse?) {
                            tmpFile.delete()
                            if (uploadResponse != null) {
                                ZoovLog.SUPPORT.i("Upload Attachment on Zendesk: success (file=$file, resp=$uploadResponse)")
                                it.resume(uploadResponse)
                            } else {
                                ZoovLog.SUPPORT.e(Throwable("Upload Attachment on Zendesk: issue no response (file=$file, resp=$uploadResponse)"))
                                it.resume(null)
                            }
                        }

                        override fun onError(errorResponse: ErrorResponse?) {
                            tmpFile.delete()
                            it.resume(null)
                            ZoovLog.SUPPORT.e(Throwable("Upload Attachment on Zendesk: error: ${errorResponse?.reason} - ${errorResponse?.responseBody}"))
                        }
                    })
            }
        }


        /*
         +-------------------------+
         |       CREATE            |
         +-------------------------+
         */

        @JvmStatic
        suspend fun createRequest(type: Type, form: ReportForm): CreateRequest {
            val ctx = appCtx

            ZoovLog.SUPPORT.i("Send Zendesk Ticket")
            val createRequest = CreateRequest()

            // With a blank comment the subject comes from the type; FEEDBACK_END_TRIP shows the
            // trip id only when a rate is set and is otherwise "[Message]". A non-blank comment
            // longer than 80 characters keeps its first 80 plus "...", so a 100-character comment
            // becomes an 83-character subject. Comments of 80 characters or fewer are used as they
            // are.
            createRequest.subject = if (form.comment.isBlank()) {
                when (type) {
                    Type.DAMAGE -> "[Damage] Bike #${form.bikeId}"
                    Type.PARKING -> "[Parking] Bike #${form.bikeId}"
                    Type.FEEDBACK_END_TRIP -> {
                        if (form.rate != null) "[Feedback] Trip #${form.tripId}"
                        else "[Message]"
                    }
                    Type.EMERGENCY_END_TRIP -> {
                        "[Emergency end trip] Trip ${form.tripId}"
                    }
                    Type.PROOF ->
                    {
                        "Justificatifs à valider pour abonnement"
                    }
                    Type.DELETE_USER ->
                    {
                        "anonymize"
                    }
                }
            } else if (form.comment.length > 80) {
                form.comment.substring(0, 80) + "..."
            } else {
                form.comment
            }

            // These tags are added to the form's own tags, which changes the caller's form. That
            // same collection then becomes the request's tags.
            form.tags.add("android-app")
            form.tags.add("cyclokiosk")
            if (type == Type.DELETE_USER) {
                form.tags.add("anonymize")
            }
            if ("cyclokiosk" != "zoov") {
                form.tags.add("partners")
            } else {
                form.tags.add("prod")
            }
            if (form.isCritical) {
                form.tags.add("critical")
            }

            createRequest.tags = form.tags

            val sb = StringBuilder()

            // When this branch runs, the description holds only the documents block. It is empty
            // if the metadata or documents are null.
            if (form.pricing !=null) { // proof case, everything else ignored
                appendDocuments(sb, form.pricing?.metadata?.documents)
            }
            else {
                // Otherwise the layout is a cause-tag line, a separator, a "Comment:" header and
                // then the comment. A blank comment puts " (empty)" on the header line, because
                // append is used rather than newLine.
                sb.append("Cause Tag: ")
                if (form.causeTag != null) {
                    sb.append(form.causeTag)
                } else {
                    sb.append("(empty)")
                }

                sb.newLine("-----------")
                sb.newLine("Comment:")
                if (!form.comment.isBlank()) {
                    sb.newLine(form.comment)
                } else {
                    sb.append(" (empty)")
                }

            }

            createRequest.description = sb.toString()

            val customFields: ArrayList<CustomField> = ArrayList()

            val networkType = getNetworkType()

            addCustomField(customFields, ctx.getString(R.string.USER_ID), Session.user?.id)
            addCustomField(customFields, ctx.getString(R.string.PHONE_NUMBER), Session.user?.phone)

            addCustomField(customFields, ctx.getString(R.string.PLATFORM), "android-app")
            addCustomField(customFields, ctx.getString(R.string.APP_VERSION), BuildConfig.RELEASE_TYPE.type + "-1.40.5-hotfix04")
            addCustomField(customFields, ctx.getString(R.string.PHONE_MANUFACTURER), Build.MANUFACTURER + " " + Build.MODEL)
            addCustomField(customFields, ctx.getString(R.string.OS_VERSION), Build.VERSION.RELEASE + " (" + Build.VERSION.SDK_INT + ")")
            addCustomField(customFields, ctx.getString(R.string.NETWORK), networkType)


            addCustomField(customFields, ctx.getString(R.string.SOURCE_TYPE), type.name)

            form.pricing?.let { pricing -> // proof case
                addCustomField(customFields, ctx.getString(R.string.PRICING_ID), pricing.id)
            }

            // Postal code, city and first address line are added only when the geocoder returns an
            // address. Latitude and longitude are added whenever the form has a location.
            form.location?.let { location ->
                Geocoder.getAddress(ctx, location)?.let { zendeskLocation ->
                    addCustomField(customFields, ctx.getString(R.string.ZIP_CODE), zendeskLocation.postalCode)
                    addCustomField(customFields, ctx.getString(R.string.CITY), zendeskLocation.locality)
                    addCustomField(customFields, ctx.getString(R.string.ADDRESS), zendeskLocation.getAddressLine(0))
                }

                addCustomField(customFields, ctx.getString(R.string.LATITUDE), form.location?.latitude())
                addCustomField(customFields, ctx.getString(R.string.LONGITUDE), form.location?.longitude())
            }

            // These values come from the live BLE connection, not from the form. When the form's
            // bikeId is 0, the connected bike's serial number is written back into the form, so
            // the BIKE_ID field below carries it. Firmware version and both battery levels are
            // added only while bikeData holds a value.
            ZoovBLE.bikeData.value?.let { bikeState ->
                if (form.bikeId == 0) {
                    bikeState.serialNumber.let {
                        form.bikeId = it
                    }
                }
                val firmwareVersion = bikeState.firmwareVersion
                addCustomField(customFields, ctx.getString(R.string.BIKE_FIRMWARE_VERSION), firmwareVersion?.prettyPrintVersion())
                addBatteryField(customFields, ctx.getString(R.string.BIKE_BATTERY_LEVEL), bikeState.batteryCommunity)
                addBatteryField(customFields, ctx.getString(R.string.USER_BATTERY_LEVEL), bikeState.batteryUser)
            }

            // A bikeId of 0 means no bike, and the field is then left out.
            if (form.bikeId != 0) {
                addCustomField(customFields, ctx.getString(R.string.BIKE_ID), form.bikeId)
            }

            if (form.tripId != null) {
                addCustomField(customFields, ctx.getString(R.string.TRIP_ID), form.tripId)
            }

            form.rate?.let { rate ->
                addCustomField(customFields, ctx.getString(R.string.RATE), rate.name)
            }

            if (form.areaId != null) {
                addCustomField(customFields, ctx.getString(R.string.AREA_ID), form.areaId)
            }

            createRequest.customFields = customFields

            return createRequest
        }

        /**
         * Every upload starts at once in GlobalScope and this method returns without waiting. The
         * coroutines are not bound to the caller's lifecycle and keep running if the caller goes
         * away. Each image uses its file name and a MIME type guessed from its extension.
         */
        @JvmStatic
        fun uploadAttachments(uploadProvider: UploadProvider, form: ReportForm):List<Deferred<UploadResponse?>> {
            val asyncList = mutableListOf<Deferred<UploadResponse?>>()
            for (image in form.images) {
                asyncList.add(GlobalScope.async {
                    val name = image.name
                    val mimeType = MimeUtils.guessMimeTypeFromExtension(image.extension)
                    uploadAttachmentToZendesk(uploadProvider,image, name, mimeType)
                })
            }

            //logs attachment
            val logFile = FileLoggingTree.logFile
            // The log upload is added only when FileLoggingTree has a log file, and its Deferred
            // is then last in the list. The file goes under "zendesk_logs/<userId>/" and is named
            // from the user id and the current UTC time as printed by isoPrint.
            logFile?.let{
                asyncList.add(GlobalScope.async {
                    val userId =  Session.getUserIdFromToken()!!
                    val date = Calendar.getInstance(TimeZone.getTimeZone("UTC")).time
                    val path="zendesk_logs/$userId/"
                    val fileName="$userId-${date.isoPrint}.log"
                    uploadLogFile(file = it,fileName=path+fileName)
                })
            }
            return asyncList
        }


    }

}
