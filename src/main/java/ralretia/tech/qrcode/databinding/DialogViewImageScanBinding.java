package ralretia.tech.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ralretia.tech.qrcode.R;
import ralretia.tech.qrcode.business.domain.CodeData;

/**
 * Binding for dialog_view_image_scan with four variables. The fields stay null until set. In the
 * implementation each setter also marks its dirty bit and requests a rebind; writing a protected
 * field directly skips both.
 */
public abstract class DialogViewImageScanBinding extends ViewDataBinding {
  @Bindable
  protected CodeData mCodeData;

  /**
   * This is boxed, so null is a possible value alongside true and false.
   */
  @Bindable
  protected Boolean mIsCodeScan;

  @Bindable
  protected String mUrl;

  @Bindable
  protected android.view.View.OnClickListener mOnClose;

  protected DialogViewImageScanBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCodeData(@Nullable CodeData codeData);

  public abstract void setIsCodeScan(@Nullable Boolean isCodeScan);

  public abstract void setUrl(@Nullable String url);

  public abstract void setOnClose(@Nullable android.view.View.OnClickListener onClose);

  /**
   * Returns the last value set, or null if nothing has been set.
   */
  @Nullable
  public android.view.View.OnClickListener getOnClose() {
    return mOnClose;
  }

  @Nullable
  public String getUrl() {
    return mUrl;
  }

  @Nullable
  public CodeData getCodeData() {
    return mCodeData;
  }

  @Nullable
  public Boolean getIsCodeScan() {
    return mIsCodeScan;
  }

  @NonNull
  public static DialogViewImageScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers never need to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to pass the DataBindingComponent. The DataBindingUtil
   * class handles the call internally so it does not appear in the method signature, allowing it to be type safe.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static DialogViewImageScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogViewImageScanBinding>inflateInternal(inflater, R.layout.dialog_view_image_scan, root, attachToRoot, component);
  }

  @NonNull
  public static DialogViewImageScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to pass the DataBindingComponent. The DataBindingUtil
   * class handles the call internally so it does not appear in the method signature, allowing it to be type safe.
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static DialogViewImageScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogViewImageScanBinding>inflateInternal(inflater, R.layout.dialog_view_image_scan, null, false, component);
  }

  public static DialogViewImageScanBinding bind(@NonNull View view) {
    // The default component is used here as well.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * androidx.databinding library to pass the DataBindingComponent. The DataBindingUtil
   * class handles the call internally so it does not appear in the method signature, allowing it to be type safe.
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static DialogViewImageScanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_view_image_scan.
    return (DialogViewImageScanBinding)bind(component, view, R.layout.dialog_view_image_scan);
  }
}
