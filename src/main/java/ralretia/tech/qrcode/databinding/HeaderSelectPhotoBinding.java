/*
 * Binds the header_select_photo layout to one bindable date string, which is shown through tvDate.
 * Each inflate or bind overload without a component argument passes DataBindingUtil's default
 * component to the overload that calls ViewDataBinding.inflateInternal or bind with
 * R.layout.header_select_photo. The concrete subclass implements setDate and decides how the value
 * reaches the view.
 */
package ralretia.tech.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ralretia.tech.qrcode.R;

public abstract class HeaderSelectPhotoBinding extends ViewDataBinding {
  /**
   * Holds the last value given to setDate, and getDate returns it without reading the view.
   */
  @Bindable
  protected String mDate;

  public final TextView tvDate;

  protected HeaderSelectPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
  }

  public abstract void setDate(String date);

  public String getDate() {
    return mDate;
  }

  public static HeaderSelectPhotoBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderSelectPhotoBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<HeaderSelectPhotoBinding>inflateInternal(inflater, R.layout.header_select_photo, root, attachToRoot, component);
  }

  public static HeaderSelectPhotoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderSelectPhotoBinding inflate(LayoutInflater inflater, Object component) {
    // The null parent and false attachToRoot leave the returned root detached, so the caller must
    // add it to a hierarchy.
    return ViewDataBinding.<HeaderSelectPhotoBinding>inflateInternal(inflater, R.layout.header_select_photo, null, false, component);
  }

  public static HeaderSelectPhotoBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderSelectPhotoBinding bind(View view, Object component) {
    // The cast relies on the binding registered for R.layout.header_select_photo being a
    // HeaderSelectPhotoBinding.
    return (HeaderSelectPhotoBinding)bind(component, view, R.layout.header_select_photo);
  }
}
