/*
 * Supplies the DataLocalViewModel key string for injection. create returns one shared factory held
 * by InstanceHolder, and get and provide both forward to KeyModule.provide, rejecting a null
 * result.
 */
package ralretia.tech.qrcode.util;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataLocalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DataLocalViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DataLocalViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder on first access, so INSTANCE is built when create first runs.
   */
  private static final class InstanceHolder {
    private static final DataLocalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DataLocalViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
