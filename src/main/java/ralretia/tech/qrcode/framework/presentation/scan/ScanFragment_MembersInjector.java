/*
 * Fills the prefUtil field of a ScanFragment. injectMembers pulls a PrefUtil from the stored
 * provider and hands it to the static injectPrefUtil, which can also be called directly with a
 * ready value.
 */
package ralretia.tech.qrcode.framework.presentation.scan;

import dagger.MembersInjector;

import javax.inject.Provider;

import ralretia.tech.qrcode.util.PrefUtil;

public final class ScanFragment_MembersInjector implements MembersInjector<ScanFragment> {
  private final Provider<PrefUtil> prefUtilProvider;

  public ScanFragment_MembersInjector(Provider<PrefUtil> prefUtilProvider) {
    this.prefUtilProvider = prefUtilProvider;
  }

  public static MembersInjector<ScanFragment> create(Provider<PrefUtil> prefUtilProvider) {
    return new ScanFragment_MembersInjector(prefUtilProvider);
  }

  @Override
  public void injectMembers(ScanFragment instance) {
    // The provider is read on each injection, so the fragment gets whatever PrefUtil the provider
    // yields at that call.
    injectPrefUtil(instance, prefUtilProvider.get());
  }

  public static void injectPrefUtil(ScanFragment instance, PrefUtil prefUtil) {
    // The field is assigned directly, so prefUtil in ScanFragment must not be private and must
    // stay reachable from this package.
    instance.prefUtil = prefUtil;
  }
}
