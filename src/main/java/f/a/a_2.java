package f.a;

/**
 * An immutable pair of two values: {@link #f()} is the first, {@link #g()} the second.
 */
public class a_2<F, S> {
    private final F first;
    private final S second;

    public a_2(F first, S second) {
        this.first = first;
        this.second = second;
    }

    public static <F, S> a_2<F, S> a(F first, S second) {
        return new a_2<>(first, second);
    }

    public F f() {
        return first;
    }

    public S g() {
        return second;
    }
}
