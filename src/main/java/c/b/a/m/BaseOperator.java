/*
 * Shared base for the operators; the no-argument constructor delegates with a null scheduler.
 */
package c.b.a.m;

import rx.Scheduler;

class BaseOperator {
    BaseOperator() {
        this(null);
    }

    BaseOperator(Scheduler scheduler) {
    }
}
