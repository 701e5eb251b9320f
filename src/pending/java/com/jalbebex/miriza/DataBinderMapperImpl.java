package com.jalbebex.miriza;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Empty lookup with zero capacity; no layout entries are ever added in this class.
   */
  private static final SparseIntArray layoutIdLookup = new SparseIntArray(0);

  @Override
  public List collectDependencies() {
    final ArrayList result = new ArrayList(1);
    // Registers the base adapters mapper so its bindings are also available.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
