/*
 * Lazy iterator that pulls items from a GeneratorState's first and next functions, ending when one
 * returns null.
 */
package app.util.sequence

internal class SequenceIterator(val source:GeneratorState):Iterator<Any>{

 // -2: nothing computed yet, -1: item consumed, 0: exhausted, 1: item ready
 var nextState=-2
 var nextItem:Any?=null

 override fun hasNext():Boolean{if(nextState<0)computeNext();return nextState==1}

 override fun next():Any{if(nextState<0)computeNext();if(nextState==0)throw NoSuchElementException();val r=nextItem as Any;nextState=-1;return r}

 fun computeNext(){
  // The first call uses firstFunction, and later calls pass the previous item to nextFunction.
  nextItem=if(nextState==-2)(source.firstFunction as ()->Any?)()else source.nextFunction(nextItem!!)
  nextState=if(nextItem==null)0 else 1
 }
}
