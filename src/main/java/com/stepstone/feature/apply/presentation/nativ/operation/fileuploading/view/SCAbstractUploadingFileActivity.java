/*
 * Hosts a file-upload screen whose work is handed to three injected collaborators: a navigator
 * that starts the file chooser and sets the result, a delegate that handles the chooser's activity
 * result, and a presenter that this activity attaches to as its view. The companion builds the
 * launch intent for either the fullscreen or the dialog-when-large subclass and can add three
 * extras: attachment type, old attachment id and total size of previous attachments. Those extras
 * are read from the intent lazily, on first use, and then cached. onActivityResult hands
 * attachment type and total size to the delegate, and openFileChooser appends the old attachment
 * id to the meta info it forwards. Dependencies must be injected in onCreate before the presenter
 * is touched, and the presenter is detached in onDestroy.
 */
package com.stepstone.feature.apply.presentation.nativ.operation.fileuploading.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.feature.apply.presentation.nativ.operation.fileuploading.delegate.SCFileChooserOnActivityResultDelegate;
import com.stepstone.feature.apply.presentation.nativ.operation.fileuploading.navigation.SCUploadingFileNavigator;
import com.stepstone.feature.apply.presentation.nativ.operation.uploadfilecontract.UploadingFilePresenter;
import com.stepstone.feature.apply.presentation.nativ.operation.uploadfilecontract.UploadingFileView;

import com.stepstone.feature.apply.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

public abstract class SCAbstractUploadingFileActivity extends SCActivity implements UploadingFileView {

    public static final Companion Companion = new Companion(null);
    /**
     * Holds property references in a fixed order: index 0 attachmentType, 1 oldAttachmentId, 2
     * totalPreviousAttachmentsSize. The static block fills it.
     */
    static final KProperty[] delegatedProperties;

    /**
     * The three injected fields stay null until injectDependencies runs in onCreate. Every method
     * that uses one throws an uninitialized-property exception if it is still null.
     */
    @Inject public SCUploadingFileNavigator uploadingFileNavigator;
    @Inject public SCFileChooserOnActivityResultDelegate fileChooserOnActivityResultDelegate;
    @Inject public UploadingFilePresenter cvFileUploadingPresenter;

    private final Lazy attachmentType$delegate;
    private final Lazy oldAttachmentId$delegate;
    private final Lazy totalPreviousAttachmentsSize$delegate;

    public static final class Companion {
        private Companion() {
        }

        public final Intent createIntent(Context context, boolean fullscreen) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            // True gives the fullscreen subclass's intent; false gives the dialog-when-large
            // subclass's intent.
            return fullscreen ? SCUploadingFileFullscreenActivity.Companion2.createIntent(context) : SCUploadingFileDialogWhenLargeActivity.Companion.createIntent(context);
        }

        /**
         * attachmentType is checked as non-null, but oldAttachmentId may be null. The three keys
         * must match the ones the constructor's lookups read, or the values fall back to their
         * defaults.
         */
        public final Intent createIntentWithExtras(Context context, boolean fullscreen, String attachmentType, String oldAttachmentId, long totalPreviousAttachmentsSize) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(attachmentType, "attachmentType");
            Intent intent = createIntent(context, fullscreen);
            intent.putExtra("attachmentType", attachmentType);
            intent.putExtra("oldAttachmentId", oldAttachmentId);
            // Stored as a long extra; the constructor reads it back with a default of 0L.
            intent.putExtra("totalPreviousAttachmentsSize", totalPreviousAttachmentsSize);
            return intent;
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    /**
     * The first call runs the intent lookup and later calls return the cached value. The result is
     * null when the extra is absent or is not a String, because the default passed in is null.
     */
    private final String getAttachmentType() {
        return (String) this.attachmentType$delegate.getValue();
    }

    private final String getOldAttachmentId() {
        return (String) this.oldAttachmentId$delegate.getValue();
    }

    /**
     * The cached value is cast to Number and unboxed, so a missing extra yields 0.
     */
    private final long getTotalPreviousAttachmentsSize() {
        Lazy delegate = this.totalPreviousAttachmentsSize$delegate;
        KProperty kProperty = delegatedProperties[2];
        return ((Number) delegate.getValue()).longValue();
    }

    @Override
    protected boolean isHomeButtonEnabled() {
        return false;
    }

