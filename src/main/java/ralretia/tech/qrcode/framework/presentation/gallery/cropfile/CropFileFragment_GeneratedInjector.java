/*
 * Injection entry point the graph implements to fill a CropFileFragment's injected members.
 */
package ralretia.tech.qrcode.framework.presentation.gallery.cropfile;

public interface CropFileFragment_GeneratedInjector {
  void injectCropFileFragment(CropFileFragment cropFileFragment);
}
