/*
 * Fills the prefUtil field of a ListFeatureFragment. The constructor or create stores a PrefUtil
 * provider. injectMembers takes a value from that provider and passes it to the static
 * injectPrefUtil, which writes the field.
 */
package ralretia.tech.qrcode.framework.presentation.create_code.list_feature;

import dagger.MembersInjector;

import javax.inject.Provider;

import ralretia.tech.qrcode.util.PrefUtil;

public final class ListFeatureFragment_MembersInjector implements MembersInjector<ListFeatureFragment> {
  private final Provider<PrefUtil> prefUtilProvider;

  public ListFeatureFragment_MembersInjector(Provider<PrefUtil> prefUtilProvider) {
    this.prefUtilProvider = prefUtilProvider;
  }

  public static MembersInjector<ListFeatureFragment> create(Provider<PrefUtil> prefUtilProvider) {
    return new ListFeatureFragment_MembersInjector(prefUtilProvider);
  }

  @Override
  public void injectMembers(ListFeatureFragment instance) {
    // A value is fetched on every injection, so injecting two fragments yields whatever the
    // provider returns each time.
    injectPrefUtil(instance, prefUtilProvider.get());
  }

  public static void injectPrefUtil(ListFeatureFragment instance, PrefUtil prefUtil) {
    // Writes the field directly, so prefUtil must stay visible from this package. The value is not
    // checked for null.
    instance.prefUtil = prefUtil;
  }
}
