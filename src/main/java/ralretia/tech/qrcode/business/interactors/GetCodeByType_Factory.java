/*
 * Produces GetCodeByType objects for Dagger: get() draws a CodeRepository from the provider field
 * and passes it to newInstance, which constructs GetCodeByType, while create offers a static route
 * to a new factory holding that provider.
 */
package ralretia.tech.qrcode.business.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

import ralretia.tech.qrcode.business.data.repository.CodeRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetCodeByType_Factory implements Factory<GetCodeByType> {
  private final Provider<CodeRepository> repositoryProvider;

  public GetCodeByType_Factory(Provider<CodeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCodeByType get() {
    // No caching in this factory: each get() calls the provider and creates a separate
    // GetCodeByType.
    return newInstance(repositoryProvider.get());
  }

  public static GetCodeByType_Factory create(Provider<CodeRepository> repositoryProvider) {
    return new GetCodeByType_Factory(repositoryProvider);
  }

  public static GetCodeByType newInstance(CodeRepository repository) {
    return new GetCodeByType(repository);
  }
}
