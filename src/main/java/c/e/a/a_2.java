package c.e.a;

import rx.functions.Func2;

/**
 * Combiner that joins two values into a pair ({@link f.a.a_2}), e.g. for {@code Single.zip}.
 */
public final class a_2 {

    private a_2() {
    }

    public static <F, S> Func2<F, S, f.a.a_2<F, S>> a() {
        return f.a.a_2::new;
    }
}
