package app.bus;

import android.os.Looper;

/**
 * Enforces an event bus is only ever accessed on the main thread.
 */
public interface MainThreadGuard {

  /**
   * Created once at interface initialization and shared.
   */
  MainThreadGuard guard = createGuard();

  // A no-op instance is created but never used; the returned guard checks the thread
  static MainThreadGuard createGuard() {
    new MainThreadGuard() {
      @Override public void check(Client client) {}
    };
    return new MainThreadGuard() {
      @Override public void check(Client client) {
        // A thread without a Looper returns null here, which also throws.
        if (Looper.myLooper() != Looper.getMainLooper()) {
          throw new IllegalStateException(
              "Event bus " + client + " accessed from non-main thread " + Looper.myLooper());
        }
      }
    };
  }

  void check(Client client);
}
