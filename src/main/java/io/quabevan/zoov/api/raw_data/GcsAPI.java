package io.quabevan.zoov.api.raw_data;

import kotlinx.coroutines.Deferred;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import retrofit2.http.Url;

/**
 * Uploads straight to a signed URL; the Content-Type header is passed explicitly because it must
 * match the value the URL was signed with.
 */
public interface GcsAPI {

    /**
     * Upload a file to Google Cloud Storage using a signed URL
     *
     * @param contentType The MIME type of the file
     * @param signedUrl The GCS signed upload URL
     * @param fileBody The file data as RequestBody
     * @return Deferred response
     */
    @NotNull
    @PUT
    Deferred<Response<Integer>> uploadFileToGCS(
        @Header("Content-Type") @NotNull String contentType,
        @Url @NotNull String signedUrl,
        @Body @NotNull RequestBody fileBody
    );
}
