/*
 * Declares the binding for the folder picker item. It exposes the folder image view and two
 * bindable variables: a PhotoFolder whose name the subclass shows in a text view, and a click
 * listener it puts on the layout root. Setters are abstract so the subclass can mark changes
 * dirty, and getters return the last value set, or null. The static helpers inflate or bind
 * R.layout.item_select_folder through ViewDataBinding, filling in DataBindingUtil's default
 * component when none is given.
 */
package ralretia.tech.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ralretia.tech.qrcode.R;
import ralretia.tech.qrcode.business.domain.photo.PhotoFolder;

public abstract class ItemSelectFolderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imvFolder;

  @Bindable
  protected PhotoFolder mFolder;

  /**
   * The subclass applies this to the root layout, not to imvFolder, so taps on the item's root
   * reach it.
   */
  @Bindable
  protected View.OnClickListener mPickFolder;

  protected ItemSelectFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imvFolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvFolder = imvFolder;
  }

  public abstract void setFolder(@Nullable PhotoFolder folder);

  @Nullable
  public PhotoFolder getFolder() {
    return mFolder;
  }

  public abstract void setPickFolder(@Nullable View.OnClickListener pickFolder);

  @Nullable
  public View.OnClickListener getPickFolder() {
    return mPickFolder;
  }

  @NonNull
  public static ItemSelectFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing attachToRoot true with a root adds the inflated layout to that parent. The
   * no-component overload reaches this one through the default component.
   */
  @NonNull
  @Deprecated
  public static ItemSelectFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectFolderBinding>inflateInternal(inflater, R.layout.item_select_folder, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectFolderBinding>inflateInternal(inflater, R.layout.item_select_folder, null, false, component);
  }

  public static ItemSelectFolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectFolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSelectFolderBinding)bind(component, view, R.layout.item_select_folder);
  }
}
