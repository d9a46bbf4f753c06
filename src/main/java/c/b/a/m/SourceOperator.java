/*
 * Same shape as KeyedOperator but for a c.b.a.Source; leaving out the scheduler passes null to
 * BaseOperator.
 */
package c.b.a.m;

import rx.Scheduler;

public class SourceOperator extends BaseOperator {
    public SourceOperator(c.b.a.Source source) {
        this(source, null);
    }

    public SourceOperator(c.b.a.Source source, Scheduler scheduler) {
        super(scheduler);
    }
}
