package com.syrerex.igrill.standin;

import android.content.Context;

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

  @Override
  protected void initComponent() {
    if (!graphBuilt) {
      super.initComponent();
      graphBuilt = true;
    }
  }
}
