// Compile copy of a Firebase component factory wrapper (it runs the wrapped component's factory under its
// name); no job runs it.
package x9;

public final class d_2 {
    public final int kind;
    public final Object component;
    public final String name;

    public d_2(int kind, Object component, String name) {
        this.kind = kind;
        this.component = component;
        this.name = name;
    }
}