    @Override
    public void navigateBack() {
        // Back navigation from the view reopens the file chooser instead of closing the activity.
        SCUploadingFileNavigator sCUploadingFileNavigator = this.uploadingFileNavigator;
        if (sCUploadingFileNavigator != null) {
            sCUploadingFileNavigator.startFileChooser();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("uploadingFileNavigator");
        throw null;
    }

    // Property metadata for the delegated extras
    static {
        KProperty[] kPropertyArr = new KProperty[3];
        PropertyReference1Impl propertyReference1Impl = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SCAbstractUploadingFileActivity.class), "attachmentType", "getAttachmentType()Ljava/lang/String;");
        kPropertyArr[0] = Reflection.property1(propertyReference1Impl);
        PropertyReference1Impl propertyReference1Impl2 = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SCAbstractUploadingFileActivity.class), "oldAttachmentId", "getOldAttachmentId()Ljava/lang/String;");
        kPropertyArr[1] = Reflection.property1(propertyReference1Impl2);
        PropertyReference1Impl propertyReference1Impl3 = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SCAbstractUploadingFileActivity.class), "totalPreviousAttachmentsSize", "getTotalPreviousAttachmentsSize()J");
        kPropertyArr[2] = Reflection.property1(propertyReference1Impl3);
        delegatedProperties = kPropertyArr;
    }

    public SCAbstractUploadingFileActivity() {
        // Intent extras are read lazily on first access
        this.attachmentType$delegate = LazyKt.lazy(new ExtraAttachmentTypeLookup(this, "attachmentType", null));
        this.oldAttachmentId$delegate = LazyKt.lazy(new ExtraOldAttachmentIdLookup(this, "oldAttachmentId", null));
        // Unlike the two String extras, this one defaults to 0L rather than null.
        this.totalPreviousAttachmentsSize$delegate = com.stepstone.base.core.common.extensions.ActivityExtras.extra(this, "totalPreviousAttachmentsSize", 0L, 2, null);
    }

    @Override
    protected void setupActionBar(ActionBar actionBar) {
        super.setupActionBar(actionBar);
        // The bar is configured only when one is present.
        if (actionBar != null) {
            actionBar.b(R.string.sc_activity_native_apply_label);
            actionBar.c(false);
        }
    }

    /**
     * Left empty without calling super, so the back key neither finishes nor leaves this screen.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void close() {
        // Goes through finish so the fade-out transition below also applies when closing.
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Must run right after finish: 0 means no enter animation for the screen returned to, and
        // this screen fades out.
        overridePendingTransition(0, R.anim.sc_fade_out);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both extras are read here from the launch intent and passed with the presenter, so the
        // delegate can judge the picked file against the attachment type and the earlier total.
        super.onActivityResult(requestCode, resultCode, data);
        SCFileChooserOnActivityResultDelegate sCFileChooserOnActivityResultDelegate = this.fileChooserOnActivityResultDelegate;
        if (sCFileChooserOnActivityResultDelegate != null) {
            String attachmentType = getAttachmentType();
            long totalPreviousAttachmentsSize = getTotalPreviousAttachmentsSize();
            UploadingFilePresenter uploadingFilePresenter = this.cvFileUploadingPresenter;
            if (uploadingFilePresenter != null) {
                sCFileChooserOnActivityResultDelegate.handleActivityResult(requestCode, resultCode, data, attachmentType, totalPreviousAttachmentsSize, uploadingFilePresenter);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("cvFileUploadingPresenter");
                throw null;
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException("fileChooserOnActivityResultDelegate");
        throw null;
    }

    @Override
    public <T> void openFileChooser(int requestCode, List<? extends Pair<String, ? extends T>> fileMetaInfo) {
        SCUploadingFileNavigator sCUploadingFileNavigator = this.uploadingFileNavigator;
        if (sCUploadingFileNavigator != null) {
            List list;
            // A null fileMetaInfo passes on null, and no old id is added. Otherwise the pairs are
            // copied into a new mutable list, so the caller's list is untouched, and
            // ("oldAttachmentId", id) is appended; the id may be null. Example:
            // [("name","cv.pdf")] becomes [("name","cv.pdf"), ("oldAttachmentId","42")].
            if (fileMetaInfo == null || (list = CollectionsKt.toMutableList((Collection) fileMetaInfo)) == null) {
                list = null;
            } else {
                list.add(TuplesKt.to("oldAttachmentId", getOldAttachmentId()));
            }
            sCUploadingFileNavigator.setResultWithExtras(this, requestCode, list);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("uploadingFileNavigator");
        throw null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before the presenter is read, or the null check below throws.
        injectDependencies();
        UploadingFilePresenter uploadingFilePresenter = this.cvFileUploadingPresenter;
        if (uploadingFilePresenter != null) {
            uploadingFilePresenter.attachView(this);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("cvFileUploadingPresenter");
            throw null;
        }
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached after the superclass teardown, so the view is released on
        // every destroy, including configuration changes.
        super.onDestroy();
        UploadingFilePresenter uploadingFilePresenter = this.cvFileUploadingPresenter;
        if (uploadingFilePresenter != null) {
            uploadingFilePresenter.detachView();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("cvFileUploadingPresenter");
            throw null;
        }
    }
}
