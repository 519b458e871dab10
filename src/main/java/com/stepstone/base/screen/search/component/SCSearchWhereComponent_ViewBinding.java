/*
 * Binds SCSearchWhereComponent's required input field from the given view source, which defaults
 * to the component itself. It registers no listeners, since the text watcher is attached in the
 * component's setup instead. unbind leaves the field set.
 */
package com.stepstone.base.screen.search.component;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.stepstone.base.ResourceIds;
import com.stepstone.base.common.component.inputfield.SCInputFieldComponent;

public class SCSearchWhereComponent_ViewBinding implements Unbinder {

  public SCSearchWhereComponent_ViewBinding(SCSearchWhereComponent target) {
    this(target, target);
  }

  public SCSearchWhereComponent_ViewBinding(SCSearchWhereComponent target, View source) {
    target.inputWhereComponent = Utils.findRequiredViewAsType(source, ResourceIds.search_where_component, "field 'inputWhereComponent'", SCInputFieldComponent.class);
  }

  @Override
  public void unbind() {
    // bound views are not released
  }

}
