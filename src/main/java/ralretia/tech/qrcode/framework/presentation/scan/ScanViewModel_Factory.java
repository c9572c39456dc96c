/*
 * Creates ScanViewModel objects, which need no dependencies. create() therefore returns one shared
 * factory, and get() delegates to newInstance.
 */
package ralretia.tech.qrcode.framework.presentation.scan;

import dagger.internal.Factory;

public final class ScanViewModel_Factory implements Factory<ScanViewModel> {
  @Override
  public ScanViewModel get() {
    return newInstance();
  }

  public static ScanViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScanViewModel newInstance() {
    return new ScanViewModel();
  }

  /**
   * INSTANCE is built once, the first time create() touches this holder class.
   */
  private static final class InstanceHolder {
    private static final ScanViewModel_Factory INSTANCE = new ScanViewModel_Factory();
  }
}
