/*
 * Handles the files behind job applications: it checks a picked document's type, name and size,
 * copies its content into app storage, returns a local copy of an attachment, uploads a document
 * and deletes an attachment folder. Each public method only wraps blocking work in a Completable
 * or Single, so nothing runs until subscription, and the work runs on the subscriber's scheduler.
 * Stored files are keyed by the attachment type and a hash of the attachment id under the app's
 * files directory. The download, save and cache-lookup paths all share that hashing step.
 */
package com.stepstone.feature.apply.data.repository;

import android.app.Application;
import android.net.Uri;

import com.stepstone.base.api.UserAttachmentApi;
import com.stepstone.base.core.common.io.AttachmentFileWriter;
import com.stepstone.base.data.mapper.SCUserMapper;
import app.profile.model.Attachment;
import com.stepstone.base.network.error.NetworkException;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.base.network.request.UploadAttachmentRequest;
import com.stepstone.base.remote.response.UserAttachmentResponse;
import com.stepstone.base.util.SCCryptographyUtil;
import com.stepstone.base.util.SCFileValidator;
import com.stepstone.base.util.upload.SCMultipartProgressListener;
import com.stepstone.base.util.validation.FileTooLargeException;
import com.stepstone.base.util.validation.InvalidFileNameException;
import com.stepstone.base.util.validation.UnsupportedFileTypeException;

import shared.feature.apply.core.domain.repository.FileRepository;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;

