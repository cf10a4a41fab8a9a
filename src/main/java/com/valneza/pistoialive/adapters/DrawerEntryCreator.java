/*
 * Rebuilds DrawerAdapterEntry objects, and arrays of them, from a Parcel. It implements the raw
 * Parcelable.Creator, so the interface methods return Object and call the typed helpers.
 */
package com.valneza.pistoialive.adapters;

import android.os.Parcel;
import android.os.Parcelable;

class DrawerEntryCreator implements Parcelable.Creator{

    final DrawerAdapterEntry entry;

    DrawerEntryCreator(DrawerAdapterEntry entry) {
        this.entry = entry;
    }

    public DrawerAdapterEntry createEntry(Parcel parcel){
        return new DrawerAdapterEntry(parcel);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return createEntry(parcel);
    }

    public DrawerAdapterEntry[] createEntryArray(int size){
        return new DrawerAdapterEntry[size];
    }

    @Override
    public Object[] newArray(int i) {
        return createEntryArray(i);
    }
}
