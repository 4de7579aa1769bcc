/*
 * Declares an empty public class with no fields, methods or behaviour.
 */
package com.garnerel.bewarethedark;

public class Sandbox {
}
