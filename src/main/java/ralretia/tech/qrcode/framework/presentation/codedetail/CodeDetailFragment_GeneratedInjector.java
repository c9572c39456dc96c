/*
 * Declares the one method a component calls to inject dependencies into a CodeDetailFragment.
 */
package ralretia.tech.qrcode.framework.presentation.codedetail;

public interface CodeDetailFragment_GeneratedInjector {
  void injectCodeDetailFragment(CodeDetailFragment codeDetailFragment);
}
