/*
 * Serves GetCodeHistory objects to Dagger by pulling a CodeRepository from the stored provider in
 * get() and passing it to newInstance, which calls the GetCodeHistory constructor; create simply
 * wraps a provider in a new factory.
 */
package ralretia.tech.qrcode.business.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

import ralretia.tech.qrcode.business.data.repository.CodeRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetCodeHistory_Factory implements Factory<GetCodeHistory> {
  private final Provider<CodeRepository> repositoryProvider;

  public GetCodeHistory_Factory(Provider<CodeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCodeHistory get() {
    // The provider is consulted on each call, so callers receive a fresh GetCodeHistory every time
    // get() runs.
    return newInstance(repositoryProvider.get());
  }

  public static GetCodeHistory_Factory create(Provider<CodeRepository> repositoryProvider) {
    return new GetCodeHistory_Factory(repositoryProvider);
  }

  public static GetCodeHistory newInstance(CodeRepository repository) {
    return new GetCodeHistory(repository);
  }
}
