/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.valneza.pistoialive.adapters;

class EmptyHolder {

}
