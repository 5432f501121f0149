// Compile copy of Kotlin's one-argument function type (kotlin.jvm.functions.Function1) under the name the
// coroutine-context copies use; no job runs it.
package functions;

public interface OneArgFunction extends kotlin.jvm.functions.Function1 {
}
