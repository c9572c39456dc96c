/*
 * Wraps SelectImageViewModel_HiltModules.KeyModule.provide as a Dagger Factory of String. Both get
 * and the static provide return the class-name key. create always returns one shared instance,
 * held in a holder class that is initialized on first use.
 */
package ralretia.tech.qrcode.framework.presentation.create_code.select_image;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectImageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelectImageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws if the module method returns null, so a null key cannot reach
   * the set.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SelectImageViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder class delays building the shared instance until create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final SelectImageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectImageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
