/*
 * Recovers a batch of scanned files as an AsyncTask. onPreExecute shows a progress dialog sized to
 * the list, doInBackground copies each file into the RecoveryData save path, and onPostExecute
 * deletes the copied sources and opens RestoredData. The type code picks the extension rule and
 * the progress label (0 images, 1 videos, 2 audio, 3 documents). Each completed copy is recorded
 * in listCopied and reported through publishProgress, which fills the dialog's name, count and
 * bar. fileName carries the last processed name to onPostExecute, where it picks the Type extra.
 */
package teltezo.animalstickerfor.whatup.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;

import teltezo.animalstickerfor.whatup.Helper.HelperResizer;
import teltezo.animalstickerfor.whatup.Helper.MediaScanner;
import teltezo.animalstickerfor.whatup.Helper.Utils;
import teltezo.animalstickerfor.whatup.Models.ItemFileScan;
import teltezo.animalstickerfor.whatup.R;

/**
 * Copies every listed file into the RecoveryData folder, showing a progress dialog. It then
 * deletes the source files that were copied whole and opens RestoredData.
 */
public class RecoverPhotosAsyncTask extends AsyncTask<String, Integer, String> {
    /**
     * The files to recover, in order; the copy index doInBackground publishes also indexes this
     * list in onProgressUpdate.
     */
    public final ArrayList<ItemFileScan> listPhoto;
    /**
     * The files of listPhoto whose copy completed; only these sources are deleted.
     */
    final ArrayList<ItemFileScan> listCopied = new ArrayList<>();
    public final OnRestoreListener onRestoreListener;
    ProgressBar progressBar;
    int progress = 0;
    public final Context mContext;
    /**
     * 0 images, 1 videos, 2 audio, 3 documents, as the progress labels show. Any value other than
     * 0, 2 or 3 takes the video extension rule.
     */
    public final int type;
    /**
     * Overwritten for every file before its copy is tried, so after the loop it holds the last
     * file's name even if that copy failed.
     */
    String fileName;
    Activity activity;
    public interface OnRestoreListener {
    }


    @Override
    public String doInBackground(String... strings) {


        for (int i = 0; i < listPhoto.size(); i++) {

            File file = new File(listPhoto.get(i).getPathFile());

            File folder = new File(Utils.getPathSave("RecoveryData"));


            Log.d("TAG", "doInBackground: element" + i + " Size: " + listPhoto.size());


            // The name is the text after the last '/': "/x/y/IMG_7" gives "IMG_7".
            fileName = listPhoto.get(i).getPathFile().substring(listPhoto.get(i).getPathFile().lastIndexOf("/") + 1);

            // Images without a .jpg, .jpeg or .gif ending get ".jpg" appended, so "IMG_7" becomes
            // "IMG_7.jpg" and "a.png" becomes "a.png.jpg".
            if (type == 0) {
                if (!fileName.endsWith(".jpg") && !fileName.endsWith(".jpeg") && !fileName.endsWith(".gif")) {
                    fileName = fileName + ".jpg";
                }
            } else if (type == 2 || type == 3) {
                // audio and documents keep their original names
            } else {

                // The same rule for video: "clip.3gp" is saved as "clip.3gp.mp4".
                if (!fileName.endsWith(".mp4")) {
                    fileName = fileName + ".mp4";
                }

            }

            // Files with the same final name overwrite one another in RecoveryData, since the
            // output stream truncates an existing file.
            File restoredFile = new File(
                    Utils.getPathSave("RecoveryData")
                            + File.separator
                            + fileName
            );


            try {

                // mkdirs is tried only when the target file is missing; if the file exists, its
                // folder already does.
                if (!restoredFile.exists()) {
                    folder.mkdirs();
                }

                // Both channels close even when the copy throws. transferTo may move fewer bytes
                // than asked (at most 2 GiB a call), so it runs until the whole file is copied; a
                // short copy throws, and that source is then kept.
                try (FileChannel inputStream = new FileInputStream(file).getChannel();
                     FileChannel outputStream = new FileOutputStream(restoredFile).getChannel()) {
                    long size = inputStream.size(), copied = 0, count;
                    while (copied < size && (count = inputStream.transferTo(copied, size - copied, outputStream)) > 0) {
                        copied += count;
                    }
                    if (copied < size) {
                        throw new IOException("Copied " + copied + " of " + size + " bytes of " + file);
                    }
                }
                // Reached only after the copy finished in full, so listCopied never holds a source
                // whose copy threw.
                listCopied.add(listPhoto.get(i));

                // The saved file is announced both by the media scan broadcast and by a
                // MediaScanner instance.
                Intent mediaScanIntent = new Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri contentUri = Uri.fromFile(restoredFile);
                mediaScanIntent.setData(contentUri);
                mContext.sendBroadcast(mediaScanIntent);
                new MediaScanner(mContext, restoredFile);
                progress += listPhoto.size() / (i + 1);
                // Progress is published only for files copied in full; a failed file leaves the
                // dialog showing the previous count.
                publishProgress(i);

            } catch (IOException e) {
                // A failed file is logged and the loop goes on to the next one.
                Log.d("TAG", "doInBackground: " + e.getMessage());
                e.printStackTrace();
            }

        }

        return null;
    }


