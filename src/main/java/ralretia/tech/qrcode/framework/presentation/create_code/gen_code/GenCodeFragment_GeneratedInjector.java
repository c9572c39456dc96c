/*
 * Declares the one method through which Hilt injects dependencies into a GenCodeFragment.
 */
package ralretia.tech.qrcode.framework.presentation.create_code.gen_code;

public interface GenCodeFragment_GeneratedInjector {
  void injectGenCodeFragment(GenCodeFragment genCodeFragment);
}
