/*
 * Downloads the attachment bytes from the session URL and reacts through the ResponseCallback
 * methods. A successful download hands the bytes to SCSaveDownloadedFileState. An authentication
 * error or a dismissal applies SCPreviewFailedState instead.
 */
package com.stepstone.base.util.file.preview.state;

import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.base.network.request.ByteArrayRequest;
import com.stepstone.base.util.ResponseCallback;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.dependencies.DependencyInjector;
import com.stepstone.base.util.file.preview.SCAttachmentPreviewHelper;
import com.stepstone.base.network.error.AuthenticationException;

import javax.inject.Inject;

public class SCDownloadAttachmentState extends PreviewState implements ResponseCallback<byte[]> {

    @Inject
    SCNetworkRequestManager requestManager;
    @Inject
    SCRequestFactory requestFactory;
    @Inject
    SCSessionUtil sessionUtil;

    @Override
    public void execute(SCAttachmentPreviewHelper helper) {
        super.execute(helper);
        // Injection happens after super.execute and before requestFactory and requestManager are
        // used.
        DependencyInjector.inject(this);
        ByteArrayRequest request = requestFactory.createAttachmentDownloadRequest(previewHelper.getSession().getUrl());
        request.setTimeout(Integer.valueOf(30000));
        // This state is passed as the callback, so the download result comes back to onDownloaded
        // or onDownloadError below.
        requestManager.sendRequest(request, this, "attachment_download");
    }

    @Override
    public void onDownloaded(byte[] buffer) {
        previewHelper.applyState(new SCSaveDownloadedFileState(buffer));
    }

    @Override
    public void onDownloadError(AuthenticationException error) {
        // The session is invalidated before moving to the failed state; a plain dismissal in
        // onDismissed leaves the session as it is.
        sessionUtil.invalidateSession();
        previewHelper.applyState(new SCPreviewFailedState());
    }

    @Override
    protected void onDismissed() {
        previewHelper.applyState(new SCPreviewFailedState());
    }
}