import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Callable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class SCFileRepositoryImpl implements FileRepository {
    /**
     * The Application; it supplies the content resolver and the files directory, and it is passed
     * on to the file writer.
     */
    private final Application context;
    /**
     * Hashes attachment ids into folder names; writing and lookup must use the same hash, or
     * cached copies are never found.
     */
    private final SCCryptographyUtil cryptographyUtil;
    private final SCFileValidator fileValidator;
    private final SCRequestFactory requestFactory;
    private final SCNetworkRequestManager requestManager;
    private final SCUserMapper userMapper;

    @Inject
    public SCFileRepositoryImpl(SCRequestFactory requestFactory, SCNetworkRequestManager requestManager, SCFileValidator fileValidator, SCUserMapper userMapper, Application context, SCCryptographyUtil cryptographyUtil) {
        Intrinsics.checkParameterIsNotNull(requestFactory, "requestFactory");
        Intrinsics.checkParameterIsNotNull(requestManager, "requestManager");
        Intrinsics.checkParameterIsNotNull(fileValidator, "fileValidator");
        Intrinsics.checkParameterIsNotNull(userMapper, "userMapper");
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(cryptographyUtil, "cryptographyUtil");
        this.requestFactory = requestFactory;
        this.requestManager = requestManager;
        this.fileValidator = fileValidator;
        this.userMapper = userMapper;
        this.context = context;
        this.cryptographyUtil = cryptographyUtil;
    }

    /**
     * Reads all content behind a URI into memory and returns null when the resolver yields no
     * stream. The stream gets an 8192-byte buffer unless it is already buffered.
     */
    private final byte[] readBytes(Uri uri) throws IOException {
        InputStream inputStream = this.context.getContentResolver().openInputStream(uri);
        byte[] bytes = null;
        if (inputStream != null) {
            BufferedInputStream bufferedStream;
            if (inputStream instanceof BufferedInputStream) {
                bufferedStream = (BufferedInputStream) inputStream;
            } else {
                bufferedStream = new BufferedInputStream(inputStream, 8192);
            }
            // closeFinally closes the stream on both paths; on failure, any close error is
            // attached as suppressed to the original error, which is then rethrown.
            try {
                bytes = ByteStreamsKt.readBytes(bufferedStream);
            } catch (Throwable throwable) {
                CloseableKt.closeFinally(bufferedStream, throwable);
                throw throwable;
            }
            CloseableKt.closeFinally(bufferedStream, null);
        }
        return bytes;
    }

    /**
     * Fetches the attachment bytes with a blocking network request and writes them to storage
     * through AttachmentFileWriter, using the file name and the hashed id. Network errors
     * propagate as exceptions into the caller's stream.
     */
    private final File downloadAttachmentFile(Attachment attachment) throws Exception {
        byte[] byteArray = this.requestManager.execute(this.requestFactory.createDownloadAttachmentRequest(attachment.getId()));
        Intrinsics.checkExpressionValueIsNotNull(byteArray, "byteArray");
        String fileName = attachment.getFileName();
        String hashedId = this.cryptographyUtil.hash(attachment.getId());
        Intrinsics.checkExpressionValueIsNotNull((Object) hashedId, "cryptographyUtil.hashStr\u20265(userAttachmentModel.id)");
        return AttachmentFileWriter.write(byteArray, fileName, hashedId, attachment.getType(), this.context);
    }

    // Returns the locally stored copy if present, otherwise downloads it
    private final File getCachedAttachmentFile(Attachment attachment) throws Exception {
        // Without a files directory there is nowhere to look, so the method downloads straight
        // away.
        File filesDir = this.context.getFilesDir();
        if (filesDir == null) {
            return downloadAttachmentFile(attachment);
        }
        String type = attachment.getType();
        // Attachments with no type are looked up under "CV".
        if (type == null) {
            type = "CV";
        }
        // Example: type null and file name "cv.pdf" give filesDir/attachments/CV/<hash of
        // id>/cv.pdf; if that file exists, it is returned with no network call.
        File file = new File(filesDir, "attachments/" + type + "/" + this.cryptographyUtil.hash(attachment.getId()));
        File attachmentFile = new File(file, attachment.getFileName());
        return attachmentFile.exists() ? attachmentFile : downloadAttachmentFile(attachment);
    }

    /**
     * Deletes filesDir/attachments/<directory> with all its contents and returns whether that
     * succeeded; it returns false when there is no files directory.
     */
    private final boolean attachmentDirExists(String directory) {
        File filesDir = this.context.getFilesDir();
        if (filesDir == null) {
            return false;
        }
        return FilesKt.deleteRecursively(new File(filesDir, "attachments/" + directory));
    }

    @Override
    public Completable validateFileType(Uri uri) {
        Intrinsics.checkParameterIsNotNull(uri, "uri");
        Completable completable = Completable.fromAction(new Action() {
            @Override
            public void run() {
                if (!fileValidator.isFileTypeValid(uri)) {
                    throw new UnsupportedFileTypeException();
                }
            }
        });
        Intrinsics.checkExpressionValueIsNotNull((Object) completable, "Completable.fromAction {\u2026)\n            }\n        }");
        return completable;
    }

    @Override
    public Completable deleteAttachmentDirectory(String directory) {
        Intrinsics.checkParameterIsNotNull(directory, "directory");
        Completable completable = Completable.fromAction(new Action() {
            @Override
            public void run() {
                if (!attachmentDirExists(directory)) {
                    throw new IllegalStateException();
                }
            }
        });
        Intrinsics.checkExpressionValueIsNotNull((Object) completable, "Completable.fromAction {\u2026)\n            }\n        }");
        return completable;
    }

    @Override
    public Completable validateFileName(Uri uri) {
        Intrinsics.checkParameterIsNotNull(uri, "uri");
        Completable completable = Completable.fromAction(new Action() {
            @Override
            public void run() {
                if (!fileValidator.isFileNameValid(uri)) {
                    throw new InvalidFileNameException();
                }
            }
        });
        Intrinsics.checkExpressionValueIsNotNull((Object) completable, "Completable.fromAction {\u2026)\n            }\n        }");
        return completable;
    }

    @Override
    public Single<File> getAttachmentFile(Attachment attachment) {
        Intrinsics.checkParameterIsNotNull(attachment, "userAttachmentModel");
        Single<File> single = Single.fromCallable(new Callable<File>() {
            @Override
            public File call() throws Exception {
                return getCachedAttachmentFile(attachment);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull((Object) single, "Single.fromCallable { ge\u2026ad(userAttachmentModel) }");
        return single;
    }

    @Override
    public Single<File> saveAttachmentFile(Uri uri, Attachment attachment) {
        Intrinsics.checkParameterIsNotNull(uri, "uri");
        Intrinsics.checkParameterIsNotNull(attachment, "userAttachmentModel");
        Single<File> single = Single.fromCallable(new Callable<byte[]>() {
            @Override
            public byte[] call() throws IOException {
                // If the resolver gives no stream, readBytes returns null and the Single fails
                // with a NullPointerException, since RxJava 2 rejects null values.
                return readBytes(uri);
            }
        }).map(new Function<byte[], File>() {
            @Override
            public File apply(byte[] byteArray) throws Exception {
                Intrinsics.checkParameterIsNotNull(byteArray, "byteArray");
                String fileName = attachment.getFileName();
                String hashedId = cryptographyUtil.hash(attachment.getId());
                Intrinsics.checkExpressionValueIsNotNull((Object) hashedId, "cryptographyUtil.hashStr\u20265(userAttachmentModel.id)");
                return AttachmentFileWriter.write(byteArray, fileName, hashedId, attachment.getType(), context);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull((Object) single, "Single.fromCallable { re\u2026          )\n            }");
        return single;
    }

    @Override
    public Single<Attachment> uploadAttachment(Uri uri, String type) {
        Intrinsics.checkParameterIsNotNull(uri, "uri");
        Intrinsics.checkParameterIsNotNull(type, "type");
        Single<Attachment> single = Single.fromCallable(new Callable<UploadAttachmentRequest>() {
            @Override
            public UploadAttachmentRequest call() throws FileNotFoundException {
                // With the NULL listener, upload progress is not reported.
                SCMultipartProgressListener progressListener = SCMultipartProgressListener.NULL;
                Intrinsics.checkExpressionValueIsNotNull((Object) progressListener, "SCMultipartProgressListener.NULL");
                // Request creation may throw FileNotFoundException, which fails the Single before
                // any network call is made.
                return requestFactory.createUploadAttachmentRequest(uri, type, progressListener);
            }
        }).map(new Function<UploadAttachmentRequest, UserAttachmentResponse>() {
            @Override
            public UserAttachmentResponse apply(UploadAttachmentRequest request) throws NetworkException {
                Intrinsics.checkParameterIsNotNull(request, "request");
                // This request blocks; a NetworkException becomes the Single's error.
                return requestManager.execute(request);
            }
        }).map(ResponseAttachmentMapper.INSTANCE).map(new Function<UserAttachmentApi, Attachment>() {
            @Override
            public Attachment apply(UserAttachmentApi userAttachmentApi) {
                Intrinsics.checkParameterIsNotNull(userAttachmentApi, "userAttachmentApi");
                return userMapper.mapUserAttachment(userAttachmentApi);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull((Object) single, "Single.fromCallable<SCUp\u2026load(userAttachmentApi) }");
        return single;
    }

    @Override
    public Completable validateFileSize(long maxFileSize, Uri uri) {
        Intrinsics.checkParameterIsNotNull(uri, "uri");
        Completable completable = Completable.fromAction(new Action() {
            @Override
            public void run() {
                if (!fileValidator.isFileSizeValid(maxFileSize, uri)) {
                    throw new FileTooLargeException();
                }
            }
        });
        Intrinsics.checkExpressionValueIsNotNull((Object) completable, "Completable.fromAction {\u2026)\n            }\n        }");
        return completable;
    }
}
