// Compile copy of Firebase components' ComponentRegistrarProcessor; no job runs it.
package v8;

import java.util.List;

import com.google.firebase.components.ComponentRegistrar;

public interface e_2 {
    List c(ComponentRegistrar registrar);
}
