/*
 * Registers one file with the media store. The constructor stores the file and opens a scanner
 * connection; once it connects, the callback asks for a scan of the file's absolute path. When the
 * scan finishes, the completion callback logs the path and resulting uri and disconnects, so each
 * instance handles a single scan.
 */
package teltezo.animalstickerfor.whatup.Helper;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

import java.io.File;

public class MediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {
    public MediaScannerConnection mScannerConnection;
    public File destFile;

    public MediaScanner(Context context, File file) {

        destFile = file;
        this.mScannerConnection = new MediaScannerConnection(context, this);
        this.mScannerConnection.connect();
    }

    @Override
    public void onMediaScannerConnected() {

        Log.d("TAG", "onMediaScannerConnected: " + destFile.getAbsolutePath());
        // A null MIME type lets the scanner infer it from the file extension.
        this.mScannerConnection.scanFile(destFile.getAbsolutePath(), null);
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        Log.d(MediaScanner.this.getClass().getSimpleName(), "Scanned " + path + ":");
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("-> uri=");
        stringBuilder.append(uri);
        Log.d(MediaScanner.this.getClass().getSimpleName(), stringBuilder.toString());
        // Disconnecting after the one scan releases the connection opened in the constructor.
        MediaScanner.this.mScannerConnection.disconnect();
    }
}
