package ralretia.tech.qrcode.framework.presentation.language;

/**
 * Generated entry point for the Dagger component.
 */
public interface LanguageFragment_GeneratedInjector {
  /**
   * Called by the component to fill LanguageFragment's injected members.
   */
  void injectLanguageFragment(LanguageFragment languageFragment);
}
