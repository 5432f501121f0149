// Compile copy of Kotlin's GeneratorSequence (the two functions that SequenceIterator runs); no job runs it.
package app.util.sequence

internal class GeneratorState(val firstFunction: Any, val nextFunction: (Any) -> Any?)
