/*
 * Declares the hook through which the dependency graph fills the injected members of a
 * ViewCodeCreatedFragment.
 */
package ralretia.tech.qrcode.framework.presentation.create_code.view_code_created;

public interface ViewCodeCreatedFragment_GeneratedInjector {
  void injectViewCodeCreatedFragment(ViewCodeCreatedFragment viewCodeCreatedFragment);
}
