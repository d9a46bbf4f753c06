/*
 * Operator built on a c.b.a.KeyedSource; the one-argument constructor passes a null scheduler up
 * to BaseOperator.
 */
package c.b.a.m;

import rx.Scheduler;

public class KeyedOperator<T, K> extends BaseOperator {
    public KeyedOperator(c.b.a.KeyedSource<T, K> source) {
        this(source, null);
    }

    public KeyedOperator(c.b.a.KeyedSource<T, K> source, Scheduler scheduler) {
        super(scheduler);
    }
}
