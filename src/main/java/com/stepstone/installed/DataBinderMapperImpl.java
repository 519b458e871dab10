/*
 * Data binding mapper for this module; it maps no layouts of its own. collectDependencies returns
 * new mapper instances for the base adapters and seven other modules. Both getDataBinder overloads
 * end by returning null. The tag check they run first can only fire if the lookup table gets
 * entries.
 */
package com.stepstone.installed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Created empty, so get returns 0 for every layoutId.
   */
  private static final SparseIntArray tagRequiredViews;
  static {
    tagRequiredViews = new SparseIntArray(0);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 8 matches the eight mappers added below.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.stepstone.base.DataBinderMapperImpl());
    result.add(new com.stepstone.base.core.assistedlogin.DataBinderMapperImpl());
    result.add(new com.stepstone.base.core.autocomplete.DataBinderMapperImpl());
    result.add(new com.stepstone.feature.alerts.DataBinderMapperImpl());
    result.add(new com.stepstone.feature.firstvisit.DataBinderMapperImpl());
    result.add(new com.stepstone.feature.login.DataBinderMapperImpl());
    result.add(new com.stepstone.feature.resultlist.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // With the empty table this is 0, so no exception is thrown; a positive entry would require
    // the root view to carry a tag.
    int localizedLayoutId = tagRequiredViews.get(layoutId);
    if (localizedLayoutId > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Null or empty input returns null before views[0] is read.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = tagRequiredViews.get(layoutId);
    // Only the first view's tag is checked.
    if (localizedLayoutId > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }
}
