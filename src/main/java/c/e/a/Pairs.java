package c.e.a;

import rx.functions.Func2;

/**
 * Combiner that joins two values into a pair ({@link f.a.Pair}), e.g. for {@code Single.zip}.
 */
public final class Pairs {

    private Pairs() {
    }

    public static <F, S> Func2<F, S, f.a.Pair<F, S>> combiner() {
        return f.a.Pair::new;
    }
}