    @Override
    public void onPostExecute(String unused) {
        super.onPostExecute(unused);
        // Source files are deleted only after the whole copy loop has finished, and only those
        // whose copy completed: a failed copy keeps its source.
        deleteFiles(listCopied);
        dialog.dismiss();

        // Without a listener the task ends after deleting and dismissing, and no screen is opened.
        if (onRestoreListener != null) {
            // The listener must be a ScanRestoreListener. Any other listener throws
            // ClassCastException here.
            ScanRestoreListener restoreListener = (ScanRestoreListener) onRestoreListener;
            ScanMediaFileActivity scanActivity = restoreListener.scanActivity;

            Log.d("TAG", "onPostExecute: " +  fileName + "\n" +
                    (fileName.endsWith(".jpg") || fileName.endsWith(".jpeg") || fileName.endsWith(".gif")));

            Intent intent = new Intent(scanActivity.getApplicationContext(), RestoredData.class);
            // value counts the listener's checkedFiles, not listCopied, so it includes files whose
            // copy failed.
            intent.putExtra("value", restoreListener.checkedFiles.size());

            // The category follows the last file's extension: "clip.mp4" gives Video, "IMG_7.jpg"
            // Image. An extension in none of the lists adds no Type extra.
            if (fileName.endsWith(".jpg") || fileName.endsWith(".jpeg") || fileName.endsWith(".gif")) {
                intent.putExtra("Type","Image");
            } else if (fileName.endsWith(".3gp") || fileName.endsWith(".mp4") || fileName.endsWith(".mkv") || fileName.endsWith(".flv")) {
                intent.putExtra("Type","Video");
            } else if (fileName.endsWith(".pdf") || fileName.endsWith(".doc") || fileName.endsWith(".docx") || fileName.endsWith(".xls") || fileName.endsWith(".xlsx") || fileName.endsWith(".ppt") || fileName.endsWith(".pptx") || fileName.endsWith(".html") || fileName.endsWith(".js") || fileName.endsWith(".txt")) {
                intent.putExtra("Type","Document");
            } else if (fileName.endsWith(".mp3") || fileName.endsWith(".aac") || fileName.endsWith(".amr") || fileName.endsWith(".m4a") || fileName.endsWith(".ogg") || fileName.endsWith(".oga") || fileName.endsWith(".raw")) {
                intent.putExtra("Type","Audio");
            }


            Runnable runnable = new Runnable() {
                public void run()
                {

                    scanActivity.startActivity(intent);
                    scanActivity.finish();
                }
            };
            new Thread(runnable).start();


        }
    }
    TextView textViewFileName,textViewTypes,textViewDataCount;
    ImageView imageViewRecovering;
    public RecoverPhotosAsyncTask(int type, Context context, ArrayList<ItemFileScan> listPhoto, OnRestoreListener onRestoreListener, Activity activity) {
        this.mContext = context;
        this.listPhoto = listPhoto;
        this.type = type;
        this.onRestoreListener = onRestoreListener;
        this.activity=activity;
    }

    @Override
    public void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);

        // The label is set on every update from the fixed type; codes outside 0 to 3 leave it
        // unchanged.
        if (type == 0) {
            textViewTypes.setText("Images");
        } else if (type == 1)
        {
            textViewTypes.setText("Videos");
        } else if (type == 2)
        {
            textViewTypes.setText("Audio");
        } else if (type == 3)
        {
            textViewTypes.setText("Document");
        }
        // values[0] is the zero-based index of the file just copied, so the count shows index + 1:
        // with five files it reads "1/5" after the first copy and "5/5" after the last.
        textViewFileName.setText(listPhoto.get(values[0]).getPathFile().substring(listPhoto.get(values[0]).getPathFile().lastIndexOf("/")+1));
        textViewDataCount.setText((values[0] + 1)+"/"+listPhoto.size());
        progressBar.setProgress(values[0] + 1);
    }

    Dialog dialog;
    /**
     * Runs on the UI thread before doInBackground. The bar's max is the list size, on the same
     * scale as the count of files copied.
     */
    @Override
    public void onPreExecute() {
        super.onPreExecute();

        // The dialog is built on the given activity, not mContext, and the user cannot cancel it.
        this.dialog = new Dialog(activity);
        this.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.dialog.setCancelable(false);
        this.dialog.setContentView(R.layout.dialog_progress);
        this.progressBar = this.dialog.findViewById(R.id.progress_horizontal);
        this.imageViewRecovering = this.dialog.findViewById(R.id.imageViewRecovering);
        this.textViewFileName = this.dialog.findViewById(R.id.textViewFileName);
        this.textViewTypes = this.dialog.findViewById(R.id.textViewTypes);
        this.textViewDataCount = this.dialog.findViewById(R.id.textViewDataCount);
        HelperResizer.getheightandwidth(activity);
        HelperResizer.setSize(imageViewRecovering,241,59);
        HelperResizer.setSize(dialog.findViewById(R.id.progressLayout), 940, 456);

        this.progressBar.setMax(listPhoto.size());
        this.dialog.create();
        this.dialog.show();
    }


    /**
     * Deletes each listed path that still exists; paths already gone are skipped without error.
     */
    public void deleteFiles(ArrayList<ItemFileScan> files) {
        for (int i = 0; i < files.size(); i++) {
            File file = new File(files.get(i).getPathFile());
            Log.d("TAG", "deleteFiles: " + files.get(i).getPathFile());
            if (file.exists()) {
                Log.d("TAG", "deleteFiles: 1" + file.exists());
                if (file.delete()) {
                    Log.d("TAG", "deleteFiles: " + file.delete());
                }
            }
        }
    }
}
