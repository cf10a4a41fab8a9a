/*
 * Drag listener tied to the main activity; onDrag returns false, so the view takes no part in the
 * drag and gets no more events for it.
 */
package com.valneza.pistoialive;

import android.view.DragEvent;
import android.view.View;

class DragListener implements View.OnDragListener {
    final MainActivity activity;

    DragListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onDrag(View view, DragEvent dragEvent) {
        return false;
    }
}
