package io.quabevan.zoovble.service.bike_file_receiver

import b2pp.raw_data.RawData
import backend.BackendStandIn
import com.google.protobuf.ByteString
import io.quabevan.zoov.App
import io.quabevan.zoov.app.Session
import io.quabevan.zoovble.ZoovBLE
import java.util.zip.ZipInputStream
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
class BikeFileUploadTest {

    /** J45: a raw data file received from the bike is zipped by the upload batch and PUT to the signed URL the back end gives. */
    @Test
    fun rawDataFromTheBikeIsZippedAndUploadedToTheSignedUrl() {
        App.signedIn("+33611450045") // a phone of its own: the stand-in keeps its users for the whole run
        RawDataManager(42).run {
            receiveRawMessage(RawData.raw_data_message.newBuilder().setNewFile(RawData.new_file.newBuilder().setTimestamp(1_700_000_000)).build())
            receiveRawMessage(RawData.raw_data_message.newBuilder().setData(RawData.data_table.newBuilder()
                .setData(ByteString.copyFromUtf8("ride data+pad")).setDataLen(9)).build())
            receiveRawMessage(RawData.raw_data_message.newBuilder().setEof(RawData.end_of_file.getDefaultInstance()).build())
        }
        // files written in the last 5 seconds wait for the next batch
        ZoovBikeFileType.RAW_DATA.filesDirectory.listFiles()!!.forEach { it.setLastModified(System.currentTimeMillis() - 10_000) }
        val objectNames = ArrayList<String>()
        val tree = object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                Regex("compressed/\\d+\\.zip").find(message)?.let { synchronized(objectNames) { objectNames += it.value } }
            }
        }
        Timber.plant(tree)
        try {
            // as MainViewModel.initSDKBLE, with no access token yet (the refresh token gets one), and the periodic loop
            // left off: the batch that it runs is started here
            ZoovBLE.setUp(BackendStandIn.start(), null, null, Session.refreshToken, enableBikeLogs = false, enableRawDataLogs = false)
            BikeFileManager::class.java.getDeclaredMethod("uploadFilesBatch", ZoovBikeFileType::class.java)
                .apply { isAccessible = true }.invoke(BikeFileManager, ZoovBikeFileType.RAW_DATA)
            runBlocking { ZoovBikeFileType.RAW_DATA.job!!.join() }
        } finally {
            Timber.uproot(tree)
            ZoovBLE.enableBikeLog = true
            ZoovBLE.enableRawDataLog = true
        }
        val zip = ZipInputStream(BackendStandIn.uploadedFile(synchronized(objectNames) { objectNames.first() })!!.inputStream())
        val entry = zip.nextEntry!!
        assertEquals(true, entry.name.startsWith("rawData/"))
        assertEquals("ride data", zip.readBytes().toString(Charsets.UTF_8))
        assertEquals(false, ZoovBikeFileType.RAW_DATA.zipFile.exists())
    }
}
