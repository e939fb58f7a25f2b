/*
 * Scans device storage for one kind of file, chosen by the intent extra "type_scan" (0 images, 1
 * videos, 2 audio, 3 documents), lists what it finds and lets the user check files and start a
 * restore. onCreate builds three adapters over the one shared arrFileScan list, attaches the one
 * that fits the type, and starts ScanMediaAsyncTask. That task first walks any removable volume
 * roots from getExternalStorageDirectories and then primary storage, appending entries and
 * publishing a running count. onPostExecute sorts the list and swaps the scanning layout for the
 * details layout. The image walk also groups hits by folder into the static mAlbumPhoto list, and
 * Back during a running task opens backDialog, whose open state decides whether onPostExecute or
 * the dialog's cancel button shows the results.
 */
package teltezo.animalstickerfor.whatup.Activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaMetadataRetriever;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;

import teltezo.animalstickerfor.whatup.Adapter.AdapterAudioFile;
import teltezo.animalstickerfor.whatup.Adapter.AdapterDefaultFile;
import teltezo.animalstickerfor.whatup.Adapter.AdapterDocumentFile;
import teltezo.animalstickerfor.whatup.Extra.ItemFileDateCreateComparator;
import teltezo.animalstickerfor.whatup.Extra.AlbumPhotoLastModifiedComparator;
import teltezo.animalstickerfor.whatup.Helper.HelperResizer;
import teltezo.animalstickerfor.whatup.Helper.Utils;
import teltezo.animalstickerfor.whatup.Models.AlbumPhoto;
import teltezo.animalstickerfor.whatup.Models.ItemFileScan;
import teltezo.animalstickerfor.whatup.R;

/**
 * The three adapter callback interfaces are implemented so that each adapter's callBack field can
 * point back at this activity.
 */
