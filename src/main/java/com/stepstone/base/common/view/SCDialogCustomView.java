/*
 * Dialog body made of a shared frame holding a progress bar and a content area, into which the
 * subclass's own layout is inflated. Construction runs initViews, which calls the abstract
 * getContentLayout; showProgress and hideProgress only change the bar's visibility.
 */
package com.stepstone.base.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

public abstract class SCDialogCustomView extends LinearLayout {

  protected FrameLayout contentLayout;
  private ProgressBar progressBar;

  public SCDialogCustomView(Context context) {
    this(context, null);
  }

  public SCDialogCustomView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Runs from the constructor, so a subclass's getContentLayout is called before that subclass's
    // fields are initialised and should not depend on them.
    initViews();
  }

  public void hideProgress() {
    progressBar.setVisibility(View.GONE);
  }

  protected abstract int getContentLayout();

  protected void initViews() {
    LayoutInflater.from(getContext()).inflate(LayoutIds.sc_component_dialog_custom_view, this, true);
    contentLayout = (FrameLayout) findViewById(ViewIds.sc_content_layout);
    progressBar = (ProgressBar) findViewById(ViewIds.sc_pb_dialog_progress);
    // Must come after contentLayout is looked up, because the subclass layout is attached to it as
    // parent.
    LayoutInflater.from(getContext()).inflate(getContentLayout(), contentLayout, true);
  }

  public void showProgress() {
    progressBar.setVisibility(View.VISIBLE);
  }
}
