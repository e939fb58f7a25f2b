/*
 * Comparator over File objects that orders them newest first by comparing the second file's
 * last-modified time against the first's; a non-File element makes the cast throw.
 */
package teltezo.animalstickerfor.whatup.Extra.Fragments;

import java.io.File;
import java.util.Comparator;

public final class FragmentAudioRecoveredNewestFirst implements Comparator {
    public static final FragmentAudioRecoveredNewestFirst INSTANCE = new FragmentAudioRecoveredNewestFirst();

    @Override
    public final int compare(Object obj, Object obj2) {
        return Long.compare(((File) obj2).lastModified(), ((File) obj).lastModified());
    }
}
