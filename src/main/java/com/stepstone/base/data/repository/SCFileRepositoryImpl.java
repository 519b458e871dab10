package com.stepstone.base.data.repository;

import android.app.Application;
import android.net.Uri;

import b.b.Completable;
import b.b.Single;
import b.b.d.Action;

import c.d.ByteStreamsKt;
import c.d.FilesKt;
import kotlin.jvm.internal.Intrinsics;

import com.stepstone.base.api.UserAttachmentApi;
import com.stepstone.base.core.common.b.FileWriter;
import com.stepstone.base.data.mapper.SCUserMapper;
import com.stepstone.base.domain.b.FileRepository;
import app.profile.model.Attachment;
import com.stepstone.base.network.b.UserAttachmentResponse;
import com.stepstone.base.network.error.AuthenticationException;
import com.stepstone.base.network.error.NetworkException;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.generic.NetworkRequest;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.base.network.request.AttachmentUploadRequest;
import com.stepstone.base.util.SCCryptographyUtil;
import com.stepstone.base.util.SCFileValidator;
import com.stepstone.base.util.b.AttachmentNotFoundException;
import com.stepstone.base.util.b.AttachmentSaveException;
import com.stepstone.base.util.b.InvalidAttachmentException;
import com.stepstone.base.util.e.SCMultipartProgressListener;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Callable;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Keeps no mutable state of its own, only the six final collaborators set in the constructor.
 */
@Singleton
public final class SCFileRepositoryImpl implements FileRepository {

    private final SCRequestFactory requestFactory;
    private final SCNetworkRequestManager networkRequestManager;
    private final SCFileValidator fileValidator;
    private final SCUserMapper userMapper;
    /**
     * Supplies the content resolver used to read Uris and the files directory that holds local
     * attachment copies.
     */
    private final Application context;
    /**
     * Turns attachment ids into the folder names used both when looking up and when writing local
     * copies.
     */
    private final SCCryptographyUtil cryptographyUtil;


    @Inject
    public SCFileRepositoryImpl(SCRequestFactory requestFactory, SCNetworkRequestManager requestManager, SCFileValidator fileValidator, SCUserMapper userMapper, Application context, SCCryptographyUtil cryptographyUtil) {
        // Every dependency is null-checked before any field is set, so a missing binding fails at
        // construction rather than on first use.
        Intrinsics.checkParameterIsNotNull(requestFactory, "requestFactory");
        Intrinsics.checkParameterIsNotNull(requestManager, "requestManager");
        Intrinsics.checkParameterIsNotNull(fileValidator, "fileValidator");
        Intrinsics.checkParameterIsNotNull(userMapper, "userMapper");
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(cryptographyUtil, "cryptographyUtil");
        this.requestFactory = requestFactory;
        this.networkRequestManager = requestManager;
        this.fileValidator = fileValidator;
        this.userMapper = userMapper;
        this.context = context;
        this.cryptographyUtil = cryptographyUtil;
    }

    @Override
    public Completable validateAttachmentUri(Uri uri) {
        Intrinsics.checkParameterIsNotNull(uri, "uri");

        // The check runs only on subscription. A Uri that fileValidator.exists rejects fails the
        // Completable with AttachmentNotFoundException.
        return Completable.fromAction((Action) () -> {
                    if (!fileValidator.exists(uri)) {
                        throw new AttachmentNotFoundException();
                    }
                });
    }

    @Override
    public Completable validateAttachmentFile(Uri uri) {
        Intrinsics.checkParameterIsNotNull(uri, "uri");

        return Completable.fromAction((Action) () -> {
                    if (!fileValidator.isValid(uri)) {
                        throw new InvalidAttachmentException();
                    }
                });
    }

    @Override
    public Completable validateAttachmentSize(long maxSize, Uri uri) {
        Intrinsics.checkParameterIsNotNull(uri, "uri");

        return Completable.fromAction((Action) () -> {
                    // A false isSizeAllowed result fails with AttachmentSaveException, a different
                    // type from the validity check's InvalidAttachmentException. maxSize is passed
                    // on without any range check here.
                    if (!fileValidator.isSizeAllowed(maxSize, uri)) {
                        throw new AttachmentSaveException();
                    }
                });
    }

    @Override
    public Single<Attachment> uploadAttachment(Uri uri, String type) {
        Intrinsics.checkParameterIsNotNull(uri, "uri");
        Intrinsics.checkParameterIsNotNull(type, "type");

        return Single.fromCallable((Callable<AttachmentUploadRequest>) () -> uploadFile(uri, type))
                .d(this::execute)
                .d(new SCFileRepositoryImpl$ToUserAttachmentApi())
                .d(this::toDomain);
    }

    private AttachmentUploadRequest uploadFile(Uri uri, String type) throws FileNotFoundException {
        // Passes the shared SCMultipartProgressListener.NULL constant instead of a caller-supplied
        // listener.
        return requestFactory.createAttachmentUploadRequest(uri, type, SCMultipartProgressListener.NULL);
    }

    private UserAttachmentResponse execute(AttachmentUploadRequest request) throws AuthenticationException, NetworkException {
        Intrinsics.checkParameterIsNotNull(request, "request");
        // The manager's result is cast to UserAttachmentResponse, so a result of any other type
        // throws ClassCastException inside the chain. AuthenticationException and NetworkException
        // likewise end up as errors of the Single.
        return (UserAttachmentResponse) networkRequestManager.execute((NetworkRequest) request);
    }

