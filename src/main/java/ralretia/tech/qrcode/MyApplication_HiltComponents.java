/*
 * Declares the app's Dagger/Hilt component tree as nested types: SingletonC is the root,
 * ActivityRetainedC and ServiceC are its children, ActivityC and ViewModelC hang under
 * ActivityRetainedC, FragmentC and ViewC under ActivityC, and ViewWithFragmentC under FragmentC. A
 * child is attached by listing a small builder module in the parent's modules, and that module
 * uses @Binds to map the child's nested Builder to Hilt's generic builder type. Hilt's component
 * managers then ask the parent, through entry-point interfaces the parent implements, for that
 * generic builder. A child component therefore exists only after its parent has been built.
 */
package ralretia.tech.qrcode;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

import ralretia.tech.qrcode.di.AppModule;
import ralretia.tech.qrcode.di.CacheImplModule;
import ralretia.tech.qrcode.di.NetworkImplModule;
import ralretia.tech.qrcode.di.RepositoryModule;
import ralretia.tech.qrcode.di.RetrofitModule;
import ralretia.tech.qrcode.di.RoomModule;
import ralretia.tech.qrcode.framework.MainActivity_GeneratedInjector;
import ralretia.tech.qrcode.framework.presentation.codedetail.CodeDetailFragment_GeneratedInjector;
import ralretia.tech.qrcode.framework.presentation.codedetail.CodeDetailViewModel_HiltModules;
import ralretia.tech.qrcode.framework.presentation.codeview.ViewCodeViewModel_HiltModules;
import ralretia.tech.qrcode.framework.presentation.common.CommonViewModel_HiltModules;
import ralretia.tech.qrcode.framework.presentation.common.ContactViewModel_HiltModules;
import ralretia.tech.qrcode.framework.presentation.create_code.add_qr_to_image.AddQrToImageFragment_GeneratedInjector;
import ralretia.tech.qrcode.framework.presentation.create_code.gen_code.GenCodeFragment_GeneratedInjector;
import ralretia.tech.qrcode.framework.presentation.create_code.list_feature.ListFeatureFragment_GeneratedInjector;
import ralretia.tech.qrcode.framework.presentation.create_code.select_image.SelectImageFragment_GeneratedInjector;
import ralretia.tech.qrcode.framework.presentation.create_code.select_image.SelectImageViewModel_HiltModules;
import ralretia.tech.qrcode.framework.presentation.create_code.view_code_created.ViewCodeCreatedFragment_GeneratedInjector;
import ralretia.tech.qrcode.framework.presentation.create_code.view_code_created.ViewCodeCreatedViewModel_HiltModules;
import ralretia.tech.qrcode.framework.presentation.create_code.view_model.GenCodeViewModel_HiltModules;
import ralretia.tech.qrcode.framework.presentation.gallery.cropfile.CropFileFragment_GeneratedInjector;
import ralretia.tech.qrcode.framework.presentation.gallery.cropfile.CropFileViewModel_HiltModules;
import ralretia.tech.qrcode.framework.presentation.gallery.selectfile.SelectFileFragment_GeneratedInjector;
import ralretia.tech.qrcode.framework.presentation.gallery.selectfile.SelectFileViewModel_HiltModules;
import ralretia.tech.qrcode.framework.presentation.history.HistoryFragment_GeneratedInjector;
import ralretia.tech.qrcode.framework.presentation.history.HistoryViewModel_HiltModules;
import ralretia.tech.qrcode.framework.presentation.history.item.ItemHistoryFragment_GeneratedInjector;
import ralretia.tech.qrcode.framework.presentation.history.item.ItemHistoryViewModel_HiltModules;
import ralretia.tech.qrcode.framework.presentation.home.HomeFragment_GeneratedInjector;
import ralretia.tech.qrcode.framework.presentation.iap.IapFragment_GeneratedInjector;
import ralretia.tech.qrcode.framework.presentation.iap.IapViewModel_HiltModules;
import ralretia.tech.qrcode.framework.presentation.language.LanguageFragment_GeneratedInjector;
import ralretia.tech.qrcode.framework.presentation.scan.ScanFragment_GeneratedInjector;
import ralretia.tech.qrcode.framework.presentation.scan.ScanViewModel_HiltModules;
import ralretia.tech.qrcode.framework.presentation.setting.SettingFragment_GeneratedInjector;
import ralretia.tech.qrcode.framework.presentation.splash.SplashFragment_GeneratedInjector;
import ralretia.tech.qrcode.util.DataLocalViewModel_HiltModules;

/**
 * Serves only as a namespace for the component, subcomponent and builder-module types below.
 */
public final class MyApplication_HiltComponents {
  /**
   * Private so the holder is never instantiated; all use goes through its nested types.
   */
  private MyApplication_HiltComponents() {}

