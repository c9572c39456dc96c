/*
 * Registers DataLocalViewModel with Hilt's view model lookup. BindsModule puts the injected
 * instance into a String-keyed ViewModel map, and KeyModule adds a String to a set.
 */
package ralretia.tech.qrcode.util;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DataLocalViewModel_HiltModules {
  private DataLocalViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ralretia.tech.qrcode.util.DataLocalViewModel")
    public abstract ViewModel binds(DataLocalViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string equals the StringKey on binds, so the set entry names the map entry.
      return "ralretia.tech.qrcode.util.DataLocalViewModel";
    }
  }
}
