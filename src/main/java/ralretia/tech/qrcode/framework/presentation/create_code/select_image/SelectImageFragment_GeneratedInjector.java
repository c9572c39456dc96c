/*
 * Declares the one method through which Hilt injects dependencies into a SelectImageFragment.
 */
package ralretia.tech.qrcode.framework.presentation.create_code.select_image;

public interface SelectImageFragment_GeneratedInjector {
  void injectSelectImageFragment(SelectImageFragment selectImageFragment);
}
