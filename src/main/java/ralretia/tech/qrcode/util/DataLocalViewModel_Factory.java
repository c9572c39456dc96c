/*
 * Builds DataLocalViewModel objects from a Context provider. get resolves the Context at call time
 * and hands it to newInstance, which callers can also use directly with a Context they already
 * hold.
 */
package ralretia.tech.qrcode.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataLocalViewModel_Factory implements Factory<DataLocalViewModel> {
  private final Provider<Context> applicationProvider;

  public DataLocalViewModel_Factory(Provider<Context> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DataLocalViewModel get() {
    // Each call builds a new view model.
    return newInstance(applicationProvider.get());
  }

  public static DataLocalViewModel_Factory create(Provider<Context> applicationProvider) {
    return new DataLocalViewModel_Factory(applicationProvider);
  }

  public static DataLocalViewModel newInstance(Context application) {
    return new DataLocalViewModel(application);
  }
}
