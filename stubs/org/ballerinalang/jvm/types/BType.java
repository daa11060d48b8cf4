// Stand-in for the runtime that loads these compiled record classes: a type descriptor, known by its name.
package org.ballerinalang.jvm.types;

public class BType {

    private final String name;

    public BType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
