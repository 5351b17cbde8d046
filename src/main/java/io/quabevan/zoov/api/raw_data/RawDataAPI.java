package io.quabevan.zoov.api.raw_data;

import io.quabevan.zoov.api.raw_data.model.GcsSignedUrl;
import io.quabevan.zoov.api.raw_data.model.GenerateGcsSignedUrlBody;

import kotlinx.coroutines.Deferred;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Asks the backend for a signed GCS upload URL, which is then used with GcsAPI to PUT the file.
 */
public interface RawDataAPI {

    /**
     * Generate a signed upload URL for Google Cloud Storage
     *
     * @param body Signed URL request
     * @return Deferred signed URL response
     */
    @NotNull
    @POST("raw_data/generateGCSSignedURL")
    Deferred<GcsSignedUrl> generateGcsSignatureAsync(@Body @NotNull GenerateGcsSignedUrlBody body);
}
