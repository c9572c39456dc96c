package ralretia.tech.qrcode.framework.presentation.history.item;

/**
 * Generated entry point for the Dagger component.
 */
public interface ItemHistoryFragment_GeneratedInjector {
  /**
   * Called by the component to fill ItemHistoryFragment's injected members.
   */
  void injectItemHistoryFragment(ItemHistoryFragment itemHistoryFragment);
}
