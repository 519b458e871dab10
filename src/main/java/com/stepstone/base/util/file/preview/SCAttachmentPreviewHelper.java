/*
 * Runs the preview of a user attachment as a chain of PreviewState objects handed to a
 * StateChanger built around this helper. The constructor starts in SCIdleState. attach stores the
 * session and listener, then applies SCDownloadAttachmentState, and each state moves the chain on
 * by calling applyState here. States read the attachment through getSession and use this helper as
 * their context provider, so attach must run before any state that needs the session.
 */
package com.stepstone.base.util.file.preview;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;

import com.stepstone.base.api.UserAttachment;
import com.stepstone.base.util.SCIntentUtil;
import com.stepstone.base.util.dependencies.ApplyNowScope;
import com.stepstone.base.util.file.preview.state.PreviewState;
import com.stepstone.base.util.file.preview.state.SCDownloadAttachmentState;
import com.stepstone.base.util.file.preview.state.SCIdleState;
import com.stepstone.base.util.message.MessageHandler;
import com.stepstone.base.util.message.NotificationMessage;
import com.stepstone.base.util.state.ContextProvider;
import com.stepstone.base.util.state.StateChanger;
import com.stepstone.base.util.state.StateReceiver;
import com.stepstone.borowf01.R;

import javax.inject.Inject;

@ApplyNowScope
public class SCAttachmentPreviewHelper implements ContextProvider, StateReceiver, MessageHandler {

    @Inject
    SCIntentUtil intentUtil;

    /**
     * Activity passed to the constructor; it is the Context given to the states through getContext
     * and the one the dialog is built on.
     */
    private Activity activity;
    private UserAttachment session;
    private PreviewListener listener;
    /**
     * Built with this helper as its receiver; every state change goes through its changeState.
     */
    protected StateChanger<PreviewState> stateHolder;

    @Inject
    public SCAttachmentPreviewHelper(Activity activity) {
        this.activity = activity;
        // Created before the first applyState call, because applyState needs it.
        this.stateHolder = new StateChanger<>(this);
        applyState(new SCIdleState());
    }

    @Override
    public Context getContext() {
        return activity;
    }

    @Override
    public void setState(Object state) {
        applyState((PreviewState) state);
    }

    public void applyState(PreviewState state) {
        stateHolder.changeState(state);
    }

    public interface PreviewListener {
        void onPreviewReady();
        void onUnsupportedFileType(String format);
        void onPreviewFailed();
    }

    /**
     * Session and listener are set before the download state is applied, because that state reads
     * the session's URL when it runs.
     */
    public void attach(UserAttachment session, PreviewListener listener) {
        this.session = session;
        this.listener = listener;
        applyState(new SCDownloadAttachmentState());
    }

    /**
     * The message uses fileType as the format argument of the string resource, for example ".pdf"
     * as built by SCCheckSupportedFileTypeState.
     */
    public void showUnsupportedFileDialog(final String fileType) {
        new AlertDialog.Builder(activity)
                .setMessage(activity.getString(R.string.sc_dialog_unsupported_file_type, fileType))
                .setPositiveButton(activity.getString(R.string.sc_btn_dialog_unsupported_file_type), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        Intent intent = intentUtil.createFileTypeIntent(fileType);
                        // When no activity can handle the file-type intent, the fallback intent
                        // for the same type is started instead.
                        if (intentUtil.canHandleIntent(intent)) {
                            activity.startActivity(intent);
                        } else {
                            activity.startActivity(intentUtil.createFallbackFileTypeIntent(fileType));
                        }

                    }
                })
                .setNegativeButton(R.string.sc_btn_alert_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Cancelling only closes the dialog.
                    }
                })
                .show();

    }

    public UserAttachment getSession() {
        return session;
    }

    @Override
    public void handleMessage(NotificationMessage notificationMessage) {
        // Messages are not handled while previewing attachments.
    }

    public PreviewListener getListener() {
        return listener;
    }
}
