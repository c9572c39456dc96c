/*
 * Supplies ViewCodeCreatedViewModel instances to Dagger. get delegates to newInstance, which calls
 * the no-argument constructor, so each get returns a fresh view model while create always hands
 * back the one shared factory.
 */
package ralretia.tech.qrcode.framework.presentation.create_code.view_code_created;

import dagger.internal.Factory;

public final class ViewCodeCreatedViewModel_Factory implements Factory<ViewCodeCreatedViewModel> {
  @Override
  public ViewCodeCreatedViewModel get() {
    return newInstance();
  }

  public static ViewCodeCreatedViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ViewCodeCreatedViewModel newInstance() {
    return new ViewCodeCreatedViewModel();
  }

  /**
   * The holder class delays building the shared factory until create first touches it, and the JVM
   * runs that initialization once even under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final ViewCodeCreatedViewModel_Factory INSTANCE = new ViewCodeCreatedViewModel_Factory();
  }
}
