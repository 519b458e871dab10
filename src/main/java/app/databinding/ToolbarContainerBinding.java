/*
 * Binds a FrameLayout that holds a toolbar and a delayed progress bar; the root is also exposed as
 * contentFrame. bind requires both children, wraps the toolbar in its own ToolbarBinding, and
 * throws naming the first missing id.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.stepstone.base.common.component.progressbar.SCDelayedProgressBar;

import app.resources2.ViewIds;
import androidx.viewbinding.ViewBindings;

public final class ToolbarContainerBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ToolbarBinding toolbarBinding;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final SCDelayedProgressBar progressBar;

  private ToolbarContainerBinding(@NonNull FrameLayout rootView,
      @NonNull ToolbarBinding toolbarBinding, @NonNull FrameLayout contentFrame,
      @NonNull SCDelayedProgressBar progressBar) {
    this.rootView = rootView;
    this.toolbarBinding = toolbarBinding;
    this.contentFrame = contentFrame;
    this.progressBar = progressBar;
  }

  @NonNull
  public FrameLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ToolbarContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.toolbar;
      // The toolbar child is found and bound first, which requires it to be a MaterialToolbar; the
      // progress bar is checked only after that.
      View toolbarBinding = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBinding == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarBinding = ToolbarBinding.bind(toolbarBinding);

      // The root is cast directly, so a root of another type throws ClassCastException before the
      // progress bar lookup.
      FrameLayout contentFrame = (FrameLayout) rootView;

      id = ViewIds.toolbar_progress_bar;
      SCDelayedProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ToolbarContainerBinding((FrameLayout) rootView, binding_toolbarBinding,
          contentFrame, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
