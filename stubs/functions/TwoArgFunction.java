// Compile copy of Kotlin's two-argument function type (kotlin.jvm.functions.Function2) under the name the
// coroutine-context copies use; no job runs it.
package functions;

public interface TwoArgFunction extends kotlin.jvm.functions.Function2 {
}
