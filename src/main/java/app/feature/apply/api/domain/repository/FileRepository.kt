package app.feature.apply.api.domain.repository

import android.net.Uri
import app.profile.model.Attachment
import io.reactivex.Completable
import io.reactivex.Single
import java.io.File

/**
 * The files of the user's attachments kept on the device for the apply form.
 */
interface FileRepository {

    /**
     * Deletes the directory and everything in it.
     */
    fun deleteDirectory(directory: String): Completable

    /**
     * Copies the content behind [uri] into the local file of [attachment] and emits that file.
     */
    fun saveFileFromUri(uri: Uri, attachment: Attachment?): Single<File>
}
