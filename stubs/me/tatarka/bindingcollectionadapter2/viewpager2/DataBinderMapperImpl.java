// Stand-in for me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl, the data-binding
// mapper of bindingcollectionadapter-viewpager2 4.0.0 (not served). That module has no data-binding
// layouts, so its mapper maps nothing; com.obbezo.sqwy.DataBinderMapperImpl lists it as a dependency.
package me.tatarka.bindingcollectionadapter2.viewpager2;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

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
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
