// Compile copy of Firebase encoders' FieldDescriptor.Builder under the name the app uses; no job runs it.
package u7;

public final class k_2 {
    public final int kind;
    public final String name;

    public k_2(int kind, String name) {
        this.kind = kind;
        this.name = name;
    }
}
