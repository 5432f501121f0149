/*
 * Value object pairing a name with a property map; equals and hashCode both use the two fields. of
 * builds one with an empty map. ofInteger returns a k_2 built from 17 and the name, not a
 * FieldDescriptor.
 */
package descriptor;

import java.util.Collections;
import java.util.Map;

import u7.k_2;

public final class FieldDescriptor {
    public final Map properties;
    public final String name;

    public FieldDescriptor(String name, Map map) {
        this.name = name;
        this.properties = map;
    }

    public static k_2 ofInteger(String name) {
        return new k_2(17, name);
    }

    public static FieldDescriptor of(String name) {
        return new FieldDescriptor(name, Collections.emptyMap());
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor that = (FieldDescriptor) obj;
        if (!this.name.equals(that.name) || !this.properties.equals(that.properties)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // The name's hash times 31, plus the map's hash, so equal descriptors, which match on both
        // fields, hash equally.
        return this.properties.hashCode() + (this.name.hashCode() * 31);
    }

    @Override // java.lang.Object
    public String toString() {
        // Only the map's values are printed, so two maps with different keys but the same values
        // look alike here.
        return "FieldDescriptor{name=" + this.name + ", properties=" + this.properties.values() + "}";
    }
}
