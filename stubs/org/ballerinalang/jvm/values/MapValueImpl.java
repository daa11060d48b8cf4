// Stand-in for the runtime that loads these compiled record classes: the map value that records extend.
package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.types.BType;

/**
 * Map value with entries kept in insertion order. {@link #put} checks the freeze status, then
 * calls {@link #putValue}, which a record overrides to keep its own fields.
 */
public class MapValueImpl<K, V> extends java.util.AbstractMap<K, V> implements MapValue<K, V> {

    private final BType type;
    private final java.util.Map<K, V> entries = new java.util.LinkedHashMap<>();
    private boolean frozen;

    public MapValueImpl(BType type) {
        this.type = type;
    }

    @Override
    public V put(K key, V value) {
        validateFreezeStatus();
        return putValue(key, value);
    }

    protected V putValue(K key, V value) {
        return entries.put(key, value);
    }

    @Override
    public V get(Object key) {
        return entries.get(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return entries.containsKey(key);
    }

    /**
     * Unlike put, remove skips the freeze check here; the runtime's map value checks it before
     * removing.
     */
    @Override
    public V remove(Object key) {
        return entries.remove(key);
    }

    @Override
    public java.util.Set<K> keySet() {
        return entries.keySet();
    }

    @Override
    public java.util.Set<java.util.Map.Entry<K, V>> entrySet() {
        return entries.entrySet();
    }

    @Override
    public java.util.Collection<V> values() {
        return entries.values();
    }

    @Override
    public int size() {
        return entries.size();
    }

    public void freeze() {
        frozen = true;
    }

    protected void validateFreezeStatus() {
        if (frozen) {
            throw new IllegalStateException("a frozen value of type " + type + " cannot be changed");
        }
    }
}
