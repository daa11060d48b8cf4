/*
 * Acts as a map whose fixed key, domain, is held in its own field, while other keys are stored by
 * MapValueImpl. domain has no presence flag, so it is always reported as a key and counted in
 * size, even while null. It comes first in entries, values and keys, and it cannot be removed. The
 * static initialiser applies the same cancel check and the same frame save and restore on the
 * strand as the route configuration map.
 */
package ballerina.openshift;

import org.ballerinalang.jvm.values.MapValueImpl;

public class $value$RouteDomainConfig<K, V> extends MapValueImpl<K, V> implements org.ballerinalang.jvm.values.MapValue<K, V> {

    /**
     * Starts null and counts as a present key from construction on.
     */
    String domain;

    /**
     * Each state from 0 to 3 returns at once, and state 0 clears the result first. Any other state
     * stores result, self and state in a new frame on the strand before returning.
     */
    public static java.lang.Object RouteDomainConfig__init_(org.ballerinalang.jvm.scheduling.Strand strand, org.ballerinalang.jvm.values.MapValue self) {
        if (strand.cancel) {
            throw org.ballerinalang.jvm.BallerinaErrors.createCancelledFutureError();
        }
        java.lang.Object result = null;
        int state = 0;
        // Resume from a previously suspended frame, if any
        if (strand.resumeIndex > 0) {
            // Pops the most recently pushed frame, assuming it was saved by this routine.
            ballerina.openshift.RouteDomainConfig__init_Frame frame = (ballerina.openshift.RouteDomainConfig__init_Frame) strand.frames[--strand.resumeIndex];
            result = frame._1;
            self = frame.$__self;
            state = frame.state;
        }
        while (true) {
            switch (state) {
                case 0:
                    result = null;
                    break;
                case 1:
                    break;
                case 2:
                    break;
                case 3:
                    break;
                default:
                    // Unknown state: save the frame so the strand can resume later
                    ballerina.openshift.RouteDomainConfig__init_Frame frame = new ballerina.openshift.RouteDomainConfig__init_Frame();
                    frame._1 = result;
                    frame.$__self = self;
                    frame.state = state;
                    strand.frames[strand.resumeIndex++] = frame;
                    return result;
            }
            state = 3;
            return result;
        }
    }

    @Override
    public V get(Object key) {
        String stringKey = (String) key;
        switch (stringKey) {
            case "domain":
                return (V) domain;
            default:
                return super.get(stringKey);
        }
    }

    @Override
    protected V putValue(K key, V value) {
        String stringKey = (String) key;
        switch (stringKey) {
            case "domain":
                java.lang.String domain = this.domain;
                this.domain = (String) value;
                return (V) domain;
            default:
                return super.putValue(key, value);
        }
    }

    @Override
    public java.util.Set<java.util.Map.Entry<K, V>> entrySet() {
        java.util.Set<java.util.Map.Entry<K, V>> set = new java.util.LinkedHashSet<>();
        set.add(new java.util.AbstractMap.SimpleEntry("domain", domain));
        set.addAll(super.entrySet());
        return set;
    }

    @Override
    public boolean containsKey(java.lang.Object key) {
        String stringKey = (String) key;
        switch (stringKey) {
            case "domain":
                // domain is reported as present even while it is null.
                return true;
            default:
                return super.containsKey(stringKey);
        }
    }

    @Override
    public java.util.Collection<V> values() {
        java.util.List<V> list = new java.util.ArrayList<>();
        list.add((V) domain);
        list.addAll(super.values());
        return list;
    }

    @Override
    public int size() {
        int size = super.size();
        size += 1;
        return size;
    }

    @Override
    public void clear() {
        // Always throws, so the map cannot be emptied in one call.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String stringKey = (String) key;
        // The freeze check runs first for every key. For domain, it is followed by an
        // unconditional throw.
        validateFreezeStatus();
        switch (stringKey) {
            case "domain":
                throw new UnsupportedOperationException();
            default:
                return super.remove(stringKey);
        }
    }

    /**
     * Lists domain first, then the superclass keys, returned through an unchecked cast to K[].
     */
    public K[] getKeys() {
        java.util.Set<java.lang.String> set = new java.util.LinkedHashSet<>();
        set.add("domain");
        set.addAll((java.util.Set) super.keySet());
        return (K[]) set.toArray(new java.lang.String[set.size()]);
    }

    public $value$RouteDomainConfig(org.ballerinalang.jvm.types.BType type) {
        super(type);
    }

    /**
     * Delegates to the initialiser and discards its result.
     */
    public static void $init(org.ballerinalang.jvm.scheduling.Strand strand, org.ballerinalang.jvm.values.MapValue self) {
        RouteDomainConfig__init_(strand, self);
    }
}
