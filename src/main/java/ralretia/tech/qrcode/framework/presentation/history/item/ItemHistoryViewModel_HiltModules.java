/*
 * Registers ItemHistoryViewModel with Dagger. BindsModule maps its fully qualified class name to
 * the view model as a ViewModel, and KeyModule contributes the same name to a set of strings.
 */
package ralretia.tech.qrcode.framework.presentation.history.item;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ItemHistoryViewModel_HiltModules {
  /**
   * The private constructor means this class only groups the two nested modules.
   */
  private ItemHistoryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ralretia.tech.qrcode.framework.presentation.history.item.ItemHistoryViewModel")
    public abstract ViewModel binds(ItemHistoryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This must match the @StringKey in BindsModule character for character, so that the key set
      // and the map refer to the same class.
      return "ralretia.tech.qrcode.framework.presentation.history.item.ItemHistoryViewModel";
    }
  }
}
