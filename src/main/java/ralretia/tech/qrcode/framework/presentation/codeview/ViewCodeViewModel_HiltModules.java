/*
 * Registers ViewCodeViewModel with Hilt's view model lookup through two modules that cannot be
 * instantiated. BindsModule enters it in the @HiltViewModelMap-qualified Map<String, ViewModel>
 * under its fully qualified class name. KeyModule adds the same name to the
 * @HiltViewModelMap.KeySet set of keys. Both literals spell the class name, so a rename must
 * change both.
 */
package ralretia.tech.qrcode.framework.presentation.codeview;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ViewCodeViewModel_HiltModules {
  private ViewCodeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ralretia.tech.qrcode.framework.presentation.codeview.ViewCodeViewModel")
    public abstract ViewModel binds(ViewCodeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ralretia.tech.qrcode.framework.presentation.codeview.ViewCodeViewModel";
    }
  }
}
