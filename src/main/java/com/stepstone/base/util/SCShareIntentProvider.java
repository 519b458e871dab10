/*
 * Builds a share chooser Intent that lists every activity able to take a plain-text ACTION_SEND.
 * createShareIntent queries those activities and turns each into a labeled intent aimed at that
 * one package and activity. Mail apps get a copy of the e-mail intent and all others a copy of the
 * subject intent. The last labeled intent becomes the chooser's base and the rest are added as
 * initial intents, with every Android object created through the injected factory.
 */
package com.stepstone.base.util;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Parcelable;

import com.stepstone.base.R;
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SCShareIntentProvider {

    @Inject
    SCActivityResolverUtil activityResolverUtil;
    @Inject
    SCAndroidObjectsFactory androidObjectsFactory;

    /**
     * Supplies the chooser title string and the PackageManager that loads each app's label.
     */
    private Application application;

    @Inject
    public SCShareIntentProvider(Application application) {
        this.application = application;
    }

    public Intent createShareIntent(Intent subjectIntent, Intent emailIntentArg) {
        List<Intent> targetIntents = createTargetIntents(queryShareActivities(), subjectIntent, emailIntentArg);
        final String title = application.getResources().getString(R.string.sc_lbl_menu_share);

        Intent chooserIntent;
        // With no matching activities, the chooser wraps a bare new Intent and gets no initial
        // intents or flags.
        if (targetIntents.isEmpty()) {
            chooserIntent = androidObjectsFactory.createChooser(androidObjectsFactory.createIntent(), title);
        } else {
            // Removing the last entry keeps it from showing twice: with three apps, for example,
            // the third becomes the chooser's target and the first two go into
            // EXTRA_INITIAL_INTENTS.
            Intent lastIntent = targetIntents.remove(targetIntents.size() - 1);
            chooserIntent = androidObjectsFactory.createChooser(lastIntent, title);
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetIntents.toArray(new Parcelable[targetIntents.size()]));
            chooserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        }
        return chooserIntent;
    }

    private List<Intent> createTargetIntents(List<ResolveInfo> targetInfos, Intent subjectIntent, Intent emailIntentArg) {
        List<Intent> intents = new ArrayList<>();
        PackageManager packageManager = application.getPackageManager();
        for (int i = 0; i < targetInfos.size(); i++) {
            ResolveInfo targetInfo = targetInfos.get(i);
            Intent targetIntent = createTargetIntent(subjectIntent, emailIntentArg, targetInfo);
            // The label and icon shown in the chooser come from the resolved activity, with the
            // label loaded through the application's PackageManager.
            Intent labeledIntent = androidObjectsFactory.createLabeledIntent(targetIntent, targetInfo.activityInfo.packageName,
                    targetInfo.loadLabel(packageManager), targetInfo.icon);
            intents.add(labeledIntent);
        }
        return intents;
    }

    // Mail apps get the e-mail intent, all other apps the plain share intent.
    private Intent createTargetIntent(Intent subjectIntent, Intent emailIntentArg, ResolveInfo targetInfo) {
        String packageName = targetInfo.activityInfo.packageName;
        Intent intent = isMailPackage(packageName) ?
                androidObjectsFactory.createIntent(emailIntentArg) :
                androidObjectsFactory.createIntent(subjectIntent);
        // setClassName pins the copy to the exact resolved activity, and setPackage also limits it
        // to that app.
        intent.setClassName(packageName, targetInfo.activityInfo.name);
        intent.setPackage(packageName);
        return intent;
    }

    private List<ResolveInfo> queryShareActivities() {
        // Only activities that accept plain text are offered; the list is whatever the resolver
        // util returns for this intent.
        Intent share =  androidObjectsFactory.createIntent(Intent.ACTION_SEND)
                .setType("text/plain");
        return activityResolverUtil.queryIntentActivities(share);
    }

    private boolean isMailPackage(String packageName) {
        // Both the package and the patterns are lowercased with a fixed UK locale, so matching
        // does not vary with the device locale. Any substring hit counts: "com.example.mailclient"
        // contains "mail" and is treated as a mail app.
        String lowerPackageName = packageName.toLowerCase(Locale.UK);
        for (String mailProvider : Arrays.asList("com.google.android.gm", "mail", "inbox")) {
            if (lowerPackageName.contains(mailProvider.toLowerCase(Locale.UK))) {
                return true;
            }
        }
        return false;
    }
}
