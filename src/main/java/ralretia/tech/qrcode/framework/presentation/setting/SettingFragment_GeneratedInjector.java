package ralretia.tech.qrcode.framework.presentation.setting;

/**
 * Generated entry point for the Dagger component.
 */
public interface SettingFragment_GeneratedInjector {
  /**
   * Called by the component to fill SettingFragment's injected members.
   */
  void injectSettingFragment(SettingFragment settingFragment);
}
