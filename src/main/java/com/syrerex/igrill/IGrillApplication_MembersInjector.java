/*
 * Dagger members injector for IGrillApplication. It keeps one provider per injected field and, in
 * injectMembers, assigns deviceManager, startupManager and analyticsManager from them.
 * IGrillApplication.onCreate reads these fields, so they need to be set before it reaches them.
 */
package com.syrerex.igrill;

import com.syrerex.igrill.repository.AccountRepository;
import com.syrerex.igrill.repository.RateMePromptTracker;
import com.syrerex.igrill.devices.DeviceReconnector2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IGrillApplication_MembersInjector implements MembersInjector<IGrillApplication> {
  private final Provider<DeviceReconnector2> deviceManagerProvider;

  private final Provider<RateMePromptTracker> startupManagerProvider;

  private final Provider<AccountRepository> analyticsManagerProvider;

  public IGrillApplication_MembersInjector(
      Provider<DeviceReconnector2> deviceManagerProvider,
      Provider<RateMePromptTracker> startupManagerProvider,
      Provider<AccountRepository> analyticsManagerProvider) {
    this.deviceManagerProvider = deviceManagerProvider;
    this.startupManagerProvider = startupManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Static factory equivalent to the constructor; the arguments must come in the order
   * deviceManager, startupManager, analyticsManager.
   */
  public static MembersInjector<IGrillApplication> create(
      Provider<DeviceReconnector2> deviceManagerProvider,
      Provider<RateMePromptTracker> startupManagerProvider,
      Provider<AccountRepository> analyticsManagerProvider) {
    return new IGrillApplication_MembersInjector(
        deviceManagerProvider, startupManagerProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(IGrillApplication instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get runs on every call, so whether a repeat injection reuses objects depends on each
    // provider's scope.
    instance.deviceManager = deviceManagerProvider.get();
    instance.startupManager = startupManagerProvider.get();
    instance.analyticsManager = analyticsManagerProvider.get();
  }
}
