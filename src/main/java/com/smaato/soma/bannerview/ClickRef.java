/*
 * Holds only a reference to a ClickController, set at construction.
 */
package com.smaato.soma.bannerview;

class ClickRef {
    final ClickController owner;

    ClickRef(ClickController controller) {
        this.owner = controller;
    }
}
