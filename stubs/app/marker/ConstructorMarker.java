// Compile copy of Kotlin's DefaultConstructorMarker; no job runs it.
package app.marker;

public class ConstructorMarker {
}
