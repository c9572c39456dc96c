package ralretia.tech.qrcode.framework.presentation.home;

/**
 * Generated entry point for the Dagger component.
 */
public interface HomeFragment_GeneratedInjector {
  /**
   * Called by the component to fill HomeFragment's injected members.
   */
  void injectHomeFragment(HomeFragment homeFragment);
}
