/*
 * Reports page views of the injected activity to Firebase App Indexing and tells whether that
 * activity was opened from the Google search app. recordPageView writes an Indexable entry for the
 * title and URL, then starts a view action. recordPageViewEnd rebuilds a view action from its own
 * arguments and ends it, so a caller pairs the two calls with the same title and Uri. Every
 * outcome is only logged through Timber, and no result or error reaches the caller.
 */
package com.stepstone.base.util;

import android.annotation.SuppressLint;
import android.net.Uri;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.appindexing.Action;
import com.google.firebase.appindexing.AndroidAppUri;
import com.google.firebase.appindexing.FirebaseAppIndex;
import com.google.firebase.appindexing.FirebaseUserActions;
import com.google.firebase.appindexing.Indexable;
import com.google.firebase.appindexing.builders.Actions;
import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.util.dependencies.ActivityScope;

import javax.inject.Inject;

import timber.log.Timber;

@ActivityScope
public class SCAppIndexUtil {

    /**
     * Context for the Firebase singletons and the activity whose referrer is read. There is one
     * instance per activity scope.
     */
    private SCActivity activity;

    @Inject
    public SCAppIndexUtil(SCActivity activity) {
        this.activity = activity;
    }

    /**
     * The index update is issued before the view action starts. Both calls are asynchronous, so
     * neither is sure to have finished when this method returns.
     */
    public void recordPageView(final String title, Uri pageReference) {
        String url = pageReference.toString();
        Action action = createViewAction(title, url);
        updateAppIndex(title, url);
        FirebaseUserActions.getInstance(activity).start(action).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(Task<Void> task) {
                if (task.isSuccessful()) {
                    Timber.d("App Indexing API: Recorded page '%s' view successfully.", title);
                } else {
                    Timber.w("App Indexing API: There was an error recording the page view for: %s", title);
                }
            }
        });
    }

    /**
     * Leaves the index alone and only closes the action that recordPageView opened for an equal
     * title and URL.
     */
    public void recordPageViewEnd(final String title, Uri pageReference) {
        String url = pageReference.toString();
        Action action = createViewAction(title, url);
        FirebaseUserActions.getInstance(activity).end(action).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(Task<Void> task) {
                if (task.isSuccessful()) {
                    Timber.d("App Indexing API: Recorded page '%s' view end successfully.", title);
                } else {
                    Timber.w("App Indexing API: There was an error recording the page view for: %s", title);
                }
            }
        });
    }

    @SuppressLint("NewApi")
    public boolean isReferredByGoogleSearch() {
        // Null when the activity has no known referrer, which counts as not referred.
        Uri referrerUri = ActivityCompat.getReferrer(activity);
        if (referrerUri == null) {
            return false;
        }
        String scheme = referrerUri.getScheme();
        // Only android-app referrers carry a package name; http or any other scheme falls through
        // to false.
        if ("android-app".equals(scheme)) {
            AndroidAppUri referrerAppObject = AndroidAppUri.newAndroidAppUri(referrerUri);
            String packageName = referrerAppObject.getPackageName();
            // The quick-search-box package is the only case that yields true. The crawler package
            // and every other app give false.
            if (packageName.equals("com.google.android.googlequicksearchbox")) {
                return true;
            } else if (packageName.equals("com.google.appcrawler")) {
                return false;
            }
        }
        return false;
    }

    private void updateAppIndex(final String title, final String url) {
        Indexable job = new Indexable.Builder()
                .setName(title)
                .setUrl(url)
                .build();
        FirebaseAppIndex.getInstance(activity).update(job)
             .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                        if (task.isSuccessful()) {
                            Timber.d("App Indexing API: updating '%s' ended successfully.", title);
                        } else {
                            // A failed task may carry no exception, in which case a null message
                            // is logged.
                            Exception updateException = task.getException();
                            Timber.w("App Indexing API: updating '%s' ended with error: %s ",
                                    title,
                                    updateException != null ? updateException.getLocalizedMessage() : null);
                        }
                    }
                });
    }

    private Action createViewAction(String title, String url) {
        return Actions.newView(title, url);
    }

}
