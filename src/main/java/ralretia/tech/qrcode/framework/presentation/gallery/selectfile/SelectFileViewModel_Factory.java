/*
 * Builds SelectFileViewModel instances for Dagger from a supplied Context. Unlike the no-argument
 * factories, this one holds a dependency, so create returns a new factory on every call instead of
 * a shared singleton.
 */
package ralretia.tech.qrcode.framework.presentation.gallery.selectfile;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectFileViewModel_Factory implements Factory<SelectFileViewModel> {
  /**
   * Kept as a Provider rather than a Context, so the value is fetched when each view model is
   * made, not when the factory is built.
   */
  private final Provider<Context> applicationProvider;

  public SelectFileViewModel_Factory(Provider<Context> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SelectFileViewModel get() {
    // Each call asks the provider again and passes whatever Context it returns to a new view
    // model.
    return newInstance(applicationProvider.get());
  }

  public static SelectFileViewModel_Factory create(Provider<Context> applicationProvider) {
    return new SelectFileViewModel_Factory(applicationProvider);
  }

  public static SelectFileViewModel newInstance(Context application) {
    return new SelectFileViewModel(application);
  }
}
