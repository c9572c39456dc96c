/*
 * Exposes the class-name string from ItemHistoryViewModel_HiltModules.KeyModule.provide() as a
 * Factory<String>. create() returns one lazily built shared instance, and get() delegates to the
 * static provide().
 */
package ralretia.tech.qrcode.framework.presentation.history.item;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ItemHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ItemHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null name never
    // reaches the set.
    return Preconditions.checkNotNullFromProvides(ItemHistoryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is initialized once, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final ItemHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ItemHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
