/*
 * Adds CropFileViewModel to Hilt's view model registry. BindsModule maps the class's qualified
 * name to the instance as a ViewModel, while KeyModule places the same name in a set of strings.
 */
package ralretia.tech.qrcode.framework.presentation.gallery.cropfile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CropFileViewModel_HiltModules {
  private CropFileViewModel_HiltModules() {
  }

  @dagger.Module
  abstract public static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key here must match KeyModule.provide exactly, since the set's strings are used to find
     * entries in this map.
     */
    @Binds
    @IntoMap
    @StringKey("ralretia.tech.qrcode.framework.presentation.gallery.cropfile.CropFileViewModel")
    public abstract ViewModel binds(CropFileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ralretia.tech.qrcode.framework.presentation.gallery.cropfile.CropFileViewModel";
    }
  }
}
