/*
 * Creates GenCodeViewModel objects for Dagger. get routes through newInstance and the no-argument
 * constructor, so every request yields a new view model, while create reuses one stateless
 * factory.
 */
package ralretia.tech.qrcode.framework.presentation.create_code.view_model;

import dagger.internal.Factory;

public final class GenCodeViewModel_Factory implements Factory<GenCodeViewModel> {
  @Override
  public GenCodeViewModel get() {
    return newInstance();
  }

  public static GenCodeViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GenCodeViewModel newInstance() {
    return new GenCodeViewModel();
  }

  /**
   * Lazily initialized singleton: the nested class loads, and builds INSTANCE, only on the first
   * call to create.
   */
  private static final class InstanceHolder {
    private static final GenCodeViewModel_Factory INSTANCE = new GenCodeViewModel_Factory();
  }
}
