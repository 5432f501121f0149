// Compile copy of Firebase components' ComponentRegistrar; no job runs it.
package com.google.firebase.components;

import java.util.List;

import v8.a_2;

public interface ComponentRegistrar {
    List<a_2> getComponents();
}
