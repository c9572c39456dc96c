/*
 * Fills the prefUtil field of a SplashFragment: create wraps a PrefUtil provider, and each
 * injectMembers call pulls one PrefUtil from it and passes it to injectPrefUtil, which does the
 * assignment.
 */
package ralretia.tech.qrcode.framework.presentation.splash;

import dagger.MembersInjector;

import javax.inject.Provider;

import ralretia.tech.qrcode.util.PrefUtil;

public final class SplashFragment_MembersInjector implements MembersInjector<SplashFragment> {
  private final Provider<PrefUtil> prefUtilProvider;

  public SplashFragment_MembersInjector(Provider<PrefUtil> prefUtilProvider) {
    this.prefUtilProvider = prefUtilProvider;
  }

  public static MembersInjector<SplashFragment> create(Provider<PrefUtil> prefUtilProvider) {
    return new SplashFragment_MembersInjector(prefUtilProvider);
  }

  @Override
  public void injectMembers(SplashFragment instance) {
    // The provider is asked again on every injection call.
    injectPrefUtil(instance, prefUtilProvider.get());
  }

  public static void injectPrefUtil(SplashFragment instance, PrefUtil prefUtil) {
    instance.prefUtil = prefUtil;
  }
}
