/*
 * onCreate sets up the binding, shows the Type string as the toolbar title and sizes the header.
 * onResume then calls loadFiles, which filters the RecoveryData folder from Utils by the extension
 * group for that Type. loadFiles sorts with the matching newest-first comparator and installs a
 * fresh adapter. The Type string picks the extensions, comparator, layout manager and adapter, and
 * any value other than the four names leaves the list empty. The value extra is only logged.
 */
package teltezo.animalstickerfor.whatup.Activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.recoveryapp.databinding.ActivityRestoredImageBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import teltezo.animalstickerfor.whatup.Adapter.AdapterRecoveredAudio;
import teltezo.animalstickerfor.whatup.Adapter.AdapterRecoveredDocument;
import teltezo.animalstickerfor.whatup.Adapter.AdapterRecoveredImage;
import teltezo.animalstickerfor.whatup.Adapter.AdapterRecoveredVideo;
import teltezo.animalstickerfor.whatup.Extra.Fragments.FragmentAudioRecoveredNewestFirst;
import teltezo.animalstickerfor.whatup.Extra.Fragments.FragmentDocumentRecoveredNewestFirst;
import teltezo.animalstickerfor.whatup.Extra.Fragments.FragmentImageRecoveredNewestFirst;
import teltezo.animalstickerfor.whatup.Extra.Fragments.FragmentVideoRecoveredNewestFirst;
import teltezo.animalstickerfor.whatup.Helper.HelperResizer;
import teltezo.animalstickerfor.whatup.Helper.Utils;

/**
 * Recycle bin for one kind of file, named by the "Type" extra: Image, Video, Audio or Document. It
 * lists the RecoveryData files of that kind, newest first.
 */
public class RestoredData extends AppCompatActivity {
    /**
     * The extension groups that RecoverPhotosAsyncTask uses to pick the Type after a restore.
     */
    static final String[] IMAGE_EXTENSIONS = {".jpg", ".jpeg", ".gif"};
    static final String[] VIDEO_EXTENSIONS = {".3gp", ".mp4", ".mkv", ".flv"};
    static final String[] AUDIO_EXTENSIONS = {".mp3", ".aac", ".amr", ".m4a", ".ogg", ".oga", ".raw"};
    static final String[] DOCUMENT_EXTENSIONS = {".pdf", ".doc", ".docx", ".xls", ".xlsx", ".ppt", ".pptx", ".html", ".js", ".txt"};

    ActivityRestoredImageBinding activityRestoredImageBinding;
    String type;
    /**
     * Replaced by a new list on each load rather than cleared, so an adapter from an earlier load
     * keeps the old list.
     */
    ArrayList<File> arrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityRestoredImageBinding = ActivityRestoredImageBinding.inflate(getLayoutInflater());
        setContentView(activityRestoredImageBinding.getRoot());
        type = getIntent().getStringExtra("Type");
        Log.d("TAG", "onCreate: Type " + type + " value " + getIntent().getIntExtra("value", 0));
        // The Type string doubles as the title, so it appears exactly as the caller wrote it.
        activityRestoredImageBinding.include2.textViewTitle.setText(type);
        activityRestoredImageBinding.include2.imageViewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        reSize();
    }

    /**
     * The list is read again on every return, so a file deleted in a viewer is gone from it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs after onCreate on first show, so the first load happens here and not
        // in onCreate.
        loadFiles();
    }

    public void loadFiles() {
        // Starts empty, so a null or unknown type matches no file and the empty view shows.
        String[] extensions = new String[0];
        if ("Image".equals(type)) {
            extensions = IMAGE_EXTENSIONS;
        } else if ("Video".equals(type)) {
            extensions = VIDEO_EXTENSIONS;
        } else if ("Audio".equals(type)) {
            extensions = AUDIO_EXTENSIONS;
        } else if ("Document".equals(type)) {
            extensions = DOCUMENT_EXTENSIONS;
        }
        arrayList = new ArrayList<>();
        // Matching is by suffix and is case-sensitive: photo.jpg is kept for Image, photo.JPG is
        // not.
        for (File file : Utils.getFileList(Utils.getPathSave("RecoveryData"))) {
            for (String extension : extensions) {
                if (file.getName().endsWith(extension)) {
                    arrayList.add(file);
                    // Leaves the inner loop after the first match, so each file is added at most
                    // once.
                    break;
                }
            }
        }
        Log.d("TAG", "loadFiles: " + type + " " + arrayList.size());

        if ("Image".equals(type)) {
            Collections.sort(arrayList, FragmentImageRecoveredNewestFirst.INSTANCE);
            // Images and videos use a three-column grid; audio and documents below use a
            // single-column list.
            activityRestoredImageBinding.dataRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
            // The third argument is 1 only for images; the other three adapters get 0.
            activityRestoredImageBinding.dataRecyclerView.setAdapter(new AdapterRecoveredImage(arrayList, this, 1));
        } else if ("Video".equals(type)) {
            // Any type other than 1 shows the play mark on each thumbnail.
            Collections.sort(arrayList, FragmentVideoRecoveredNewestFirst.INSTANCE);
            activityRestoredImageBinding.dataRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
            activityRestoredImageBinding.dataRecyclerView.setAdapter(new AdapterRecoveredVideo(arrayList, this, 0));
        } else if ("Audio".equals(type)) {
            Collections.sort(arrayList, FragmentAudioRecoveredNewestFirst.INSTANCE);
            activityRestoredImageBinding.dataRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            activityRestoredImageBinding.dataRecyclerView.setAdapter(new AdapterRecoveredAudio(arrayList, this, 0));
        } else if ("Document".equals(type)) {
            Collections.sort(arrayList, FragmentDocumentRecoveredNewestFirst.INSTANCE);
            activityRestoredImageBinding.dataRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            activityRestoredImageBinding.dataRecyclerView.setAdapter(new AdapterRecoveredDocument(arrayList, this, 0));
        }

        // Decided after the adapter is set, so with no files the empty layout replaces the list,
        // while the list still holds an empty adapter.
        if (arrayList.isEmpty()) {
            activityRestoredImageBinding.linearLayoutEmpty.setVisibility(View.VISIBLE);
            activityRestoredImageBinding.dataRecyclerView.setVisibility(View.GONE);
        } else {
            activityRestoredImageBinding.linearLayoutEmpty.setVisibility(View.GONE);
            activityRestoredImageBinding.dataRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    private void reSize() {
        HelperResizer.getheightandwidth(this);
        // The back button's height follows screen height, while the header keeps its 1080 x 150
        // shape against the width.
        HelperResizer.setSize(activityRestoredImageBinding.include2.imageViewBack, 59, 59);
        HelperResizer.setSize(activityRestoredImageBinding.include2.header, 1080, 150, true);
    }
}
