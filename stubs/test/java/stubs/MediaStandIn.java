package stubs;

import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Stand-in for the phone's media decoder: Robolectric's MediaPlayer needs media info for every
 * data source, so each file the players open plays as a clip of DURATION_MS.
 */
public final class MediaStandIn {
    public static final int DURATION_MS = 60000;

    public static void register() {
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(DURATION_MS, 0));
    }
}