  /**
   * Listing ViewWithFragmentC under subcomponents makes it a child of whichever component includes
   * this module, which is FragmentC.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * FragmentC's ViewWithFragmentComponentBuilderEntryPoint returns the generic builder type, so
     * this alias is what lets that entry point resolve to ViewWithFragmentC.Builder.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Included by ActivityC, so each FragmentC is created from and sees the bindings of one
   * ActivityC.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Resolves the generic builder that ActivityC's FragmentComponentBuilderEntryPoint hands to
     * Hilt's fragment component manager.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Also included by ActivityC, which makes ViewC a sibling of FragmentC rather than a child of
   * it.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Backs ActivityC's ViewComponentBuilderEntryPoint.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Included by ActivityRetainedC, so view models can use retained-scope and singleton bindings
   * but none from ActivityC or FragmentC.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Lets Hilt's view-model factory obtain a ViewModelC builder through the generic interface.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Included by ActivityRetainedC, making every ActivityC a child of the retained component.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Backs ActivityRetainedC's ActivityComponentBuilderEntryPoint, the route Hilt's activity
     * component manager uses.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Included by SingletonC, so the retained component sits directly under the application scope.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Backs SingletonC's ActivityRetainedComponentBuilderEntryPoint.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Included by SingletonC; no service injector is listed on ServiceC, so it carries only
   * inherited bindings.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Backs SingletonC's ServiceComponentBuilderEntryPoint.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Leaf component with no modules or injectors of its own; everything it provides comes from
   * FragmentC and its ancestors.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Dagger implements this; its setter and build methods come from Hilt's builder interface.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Implementing every fragment's injector interface lets one component type inject all sixteen
   * listed fragments, so an injectable fragment missing from this list cannot be injected.
   * FragmentEntryPoint supplies each fragment's default ViewModel factory, and only the
   * view-with-fragment builder module is installed here.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent,
      CodeDetailFragment_GeneratedInjector,
      AddQrToImageFragment_GeneratedInjector,
      GenCodeFragment_GeneratedInjector,
      ListFeatureFragment_GeneratedInjector,
      SelectImageFragment_GeneratedInjector,
      ViewCodeCreatedFragment_GeneratedInjector,
      CropFileFragment_GeneratedInjector,
      SelectFileFragment_GeneratedInjector,
      HistoryFragment_GeneratedInjector,
      ItemHistoryFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      IapFragment_GeneratedInjector,
      LanguageFragment_GeneratedInjector,
      ScanFragment_GeneratedInjector,
      SettingFragment_GeneratedInjector,
      SplashFragment_GeneratedInjector {
    /**
     * Obtained from ActivityC, so fragments of the same activity share its bindings.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC only, so views built through it see activity bindings but nothing
   * fragment-scoped.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Installs the binds module of each of the fourteen view models plus Hilt's view-model factory
   * module, and ViewModelFactoriesEntryPoint lets HiltViewModelFactory read the resulting
   * providers. Each binds module here is paired with a key module of the same name in
   * ActivityRetainedC, so a view model added to one list but not the other is not fully wired.
   */
  @Subcomponent(
      modules = {
          CodeDetailViewModel_HiltModules.BindsModule.class,
          CommonViewModel_HiltModules.BindsModule.class,
          ContactViewModel_HiltModules.BindsModule.class,
          CropFileViewModel_HiltModules.BindsModule.class,
          DataLocalViewModel_HiltModules.BindsModule.class,
          GenCodeViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HistoryViewModel_HiltModules.BindsModule.class,
          IapViewModel_HiltModules.BindsModule.class,
          ItemHistoryViewModel_HiltModules.BindsModule.class,
          ScanViewModel_HiltModules.BindsModule.class,
          SelectFileViewModel_HiltModules.BindsModule.class,
          SelectImageViewModel_HiltModules.BindsModule.class,
          ViewCodeCreatedViewModel_HiltModules.BindsModule.class,
          ViewCodeViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // A fresh ViewModelC is built through this for view-model creation, so its bindings are
    // separate from other instances.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * MainActivity_GeneratedInjector is the only activity injector, so MainActivity is the one
   * activity this component injects. The two entry points for default factories and the activity
   * creator supply view-model factories, and the fragment and view builder modules make this the
   * parent of FragmentC and ViewC.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent,
      MainActivity_GeneratedInjector {
    // Reached through ActivityRetainedC's entry point, so each activity component is built under
    // one retained component.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Holds the view-model key modules that pair with ViewModelC's binds modules, plus the lifecycle
   * module whose retained-lifecycle object ActivityRetainedLifecycleEntryPoint exposes. The
   * activity and view-model builder modules make it the parent of both ActivityC and ViewModelC.
   */
  @Subcomponent(
      modules = {
          CodeDetailViewModel_HiltModules.KeyModule.class,
          CommonViewModel_HiltModules.KeyModule.class,
          ContactViewModel_HiltModules.KeyModule.class,
          CropFileViewModel_HiltModules.KeyModule.class,
          DataLocalViewModel_HiltModules.KeyModule.class,
          GenCodeViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HistoryViewModel_HiltModules.KeyModule.class,
          IapViewModel_HiltModules.KeyModule.class,
          ItemHistoryViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          ScanViewModel_HiltModules.KeyModule.class,
          SelectFileViewModel_HiltModules.KeyModule.class,
          SelectImageViewModel_HiltModules.KeyModule.class,
          ViewCodeCreatedViewModel_HiltModules.KeyModule.class,
          ViewCodeViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Obtained from SingletonC's retained-builder entry point.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Has no modules or injectors of its own, so services get only SingletonC's bindings.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    /**
     * Reached through SingletonC's ServiceComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          CacheImplModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          NetworkImplModule.class,
          RepositoryModule.class,
          RetrofitModule.class,
          RoomModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements MyApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }
}
