/*
 * Dagger factory for the CropFileViewModel key string. Both get and the static provide call the
 * module's provide and pass its value through a null check, and create returns a shared instance
 * from the holder class.
 */
package ralretia.tech.qrcode.framework.presentation.gallery.cropfile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CropFileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CropFileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CropFileViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CropFileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CropFileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
