/*
 * Rebuilds VideoAdapterEntry objects, and arrays of them, from a Parcel. It implements the raw
 * Parcelable.Creator, so the interface methods return Object and call the typed helpers.
 */
package com.valneza.pistoialive.adapters;

import android.os.Parcel;
import android.os.Parcelable;

class VideoAdapterEntryCreator implements Parcelable.Creator{

    final VideoAdapterEntry entry;

    VideoAdapterEntryCreator(VideoAdapterEntry entry) {
        this.entry = entry;
    }

    public VideoAdapterEntry createEntry(Parcel parcel){
        return new VideoAdapterEntry(parcel);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return createEntry(parcel);
    }

    public VideoAdapterEntry[] createEntryArray(int size){
        return new VideoAdapterEntry[size];
    }

    @Override
    public Object[] newArray(int i) {
        return createEntryArray(i);
    }
}
