package teltezo.animalstickerfor.whatup.Extra.Fragments;

import java.io.File;
import java.util.Comparator;

public final class FragmentDocumentRecoveredNewestFirst implements Comparator {
    public static final FragmentDocumentRecoveredNewestFirst INSTANCE = new FragmentDocumentRecoveredNewestFirst();

    @Override
    public final int compare(Object obj, Object obj2) {
        // Arguments are swapped, so the most recently modified file sorts first.
        return Long.compare(((File) obj2).lastModified(), ((File) obj).lastModified());
    }
}
