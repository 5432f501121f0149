// Compile copy of the Kotlin cast lambda that R8 merged under androidx.lifecycle (a coroutine context
// key's topLevelCast); no job runs it.
package androidx.lifecycle;

import functions.OneArgFunction;

public abstract class o0_2 implements OneArgFunction {
}
