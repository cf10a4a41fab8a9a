/*
 * Holds one video list item: its title, description, video id, thumbnail URL, and the view type
 * VideoAdapter uses to pick a row layout. As a Parcelable it is written to and rebuilt from a
 * Parcel, and the Parcel constructor reads the fields back through readFromParcel. The read and
 * write methods must handle the fields in the same order and with the same types.
 */
package com.valneza.pistoialive.adapters;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoAdapterEntry implements Parcelable {

    private String title;
    private String description;
    private String videoId;
    private int viewType;
    private String thumbnailUrl;

    public VideoAdapterEntry() {
    }

    public VideoAdapterEntry(String title, String description, String videoId, String thumbnailUrl, int viewType) {
        this.title = title;
        this.description= description;
        this.videoId = videoId;
        this.thumbnailUrl = thumbnailUrl;
        this.viewType = viewType;
    }

    public VideoAdapterEntry(Parcel parcel) {
        this();
        readFromParcel(parcel);
    }

    /**
     * The order title, description, videoId, thumbnailUrl, viewType must match writeToParcel
     * exactly, or fields would be read into the wrong places.
     */
    private void readFromParcel(Parcel parcel) {
        this.title = parcel.readString();
        this.description= parcel.readString();
        this.videoId = parcel.readString();
        this.thumbnailUrl = parcel.readString();
        this.viewType = parcel.readInt();
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getVideoId() {
        return videoId;
    }

    public int getViewType() {
        return viewType;
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(title);
        parcel.writeString(description);
        parcel.writeString(videoId);
        parcel.writeString(thumbnailUrl);
        parcel.writeInt(viewType);
    }

    /**
     * Android finds the static field by the name CREATOR when it unparcels this class.
     */
    public static final Parcelable.Creator<VideoAdapterEntry> CREATOR = new VideoAdapterEntryCreator(null);
}
