/*
 * Exposes the SelectFileViewModel key string to Dagger. Instance get delegates to the static
 * provide, which reads KeyModule.provide and checks it for null, and create returns one lazily
 * built shared factory.
 */
package ralretia.tech.qrcode.framework.presentation.gallery.selectfile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectFileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelectFileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SelectFileViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SelectFileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectFileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
