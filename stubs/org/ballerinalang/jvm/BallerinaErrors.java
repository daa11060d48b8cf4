// Stand-in for the runtime that loads these compiled record classes: the errors an init function throws.
package org.ballerinalang.jvm;

public class BallerinaErrors {

    /**
     * Returns a CancellationException here; the runtime returns a Ballerina error value instead.
     */
    public static java.util.concurrent.CancellationException createCancelledFutureError() {
        return new java.util.concurrent.CancellationException("the strand's future is cancelled");
    }
}
