package common.functions;

/**
 * Supplies a value on demand: each call() builds or returns one. TimerActivity passes the builder
 * of its first screen this way, so it is only built on a fresh start.
 */
public interface Supplier<T> {
  T call();
}
