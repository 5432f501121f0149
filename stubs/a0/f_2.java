// Compile copy of Kotlin's DefaultConstructorMarker under its merged name; no job runs it.
package a0;

import app.marker.ConstructorMarker;

public final class f_2 extends ConstructorMarker {
}
