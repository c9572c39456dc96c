/*
 * Supplies ViewCodeViewModel instances: get and newInstance each construct a new one with no
 * arguments, while create returns one shared factory, built lazily when InstanceHolder is first
 * loaded.
 */
package ralretia.tech.qrcode.framework.presentation.codeview;

import dagger.internal.Factory;

public final class ViewCodeViewModel_Factory implements Factory<ViewCodeViewModel> {
  @Override
  public ViewCodeViewModel get() {
    return newInstance();
  }

  public static ViewCodeViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ViewCodeViewModel newInstance() {
    return new ViewCodeViewModel();
  }

  private static final class InstanceHolder {
    private static final ViewCodeViewModel_Factory INSTANCE = new ViewCodeViewModel_Factory();
  }
}
