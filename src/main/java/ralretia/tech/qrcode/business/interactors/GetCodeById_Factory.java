/*
 * Acts as Dagger's factory for GetCodeById: get() obtains a CodeRepository from the provider and
 * feeds it to newInstance, the one place that calls the GetCodeById constructor, and create builds
 * the factory from a provider.
 */
package ralretia.tech.qrcode.business.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

import ralretia.tech.qrcode.business.data.repository.CodeRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetCodeById_Factory implements Factory<GetCodeById> {
  private final Provider<CodeRepository> repositoryProvider;

  public GetCodeById_Factory(Provider<CodeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCodeById get() {
    // Nothing is cached here, so each get() fetches the repository again and constructs a new
    // GetCodeById.
    return newInstance(repositoryProvider.get());
  }

  public static GetCodeById_Factory create(Provider<CodeRepository> repositoryProvider) {
    return new GetCodeById_Factory(repositoryProvider);
  }

  public static GetCodeById newInstance(CodeRepository repository) {
    return new GetCodeById(repository);
  }
}
