/*
 * Holds a single permission name string as a constant inside a nested class.
 */
package com.syvidex.mcrlit;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "org.syvidex.mcrlit.permission.C2D_MESSAGE";
    }
}
