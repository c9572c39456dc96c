/*
 * Factory that exposes the GenCodeViewModel key string to Dagger. Instance get forwards to the
 * static provide, which calls the module method and checks the result, and create gives out a
 * single holder-built instance.
 */
package ralretia.tech.qrcode.framework.presentation.create_code.view_model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GenCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GenCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GenCodeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GenCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GenCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
