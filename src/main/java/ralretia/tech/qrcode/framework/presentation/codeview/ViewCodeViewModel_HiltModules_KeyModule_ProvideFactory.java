/*
 * Wraps KeyModule.provide as a Dagger Factory<String>: get and the static provide both return the
 * ViewCodeViewModel key string. The string passes through checkNotNullFromProvides, which throws
 * if it is null. create returns one shared instance held by InstanceHolder.
 */
package ralretia.tech.qrcode.framework.presentation.codeview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ViewCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ViewCodeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ViewCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ViewCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
