/*
 * Supplies a data-binding mapper that binds no layouts itself: every lookup below answers null or
 * 0, and its only dependency is the library's base adapters mapper, which the binding framework
 * can consult in turn.
 */
package com.jalbebex.miriza;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final SparseIntArray layoutIdLookup = new SparseIntArray(0);

  @Override
  public List collectDependencies() {
    // Capacity 1 matches the single dependency added next.
    final ArrayList result = new ArrayList(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Every tag maps to 0 here, whatever its text.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
