package com.valneza.pistoialive.adapters;

import android.os.Parcel;
import android.os.Parcelable;

public class DrawerAdapterEntry implements Parcelable {

    private String title;
    private String playlistId;
    /**
     * Selects the row layout in DrawerAdapter: 0 is a playlist with a thumbnail, 1 a fixed row
     * with an icon, 2 a section header.
     */
    private int viewType;

    public DrawerAdapterEntry() {
    }

    public DrawerAdapterEntry(String title, String playlistId, int viewType) {
        this.title = title;
        this.playlistId = playlistId;
        this.viewType = viewType;
    }

    /**
     * Rebuilds an entry written by writeToParcel.
     */
    public DrawerAdapterEntry(Parcel parcel) {
        this();
        readFromParcel(parcel);
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them.
     */
    private void readFromParcel(Parcel parcel) {
        this.title = parcel.readString();
        this.playlistId = parcel.readString();
        this.viewType = parcel.readInt();
    }

    public String getTitle() {
        return title;
    }

    public String getPlaylistId() {
        return playlistId;
    }

    public int getViewType() {
        return viewType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(title);
        parcel.writeString(playlistId);
        parcel.writeInt(viewType);
    }

    /**
     * Creates entries through the Parcel constructor, and arrays through newArray.
     */
    public static final Parcelable.Creator<DrawerAdapterEntry> CREATOR = new DrawerEntryCreator(null);
}
