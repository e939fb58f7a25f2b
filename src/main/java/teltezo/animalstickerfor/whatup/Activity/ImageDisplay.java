/*
 * Full-screen pager over a list of image files passed in by the caller. onCreate reads the list
 * and start index from the intent, gives them to AdapterImageDisplay and wires the back, delete
 * and share buttons. Delete opens a confirm dialog and, on Yes, passes the pager's current index
 * to deleteImage. deleteImage removes the file, hands it to MediaScanner and asks the adapter to
 * drop the page. Share looks up the same current index in arrayList.
 */
package teltezo.animalstickerfor.whatup.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import java.io.File;
import java.util.ArrayList;

import teltezo.animalstickerfor.whatup.Adapter.AdapterImageDisplay;
import teltezo.animalstickerfor.whatup.Helper.HelperResizer;
import teltezo.animalstickerfor.whatup.Helper.MediaScanner;
import teltezo.animalstickerfor.whatup.R;

/**
 * Pages through the "ImageList" extra from "position". Delete and share act on the page shown.
 */
public class ImageDisplay extends AppCompatActivity {
    /**
     * The same list object is given to the adapter and to deletePage, and share and delete index
     * into it with the pager's current item, so the list and the pages must stay in step.
     */
    ArrayList<File> arrayList;
    int position;
    ViewPager viewPager;
    AdapterImageDisplay adapterImageDisplay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_display);
        reSize();
        arrayList = (ArrayList<File>) getIntent().getSerializableExtra("ImageList");
        // A missing position means the first page.
        position = getIntent().getIntExtra("position", 0);
        Log.d("TAG", "onCreate: image " + arrayList.size() + " position " + position);

        viewPager = findViewById(R.id.viewPagerImage);
        adapterImageDisplay = new AdapterImageDisplay(this, arrayList);
        viewPager.setAdapter(adapterImageDisplay);
        // Set after the adapter, since the pager can only move to a page the adapter already
        // reports.
        viewPager.setCurrentItem(position);

        findViewById(R.id.imageViewBackBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        findViewById(R.id.imageViewDelete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog dialog = new Dialog(ImageDisplay.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Back and outside taps do not close the dialog; only No or Yes do.
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.delete_dialog_box);

                dialog.findViewById(R.id.imageViewNo).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.findViewById(R.id.imageViewYes).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // Reads the current item when Yes is tapped, so the page shown at that
                        // moment is the one deleted.
                        deleteImage(viewPager.getCurrentItem());
                    }
                });
                // Refreshes the stored screen size before sizing the dialog. sameRatio scales both
                // sides by width, so on a 720 px wide screen the 940 x 594 box becomes 626 x 396.
                HelperResizer.getheightandwidth(ImageDisplay.this);
                HelperResizer.setSize(dialog.findViewById(R.id.deleteImageLayout), 940, 594, true);
                HelperResizer.setSize(dialog.findViewById(R.id.imageViewDeleteSign), 159, 159, true);
                HelperResizer.setSize(dialog.findViewById(R.id.imageViewNo), 325, 118, true);
                HelperResizer.setSize(dialog.findViewById(R.id.imageViewYes), 325, 118, true);
                HelperResizer.setSize(dialog.findViewById(R.id.imageViewDeleteFiles), 273, 59, true);

                dialog.create();
                dialog.show();
            }
        });
        findViewById(R.id.imageViewShare).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("image/*");
                File file = new File(arrayList.get(viewPager.getCurrentItem()).getPath());
                // The authority is the package name plus .provider. It must match a FileProvider
                // declared for this app, and the file must sit under one of its configured paths,
                // or getUriForFile throws.
                Uri uri = FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".provider", file);
                Log.d("TAG", "onClick: " + uri);
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                startActivity(Intent.createChooser(intent, "Share Image"));
            }
        });
    }

    private void reSize() {
        HelperResizer.getheightandwidth(this);
        // Without sameRatio the height follows screen height: on a 2340 px tall screen the 150
        // header becomes 2340 * 150 / 1920 = 182 px.
        HelperResizer.setSize(findViewById(R.id.constraintLayout), 1080, 150);
        HelperResizer.setSize(findViewById(R.id.imageViewBackBtn), 59, 59);
        HelperResizer.setSize(findViewById(R.id.imageViewDelete), 59, 59);
        HelperResizer.setSize(findViewById(R.id.imageViewShare), 59, 59);
    }

    /**
     * Nothing happens when the file is already gone or delete() fails. Otherwise its page is
     * removed, and the screen closes once no page is left.
     */
    public void deleteImage(int index) {
        File file = new File(arrayList.get(index).getPath());
        Log.d("TAG", "deleteImage: " + file.getPath() + " " + arrayList.size());
        if (file.exists()) {
            if (file.delete()) {
                new MediaScanner(ImageDisplay.this, file);
                adapterImageDisplay.deletePage(index, arrayList);
                if (arrayList.isEmpty()) {
                    finish();
                }
            }
        }
    }
}