    private Attachment toDomain(UserAttachmentApi userAttachmentApi) {
        Intrinsics.checkParameterIsNotNull(userAttachmentApi, "userAttachmentApi");
        return userMapper.toAttachment(userAttachmentApi);
    }

    @Override
    public Single<File> writeAttachmentFile(Uri uri, Attachment userAttachmentModel) {
        Intrinsics.checkParameterIsNotNull(uri, "uri");
        Intrinsics.checkParameterIsNotNull(userAttachmentModel, "userAttachmentModel");

        // Runs readBytes, then writeFile. The written file is named and placed from the model's
        // file name, id and type, not from the Uri.
        return Single.fromCallable(() -> readBytes(uri))
                .d(byteArray -> writeFile(userAttachmentModel, byteArray));
    }

    private byte[] readBytes(Uri uri) throws IOException {
        byte[] bytes;

        try (InputStream input = context.getContentResolver().openInputStream(uri)) {
            // A null stream from openInputStream leaves bytes null, and that null is returned as
            // is. Otherwise the stream is read through ByteStreamsKt.a after being wrapped in an
            // 8192-byte BufferedInputStream, unless it already is one. try-with-resources closes
            // the stream even when reading throws.
            bytes = input == null ? null : ByteStreamsKt.a(input instanceof BufferedInputStream ? input : new BufferedInputStream(input, 8192));
        }

        return bytes;
    }

    @Override
    public Single<File> getAttachmentFile(Attachment userAttachmentModel) {
        Intrinsics.checkParameterIsNotNull(userAttachmentModel, "userAttachmentModel");

        // The lookup and any download happen only on subscription.
        return Single.fromCallable(() -> getFile(userAttachmentModel));
    }

    private File getFile(Attachment userAttachmentModel) throws AuthenticationException, NetworkException {
        return resolveAttachmentFile(userAttachmentModel);
    }

    // Uses the locally stored copy when present, otherwise downloads the attachment.
    private File resolveAttachmentFile(Attachment userAttachmentModel) throws AuthenticationException, NetworkException {
        File file;
        File filesDir = context.getFilesDir();

        // With no files directory there is nowhere to look, so the attachment is always
        // downloaded.
        if (filesDir == null) {
            file = downloadAttachmentFile(userAttachmentModel);
        } else {
            String type = userAttachmentModel.getType();

            // The "CV" fallback applies to this lookup path only; writeFile passes the raw,
            // possibly null, type to FileWriter.
            if (type == null) {
                type = "CV";
            }
            // For example, type "COVER", hashed id H and file name "a.pdf" give the lookup path
            // filesDir/attachments/COVER/H/a.pdf.
            file = new File(filesDir, "attachments/" + type + "/" + cryptographyUtil.hashString(userAttachmentModel.getId()));
            File filez = new File(file, userAttachmentModel.getFileName());
            // An existing file is returned with no network call. Otherwise the file written by
            // downloadAttachmentFile is returned.
            file = filez.exists() ? filez : downloadAttachmentFile(userAttachmentModel);
        }
        return file;
    }

    private File downloadAttachmentFile(Attachment userAttachmentModel) throws AuthenticationException, NetworkException {
        // The download request is built from the attachment id alone, and the manager's result is
        // cast to byte[].
        byte[] byteArray = (byte[]) networkRequestManager.execute((NetworkRequest) requestFactory.createAttachmentDownloadRequest(userAttachmentModel.getId()));
        // A null body is rejected here, before anything is written.
        Intrinsics.checkExpressionValueIsNotNull(byteArray, "byteArray");
        return writeFile(userAttachmentModel, byteArray);
    }

    private File writeFile(Attachment userAttachmentModel, byte[] byteArray) {
        Intrinsics.checkParameterIsNotNull(byteArray, "byteArray");

        String fileName = userAttachmentModel.getFileName();
        // Hashing the id with the same hashString call as resolveAttachmentFile gives one id the
        // same folder name in both places.
        String idFolder = cryptographyUtil.hashString(userAttachmentModel.getId());
        Intrinsics.checkExpressionValueIsNotNull((Object) idFolder, "cryptographyUtil.hashStr\u20265(userAttachmentModel.id)");
        String fileFormat = userAttachmentModel.getType();
        Application app = context;
        // The returned File is whatever FileWriter.write produces from these four values and the
        // Application.
        return FileWriter.write(byteArray, fileName, idFolder, fileFormat, app);
    }

    @Override
    public Completable ensureDirectory(String directory) {
        Intrinsics.checkParameterIsNotNull(directory, "directory");

        return Completable.fromAction((Action) () -> {
                    if (!hasAttachmentDirectory(directory)) {
                        // A false result fails the Completable with an IllegalStateException that
                        // carries no message.
                        throw new IllegalStateException();
                    }
                });
    }

    private boolean hasAttachmentDirectory(String directory) {
        File filesDir = context.getFilesDir();

        // Returns false when there is no files directory; otherwise it returns FilesKt.b applied
        // to filesDir/attachments/<directory>.
        return filesDir == null ? false : FilesKt.b(new File(filesDir, "attachments/" + directory));
    }
}
