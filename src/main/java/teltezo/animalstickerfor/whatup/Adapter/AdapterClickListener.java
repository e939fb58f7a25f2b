package teltezo.animalstickerfor.whatup.Adapter;

import android.util.Log;
import android.view.View;

import teltezo.animalstickerfor.whatup.Activity.ScanMediaFileActivity;

/**
 * Pairs an adapter with a row position, and classId is 0 from every constructor. onClick takes the
 * callBack of whichever scan adapter it holds and, when that is the ScanMediaFileActivity, passes
 * the position to checkItemFile. A recovered-image adapter has no check to toggle and no callBack,
 * so its click does nothing here.
 */
public final class AdapterClickListener implements View.OnClickListener {
    private static final String TAG = "AdapterClickListener";
    public final int classId;
    public final Object adapter;
    public final int position;

    public AdapterClickListener(AdapterAudioFile file, int i) {
        this.classId = 0;
        this.adapter = file;
        this.position = i;
    }

    public AdapterClickListener(AdapterDefaultFile file, int i) {
        this.classId = 0;
        this.adapter = file;
        this.position = i;
        Log.d("TAG", "AdapterClickListener: " + i);
    }

    public AdapterClickListener(AdapterDocumentFile file, int i) {
        this.classId = 0;
        this.adapter = file;
        this.position = i;
    }

    public AdapterClickListener(AdapterRecoveredImage image, int i) {
        this.classId = 0;
        this.adapter = image;
        this.position = i;
    }


    @Override
    public final void onClick(View view) {
        Log.d("TAG", " AdapterClickListener onClick: 0");
        Log.d("TAG", "AdapterClickListener onClick: AdapterDefaultFile0");
        Object callBack = this.adapter instanceof AdapterAudioFile ? ((AdapterAudioFile) this.adapter).callBack
                : this.adapter instanceof AdapterDocumentFile ? ((AdapterDocumentFile) this.adapter).callBack
                : this.adapter instanceof AdapterDefaultFile ? ((AdapterDefaultFile) this.adapter).callBack : null;
        if (callBack instanceof ScanMediaFileActivity) {
            ((ScanMediaFileActivity) callBack).checkItemFile(this.position);
        }
    }
}
