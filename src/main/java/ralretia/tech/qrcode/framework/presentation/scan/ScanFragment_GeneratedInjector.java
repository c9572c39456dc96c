package ralretia.tech.qrcode.framework.presentation.scan;

/**
 * Generated entry point for the Dagger component.
 */
public interface ScanFragment_GeneratedInjector {
  /**
   * Called by the component to fill ScanFragment's injected members.
   */
  void injectScanFragment(ScanFragment scanFragment);
}
