/*
 * Builds ContactViewModel instances from one Context provider. The constructor or create stores
 * the provider. Each get call takes a Context from it and passes that Context to newInstance,
 * which calls the ContactViewModel constructor.
 */
package ralretia.tech.qrcode.framework.presentation.common;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactViewModel_Factory implements Factory<ContactViewModel> {
  private final Provider<Context> applicationProvider;

  public ContactViewModel_Factory(Provider<Context> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ContactViewModel get() {
    // Makes a new ContactViewModel on every call. Nothing is cached here.
    return newInstance(applicationProvider.get());
  }

  public static ContactViewModel_Factory create(Provider<Context> applicationProvider) {
    return new ContactViewModel_Factory(applicationProvider);
  }

  public static ContactViewModel newInstance(Context application) {
    return new ContactViewModel(application);
  }
}
