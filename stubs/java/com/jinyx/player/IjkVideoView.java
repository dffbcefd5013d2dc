// Stand-in for the ijkplayer wrapper IjkVideoView (com.jinyx.player): the platform VideoView, with the wrapper's release calls.
package com.jinyx.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class IjkVideoView extends VideoView {

    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Frees the player; the platform view does so when playback stops.
     */
    public void release(boolean clearTargetState) {
        stopPlayback();
    }

    /**
     * The wrapper can keep playing in a background service; this view plays only in the
     * foreground, so there is nothing to stop.
     */
    public void stopBackgroundPlay() {
    }
}
