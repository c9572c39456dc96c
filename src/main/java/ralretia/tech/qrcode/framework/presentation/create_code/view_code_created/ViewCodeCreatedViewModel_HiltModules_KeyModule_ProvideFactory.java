/*
 * Dagger factory that hands out the key string from
 * ViewCodeCreatedViewModel_HiltModules.KeyModule. Both get and the static provide reach that
 * module method, and create returns one shared instance built lazily by the holder class.
 */
package ralretia.tech.qrcode.framework.presentation.create_code.view_code_created;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewCodeCreatedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ViewCodeCreatedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ViewCodeCreatedViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ViewCodeCreatedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ViewCodeCreatedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
