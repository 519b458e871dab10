/*
 * Builds a POST request that uploads the file behind a Uri as a multipart body. The constructor
 * asks the injected file repository for the file's size, name, MIME type and input stream, builds
 * the body once and keeps it in requestBody. getBodyContentType and getBody both read that stored
 * body, and processResponse does nothing.
 */
package com.stepstone.base.network.generic;

import android.net.Uri;

import com.stepstone.base.core.common.data.SCFileRepository;
import com.stepstone.base.util.ResponseInfo;

import java.io.FileNotFoundException;
import java.io.IOException;

import javax.inject.Inject;

import k40.c0_2;
import k40.d0_2;
import k40.h0_2;

public abstract class SCBaseMultipartRequest<T extends ResponseModel> extends SCResponseJsonRequest<T> {

    /**
     * Read inside the constructor, so it must already hold a repository by the time the
     * constructor body runs.
     */
    @Inject
    SCFileRepository fileRepository;

    private final int fileSize;
    private final String fileName;

    private h0_2 requestBody;
    private upload.UploadProgressListener uploadListener;
    private String mimeType;

    public SCBaseMultipartRequest(String url,
                                  Uri uri,
                                  request.RequestDependencies<?, ?> dependencies) throws FileNotFoundException {
        this(url, uri, upload.UploadProgressListener.NONE, dependencies);
    }

    public SCBaseMultipartRequest(String url,
                                  Uri uri,
                                  upload.UploadProgressListener uploadListener,
                                  request.RequestDependencies<?, ?> dependencies) throws FileNotFoundException {
        // Every multipart upload is sent as POST.
        super(url, BaseRequest.Method.POST, dependencies);

        this.uploadListener = uploadListener;

        // These three lookups must come before createRequestBody, which reads mimeType, fileName
        // and fileSize; uploadListener is set above for the same reason.
        fileSize = (int) fileRepository.getFileSize(uri);
        fileName = fileRepository.getFileName(uri);
        mimeType = fileRepository.getMimeType(uri);
        requestBody = createRequestBody(uri);
    }

    @Override
    public String getBodyContentType() {
        return requestBody.b().toString();
    }

    @Override
    public void processResponse(ResponseInfo response) {
        // Nothing to process for multipart uploads.
    }

    /**
     * Writes the stored body into a new in-memory sink on every call and returns the bytes
     * collected there.
     */
    @Override
    public byte[] getBody() {
        d50.e_2 sink = new d50.e_2();
        try {
            // An IOException is handed to v50.a_2.f and rethrown unchecked, so getBody never
            // returns a partial body.
            requestBody.h(sink);
        } catch (IOException e) {
            v50.a_2.f(e);
            throw new IllegalStateException(e);
        }
        return sink.u();
    }

    /**
     * Wraps the file stream as one part named "file" carrying fileName, then wraps the whole
     * multipart body with uploadListener and fileSize; a FileNotFoundException here propagates out
     * of both constructors.
     */
    private h0_2 createRequestBody(Uri uri) throws FileNotFoundException {
        upload.FileRequestBody fileBody = new upload.FileRequestBody(c0_2.g(mimeType), fileRepository.getInputStream(uri));
        d0_2 requestBody = new d0_2.a_2()
                .e(d0_2.m)
                .a("file", fileName, fileBody)
                .d();
        return new upload.ProgressRequestBody(requestBody, uploadListener, fileSize);
    }
}
