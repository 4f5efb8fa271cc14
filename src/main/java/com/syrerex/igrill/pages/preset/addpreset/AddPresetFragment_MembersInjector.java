/*
 * Dagger members injector that fills an AddPresetFragment's injected fields from three providers.
 * The analytics tracker is set through the base dialog-fragment injector, and then the presenter
 * and the measurement unit helper are assigned directly. Each injectMembers call invokes get on
 * every provider once.
 */
package com.syrerex.igrill.pages.preset.addpreset;

import com.syrerex.igrill.documentation.AnalyticsTracker;
import com.syrerex.igrill.ui.dialogs.BindingRxDialogFragmentMembersInjector;
import com.syrerex.igrill.utils.MeasurementUnitHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddPresetFragment_MembersInjector implements MembersInjector<AddPresetFragment> {
  private final Provider<AnalyticsTracker> dependencyProvider;

  private final Provider<AddPresetPresenter> presenterProvider;

  private final Provider<MeasurementUnitHelper> formatterProvider;

  public AddPresetFragment_MembersInjector(Provider<AnalyticsTracker> dependencyProvider, Provider<AddPresetPresenter> presenterProvider, Provider<MeasurementUnitHelper> formatterProvider) {  
      this.dependencyProvider = dependencyProvider;  
      this.presenterProvider = presenterProvider;  
      this.formatterProvider = formatterProvider;  
  }

  public static MembersInjector<AddPresetFragment> create(Provider<AnalyticsTracker> dependencyProvider, Provider<AddPresetPresenter> presenterProvider, Provider<MeasurementUnitHelper> formatterProvider) {  
      return new AddPresetFragment_MembersInjector(dependencyProvider, presenterProvider, formatterProvider);
  }

  @Override
  public void injectMembers(AddPresetFragment instance) {  
    // Rejects null up front so the error names the cause instead of surfacing during a field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields from the base class are filled first, using that base's shared injector.
    BindingRxDialogFragmentMembersInjector.injectMessenger(instance, dependencyProvider);
    instance.presenter = presenterProvider.get();  instance.temperatureFormatter = formatterProvider.get();  
  }
}
