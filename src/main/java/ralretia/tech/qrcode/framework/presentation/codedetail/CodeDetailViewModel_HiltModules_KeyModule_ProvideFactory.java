/*
 * Wraps KeyModule.provide as a Dagger Factory<String>: get and the static provide both return the
 * view model's key string. The string passes through checkNotNullFromProvides, which throws if it
 * is null. create hands out one shared instance held by InstanceHolder.
 */
package ralretia.tech.qrcode.framework.presentation.codedetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CodeDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CodeDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CodeDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CodeDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CodeDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
