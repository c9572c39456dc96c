package ralretia.tech.qrcode.framework.presentation.history;

/**
 * Generated entry point for the Dagger component.
 */
public interface HistoryFragment_GeneratedInjector {
  /**
   * Called by the component to fill HistoryFragment's injected members.
   */
  void injectHistoryFragment(HistoryFragment historyFragment);
}
