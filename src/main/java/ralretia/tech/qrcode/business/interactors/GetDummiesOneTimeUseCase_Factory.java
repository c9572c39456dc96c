/*
 * Dagger factory for GetDummiesOneTimeUseCase, which depends on a DummyRepository rather than the
 * CodeRepository the other interactor factories use: get() requests that repository from the
 * provider and passes it to newInstance, the only spot here that calls the constructor, and create
 * builds the factory.
 */
package ralretia.tech.qrcode.business.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

import ralretia.tech.qrcode.business.data.repository.DummyRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetDummiesOneTimeUseCase_Factory implements Factory<GetDummiesOneTimeUseCase> {
  private final Provider<DummyRepository> dummyRepositoryProvider;

  public GetDummiesOneTimeUseCase_Factory(Provider<DummyRepository> dummyRepositoryProvider) {
    this.dummyRepositoryProvider = dummyRepositoryProvider;
  }

  @Override
  public GetDummiesOneTimeUseCase get() {
    // Every call goes back to the provider and constructs a new GetDummiesOneTimeUseCase, so no
    // instance is reused by this factory.
    return newInstance(dummyRepositoryProvider.get());
  }

  public static GetDummiesOneTimeUseCase_Factory create(
      Provider<DummyRepository> dummyRepositoryProvider) {
    return new GetDummiesOneTimeUseCase_Factory(dummyRepositoryProvider);
  }

  public static GetDummiesOneTimeUseCase newInstance(DummyRepository dummyRepository) {
    return new GetDummiesOneTimeUseCase(dummyRepository);
  }
}
