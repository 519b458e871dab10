/*
 * Connects SCSearchWhatComponent to its layout. The constructor looks up the required input field
 * into whatInputComponent. It also registers an editor-action listener on the inner edit text that
 * forwards each action to the component's onEditorAction and returns its result. The
 * single-argument constructor uses the component itself as the view source, and unbind leaves the
 * bindings in place.
 */
package com.stepstone.base.screen.search.component;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.stepstone.base.ResourceIds;
import com.stepstone.base.common.component.inputfield.SCInputFieldComponent;

public class SCSearchWhatComponent_ViewBinding implements Unbinder {


  public SCSearchWhatComponent_ViewBinding(SCSearchWhatComponent target) {
    this(target, target);
  }

  public SCSearchWhatComponent_ViewBinding(final SCSearchWhatComponent target, View source) {
    target.whatInputComponent = Utils.findRequiredViewAsType(source, ResourceIds.search_what_component, "field 'whatInputComponent'", SCInputFieldComponent.class);
    View view;
    // The listener is attached to the edit text inside the input field, found by its own id in the
    // same source view.
    view = Utils.findRequiredView(source, ResourceIds.sc_component_input_field_edit_text, "method 'onEditorAction'");
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {

      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        return target.onEditorAction(p0, p1, p2);
      }

    });
  }

  @Override
  public void unbind() {
    // bound views are not released
  }

}
