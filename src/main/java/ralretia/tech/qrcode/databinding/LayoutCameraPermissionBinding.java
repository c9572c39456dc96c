/*
 * Declares the binding for the camera permission layout. It exposes just one view, the text view
 * used as the grant button, and has no bindable variables. Each static helper inflates or binds
 * R.layout.layout_camera_permission through ViewDataBinding. The overloads without a component use
 * DataBindingUtil's default one, and callers receive the concrete subclass as this type.
 */
package ralretia.tech.qrcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ralretia.tech.qrcode.R;

public abstract class LayoutCameraPermissionBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnStartGrantCameraPermission;

  /**
   * The view arrives already found by the subclass's mapping, and _localFieldCount is handed
   * straight to ViewDataBinding.
   */
  protected LayoutCameraPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnStartGrantCameraPermission) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStartGrantCameraPermission = btnStartGrantCameraPermission;
  }

  @NonNull
  public static LayoutCameraPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCameraPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCameraPermissionBinding>inflateInternal(inflater, R.layout.layout_camera_permission, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCameraPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCameraPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container itself.
    return ViewDataBinding.<LayoutCameraPermissionBinding>inflateInternal(inflater, R.layout.layout_camera_permission, null, false, component);
  }

  public static LayoutCameraPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCameraPermissionBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCameraPermissionBinding)bind(component, view, R.layout.layout_camera_permission);
  }
}
