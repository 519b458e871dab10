/*
 * Lets a web page open the system file picker. The openFileChooser forms store a single-file
 * callback and launch the picker directly. onShowFileChooser first asks for storage read
 * permission and launches the picker only once that is granted. The pending callbacks are kept in
 * fields, with getters and setters, because the picked file only arrives later through the
 * activity's result for request code 15.
 */
package com.stepstone.base.util;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.util.dependencies.DependencyInjector;
import com.stepstone.borowf01.R;

import javax.inject.Inject;

public class SCWebChromeClientWithFileChooserSupport extends ContentLoadListener {

    @Inject
    SCPermissionRequestHandler permissionRequestHandler;

    private SCActivity activity;
    private ValueCallback<Uri> filePathCallback;
    private ValueCallback<Uri[]> filePathsCallback;

    public SCWebChromeClientWithFileChooserSupport(SCActivity activity) {
        super();

        this.activity = activity;
        // Injection from the activity fills permissionRequestHandler, which onShowFileChooser
        // relies on.
        DependencyInjector.inject(this, activity);
    }

    public void openFileChooser(ValueCallback<Uri> valueCallback) {
        // Delegates to the three-argument form with an empty type and capture.
        openFileChooser(valueCallback, "", "");
    }

    public void openFileChooser(ValueCallback valueCallback, String acceptType) {
        openFileChooser(valueCallback, "", "");
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
        this.filePathCallback = valueCallback;
        launchFileChooser();
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        // Stored before the permission request, because both callback branches use it.
        this.filePathsCallback = valueCallback;

        permissionRequestHandler.requestPermission(
                Manifest.permission.READ_EXTERNAL_STORAGE, 15,
                R.string.sc_snackbar_grant_permission_read_external_storage_for_upload_message,
                new SCPermissionRequestHandler.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        launchFileChooser();
                    }

                    @Override
                    public void onDenied() {
                        // Null tells the page that no file was chosen, which ends its pending
                        // request.
                        filePathsCallback.onReceiveValue(null);
                    }
                });

        // Returning true tells the WebView this client will call valueCallback itself, even though
        // that may only happen after the permission result.
        return true;
    }

    private void launchFileChooser() {
        Intent chooserIntent = new Intent(Intent.ACTION_GET_CONTENT);
        chooserIntent.addCategory(Intent.CATEGORY_OPENABLE);
        chooserIntent.setType("*/*");
        String fileChooserTitle = activity.getResources().getString(R.string.sc_file_chooser);

        // Uses the same request code, 15, as the permission request above.
        activity.startActivityForResult(Intent.createChooser(chooserIntent, fileChooserTitle), 15);
    }

    public ValueCallback<Uri> getFilePathCallback() {
        return filePathCallback;
    }

    public ValueCallback<Uri[]> getFilePathsCallback() {
        return filePathsCallback;
    }

    public void setFilePathCallback(ValueCallback<Uri> filePathCallback) {
        this.filePathCallback = filePathCallback;
    }

    public void setFilePathsCallback(ValueCallback<Uri[]> filePathsCallback) {
        this.filePathsCallback = filePathsCallback;
    }
}
