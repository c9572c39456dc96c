/*
 * Declares a hook for injecting dependencies into a SplashFragment instance.
 */
package ralretia.tech.qrcode.framework.presentation.splash;

public interface SplashFragment_GeneratedInjector {
  void injectSplashFragment(SplashFragment splashFragment);
}
