/*
 * Acts as Dagger's factory for UpdateCode: get() pulls a CodeRepository from the provider and
 * hands it to newInstance, the single place calling the UpdateCode constructor, and create builds
 * the factory around a provider.
 */
package ralretia.tech.qrcode.business.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

import ralretia.tech.qrcode.business.data.repository.CodeRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateCode_Factory implements Factory<UpdateCode> {
  private final Provider<CodeRepository> repositoryProvider;

  public UpdateCode_Factory(Provider<CodeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateCode get() {
    // Nothing is cached, so each get() queries the provider and constructs a new UpdateCode.
    return newInstance(repositoryProvider.get());
  }

  public static UpdateCode_Factory create(Provider<CodeRepository> repositoryProvider) {
    return new UpdateCode_Factory(repositoryProvider);
  }

  public static UpdateCode newInstance(CodeRepository repository) {
    return new UpdateCode(repository);
  }
}
