/*
 * Interface through which the dependency graph injects a SelectFileFragment's fields.
 */
package ralretia.tech.qrcode.framework.presentation.gallery.selectfile;

public interface SelectFileFragment_GeneratedInjector {
  void injectSelectFileFragment(SelectFileFragment selectFileFragment);
}
