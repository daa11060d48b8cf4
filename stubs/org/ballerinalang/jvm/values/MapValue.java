// Stand-in for the runtime that loads these compiled record classes: the map type of record values.
package org.ballerinalang.jvm.values;

/**
 * A record or map value, seen as a plain map.
 */
public interface MapValue<K, V> extends java.util.Map<K, V> {
}
