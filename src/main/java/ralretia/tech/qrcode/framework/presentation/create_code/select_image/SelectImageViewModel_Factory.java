/*
 * Builds SelectImageViewModel instances from one Context provider. The constructor or create
 * stores the provider. Each get call takes a Context from it and passes that Context to
 * newInstance, which calls the SelectImageViewModel constructor.
 */
package ralretia.tech.qrcode.framework.presentation.create_code.select_image;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectImageViewModel_Factory implements Factory<SelectImageViewModel> {
  private final Provider<Context> applicationProvider;

  public SelectImageViewModel_Factory(Provider<Context> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SelectImageViewModel get() {
    // Makes a new SelectImageViewModel on every call. The Context is resolved at that moment, and
    // nothing is cached here.
    return newInstance(applicationProvider.get());
  }

  public static SelectImageViewModel_Factory create(Provider<Context> applicationProvider) {
    return new SelectImageViewModel_Factory(applicationProvider);
  }

  public static SelectImageViewModel newInstance(Context application) {
    return new SelectImageViewModel(application);
  }
}
