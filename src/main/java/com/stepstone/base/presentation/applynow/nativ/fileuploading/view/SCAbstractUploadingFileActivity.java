/*
 * Base screen for choosing and uploading one attachment. onCreate injects dependencies and
 * attaches the screen to the presenter, which can then call openFileChooser through the navigator.
 * The chooser's result arrives in onActivityResult and goes, with the attachmentType and
 * totalPreviousAttachmentsSize values, to the delegate that calls the presenter. The presenter
 * answers through navigateWithAttachments, which adds oldAttachmentId, finishes with a result via
 * the navigator and closes with a fade-out. The Companion picks the fullscreen or
 * dialog-when-large subclass and writes the three extras under the keys the extra injector reads.
 */
package com.stepstone.base.presentation.applynow.nativ.fileuploading.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;

import c.a.h;
import c.d.b.g_2;
import kotlin.jvm.internal.Intrinsics;
import c.h_2;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.presentation.applynow.nativ.fileuploading.FileUploading;
import com.stepstone.base.presentation.applynow.nativ.fileuploading.FileUploading.UploadingFilePresenter;
import com.stepstone.base.presentation.applynow.nativ.fileuploading.FileUploading.UploadingFileView;
import com.stepstone.base.presentation.applynow.nativ.fileuploading.delegate.SCFileChooserOnActivityResultDelegate;
import com.stepstone.base.presentation.applynow.nativ.fileuploading.navigation.SCUploadingFileNavigator;
import com.stepstone.borowf01.R;

import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

public abstract class SCAbstractUploadingFileActivity extends SCActivity implements UploadingFileView {

    public static final Companion Companion = new Companion(null);

    @Inject
    public FileUploading.UploadingFilePresenter cvFileUploadingPresenter;

    @Inject
    public SCUploadingFileNavigator uploadingFileNavigator;

    @Inject
    public SCFileChooserOnActivityResultDelegate fileChooserOnActivityResultDelegate;

    @Nullable
    public String attachmentType;

    @Nullable
    public String oldAttachmentId;

    /**
     * Holds -1 until a supplied extra overwrites it, and is passed to the presenter as it stands.
     */
    @Nullable
    public long totalPreviousAttachmentsSize = -1L;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first. With SCFileChoosingAndUploadingPresenter, attachView
        // immediately calls openFileChooser, which reads uploadingFileNavigator.
        injectDependencies();
        UploadingFilePresenter uploadingFilePresenter = cvFileUploadingPresenter;
        if (uploadingFilePresenter == null) {
            // Throws when injection left the field null, instead of failing later with a bare
            // NullPointerException.
            Intrinsics.throwUninitializedPropertyAccessException("cvFileUploadingPresenter");
        }
        uploadingFilePresenter.attachView(this);
    }

    @Override
    protected boolean showsUpButton() {
        // Paired with setDisplayHomeAsUpEnabled(false) and the ignored back press, so the screen
        // is left only through the navigation result.
        return false;
    }

    @Override
    protected void setupActionBar(ActionBar actionBar) {
        super.setupActionBar(actionBar);
        if (actionBar != null) {
            actionBar.setTitle(R.string.sc_activity_native_apply_label);
            actionBar.setDisplayHomeAsUpEnabled(false);
        }
    }

    @Override
    public void onBackPressed() {
        // Back presses are ignored on this screen.
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UploadingFilePresenter uploadingFilePresenter = cvFileUploadingPresenter;
        if (uploadingFilePresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cvFileUploadingPresenter");
        }
        // Detaching after the base teardown lets the presenter dispose any running upload when the
        // screen goes away.
        uploadingFilePresenter.detachView();
    }

    @Override
    public void finish() {
        super.finish();
        // 0 means no enter animation for the screen that comes back, and this screen fades out.
        overridePendingTransition(0, R.anim.sc_fade_out);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent uploadResultIntent) {
        super.onActivityResult(requestCode, resultCode, uploadResultIntent);
        SCFileChooserOnActivityResultDelegate sCFileChooserOnActivityResultDelegate = fileChooserOnActivityResultDelegate;
        if (sCFileChooserOnActivityResultDelegate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fileChooserOnActivityResultDelegate");
        }
        UploadingFilePresenter uploadingFilePresenter = cvFileUploadingPresenter;
        if (uploadingFilePresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cvFileUploadingPresenter");
        }
        // The delegate, not the activity, decides from the codes whether a file was picked. The
        // current attachmentType and size are read at this moment.
        sCFileChooserOnActivityResultDelegate.handleActivityResult(requestCode, resultCode, uploadResultIntent, attachmentType, totalPreviousAttachmentsSize, uploadingFilePresenter);
    }

    @Override
    public void openFileChooser() {
        SCUploadingFileNavigator sCUploadingFileNavigator = uploadingFileNavigator;
        if (sCUploadingFileNavigator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("uploadingFileNavigator");
        }
        sCUploadingFileNavigator.openFileChooser();
    }

    @Override
    public <T> void navigateWithAttachments(int resultCode, List<? extends h_2<String, ? extends T>> attachments) {
        SCUploadingFileNavigator sCUploadingFileNavigator = uploadingFileNavigator;
        if (sCUploadingFileNavigator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("uploadingFileNavigator");
        }
        Activity activity = this;

        List list = null;
        // With null attachments nothing is added and null reaches the navigator. Otherwise the
        // list derived from attachments also gets "oldAttachmentId", which may itself be null.
        if (attachments != null) {
            list = h.a((Collection) attachments);
        }
        if (list != null) {
            list.add(c.j.a("oldAttachmentId", this.oldAttachmentId));
        }
        sCUploadingFileNavigator.finishWithResult(activity, resultCode, list);
        // finish runs after the result is handed to the navigator, and the overridden finish adds
        // the fade-out.
        finish();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(g_2 marker) {
            this();
        }

        public final Intent createIntent(Context context, boolean fullscreen) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            // true gives SCUploadingFileFullscreenActivity, false gives
            // SCUploadingFileDialogWhenLargeActivity. Neither Intent carries extras.
            return fullscreen ? SCUploadingFileFullscreenActivity.Companion3.createIntent(context) : SCUploadingFileDialogWhenLargeActivity.Companion2.createIntent(context);
        }

        /**
         * attachmentType must be non-null. oldAttachmentId may be null, and the size is stored as
         * a long, which the extra injector needs for its Long cast.
         */
        public final Intent createIntentWithExtras(Context context, boolean fullscreen, String attachmentType, @Nullable String oldAttachmentId, long totalPreviousAttachmentsSize) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(attachmentType, "attachmentType");

            Intent intent = createIntent(context, fullscreen);
            intent.putExtra("attachmentType", attachmentType);
            intent.putExtra("oldAttachmentId", oldAttachmentId);
            intent.putExtra("totalPreviousAttachmentsSize", totalPreviousAttachmentsSize);
            return intent;
        }
    }
}
