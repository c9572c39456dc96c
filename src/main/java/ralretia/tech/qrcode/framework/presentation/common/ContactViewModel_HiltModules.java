/*
 * Registers ContactViewModel through two Dagger modules. BindsModule adds the view model to a
 * String-keyed map of ViewModel. KeyModule adds the same fully qualified class name to a set of
 * String keys.
 */
package ralretia.tech.qrcode.framework.presentation.common;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ContactViewModel_HiltModules {
  private ContactViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key and the string that KeyModule returns are the same class name. Moving or
     * renaming the class means both must change together.
     */
    @Binds
    @IntoMap
    @StringKey("ralretia.tech.qrcode.framework.presentation.common.ContactViewModel")
    public abstract ViewModel binds(ContactViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ralretia.tech.qrcode.framework.presentation.common.ContactViewModel";
    }
  }
}
