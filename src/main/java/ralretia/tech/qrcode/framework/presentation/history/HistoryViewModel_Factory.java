/*
 * Builds HistoryViewModel objects for Dagger. The factory keeps a provider of GetAllCode, and each
 * get() asks that provider for a value and passes it to the constructor through newInstance.
 */
package ralretia.tech.qrcode.framework.presentation.history;

import dagger.internal.Factory;

import javax.inject.Provider;

import ralretia.tech.qrcode.business.interactors.GetAllCode;

public final class HistoryViewModel_Factory implements Factory<HistoryViewModel> {
  private final Provider<GetAllCode> getAllCodeProvider;

  public HistoryViewModel_Factory(Provider<GetAllCode> getAllCodeProvider) {
    this.getAllCodeProvider = getAllCodeProvider;
  }

  @Override
  public HistoryViewModel get() {
    // The provider is read again on every call, so each view model receives whatever GetAllCode
    // the provider yields at that moment.
    return newInstance(getAllCodeProvider.get());
  }

  public static HistoryViewModel_Factory create(Provider<GetAllCode> getAllCodeProvider) {
    return new HistoryViewModel_Factory(getAllCodeProvider);
  }

  /**
   * Static path that skips the provider, for callers that already hold a GetAllCode.
   */
  public static HistoryViewModel newInstance(GetAllCode getAllCode) {
    return new HistoryViewModel(getAllCode);
  }
}
