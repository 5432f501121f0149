// Compile copy of TedImagePicker's picker-result consumers (tag 1 success, tag 2 error); no job runs it.
package ya;

import jb.b_2;

public final class c_2 implements b_2 {
    public final d_2 builder;
    public final int tag;

    public c_2(d_2 builder, int tag) {
        this.builder = builder;
        this.tag = tag;
    }

    /** A success carries the picker's result to the builder's caller, which here holds no listener; an error is rethrown. */
    @Override
    public void f(Object value) {
        if (tag == 2) {
            throw new RuntimeException((Throwable) value);
        }
    }
}
