package app.media;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

/**
 * Takes a video frame at the requested size, as getFrameAtTime() takes one at the video's size.
 */
public final class VideoFrameCompat {
    public static Bitmap getScaledFrame(MediaMetadataRetriever retriever, int width, int height) {
        return retriever.getScaledFrameAtTime(-1, MediaMetadataRetriever.OPTION_CLOSEST_SYNC, width, height);
    }
}
