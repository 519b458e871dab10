/*
 * Maps the fragment_radius layout id to its generated binding class. A static table turns the
 * resource id into local index 1. The single-view getDataBinder checks the root view's tag and
 * builds a FragmentRadiusBinding only for the expected tag. The multi-view variant never builds a
 * binding, and collectDependencies lists two further mappers.
 */
package com.stepstone.base.core.autocomplete;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.autocomplete.LayoutResourceIds;

import binding.FragmentRadiusBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

    private static final SparseIntArray layoutIds = new SparseIntArray(1);

    static {
        // Local indexes start at 1 because get returns 0 for unknown ids, which the > 0 checks
        // treat as not mapped.
        layoutIds.put(LayoutResourceIds.fragment_radius, 1);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      int localizedLayoutId = layoutIds.get(layoutId);
      if(localizedLayoutId > 0) {
          final Object tag = view.getTag();
          if(tag == null) {
              throw new RuntimeException("view must have a tag");
          }
          switch(localizedLayoutId) {
            case  1: {
              // For example, a root tagged "layout/fragment_radius_0" gets a binding; any other
              // non-null tag throws instead of returning null.
              if ("layout/fragment_radius_0".equals(tag)) {
                return new FragmentRadiusBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for fragment_radius is invalid. Received: " + tag);
            }
          }
      }
      return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        // Only the first view's tag is checked, and even a mapped layout with a valid tag returns
        // null here.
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
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.stepstone.base.DataBinderMapperImpl());
        return result;
    }
}
