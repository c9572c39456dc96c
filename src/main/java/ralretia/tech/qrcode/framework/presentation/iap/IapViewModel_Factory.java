/*
 * Creates IapViewModel objects, which take no constructor arguments. For that reason create()
 * hands out one shared factory, and get() just calls newInstance.
 */
package ralretia.tech.qrcode.framework.presentation.iap;

import dagger.internal.Factory;

public final class IapViewModel_Factory implements Factory<IapViewModel> {
  @Override
  public IapViewModel get() {
    return newInstance();
  }

  public static IapViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IapViewModel newInstance() {
    return new IapViewModel();
  }

  /**
   * The holder idiom: the JVM builds INSTANCE once, when create() first reads it.
   */
  private static final class InstanceHolder {
    private static final IapViewModel_Factory INSTANCE = new IapViewModel_Factory();
  }
}
