/*
 * Declares an empty public class with no fields or behaviour.
 */
package com.garnerel.bewarethedark;

public class CodeTestPastes {
}
