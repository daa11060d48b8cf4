/*
 * Acts as a record-like map whose keys name, labels, annotations and host live in their own
 * fields, while any other key is stored by MapValueImpl. Each of name, labels and annotations has
 * a presence flag, so the key exists only after a put and stops existing after remove. host has no
 * flag, so it is always reported as a key, even while null. The lookup, size and iteration methods
 * check the flags first and then add the superclass contents, so field keys come before map keys.
 * The static initialiser runs on a strand and can save or restore its state through a frame
 * object.
 */
package ballerina.openshift;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MapValueImpl;

public class $value$RouteConfiguration<K, V> extends MapValueImpl<K, V> implements org.ballerinalang.jvm.values.MapValue<K, V> {

    String name;
    /**
     * Set by putValue and cleared by remove; while false, get, containsKey, size and the iteration
     * methods treat the key as absent.
     */
    boolean nameIsPresent;
    org.ballerinalang.jvm.values.MapValue labels;
    boolean labelsIsPresent;
    org.ballerinalang.jvm.values.MapValue annotations;
    boolean annotationsIsPresent;
    /**
     * Has no presence flag, so host counts as a key from construction on, starts as null and
     * cannot be removed.
     */
    Object host;

    /**
     * Throws at once if the strand is cancelled; otherwise, when the strand is resuming, result,
     * self and state are restored from the top frame. States 0 to 3 each return the result, and
     * state 0 clears it to null first. Only a state outside that range pushes a new frame before
     * returning.
     */
    public static java.lang.Object RouteConfiguration__init_(org.ballerinalang.jvm.scheduling.Strand strand, org.ballerinalang.jvm.values.MapValue self) {
        if (strand.cancel) {
            throw org.ballerinalang.jvm.BallerinaErrors.createCancelledFutureError();
        }
        java.lang.Object result = null;
        int state = 0;
        // Resume from a previously suspended frame, if any
        if (strand.resumeIndex > 0) {
            // The pre-decrement pops the most recently pushed frame, and the cast assumes that
            // frame was saved by this routine.
            ballerina.openshift.RouteConfiguration__init_Frame frame = (ballerina.openshift.RouteConfiguration__init_Frame) strand.frames[--strand.resumeIndex];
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
                    ballerina.openshift.RouteConfiguration__init_Frame frame = new ballerina.openshift.RouteConfiguration__init_Frame();
                    frame._1 = result;
                    frame.$__self = self;
                    frame.state = state;
                    // The post-increment leaves resumeIndex just past this frame, which matches
                    // the pre-decrement on resume.
                    strand.frames[strand.resumeIndex++] = frame;
                    return result;
            }
            // The loop never repeats, because every path returns on its first pass.
            state = 3;
            return result;
        }
    }

    @Override
    public V get(Object key) {
        String stringKey = (String) key;
        switch (stringKey) {
            case "name":
                if (!nameIsPresent) {
                    return null;
                }
                return (V) name;
            case "labels":
                if (!labelsIsPresent) {
                    return null;
                }
                return (V) labels;
            case "annotations":
                if (!annotationsIsPresent) {
                    return null;
                }
                return (V) annotations;
            case "host":
                return (V) host;
            default:
                return super.get(stringKey);
        }
    }

    @Override
    protected V putValue(K key, V value) {
        String stringKey = (String) key;
        switch (stringKey) {
            case "name":
                java.lang.String name = this.name;
                // A value that is not a String fails with ClassCastException.
                this.name = (String) value;
                nameIsPresent = true;
                return (V) name;
            case "labels":
                org.ballerinalang.jvm.values.MapValue labels = this.labels;
                // A value that is not a MapValue fails with ClassCastException here.
                this.labels = (MapValue) value;
                labelsIsPresent = true;
                return (V) labels;
            case "annotations":
                org.ballerinalang.jvm.values.MapValue annotations = this.annotations;
                this.annotations = (MapValue) value;
                annotationsIsPresent = true;
                return (V) annotations;
            case "host":
                java.lang.Object host = this.host;
                // host takes any object without a cast, and no flag is touched.
                this.host = value;
                return (V) host;
            default:
                return super.putValue(key, value);
        }
    }

    @Override
    public java.util.Set<java.util.Map.Entry<K, V>> entrySet() {
        java.util.Set<java.util.Map.Entry<K, V>> set = new java.util.LinkedHashSet<>();
        if (nameIsPresent) {
            set.add(new java.util.AbstractMap.SimpleEntry("name", name));
        }
        if (labelsIsPresent) {
            set.add(new java.util.AbstractMap.SimpleEntry("labels", labels));
        }
        if (annotationsIsPresent) {
            set.add(new java.util.AbstractMap.SimpleEntry("annotations", annotations));
        }
        set.add(new java.util.AbstractMap.SimpleEntry("host", host));
        set.addAll(super.entrySet());
        return set;
    }

    @Override
    public boolean containsKey(java.lang.Object key) {
        String stringKey = (String) key;
        switch (stringKey) {
            case "name":
                return nameIsPresent;
            case "labels":
                return labelsIsPresent;
            case "annotations":
                return annotationsIsPresent;
            case "host":
                // host is reported as present even while it holds null.
                return true;
            default:
                return super.containsKey(stringKey);
        }
    }

    @Override
    public java.util.Collection<V> values() {
        java.util.List<V> list = new java.util.ArrayList<>();
        if (nameIsPresent) {
            list.add((V) name);
        }
        if (labelsIsPresent) {
            list.add((V) labels);
        }
        if (annotationsIsPresent) {
            list.add((V) annotations);
        }
        list.add((V) host);
        list.addAll(super.values());
        return list;
    }

    @Override
    public int size() {
        int size = super.size();
        if (nameIsPresent) {
            size += 1;
        }
        if (labelsIsPresent) {
            size += 1;
        }
        if (annotationsIsPresent) {
            size += 1;
        }
        // host is always counted.
        size += 1;
        return size;
    }

    @Override
    public void clear() {
        // Always throws UnsupportedOperationException, so the map cannot be emptied in one call.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String stringKey = (String) key;
        // The freeze check runs before any field changes, for every key including host.
        validateFreezeStatus();
        switch (stringKey) {
            case "name":
                // Clears the flag and nulls the field, then returns the old value. Removing an
                // absent key returns null.
                nameIsPresent = false;
                java.lang.String name = this.name;
                this.name = null;
                return (V) name;
            case "labels":
                labelsIsPresent = false;
                org.ballerinalang.jvm.values.MapValue labels = this.labels;
                this.labels = null;
                return (V) labels;
            case "annotations":
                annotationsIsPresent = false;
                org.ballerinalang.jvm.values.MapValue annotations = this.annotations;
                this.annotations = null;
                return (V) annotations;
            case "host":
                throw new UnsupportedOperationException();
            default:
                return super.remove(stringKey);
        }
    }

    /**
     * Uses the same key order as entrySet, and the LinkedHashSet drops any repeated key. The array
     * is built as String[] and returned through an unchecked cast to K[].
     */
    public K[] getKeys() {
        java.util.Set<java.lang.String> set = new java.util.LinkedHashSet<>();
        if (nameIsPresent) {
            set.add("name");
        }
        if (labelsIsPresent) {
            set.add("labels");
        }
        if (annotationsIsPresent) {
            set.add("annotations");
        }
        set.add("host");
        set.addAll((java.util.Set) super.keySet());
        return (K[]) set.toArray(new java.lang.String[set.size()]);
    }

    /**
     * Flags start false and fields start null, so until a put arrives, host is the only field key
     * counted.
     */
    public $value$RouteConfiguration(org.ballerinalang.jvm.types.BType type) {
        super(type);
    }

    /**
     * Delegates to the initialiser and discards its result.
     */
    public static void $init(org.ballerinalang.jvm.scheduling.Strand strand, org.ballerinalang.jvm.values.MapValue self) {
        RouteConfiguration__init_(strand, self);
    }
}
