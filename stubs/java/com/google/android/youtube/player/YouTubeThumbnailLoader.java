// Stand-in: the real player and thumbnails are drawn by the YouTube app's service, not present here.
package com.google.android.youtube.player;

/** Thumbnail loader. */
public interface YouTubeThumbnailLoader {
    /** Releases the loader; it refuses every call afterwards. */
    void release();

    void setOnThumbnailLoadedListener(OnThumbnailLoadedListener listener);

    /** Shows the thumbnail of a video. */
    void setVideo(String videoId);

    /** Shows the thumbnail of a playlist. */
    void setPlaylist(String playlistId);

    /** Thumbnail loader error reason. */
    enum ErrorReason {
        NOT_FOUND
    }

    /** Thumbnail loader listener. */
    interface OnThumbnailLoadedListener {
        /** The thumbnail of this video or playlist is shown. */
        void onThumbnailLoaded(YouTubeThumbnailView view, String videoId);

        /** The thumbnail could not be shown. */
        void onThumbnailError(YouTubeThumbnailView view, ErrorReason errorReason);
    }
}
