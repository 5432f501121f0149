// Compile copy of RxJava's SingleOnSubscribe; no job runs it.
package fb;

import ob.a_2;

public interface j_2 {
    void a(a_2 emitter);
}
