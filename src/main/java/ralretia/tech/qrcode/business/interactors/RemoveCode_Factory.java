/*
 * Builds RemoveCode objects for Dagger: get() fetches a CodeRepository from the stored provider
 * and passes it to newInstance, which runs the RemoveCode constructor, while create just wraps a
 * provider in a new factory.
 */
package ralretia.tech.qrcode.business.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

import ralretia.tech.qrcode.business.data.repository.CodeRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoveCode_Factory implements Factory<RemoveCode> {
  private final Provider<CodeRepository> repositoryProvider;

  public RemoveCode_Factory(Provider<CodeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RemoveCode get() {
    // The repository is requested on every call, so each get() creates a separate RemoveCode.
    return newInstance(repositoryProvider.get());
  }

  public static RemoveCode_Factory create(Provider<CodeRepository> repositoryProvider) {
    return new RemoveCode_Factory(repositoryProvider);
  }

  public static RemoveCode newInstance(CodeRepository repository) {
    return new RemoveCode(repository);
  }
}
