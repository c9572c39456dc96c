/*
 * Creates ItemHistoryViewModel objects, which need no dependencies. Because of that, one shared
 * factory returned by create() serves all callers, and get() only delegates to newInstance.
 */
package ralretia.tech.qrcode.framework.presentation.history.item;

import dagger.internal.Factory;

public final class ItemHistoryViewModel_Factory implements Factory<ItemHistoryViewModel> {
  @Override
  public ItemHistoryViewModel get() {
    return newInstance();
  }

  public static ItemHistoryViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ItemHistoryViewModel newInstance() {
    return new ItemHistoryViewModel();
  }

  /**
   * INSTANCE is built only when create() first touches this holder class, and the JVM runs that
   * initialization once.
   */
  private static final class InstanceHolder {
    private static final ItemHistoryViewModel_Factory INSTANCE = new ItemHistoryViewModel_Factory();
  }
}
