package ralretia.tech.qrcode.framework.presentation.iap;

/**
 * Generated entry point for the Dagger component.
 */
public interface IapFragment_GeneratedInjector {
  /**
   * Called by the component to fill IapFragment's injected members.
   */
  void injectIapFragment(IapFragment iapFragment);
}