public class ScanMediaFileActivity extends AppCompatActivity implements View.OnClickListener, AdapterDefaultFile.ClickItemFileCallBack, AdapterAudioFile.ClickItemFileCallBack, AdapterDocumentFile.ClickItemFileCallBack {
    /**
     * The one list that all three adapters wrap and that the scan appends to. Selection lives in
     * each item's check flag, which the restore button reads.
     */
    public ArrayList<ItemFileScan> arrFileScan = new ArrayList<>();
    /**
     * Only the image walk fills this, with one AlbumPhoto per folder. It is static, so its
     * contents outlive this activity instance, and every scan branch sorts it at the end of
     * doInBackground.
     */
    public static ArrayList<AlbumPhoto> mAlbumPhoto = new ArrayList<>();
    /**
     * true means the next select-all press selects everything. It is static, so onCreate resets it
     * for each fresh, unchecked list.
     */
    public static boolean allSelected = true;
    public AdapterDocumentFile adapterDocumentFile;
    public AdapterAudioFile adapterAudioFile;
    public AdapterDefaultFile adapterFileDefault;
    /**
     * Stays null until the first restore press that has checked items. onBackPressed depends on
     * that null.
     */
    public RecoverPhotosAsyncTask mRecoverPhotosAsyncTask;
    public ScanMediaAsyncTask mScanMediaAsyncTask;
    public TextView txtScanning;
    public TextView tvNumberScan;
    /**
     * The initial 1 is always replaced in onCreate by the intent extra, which falls back to 0
     * (images) when absent.
     */
    public int type = 1;
    ImageView imageViewRestoreData, imageViewSelectAll, imageViewScan, imageViewScanBack, imageViewAfterScanBack;
    Context context;
    ConstraintLayout scanningLayout, detailsLayout;
    TextView textViewFileCount;
    /**
     * Appended to the external storage root to form one folder path. Every walk skips entries
     * whose parent equals that path.
     */
    String myFolder;
    ArrayList arrayList;
    /**
     * Null until backDialog first runs, and then it holds the latest dialog. onPostExecute checks
     * whether it is showing.
     */
    Dialog dialog;
    /**
     * After a restore press this holds the highest checked index, because the loop runs upward;
     * with nothing checked it keeps its earlier value.
     */
    public static int lastCheckedIndex = 0;

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.activity_scan_media_file);
        context = this;
        allSelected = true;
        myFolder = getResources().getString(R.string.MyFolder);
        arrayList = new ArrayList();
        scanningLayout = findViewById(R.id.scanningLayout);
        detailsLayout = findViewById(R.id.detailsLayout);
        imageViewScan = findViewById(R.id.imageViewScan);
        txtScanning = findViewById(R.id.tv_number_scan);
        imageViewSelectAll = findViewById(R.id.imageViewSelectAll);
        textViewFileCount = findViewById(R.id.textViewFileCount);
        imageViewRestoreData = findViewById(R.id.imageViewRestoreData);
        imageViewScanBack = findViewById(R.id.imageViewBack);
        imageViewAfterScanBack = findViewById(R.id.imageViewAfterScanBack);

        Glide.with(this).load(R.drawable.scanning).into(imageViewScan);
        // Must follow the findViewById calls above, since it sizes those fields and would
        // otherwise get nulls.
        reSize();

        countSelectedItem(0);
        // A missing extra yields 0, so the screen then scans for images.
        this.type = getIntent().getIntExtra("type_scan", 0);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // All three adapters wrap the same list, so whichever one is attached sees every change
        // the scan or selection makes.
        adapterFileDefault = new AdapterDefaultFile(this, this.arrFileScan);
        adapterAudioFile = new AdapterAudioFile(this, this.arrFileScan);
        adapterDocumentFile = new AdapterDocumentFile(this, this.arrFileScan);
        adapterFileDefault.callBack = this;
        adapterAudioFile.callBack = this;
        adapterDocumentFile.callBack = this;
        this.tvNumberScan = findViewById(R.id.tv_number_scan);

        TextView textViewTitle = findViewById(R.id.textViewTitle);
        // A type outside 0 to 3 leaves the title as the layout defines it.
        if (this.type == 0) {
            textViewTitle.setText("Images");
        } else if (this.type == 1) {
            textViewTitle.setText("Videos");
        } else if (this.type == 2) {
            textViewTitle.setText("Audio");
        } else if (this.type == 3) {
            textViewTitle.setText("Document");
        }
        // Documents and audio get their own adapters. Images, videos and any other type share the
        // default adapter.
        if (this.type == 3) {
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(this.adapterDocumentFile);
            // The list is still empty here, so the label reads "Documents0" until setHeaderText
            // replaces it after the scan.
            textViewFileCount.setText("Documents" + arrFileScan.size());
        } else if (this.type == 2) {
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(this.adapterAudioFile);
        } else {
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(this.adapterFileDefault);
        }

        // Started after the adapters are attached, because onPostExecute refreshes them.
        mScanMediaAsyncTask = new ScanMediaAsyncTask(this.type);
        mScanMediaAsyncTask.execute();
        imageViewScanBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        imageViewAfterScanBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        imageViewRestoreData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Gathers the checked items in list order. These same objects go to the restore
                // task.
                ArrayList checkedFiles = new ArrayList();

                for (int i = 0; i < ScanMediaFileActivity.this.arrFileScan.size(); i++) {
                    if (ScanMediaFileActivity.this.arrFileScan.get(i).isCheck()) {
                        checkedFiles.add(ScanMediaFileActivity.this.arrFileScan.get(i));
                        lastCheckedIndex=i;
                        Log.d("TAG", "onClick: ll_recover_now Size " + checkedFiles.size() + " position" + i + ScanMediaFileActivity.this.arrFileScan.get(i));

                    }
                }
                // A restore task is built only when at least one item is checked. It gets the scan
                // type, the checked items and a ScanRestoreListener over that same list.
                if (checkedFiles.size() != 0) {
                    ScanMediaFileActivity.this.mRecoverPhotosAsyncTask = new RecoverPhotosAsyncTask(ScanMediaFileActivity.this.type, ScanMediaFileActivity.this.getApplicationContext(), checkedFiles, new ScanRestoreListener(ScanMediaFileActivity.this,checkedFiles), ScanMediaFileActivity.this);
                    ScanMediaFileActivity.this.mRecoverPhotosAsyncTask.execute();

                } else {
                    for (int index = 0; index < ScanMediaFileActivity.this.arrFileScan.size(); index++) {
                        ScanMediaFileActivity.this.arrFileScan.get(index).setCheck(false);
                    }
                    ScanMediaFileActivity.this.notifyAdapters();
                    Toast.makeText(ScanMediaFileActivity.this.getApplicationContext(), "Please select file before restore", Toast.LENGTH_SHORT).show();
                }
            }
        });

        /*
         * Select Item
         * */
        imageViewSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // selectItem only changes flags and the icon, so the adapters are refreshed here
                // to redraw the checkboxes.
                selectItem();
                notifyAdapters();
            }
        });

    }


    /**
     * Toggles one item's flag. The index must lie within arrFileScan or get throws
     * IndexOutOfBoundsException. updateNumberFile then redraws the list.
     */
    public void checkItemFile(int i) {
        this.arrFileScan.get(i).setCheck(!this.arrFileScan.get(i).isCheck());
        updateNumberFile();
    }


    /**
     * Toggles between checking and unchecking everything. For example, with 5 items the first
     * press checks all 5 and sets the flag false, and the next press unchecks them. The icon is
     * set inside the loop, so on an empty list the icon stays as it was while the flag still
     * flips.
     */
    private void selectItem() {
        if (allSelected) {
            for (int i = 0; i < arrFileScan.size(); i++) {
                arrFileScan.get(i).setCheck(true);
                imageViewSelectAll.setImageResource(R.drawable.check);
                Log.d("TAG", "onClick: tv_select_all " + arrFileScan.get(i).getPathFile());
            }
            allSelected = false;
        } else {
            for (int i = 0; i < arrFileScan.size(); i++) {
                arrFileScan.get(i).setCheck(false);
                imageViewSelectAll.setImageResource(R.drawable.uncheck);
                Log.d("TAG", "onClick: tv_deselect_all " + arrFileScan.get(i).getPathFile());
            }
            allSelected = true;
        }

    }

    /**
     * Returns the root paths of removable volumes, falling back to parsing mount output. An empty
     * result makes every walk go straight to primary storage.
     */
    public String[] getExternalStorageDirectories() {
        Log.d("TAG", "getExternalStorageDirectories: "+ Environment.getExternalStorageDirectory()+myFolder);
        ArrayList directories = new ArrayList();
        File[] externalFilesDirs = getExternalFilesDirs(null);
        if (externalFilesDirs != null && externalFilesDirs.length > 0) {
            for (File file : externalFilesDirs) {
                if (file != null) {
                    // Cuts the app-specific path at "/Android". For example,
                    // "/storage/sdcard1/Android/data/app/files" gives "/storage/sdcard1".
                    String[] parts = file.getPath().split("/Android");
                    if (parts != null && parts.length > 0) {
                        String root = parts[0];
                        Log.d("TAG", "getExternalStorageDirectories: str " + root + "  \n" + file.getAbsolutePath());
                        // Only removable volumes are kept. Primary storage is dropped here because
                        // doInBackground walks it on its own afterwards.
                        if (Environment.isExternalStorageRemovable(file)) {
                            Log.d("TAG", "getExternalStorageDirectories: " + root);
                            directories.add(root);
                        }
                    }
                }
            }
        }
        // This fallback runs only when no removable volume was found. The pipeline needs a shell to
        // run. Any exception leaves output empty, and the method then returns an empty array.
        if (directories.isEmpty()) {
            StringBuilder output = new StringBuilder();
            try {
                Process process = new ProcessBuilder("sh", "-c", "mount | grep /dev/block/vold").redirectErrorStream(true).start();
                // The loop below reads the output only after the process has exited.
                process.waitFor();
                InputStream inputStream = process.getInputStream();
                byte[] buffer = new byte[1024];
                int read;
                while ((read = inputStream.read(buffer)) != -1) {
                    output.append(new String(buffer, 0, read));
                }
                inputStream.close();
            } catch (Exception e) {
                e.getLocalizedMessage();
            }
            if (!output.toString().trim().isEmpty()) {
                String[] lines = output.toString().split("\n");
                if (lines.length > 0) {
                    for (String line : lines) {
                        // Takes the token at index 2 of each line split on single spaces. For
                        // example, "a b c d" gives "c". This split sits outside the try above.
                        directories.add(line.split(" ")[2]);
                    }
                }
            }
        }
        // Copies the raw list into a String array. No directories gives a zero-length array.
        String[] result = new String[directories.size()];
        for (int i = 0; i < directories.size(); i++) {
            result[i] = (String) directories.get(i);
            Log.d("TAG", "getExternalStorageDirectories: strarr" + result[i]);
        }
        return result;
    }

    /*
     * onbackPress
     * */

    @Override
    public void onBackPressed() {
        try {
            // While the scan is running, Back asks for confirmation instead of leaving. While a
            // restore is running, the block below asks instead.
            if (!this.mScanMediaAsyncTask.isCancelled() && this.mScanMediaAsyncTask.getStatus() == AsyncTask.Status.RUNNING) {
                backDialog();
                Log.d("TAG", "onBackPressed:getStatus " + this.mScanMediaAsyncTask.getStatus() + " " + (this.mScanMediaAsyncTask != null));
            } else if (this.mRecoverPhotosAsyncTask == null || this.mRecoverPhotosAsyncTask.getStatus() != AsyncTask.Status.RUNNING) {
                super.onBackPressed();
            }
        } catch (Exception e) {
            Log.e("TAG", "onBackPressed: scanMediaAsyncTask " + e.getMessage());
        }
        // When no restore task was ever created, the dereference below throws NullPointerException
        // and the catch swallows it, so the first block alone decides. For example, after a
        // finished scan with no restore, the first block leaves and this block does nothing.
        try {
            if (!this.mRecoverPhotosAsyncTask.isCancelled() && this.mRecoverPhotosAsyncTask.getStatus() == AsyncTask.Status.RUNNING) {
                backDialog();
                Log.d("TAG", "onBackPressed:getStatus " + this.mRecoverPhotosAsyncTask.getStatus() + " " + (this.mRecoverPhotosAsyncTask != null));
            } else if (this.mRecoverPhotosAsyncTask.isCancelled()) {
                super.onBackPressed();
            }
        } catch (Exception e) {
            e.getLocalizedMessage();
            Log.e("TAG", "onBackPressed: recoverPhotosAsyncTask" + e.getMessage());
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.imageViewSelectAll) {
        } else if (id == R.id.img_back) {
            finish();
            return;
        } else {
            return;
        }
        // Refreshes all three adapters, and updateNumberFile then refreshes them once more.
        selectItem();
        this.adapterFileDefault.notifyDataSetChanged();
        this.adapterDocumentFile.notifyDataSetChanged();
        this.adapterAudioFile.notifyDataSetChanged();
        updateNumberFile();

    }

    /**
     * Runs the walk for typeScan off the UI thread. number counts accepted files across all
     * recursion levels and is published as progress.
     */
    public class ScanMediaAsyncTask extends AsyncTask<Void, Integer, Void> {
        public int number = 0;
        /**
         * listPhoto gathers images for the next album. The other three lists are filled and then
         * cleared at the end of each call.
         */
        public ArrayList<ItemFileScan> listPhoto = new ArrayList<>();
        public ArrayList<ItemFileScan> listVideo = new ArrayList<>();
        public ArrayList<ItemFileScan> listAudio = new ArrayList<>();
        public ArrayList<ItemFileScan> listDocument = new ArrayList<>();
        public int typeScan;

        public ScanMediaAsyncTask(int typeScan) {
            this.typeScan = typeScan;
        }

        /**
         * files must be non-null, because its length is read with no check. Images are detected by
         * decoding their bounds, not by extension alone. folderPath names the album built at the
         * end of this call.
         */
        public void checkFileOfDirectoryImage(String folderPath, File[] files) throws IOException {
            int length = files.length;
            int i = 0;
            while (i < length) {
                File file = files[i];
                Log.d("TAG", "checkFileOfDirectoryImage: filePath opt" + file.getAbsolutePath().substring(0, file.getAbsolutePath().lastIndexOf("/") + 1));
                Log.d("IMAGE_TAG", "checkFileOfDirectoryImage: length :" + files.length + file.getAbsolutePath());
                if (file.isDirectory()) {
                    String path = file.getPath();
                    // A directory whose parent is the excluded folder is never descended into.
                    if (!file.getParentFile().toString().equals(Environment.getExternalStorageDirectory() + myFolder)) {
                        Log.d("IMAGE_TAG", "checkFileOfDirectoryImage: pathCheck :" + path);
                        // Recursion happens only for a non-empty listing, and the nested call uses
                        // this directory's path as its album folder.
                        File[] fileList = Utils.getFileList(file.getPath());
                        if (fileList != null && fileList.length > 0) {
                            Log.d("IMAGE_TAG", "checkFileOfDirectoryImage: fileList length :" + fileList.length);
                            checkFileOfDirectoryImage(path, fileList);
                        }
                    }
                    i++;
                } else {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    Log.d("IMAGE_TAG", "checkFileOfDirectoryImage:    BitmapFactory.Options: " + options);
                    // With inJustDecodeBounds, only the header dimensions are read and no pixels
                    // are allocated. A file that cannot be decoded leaves outWidth or outHeight at
                    // -1 and is skipped.
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(file.getPath(), options);
                    if (options.outWidth == -1 || options.outHeight == -1) {
                        i++;
                    } else {
                        Log.d("IMAGE_TAG", "checkFileOfDirectoryImage: outWidth : " + options.outWidth + " outHeight" + options.outHeight);
                        // The extension test is case-sensitive. For example, "photo.JPG" lands in
                        // this branch and needs more than 50000 bytes, while "photo.jpg" needs
                        // only more than 10000.
                        if (!file.getPath().endsWith(".jpg") && !file.getPath().endsWith(".jpeg") && !file.getPath().endsWith(".png") && !file.getPath().endsWith(".gif")) {
                            File imageFile = new File(file.getPath());
                            // A file longer than Integer.MAX_VALUE bytes makes parseInt throw
                            // NumberFormatException. That escapes to doInBackground's catch and
                            // ends the image walk.
                            int fileSize = Integer.parseInt(String.valueOf(imageFile.length()));
                            if (!file.getParentFile().toString().equals(Environment.getExternalStorageDirectory() + ScanMediaFileActivity.this.myFolder)) {
                                Log.d("TAG", "checkFileOfDirectoryImage: filePath 2" + imageFile.getCanonicalPath());
                                Log.d("IMAGE_TAG", "checkFileOfDirectoryImage:  file3 path :" + imageFile.getPath() + " parseInt: " + fileSize);
                                if (fileSize > 50000) {
                                    Log.d("TAG", "checkFileOfDirectoryImage: filePath 3" + imageFile.getCanonicalPath());
                                    // Two separate ItemFileScan objects are made, one for the
                                    // album and one for the shown list, so their check flags are
                                    // independent.
                                    this.listPhoto.add(new ItemFileScan(false, file.getPath(), imageFile.lastModified(), fileSize));
                                    Log.d("IMAGE_TAG", "checkFileOfDirectoryImage: path 5000" + file.getPath() + " lastModified :  " + fileSize);
                                    ScanMediaFileActivity.this.arrFileScan.add(new ItemFileScan(false, file.getPath(), imageFile.lastModified(), fileSize));
                                    this.number++;
                                    Log.d("IMAGE_TAG", "checkFileOfDirectoryImage: number" + this.number);
                                    publishProgress(this.number);
                                }
                            }
                        } else {
                            File imageFile = new File(file.getPath());
                            int fileSize = Integer.parseInt(String.valueOf(imageFile.length()));
                            if (fileSize > 10000) {
                                Log.d("TAG", "checkFileOfDirectoryImage: filePath 1" + file.getParentFile().toString().equals(Environment.getExternalStorageDirectory() + ScanMediaFileActivity.this.myFolder));
                                if (!file.getParentFile().toString().equals(Environment.getExternalStorageDirectory() + ScanMediaFileActivity.this.myFolder)) {
                                    this.listPhoto.add(new ItemFileScan(false, file.getPath(), imageFile.lastModified(), fileSize));
                                    ScanMediaFileActivity.this.arrFileScan.add(new ItemFileScan(false, file.getPath(), imageFile.lastModified(), fileSize));
                                    this.number++;
                                    publishProgress(this.number);
                                }
                            }
                        }
                        i++;
                    }
                }
            }
            // listPhoto is one field shared across recursion levels. At the end of each call,
            // whatever it holds becomes an album named after that call's folderPath, unless the
            // path contains the saved restore folder path. It is then emptied.
            if (this.listPhoto.size() != 0 && !folderPath.contains(Utils.getPathSave("restore_folder_path_photo"))) {
                AlbumPhoto albumPhoto = new AlbumPhoto();
                albumPhoto.setStr_folder(folderPath);
                albumPhoto.setLastModified(new File(folderPath).lastModified());
                Collections.sort(this.listPhoto, ItemFileDateCreateComparator.INSTANCE);
                // A copy is stored because listPhoto is cleared right after.
                albumPhoto.setListPhoto((ArrayList) this.listPhoto.clone());
                mAlbumPhoto.add(albumPhoto);
            }
            this.listPhoto.clear();
        }


        /**
         * Walks recursively and lists files by extension. A null or empty array, such as listFiles
         * on an unreadable root, returns at once.
         */
        public void checkFileOfDirectoryVideo(File[] files) {
            if (files != null && files.length != 0) {
                for (File file : files) {
                    if (file.isDirectory()) {
                        File[] fileList = Utils.getFileList(file.getPath());
                        // Recurses only when the listing is non-empty and the directory's parent
                        // is not the excluded folder.
                        if (!(fileList == null || fileList.length <= 0 || file.getParentFile().toString().equals(Environment.getExternalStorageDirectory() + ScanMediaFileActivity.this.myFolder))) {
                            checkFileOfDirectoryVideo(fileList);
                        }
                    } else if (file.getPath().endsWith(".3gp") || file.getPath().endsWith(".mp4") || file.getPath().endsWith(".mkv") || file.getPath().endsWith(".flv")) {
                        File mediaFile = new File(file.getPath());
                        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                        try {
                            // The retriever is released whether or not the probe succeeds.
                            try {
                                mediaMetadataRetriever.setDataSource(mediaFile.getPath());
                                // The parsed duration is discarded, and a failed probe, including
                                // a missing duration that parseLong rejects, is caught below. So
                                // neither decides whether the file is listed.
                                Long.parseLong(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                            } finally {
                                mediaMetadataRetriever.release();
                            }
                        } catch (Exception e) {
                            e.getLocalizedMessage();
                        }
                        if (!file.getParentFile().toString().equals(Environment.getExternalStorageDirectory() + ScanMediaFileActivity.this.myFolder)) {

                            this.listVideo.add(new ItemFileScan(false, file.getPath(), mediaFile.lastModified(), mediaFile.length()));
                            ScanMediaFileActivity.this.arrFileScan.add(new ItemFileScan(false, file.getPath(), mediaFile.lastModified(), mediaFile.length()));
                            this.number++;
                            publishProgress(this.number);
                        }
                    }
                }
                this.listVideo.clear();
            }
        }

        /**
         * Same walk as for video. Here the excluded-folder test also runs before listing a
         * directory, so no listing is made for a skipped directory.
         */
        public void checkFileOfDirectoryAudio(File[] files) {
            if (files != null && files.length != 0) {
                for (File file : files) {
                    if (file.isDirectory()) {
                        if (!file.getParentFile().toString().equals(Environment.getExternalStorageDirectory() + ScanMediaFileActivity.this.myFolder)) {
                            File[] fileList = Utils.getFileList(file.getPath());
                            if (!(fileList == null || fileList.length <= 0 || file.getParentFile().toString().equals(Environment.getExternalStorageDirectory() + ScanMediaFileActivity.this.myFolder))) {
                                checkFileOfDirectoryAudio(fileList);
                            }
                        }
                    } else if (file.getPath().endsWith(".mp3") || file.getPath().endsWith(".aac") || file.getPath().endsWith(".amr") || file.getPath().endsWith(".m4a") || file.getPath().endsWith(".ogg") || file.getPath().endsWith(".oga") || file.getPath().endsWith(".raw")) {
                        File mediaFile = new File(file.getPath());
                        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                        try {
                            // The retriever is released whether or not the probe succeeds.
                            try {
                                mediaMetadataRetriever.setDataSource(mediaFile.getPath());
                                Long.parseLong(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                            } finally {
                                mediaMetadataRetriever.release();
                            }
                        } catch (Exception e) {
                            e.getLocalizedMessage();
                        }
                        if (!file.getParentFile().toString().equals(Environment.getExternalStorageDirectory() + ScanMediaFileActivity.this.myFolder)) {
                            this.listAudio.add(new ItemFileScan(false, file.getPath(), mediaFile.lastModified(), mediaFile.length()));
                            ScanMediaFileActivity.this.arrFileScan.add(new ItemFileScan(false, file.getPath(), mediaFile.lastModified(), mediaFile.length()));
                            this.number++;
                            publishProgress(this.number);
                        }
                    }
                }
                this.listAudio.clear();
            }
        }

        /**
         * Same walk and probe as for audio. Only the extension and the parent test decide listing,
         * because the probe's outcome is ignored.
         */
        public void checkFileOfDirectoryDocument(File[] files) {
            if (files != null && files.length != 0) {
                for (File file : files) {
                    if (file.isDirectory()) {
                        if (!file.getParentFile().toString().equals(Environment.getExternalStorageDirectory() + ScanMediaFileActivity.this.myFolder)) {
                            File[] fileList = Utils.getFileList(file.getPath());
                            if (!(fileList == null || fileList.length <= 0 || file.getParentFile().toString().equals(Environment.getExternalStorageDirectory() + ScanMediaFileActivity.this.myFolder))) {
                                checkFileOfDirectoryDocument(fileList);
                            }
                        }
                    } else if (file.getPath().endsWith(".pdf") || file.getPath().endsWith(".doc") || file.getPath().endsWith(".xls") || file.getPath().endsWith(".xlsx") || file.getPath().endsWith(".ppt") || file.getPath().endsWith(".pptx") || file.getPath().endsWith(".html") || file.getPath().endsWith(".js") || file.getPath().endsWith(".docx") || file.getPath().endsWith(".txt")) {
                        File documentFile = new File(file.getPath());
                        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                        try {
                            // The retriever is released whether or not the probe succeeds.
                            try {
                                mediaMetadataRetriever.setDataSource(documentFile.getPath());
                                Long.parseLong(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                            } finally {
                                mediaMetadataRetriever.release();
                            }
                        } catch (Exception e) {
                            e.getLocalizedMessage();
                        }
                        if (!file.getParentFile().toString().equals(Environment.getExternalStorageDirectory() + ScanMediaFileActivity.this.myFolder)) {
                            this.listDocument.add(new ItemFileScan(false, file.getPath(), documentFile.lastModified(), documentFile.length()));
                            ScanMediaFileActivity.this.arrFileScan.add(new ItemFileScan(false, file.getPath(), documentFile.lastModified(), documentFile.length()));
                            this.number++;
                            publishProgress(this.number);
                        }
                    }
                }
                this.listDocument.clear();
            }
        }

        @Override
        public Void doInBackground(Void... params) {
            try {
                // Every scan waits 2000 ms first. cancel(true) interrupts this sleep, and the
                // trace is printed before the walk proceeds.
                Thread.sleep(2000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            String absolutePath = Environment.getExternalStorageDirectory().getAbsolutePath();
            // Only the image branch sits inside a try. Any exception ends the rest of its walk,
            // but the album sort and the reveal in onPostExecute still run.
            if (typeScan == 0) {
                try {
                    String[] externalStorageDirectories = ScanMediaFileActivity.this.getExternalStorageDirectories();
                    if (externalStorageDirectories.length > 0) {
                        int index = 0;
                        while (index < externalStorageDirectories.length) {
                            String directory = externalStorageDirectories[index];
                            Log.d("TAG", "checkFileOfDirectoryImage: str  " + directory);
                            File file = new File(directory);
                            // listFiles() is null for a root that is missing or cannot be listed.
                            // checkFileOfDirectoryImage reads files.length with no null check, so
                            // such a root is skipped and the walk goes on to primary storage.
                            File[] files = file.listFiles();
                            if (files != null) {
                                checkFileOfDirectoryImage(directory, files);
                            }
                            index++;
                        }
                    }
                    checkFileOfDirectoryImage(absolutePath, Utils.getFileList(absolutePath));
                } catch (Exception e) {
                    Log.d("TAG", "doInBackground: Exception : " + e.getMessage());
                }
                Collections.sort(mAlbumPhoto, AlbumPhotoLastModifiedComparator.INSTANCE);
                return null;
            } else if (typeScan == 1) {
                // Unlike the image branch, these walks are not inside a try, so an exception from
                // them is not caught here.
                String[] externalStorageDirectories = ScanMediaFileActivity.this.getExternalStorageDirectories();
                if (externalStorageDirectories.length > 0) {
                    int index = 0;
                    while (index < externalStorageDirectories.length) {
                        File file = new File(externalStorageDirectories[index]);
                        // listFiles can still return null for an existing root. The video walk
                        // accepts null and simply returns.
                        if (file.exists()) {
                            checkFileOfDirectoryVideo(file.listFiles());
                        }
                        index++;
                    }
                }
                checkFileOfDirectoryVideo(Utils.getFileList(absolutePath));
                Collections.sort(mAlbumPhoto, AlbumPhotoLastModifiedComparator.INSTANCE);
                return null;
            } else if (typeScan == 2) {
                String[] externalStorageDirectories = ScanMediaFileActivity.this.getExternalStorageDirectories();
                if (externalStorageDirectories.length > 0) {
                    int index = 0;
                    while (index < externalStorageDirectories.length) {
                        File file = new File(externalStorageDirectories[index]);
                        if (file.exists()) {
                            checkFileOfDirectoryAudio(file.listFiles());
                        }
                        index++;
                    }
                }
                checkFileOfDirectoryAudio(Utils.getFileList(absolutePath));
                Collections.sort(mAlbumPhoto, AlbumPhotoLastModifiedComparator.INSTANCE);
                return null;
            } else if (typeScan != 3) {
                return null;
            } else {
                String[] externalStorageDirectories = ScanMediaFileActivity.this.getExternalStorageDirectories();
                if (externalStorageDirectories.length > 0) {
                    int index = 0;
                    while (index < externalStorageDirectories.length) {
                        File file = new File(externalStorageDirectories[index]);
                        if (file.exists()) {
                            checkFileOfDirectoryDocument(file.listFiles());
                        }
                        index++;
                    }
                }
                checkFileOfDirectoryDocument(Utils.getFileList(absolutePath));
                Collections.sort(mAlbumPhoto, AlbumPhotoLastModifiedComparator.INSTANCE);
                return null;
            }
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Runs on the UI thread before doInBackground, so the count starts at 0 for this task.
            this.number = 0;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            if (ScanMediaFileActivity.this.dialog != null) {
                if (!ScanMediaFileActivity.this.dialog.isShowing()) {
                    Collections.sort(ScanMediaFileActivity.this.arrFileScan, ItemFileDateCreateComparator.INSTANCE);
                    ScanMediaFileActivity.this.notifyAdapters();
                    ScanMediaFileActivity.this.scanningLayout.setVisibility(View.GONE);
                    ScanMediaFileActivity.this.detailsLayout.setVisibility(View.VISIBLE);
                    ScanMediaFileActivity.this.setHeaderText();
                    Toast.makeText(ScanMediaFileActivity.this.getApplicationContext(), "Scanning Completed", Toast.LENGTH_SHORT).show();
                }
            } else {
                // Sorting reorders item positions, which is why the adapters are refreshed after
                // it.
                Collections.sort(ScanMediaFileActivity.this.arrFileScan, ItemFileDateCreateComparator.INSTANCE);
                ScanMediaFileActivity.this.notifyAdapters();
                ScanMediaFileActivity.this.scanningLayout.setVisibility(View.GONE);
                ScanMediaFileActivity.this.detailsLayout.setVisibility(View.VISIBLE);
                ScanMediaFileActivity.this.setHeaderText();
                Toast.makeText(ScanMediaFileActivity.this.getApplicationContext(), "Scanning Completed", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            ScanMediaFileActivity.this.txtScanning.setText("All File(" + values[0] + ")");
            ScanMediaFileActivity.this.txtScanning.setText("Scanning Files (" + values[0] + ")");
        }
    }

    /**
     * Each call builds a new dialog and replaces the field. Because it is not cancelable, only its
     * two buttons close it.
     */
    private void backDialog() {
        ImageView btnYes, btnCancel;
        dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.layout_back_dialog);
        btnYes = dialog.findViewById(R.id.btnYes);
        btnCancel = dialog.findViewById(R.id.btnCancel);

        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The scan is cancelled only if it has not finished. Either way the activity opens
                // MainActivity and finishes.
                if (mScanMediaAsyncTask.getStatus() != AsyncTask.Status.FINISHED) {
                    mScanMediaAsyncTask.cancel(true);
                    ScanMediaFileActivity.this.startActivity(new Intent(ScanMediaFileActivity.this, MainActivity.class));
                    ScanMediaFileActivity.this.finish();
                } else {
                    ScanMediaFileActivity.this.startActivity(new Intent(ScanMediaFileActivity.this, MainActivity.class));
                    ScanMediaFileActivity.this.finish();
                }
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // If the scan finished while the dialog was open, onPostExecute skipped the
                // reveal, so the sort, layout switch and header count are done here.
                if (mScanMediaAsyncTask.getStatus() == AsyncTask.Status.FINISHED) {
                    scanningLayout.setVisibility(View.GONE);
                    detailsLayout.setVisibility(View.VISIBLE);
                    Collections.sort(arrFileScan, ItemFileDateCreateComparator.INSTANCE);
                    notifyAdapters();
                    setHeaderText();
                }
            }
        });

        // getheightandwidth is called before the setSize calls, the same order reSize uses.
        HelperResizer.getheightandwidth(this);
        HelperResizer.setSize(btnYes, 325, 118);
        HelperResizer.setSize(btnCancel, 325, 118);
        HelperResizer.setSize(dialog.findViewById(R.id.textView), 758, 110);
        HelperResizer.setSize(dialog.findViewById(R.id.layoutScan), 940, 594);

        dialog.create();
        dialog.show();
    }

    /**
     * Only logs its argument.
     */
    public void countSelectedItem(int i) {
        Log.d("TAG", "countSelectedItem: " + i);
    }


    /**
     * Only refreshes the adapters; no count is computed here.
     */
    public final void updateNumberFile() {
        notifyAdapters();
    }

    /**
     * Refreshes all three adapters, since only one is attached but all share arrFileScan.
     */
    public void notifyAdapters() {
        this.adapterFileDefault.notifyDataSetChanged();
        this.adapterDocumentFile.notifyDataSetChanged();
        this.adapterAudioFile.notifyDataSetChanged();
    }

    /**
     * Type 3 gives "Documents (n)", type 2 gives "Audio (n)", and anything else first gets "Image
     * (n)". Type 1 then overwrites that with "Video (n)", so with 7 hits a video scan ends on
     * "Video (7)".
     */
    private void setHeaderText() {
        if (this.type == 3) {
            this.textViewFileCount.setText("Documents (" + this.arrFileScan.size() + ")");
        } else {
            if (this.type == 2) {
                this.textViewFileCount.setText("Audio (" + this.arrFileScan.size() + ")");
            } else {
                this.textViewFileCount.setText("Image (" + this.arrFileScan.size() + ")");
            }
        }
        if (this.type == 1) {
            this.textViewFileCount.setText("Video (" + this.arrFileScan.size() + ")");
        }
    }

    /**
     * Sizes the header, footer overlay and buttons through HelperResizer, calling
     * getheightandwidth before any setSize.
     */
    public void reSize() {
        HelperResizer.getheightandwidth(this);
        HelperResizer.setSize(imageViewAfterScanBack, 59, 59);
        HelperResizer.setSize(findViewById(R.id.header), 1080, 150);
        HelperResizer.setSize(findViewById(R.id.imageViewFooterOverlay), 1080, 370, true);
        HelperResizer.setSize(imageViewScanBack, 59, 59);
        HelperResizer.setSize(imageViewSelectAll, 59, 59);
        HelperResizer.setSize(imageViewScan, 640, 640);
        HelperResizer.setSize(imageViewRestoreData, 534, 158);

    }

}
