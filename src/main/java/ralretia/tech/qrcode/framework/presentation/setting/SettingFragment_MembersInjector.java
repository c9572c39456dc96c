/*
 * Fills the prefUtil field of a SettingFragment. injectMembers takes a PrefUtil from the stored
 * provider and writes it through the static injectPrefUtil, which other code can also call with a
 * value it already has.
 */
package ralretia.tech.qrcode.framework.presentation.setting;

import dagger.MembersInjector;

import javax.inject.Provider;

import ralretia.tech.qrcode.util.PrefUtil;

public final class SettingFragment_MembersInjector implements MembersInjector<SettingFragment> {
  private final Provider<PrefUtil> prefUtilProvider;

  public SettingFragment_MembersInjector(Provider<PrefUtil> prefUtilProvider) {
    this.prefUtilProvider = prefUtilProvider;
  }

  public static MembersInjector<SettingFragment> create(Provider<PrefUtil> prefUtilProvider) {
    return new SettingFragment_MembersInjector(prefUtilProvider);
  }

  @Override
  public void injectMembers(SettingFragment instance) {
    // The provider is asked again on every injection, so each call can receive a different
    // PrefUtil if the provider returns one.
    injectPrefUtil(instance, prefUtilProvider.get());
  }

  public static void injectPrefUtil(SettingFragment instance, PrefUtil prefUtil) {
    // This is a direct field write, so prefUtil in SettingFragment has to be non-private and
    // visible within this package.
    instance.prefUtil = prefUtil;
  }
}
