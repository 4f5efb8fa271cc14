package com.syrerex.igrill.standin;

import android.content.ContentProvider;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import com.syrerex.igrill.IGrillApplication;

/**
 * The host's Application (not part of the app): IGrillApplication as it is, with its graph built
 * as soon as the base context is attached. Android creates a manifest receiver only when a
 * broadcast arrives, after Application.onCreate; Robolectric creates every manifest receiver
 * before it calls onCreate, and the app's receivers inject themselves when they are created. So the
 * graph (which also injects the app) is built at attach time, once per Application; onCreate's
 * call finds it built.
 */
public class HostApplication extends IGrillApplication {

  private boolean graphBuilt;

  @Override
  protected void attachBaseContext(Context base) {
    super.attachBaseContext(base);
    initComponent();
  }

  /**
   * Android creates the manifest's content providers after attachBaseContext and before
   * Application.onCreate (so e.g. PicassoProvider hands Picasso.get() its context); Robolectric
   * creates them only when a ContentResolver first asks for one. So they are created here, first.
   */
  @Override
  public void onCreate() {
    try {
      ProviderInfo[] providers = getPackageManager()
          .getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA).providers;
      for (ProviderInfo provider : providers == null ? new ProviderInfo[0] : providers) {
        ((ContentProvider) Class.forName(provider.name).getDeclaredConstructor().newInstance())
            .attachInfo(this, provider);
      }
    } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
      throw new IllegalStateException(e);
    }
    super.onCreate();
  }

  @Override
  protected void initComponent() {
    if (!graphBuilt) {
      super.initComponent();
      graphBuilt = true;
    }
  }
}
