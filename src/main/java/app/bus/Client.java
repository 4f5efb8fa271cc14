package app.bus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's event bus. Objects {@link #register} themselves; every {@link Subscribe} method of a
 * registered object then receives the events {@link #post}ed on this bus whose class is the
 * method's parameter type or a subtype of it. Handlers run synchronously on the posting thread,
 * which the guard requires to be the main thread.
 */
public class Client {

    private final MainThreadGuard guard;
    private final String identifier;
    private final List<Handler> handlers = new CopyOnWriteArrayList<>();

    public Client() {
        this(MainThreadGuard.guard, "default");
    }

    public Client(MainThreadGuard guard, String identifier) {
        this.guard = guard;
        this.identifier = identifier;
    }

    /**
     * Registers every {@link Subscribe} method of the object. Registering an object twice has no
     * further effect.
     */
    public void register(Object object) {
        if (object == null) {
            throw new NullPointerException("Object to register must not be null.");
        }
        guard.check(this);
        for (Handler handler : handlersOf(object)) {
            if (!handlers.contains(handler)) {
                handlers.add(handler);
            }
        }
    }

    /**
     * Removes the object's handlers; an object that is not registered is left as it is.
     */
    public void unregister(Object object) {
        if (object == null) {
            throw new NullPointerException("Object to unregister must not be null.");
        }
        guard.check(this);
        handlers.removeAll(handlersOf(object));
    }

    /**
     * Delivers the event to every registered handler of its type, in registration order.
     */
    public void post(Object event) {
        if (event == null) {
            throw new NullPointerException("Event to post must not be null.");
        }
        guard.check(this);
        for (Handler handler : handlers) {
            if (handler.eventType.isInstance(event)) {
                handler.handle(event);
            }
        }
    }

    @Override
    public String toString() {
        return "[Client \"" + identifier + "\"]";
    }

    private static List<Handler> handlersOf(Object target) {
        List<Handler> found = new ArrayList<>();
        Set<String> seen = new LinkedHashSet<>();
        for (Class<?> type = target.getClass(); type != null && type != Object.class;
                type = type.getSuperclass()) {
            for (Method method : type.getDeclaredMethods()) {
                if (!method.isAnnotationPresent(Subscribe.class) || method.isBridge()) {
                    continue;
                }
                Class<?>[] parameters = method.getParameterTypes();
                if (parameters.length != 1) {
                    throw new IllegalArgumentException("Method " + method + " has @Subscribe "
                            + "annotation but requires " + parameters.length
                            + " arguments. Methods must require a single argument.");
                }
                // an overriding method replaces the one it overrides
                if (seen.add(method.getName() + "(" + parameters[0].getName() + ")")) {
                    method.setAccessible(true);
                    found.add(new Handler(target, method, parameters[0]));
                }
            }
        }
        return found;
    }

    private static final class Handler {
        final Object target;
        final Method method;
        final Class<?> eventType;

        Handler(Object target, Method method, Class<?> eventType) {
            this.target = target;
            this.method = method;
            this.eventType = boxed(eventType);
        }

        void handle(Object event) {
            try {
                method.invoke(target, event);
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                if (cause instanceof Error) {
                    throw (Error) cause;
                }
                throw new RuntimeException("Could not dispatch event: " + event.getClass()
                        + " to handler " + method, cause);
            }
        }

        private static Class<?> boxed(Class<?> type) {
            if (!type.isPrimitive()) return type;
            if (type == int.class) return Integer.class;
            if (type == long.class) return Long.class;
            if (type == boolean.class) return Boolean.class;
            if (type == float.class) return Float.class;
            if (type == double.class) return Double.class;
            if (type == short.class) return Short.class;
            if (type == byte.class) return Byte.class;
            return Character.class;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Handler && ((Handler) o).target == target
                    && ((Handler) o).method.equals(method);
        }

        @Override
        public int hashCode() {
            return 31 * System.identityHashCode(target) + method.hashCode();
        }
    }
}
