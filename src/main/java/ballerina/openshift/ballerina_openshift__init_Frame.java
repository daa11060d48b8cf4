/*
 * Holds an object, a map value and a state number as a strand frame.
 */
package ballerina.openshift;

import org.ballerinalang.jvm.values.MapValue;

public class ballerina_openshift__init_Frame {

    public Object _0;
    public MapValue _1;
    public int state;
}
