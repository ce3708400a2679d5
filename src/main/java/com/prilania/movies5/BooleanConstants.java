/*
 * Holds a single public constant set to the cached Boolean.TRUE.
 */
package com.prilania.movies5;

public final class BooleanConstants {
    public static final Boolean TRUE_VALUE = Boolean.TRUE;
}
