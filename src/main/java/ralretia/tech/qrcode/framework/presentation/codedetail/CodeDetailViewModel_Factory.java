/*
 * Supplies CodeDetailViewModel instances: get and newInstance each construct a new one with no
 * arguments, while create returns one shared factory, built lazily when InstanceHolder is first
 * loaded.
 */
package ralretia.tech.qrcode.framework.presentation.codedetail;

import dagger.internal.Factory;

public final class CodeDetailViewModel_Factory implements Factory<CodeDetailViewModel> {
  @Override
  public CodeDetailViewModel get() {
    return newInstance();
  }

  public static CodeDetailViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CodeDetailViewModel newInstance() {
    return new CodeDetailViewModel();
  }

  private static final class InstanceHolder {
    private static final CodeDetailViewModel_Factory INSTANCE = new CodeDetailViewModel_Factory();
  }
}
