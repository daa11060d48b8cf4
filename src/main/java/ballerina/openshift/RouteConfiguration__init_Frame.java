/*
 * Holds the result, self map and state saved when the route configuration initialiser suspends.
 */
package ballerina.openshift;

import org.ballerinalang.jvm.values.MapValue;

public class RouteConfiguration__init_Frame {

    public Object _1;
    public MapValue $__self;
    public int state;
}
