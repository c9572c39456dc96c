/*
 * Supplies GetDummiesUseCase objects to Dagger: get() takes a DummyRepository from the held
 * provider and gives it to newInstance, which calls the GetDummiesUseCase constructor, and create
 * is a static way to make the factory from a provider.
 */
package ralretia.tech.qrcode.business.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

import ralretia.tech.qrcode.business.data.repository.DummyRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetDummiesUseCase_Factory implements Factory<GetDummiesUseCase> {
  private final Provider<DummyRepository> dummyRepositoryProvider;

  public GetDummiesUseCase_Factory(Provider<DummyRepository> dummyRepositoryProvider) {
    this.dummyRepositoryProvider = dummyRepositoryProvider;
  }

  @Override
  public GetDummiesUseCase get() {
    // No instance is kept between calls, so each get() asks the provider again and returns a new
    // GetDummiesUseCase.
    return newInstance(dummyRepositoryProvider.get());
  }

  public static GetDummiesUseCase_Factory create(
      Provider<DummyRepository> dummyRepositoryProvider) {
    return new GetDummiesUseCase_Factory(dummyRepositoryProvider);
  }

  public static GetDummiesUseCase newInstance(DummyRepository dummyRepository) {
    return new GetDummiesUseCase(dummyRepository);
  }
}
