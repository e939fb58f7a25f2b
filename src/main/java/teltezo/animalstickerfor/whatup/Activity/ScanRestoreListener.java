package teltezo.animalstickerfor.whatup.Activity;

import java.util.ArrayList;

/**
 * Restore listener that ScanMediaFileActivity hands to RecoverPhotosAsyncTask: scanActivity is the
 * scan screen, which the task closes after opening RestoredData, and checkedFiles the checked files.
 */
public final class ScanRestoreListener implements RecoverPhotosAsyncTask.OnRestoreListener {
    public final ScanMediaFileActivity scanActivity;
    public final ArrayList checkedFiles;

    public ScanRestoreListener(ScanMediaFileActivity scanMediaFileActivity, ArrayList arrayList) {
        this.scanActivity = scanMediaFileActivity;
        this.checkedFiles = arrayList;
    }
}
