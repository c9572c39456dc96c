/*
 * Declares the one method through which Hilt injects dependencies into a ListFeatureFragment.
 */
package ralretia.tech.qrcode.framework.presentation.create_code.list_feature;

public interface ListFeatureFragment_GeneratedInjector {
  void injectListFeatureFragment(ListFeatureFragment listFeatureFragment);
}
