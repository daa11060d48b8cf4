/*
 * Holds the result, self map and state saved when the domain config initialiser suspends.
 */
package ballerina.openshift;

import org.ballerinalang.jvm.values.MapValue;

public class RouteDomainConfig__init_Frame {

    public Object _1;
    public MapValue $__self;
    public int state;
}
