/*
 * Produces CropFileViewModel objects for Dagger. Because the view model has no dependencies, get
 * simply calls newInstance, and the factory itself is a single shared object returned by create.
 */
package ralretia.tech.qrcode.framework.presentation.gallery.cropfile;

import dagger.internal.Factory;

public final class CropFileViewModel_Factory implements Factory<CropFileViewModel> {
  @Override
  public CropFileViewModel get() {
    return newInstance();
  }

  public static CropFileViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CropFileViewModel newInstance() {
    return new CropFileViewModel();
  }

  /**
   * The nested class is loaded only when create first runs, so INSTANCE is constructed on demand
   * and exactly once.
   */
  private static final class InstanceHolder {
    private static final CropFileViewModel_Factory INSTANCE = new CropFileViewModel_Factory();
  }
}
