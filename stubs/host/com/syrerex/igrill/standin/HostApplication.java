package com.syrerex.igrill.standin;

import android.content.ContentProvider;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import androidx.core.content.FileProvider;

import com.syrerex.igrill.IGrillApplication;

import java.lang.reflect.Field;
import java.util.Map;

import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The host's Application (not part of the app): IGrillApplication as it is, with its graph built
 * as soon as the base context is attached. Android creates a manifest receiver only when a
 * broadcast arrives, after Application.onCreate; Robolectric creates every manifest receiver
 * before it calls onCreate, and the app's receivers inject themselves when they are created. So the
 * graph (which also injects the app) is built at attach time, once per Application; onCreate's
 * call finds it built. Like Android, and unlike Robolectric, it also creates the manifest's content
 * providers before onCreate.
 *
 * <p>Each test's Application is a new process with new data directories, but Robolectric keeps the
 * classes (and their static fields) of the test before. FileProvider keeps the roots it resolved
 * from its paths file (the data directories of the Application that attached it first) in a static
 * cache, so a later test's files would be outside every root and getUriForFile would refuse them.
 * The cache starts empty for each Application, as it does in a new process. The phone decodes the
 * app's alarm sounds (Robolectric's MediaPlayer plays none it has no media info for).
 */
public class HostApplication extends IGrillApplication {

  private boolean graphBuilt;

  @Override
  protected void attachBaseContext(Context base) {
    super.attachBaseContext(base);
    initComponent();
  }

  @Override
  public void onCreate() {
    try {
      Field roots = FileProvider.class.getDeclaredField("sCache");
      roots.setAccessible(true);
      synchronized (roots.get(null)) {
        ((Map<?, ?>) roots.get(null)).clear();
      }

      ProviderInfo[] providers = getPackageManager()
          .getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA).providers;
      for (ProviderInfo info : providers == null ? new ProviderInfo[0] : providers) {
        ContentProvider provider = (ContentProvider) Class.forName(info.name).getDeclaredConstructor().newInstance();
        provider.attachInfo(this, info);
      }
    } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
      throw new IllegalStateException(e);
    }
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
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
