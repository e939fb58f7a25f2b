package teltezo.animalstickerfor.whatup.Activity;

import java.util.ArrayList;

/**
 * Restore listener that ScanMediaFileActivity hands to RecoverPhotosAsyncTask: f$0 is the scan
 * screen, which the task closes after opening RestoredData, and f$1 the checked files.
 */
public final class MainActivity$$ExternalSyntheticLambda4 implements RecoverPhotosAsyncTask.OnRestoreListener {
    public final ScanMediaFileActivity f$0;
    public final ArrayList f$1;

    public MainActivity$$ExternalSyntheticLambda4(ScanMediaFileActivity scanMediaFileActivity, ArrayList arrayList) {
        this.f$0 = scanMediaFileActivity;
        this.f$1 = arrayList;
    }
}
