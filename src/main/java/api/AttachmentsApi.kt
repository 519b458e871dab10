/*
 * Retrofit service for the signed-in candidate's profile attachments. It can list them, upload one
 * as multipart, delete one by id and mark a CV as primary; each call suspends and returns a
 * Result.
 */
package api

import com.stepstone.profile.attachments.repository.networking.dto.AttachmentDto
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path

/**
 * The profile editor's attachments (CVs and other documents) of the signed-in candidate.
 */
interface AttachmentsApi {

    @GET("candidate/profile/editor/api/v1/attachments")
    suspend fun getAttachments(): Result<List<AttachmentDto>>

    /**
     * The multipart body holds the file part plus two text parts named type and isCV, and the
     * reply carries the new attachment's id.
     */
    @Multipart
    @POST("candidate/profile/editor/api/v1/attachments")
    suspend fun uploadAttachment(
        @Part file: MultipartBody.Part,
        @Part("type") type: RequestBody,
        @Part("isCV") isCV: RequestBody,
    ): Result<UploadedAttachment>

    @DELETE("candidate/profile/editor/api/v1/attachments/{id}")
    suspend fun deleteAttachment(@Path("id") id: String): Result<Unit>

    @PUT("candidate/profile/editor/api/v1/attachments/{id}/primary")
    suspend fun markCvAsPrimary(@Path("id") id: String): Result<Unit>

    /**
     * Holds only the id the upload returns.
     */
    data class UploadedAttachment(val id: String)
}
