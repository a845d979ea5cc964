/*
 * Groups two permission-name string constants under a nested permission class, read as
 * Manifest.permission.C2D_MESSAGE and similar.
 */
package com.pelsanor.exodia;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.appdev.exodia.permission.C2D_MESSAGE";
        public static final String MAPS_RECEIVE = "com.example.admin.permission.MAPS_RECEIVE";
    }
}
