/*
 * Supplies AddCode objects to Dagger: get() asks the held provider for a CodeRepository and passes
 * it to newInstance, which calls the AddCode constructor, while create only wraps a provider in a
 * new factory.
 */
package ralretia.tech.qrcode.business.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

import ralretia.tech.qrcode.business.data.repository.CodeRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddCode_Factory implements Factory<AddCode> {
  private final Provider<CodeRepository> repositoryProvider;

  public AddCode_Factory(Provider<CodeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddCode get() {
    // The provider is queried on every call, so each get() returns a distinct AddCode instance.
    return newInstance(repositoryProvider.get());
  }

  public static AddCode_Factory create(Provider<CodeRepository> repositoryProvider) {
    return new AddCode_Factory(repositoryProvider);
  }

  public static AddCode newInstance(CodeRepository repository) {
    return new AddCode(repository);
  }
}
