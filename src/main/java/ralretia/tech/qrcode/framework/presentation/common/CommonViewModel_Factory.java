/*
 * Builds CommonViewModel instances for Dagger. The constructor or create stores eight Provider
 * fields, one for each CommonViewModel constructor dependency. Each get call asks every provider
 * for a value and passes the values in a fixed order to newInstance. newInstance is the one place
 * that calls the CommonViewModel constructor, so if that constructor's parameters change, the
 * argument order here must change with them.
 */
package ralretia.tech.qrcode.framework.presentation.common;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import ralretia.tech.qrcode.business.interactors.AddCode;
import ralretia.tech.qrcode.business.interactors.GetAllCode;
import ralretia.tech.qrcode.business.interactors.GetCodeById;
import ralretia.tech.qrcode.business.interactors.GetCodeHistory;
import ralretia.tech.qrcode.business.interactors.RemoveCode;
import ralretia.tech.qrcode.business.interactors.UpdateCode;

public final class CommonViewModel_Factory implements Factory<CommonViewModel> {
  /**
   * Providers are stored instead of values, so each dependency is resolved only when get runs, not
   * when the factory is built.
   */
  private final Provider<SavedStateHandle> savedStateHandlerProvider;

  private final Provider<Context> applicationProvider;

  private final Provider<AddCode> addCodeProvider;

  private final Provider<UpdateCode> updateCodeProvider;

  private final Provider<RemoveCode> removeCodeProvider;

  private final Provider<GetCodeById> getCodeByIdProvider;

  private final Provider<GetCodeHistory> getCodeHistoryProvider;

  private final Provider<GetAllCode> getAllCodeProvider;

  public CommonViewModel_Factory(Provider<SavedStateHandle> savedStateHandlerProvider,
      Provider<Context> applicationProvider, Provider<AddCode> addCodeProvider,
      Provider<UpdateCode> updateCodeProvider, Provider<RemoveCode> removeCodeProvider,
      Provider<GetCodeById> getCodeByIdProvider, Provider<GetCodeHistory> getCodeHistoryProvider,
      Provider<GetAllCode> getAllCodeProvider) {
    this.savedStateHandlerProvider = savedStateHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.addCodeProvider = addCodeProvider;
    this.updateCodeProvider = updateCodeProvider;
    this.removeCodeProvider = removeCodeProvider;
    this.getCodeByIdProvider = getCodeByIdProvider;
    this.getCodeHistoryProvider = getCodeHistoryProvider;
    this.getAllCodeProvider = getAllCodeProvider;
  }

  @Override
  public CommonViewModel get() {
    // Every call pulls a value from each of the eight providers and returns a new view model.
    // Whether the dependencies are shared between calls depends on how each provider is scoped,
    // not on this factory. This factory does not check the values for null.
    return newInstance(savedStateHandlerProvider.get(), applicationProvider.get(), addCodeProvider.get(), updateCodeProvider.get(), removeCodeProvider.get(), getCodeByIdProvider.get(), getCodeHistoryProvider.get(), getAllCodeProvider.get());
  }

  /**
   * Static equivalent of the constructor. It keeps no cache, so each call returns a new factory
   * that wraps the given providers.
   */
  public static CommonViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandlerProvider, Provider<Context> applicationProvider,
      Provider<AddCode> addCodeProvider, Provider<UpdateCode> updateCodeProvider,
      Provider<RemoveCode> removeCodeProvider, Provider<GetCodeById> getCodeByIdProvider,
      Provider<GetCodeHistory> getCodeHistoryProvider, Provider<GetAllCode> getAllCodeProvider) {
    return new CommonViewModel_Factory(savedStateHandlerProvider, applicationProvider, addCodeProvider, updateCodeProvider, removeCodeProvider, getCodeByIdProvider, getCodeHistoryProvider, getAllCodeProvider);
  }

  /**
   * Takes already resolved dependencies and calls the constructor directly. This lets get, and any
   * caller that holds the eight values, build a view model without going through providers.
   */
  public static CommonViewModel newInstance(SavedStateHandle savedStateHandler, Context application,
      AddCode addCode, UpdateCode updateCode, RemoveCode removeCode, GetCodeById getCodeById,
      GetCodeHistory getCodeHistory, GetAllCode getAllCode) {
    return new CommonViewModel(savedStateHandler, application, addCode, updateCode, removeCode, getCodeById, getCodeHistory, getAllCode);
  }
}
