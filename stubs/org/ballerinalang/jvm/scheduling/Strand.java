// Stand-in for the runtime that loads these compiled record classes: the strand an init function runs on.
package org.ballerinalang.jvm.scheduling;

/**
 * A strand's cancel flag and its stack of saved frames; resumeIndex is the stack's top.
 */
public class Strand {

    public boolean cancel;
    public int resumeIndex;
    public Object[] frames = new Object[100];
}
