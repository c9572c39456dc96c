/*
 * Declares the one method through which Hilt injects dependencies into an AddQrToImageFragment.
 */
package ralretia.tech.qrcode.framework.presentation.create_code.add_qr_to_image;

public interface AddQrToImageFragment_GeneratedInjector {
  void injectAddQrToImageFragment(AddQrToImageFragment addQrToImageFragment);
}
