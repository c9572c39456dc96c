/*
 * Registers IapViewModel with Dagger. BindsModule maps its fully qualified class name to the
 * instance as a ViewModel, and KeyModule adds that same name to a set of strings.
 */
package ralretia.tech.qrcode.framework.presentation.iap;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class IapViewModel_HiltModules {
  /**
   * The private constructor means this outer class is only a container for the two modules.
   */
  private IapViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This method has no body. Dagger stores the IapViewModel under this string key in the
     * ViewModel map.
     */
    @Binds
    @IntoMap
    @StringKey("ralretia.tech.qrcode.framework.presentation.iap.IapViewModel")
    public abstract ViewModel binds(IapViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This must stay identical to the @StringKey above, or the set and the map would name
      // different classes.
      return "ralretia.tech.qrcode.framework.presentation.iap.IapViewModel";
    }
  }
}
