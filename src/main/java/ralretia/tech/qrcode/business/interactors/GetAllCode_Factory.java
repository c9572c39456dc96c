/*
 * Builds GetAllCode objects for Dagger by taking a CodeRepository from the stored provider in
 * get() and handing it to newInstance, which runs the GetAllCode constructor; create is just a
 * static way to build the factory.
 */
package ralretia.tech.qrcode.business.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

import ralretia.tech.qrcode.business.data.repository.CodeRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetAllCode_Factory implements Factory<GetAllCode> {
  private final Provider<CodeRepository> repositoryProvider;

  public GetAllCode_Factory(Provider<CodeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAllCode get() {
    // Repository lookup happens per call, so every get() yields a new GetAllCode rather than a
    // shared one.
    return newInstance(repositoryProvider.get());
  }

  public static GetAllCode_Factory create(Provider<CodeRepository> repositoryProvider) {
    return new GetAllCode_Factory(repositoryProvider);
  }

  public static GetAllCode newInstance(CodeRepository repository) {
    return new GetAllCode(repository);
  }
}
