/*
 * Data-binding mapper whose layout table is empty, so both getDataBinder methods return null for
 * every layout id. collectDependencies names the base-adapters mapper and the com.stepstone.base
 * mapper as the ones this module depends on.
 */
package com.stepstone.base.core.assistedlogin;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    private static final SparseIntArray layoutIds = new SparseIntArray(0);



    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      // SparseIntArray.get returns 0 for a missing key, so with an empty table localizedLayoutId
      // is 0 and the tag check is skipped.
      int localizedLayoutId = layoutIds.get(layoutId);
      if(localizedLayoutId > 0) {
          final Object tag = view.getTag();
          if(tag == null) {
              throw new RuntimeException("view must have a tag");
          }
      }
      return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Null or empty arrays return null before views[0] is read.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 2 matches the two mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.stepstone.base.DataBinderMapperImpl());
        return result;
    }
}
