/*
 * Binds the header_view layout, exposing the avatar ImageView and three bindable inputs: an image
 * URL, a Boolean show flag and a click listener. The getters return the stored fields. The
 * abstract setters belong to the concrete subclass, which decides which views each input updates.
 * Overloads without a component pass DataBindingUtil's default component on to the ones that call
 * inflateInternal or bind with R.layout.header_view.
 */
package ralretia.tech.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ralretia.tech.qrcode.R;

public abstract class HeaderViewBinding extends ViewDataBinding {
  @Bindable
  protected String mImageUrl;

  @Bindable
  protected Boolean mIsShow;

  /**
   * Stored by setPickImageListener; the subclass hands this value to a view in the layout on the
   * next bind pass.
   */
  @Bindable
  protected View.OnClickListener mPickImageListener;

  public final ImageView imvAvatar;

  protected HeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imvAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvAvatar = imvAvatar;
  }

  public abstract void setImageUrl(String imageUrl);

  public String getImageUrl() {
    return mImageUrl;
  }

  public abstract void setIsShow(Boolean isShow);

  public Boolean getIsShow() {
    return mIsShow;
  }

  public abstract void setPickImageListener(View.OnClickListener pickImageListener);

  public View.OnClickListener getPickImageListener() {
    return mPickImageListener;
  }

  public static HeaderViewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderViewBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<HeaderViewBinding>inflateInternal(inflater, R.layout.header_view, root, attachToRoot, component);
  }

  public static HeaderViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderViewBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and without attaching, leaving layout params and attachment to the
    // caller.
    return ViewDataBinding.<HeaderViewBinding>inflateInternal(inflater, R.layout.header_view, null, false, component);
  }

  public static HeaderViewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderViewBinding bind(View view, Object component) {
    // The cast relies on the binding for R.layout.header_view being a HeaderViewBinding.
    return (HeaderViewBinding)bind(component, view, R.layout.header_view);
  }
}
