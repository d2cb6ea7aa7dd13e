/*
 * Declares an empty class with no members, supertype or behavior.
 */
package com.talvimex.dealer

class TestActivity
