/*
 * Lists recovered document files in a RecyclerView, with an icon chosen from each file name's
 * extension. Tapping a row's icon calls openDialog for that position, which shows a non-cancelable
 * dialog containing the file's name and share, delete and open buttons; each button's handler
 * dismisses the dialog. Share and open both turn the file into a content URI through a
 * FileProvider whose authority is the package name plus ".provider". Delete goes through
 * deleteDocument, and the list entry is dropped only if the file no longer exists afterwards.
 */
package teltezo.animalstickerfor.whatup.Adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;

import teltezo.animalstickerfor.whatup.Helper.HelperResizer;
import teltezo.animalstickerfor.whatup.Helper.MediaScanner;
import teltezo.animalstickerfor.whatup.R;

public class AdapterRecoveredDocument extends RecyclerView.Adapter<AdapterRecoveredDocument.ViewHolder> {
    static int docCount;
    static int excelCount;
    static int htmlCount;
    static int jsCount;
    static int pdfCount;
    static int pptCount;
    static int pptxCount;
    static int txtCount;
    static int xlsCount;
    static int xlsxCount;
    /**
     * The constructor replaces this with its argument, held by reference, so the removals made by
     * the delete button also shrink the caller's list.
     */
    public ArrayList<File> arrayList = new ArrayList<>();
    public ClickItemFileSavedCallBack callBack;
    public Context context;
    public LayoutInflater inflater;

    public interface ClickItemFileSavedCallBack {
    }

    public AdapterRecoveredDocument(ArrayList<File> arrayList, Context context, int i) {
        this.arrayList = arrayList;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        docCount = 1;
        pdfCount = 1;
        txtCount = 1;
        excelCount = 1;
        htmlCount = 1;
        pptCount = 1;
        pptxCount = 1;
        xlsCount = 1;
        xlsxCount = 1;
        jsCount = 1;
    }

    @Override
    public int getItemCount() {
        return this.arrayList.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int i) {
        String name = this.arrayList.get(i).getName();
        // getName() contains no slash, so lastIndexOf gives -1 and the substring is the whole
        // name, e.g. "notes.txt" stays "notes.txt".
        viewHolder.txtName.setText(name.substring(name.lastIndexOf("/") + 1));
        // Cleared for every row before the branches run, so a recycled view has no color filter
        // even when no extension matches; in that case the image resource is left as it was.
        viewHolder.imgAvatar.clearColorFilter();
        // The checks are case-sensitive and run in order; .doc/.docx, .xls/.xlsx and .ppt/.pptx
        // each map to one shared selector icon.
        if (name.endsWith(".pdf")) {
            viewHolder.imgAvatar.clearColorFilter();
            viewHolder.imgAvatar.setImageResource(R.drawable.selector_icon_pdf);
        } else if (name.endsWith(".doc") || name.endsWith(".docx")) {
            viewHolder.imgAvatar.clearColorFilter();
            viewHolder.imgAvatar.setImageResource(R.drawable.selector_icon_doc);
        } else if (name.endsWith(".xls")) {
            viewHolder.imgAvatar.clearColorFilter();
            viewHolder.imgAvatar.setImageResource(R.drawable.selector_icon_excel);
        } else if (name.endsWith(".xlsx")) {
            viewHolder.imgAvatar.clearColorFilter();
            viewHolder.imgAvatar.setImageResource(R.drawable.selector_icon_excel);
        } else if (name.endsWith(".ppt")) {
            viewHolder.imgAvatar.clearColorFilter();
            viewHolder.imgAvatar.setImageResource(R.drawable.selector_icon_ppt);
        } else if (name.endsWith(".pptx")) {
            viewHolder.imgAvatar.clearColorFilter();
            viewHolder.imgAvatar.setImageResource(R.drawable.selector_icon_ppt);
        } else if (name.endsWith(".html")) {
            viewHolder.imgAvatar.clearColorFilter();
            viewHolder.imgAvatar.setImageResource(R.drawable.selector_icon_html);
        } else if (name.endsWith(".js")) {
            viewHolder.imgAvatar.clearColorFilter();
            viewHolder.imgAvatar.setImageResource(R.drawable.selector_icon_js);
        } else if (name.endsWith(".txt")) {
            viewHolder.imgAvatar.clearColorFilter();
            viewHolder.imgAvatar.setImageResource(R.drawable.selector_icon_text);
        }
        // Only the icon opens the dialog, for the position i of this bind; the range rebind in the
        // delete handler refreshes this position for the later rows.
        viewHolder.imgAvatar.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                AdapterRecoveredDocument.this.openDialog(i);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(this.inflater.inflate(R.layout.item_document_saved, viewGroup, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imgAvatar;
        public ImageView imgOptionFile;
        public TextView txtName;

        public ViewHolder(View view) {
            super(view);
            this.txtName = view.findViewById(R.id.txtName);
            this.imgAvatar = view.findViewById(R.id.imgAvatar);
            HelperResizer.getheightandwidth(view.getContext());
            HelperResizer.setSize(this.imgAvatar, 212, 218);
        }
    }

    public void openDialog(final int i) {
        // The dialog is built on this.context, so the adapter needs a context that can show
        // windows, such as an activity.
        final Dialog dialog = new Dialog(this.context);
        // Android requires this before setContentView, so keep it ahead of that call.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back presses and outside touches cannot close the dialog, so the three buttons are the
        // only way out.
        dialog.setCancelable(false);
        // A transparent window background lets the layout's own shape show in place of the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.document_dialog);
        dialog.findViewById(R.id.imageViewDocShare).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                File file = new File(AdapterRecoveredDocument.this.arrayList.get(i).getPath());
                Log.d("TAG", "onClick: " + file.getAbsolutePath());
                // The authority has to match the one declared for the FileProvider, and
                // getUriForFile throws IllegalArgumentException when the file lies outside the
                // provider's configured paths.
                Uri uriForFile = FileProvider.getUriForFile(AdapterRecoveredDocument.this.context, AdapterRecoveredDocument.this.context.getPackageName() + ".provider", file);
                Log.d("TAG", "onClick: " + uriForFile);
                // The provider gives the file's real MIME type from its extension.
                intent.setType(AdapterRecoveredDocument.this.context.getContentResolver().getType(uriForFile));
                intent.putExtra(Intent.EXTRA_STREAM, uriForFile);
                // createChooser shows the app picker on every share, titled "Share Document",
                // rather than going straight to a remembered default app.
                AdapterRecoveredDocument.this.context.startActivity(Intent.createChooser(intent, "Share Document"));
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.imageViewDocDelete).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The file is deleted first, while entry i still exists, because deleteDocument
                // reads arrayList.get(i). Only once the file is gone is the entry removed.
                // Rebinding from i onward shifts the captured positions of the later rows down by
                // one.
                dialog.dismiss();
                // deleteDocument returns nothing, so success is judged below by whether the file
                // is still on disk.
                AdapterRecoveredDocument.this.deleteDocument(i);
                Log.d("TAG", "deleteFiles: " + AdapterRecoveredDocument.this.arrayList.size());
                // exists() also returns false for a file that was already missing, so such an
                // entry is removed from the list as well.
                if (AdapterRecoveredDocument.this.arrayList.get(i).exists()) {
                    Toast.makeText(AdapterRecoveredDocument.this.context, "Unable to delete this file", Toast.LENGTH_SHORT).show();
                    return;
                }
                AdapterRecoveredDocument.this.arrayList.remove(i);
                AdapterRecoveredDocument.this.notifyItemRemoved(i);
                // e.g. with 5 items, deleting index 2 leaves 4, and the files formerly at 3 and 4
                // are rebound at positions 2 and 3.
                AdapterRecoveredDocument.this.notifyItemRangeChanged(i, AdapterRecoveredDocument.this.arrayList.size());
            }
        });
        dialog.findViewById(R.id.imageViewDocOpen).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                String path = AdapterRecoveredDocument.this.arrayList.get(i).getPath();
                File file = new File(AdapterRecoveredDocument.this.arrayList.get(i).getPath());
                Log.d("TAG", "onClick:PackageName " + AdapterRecoveredDocument.this.context.getPackageName());
                Uri uriForFile = FileProvider.getUriForFile(AdapterRecoveredDocument.this.context, AdapterRecoveredDocument.this.context.getPackageName() + ".provider", file);
                Intent intent = new Intent(Intent.ACTION_VIEW, uriForFile);
                // Lets the receiving app read the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // startActivity throws ActivityNotFoundException when no app handles the intent;
                // catching it here shows a toast instead of crashing the tap.
                try {
                    AdapterRecoveredDocument.this.context.startActivity(intent);
                } catch (Exception e) {
                    Log.d("TAG", "onClick: " + e.getMessage());
                    Toast.makeText(AdapterRecoveredDocument.this.context, "No app found to open this file", Toast.LENGTH_SHORT).show();
                }
                dialog.dismiss();
            }
        });
        ((TextView) dialog.findViewById(R.id.textViewDocumentName)).setText(this.arrayList.get(i).getName());
        // Texts and listeners are set before show, and the sizing below runs after show on views
        // looked up in the dialog's content.
        dialog.create();
        dialog.show();
        HelperResizer.getheightandwidth(this.context);
        HelperResizer.setSize(dialog.findViewById(R.id.imageViewDocOpen), 325, 118, true);
        HelperResizer.setSize(dialog.findViewById(R.id.imageViewDocDelete), 325, 118, true);
        HelperResizer.setSize(dialog.findViewById(R.id.imageViewDocShare), 325, 118, true);
        HelperResizer.setSize(dialog.findViewById(R.id.documentPopWindow), 508, 625, true);
    }

    public void deleteDocument(int i) {
        // A new File is built from the entry's path; if the file is missing or File.delete()
        // returns false, nothing else happens, and the caller finds out through exists().
        File file = new File(this.arrayList.get(i).getPath());
        Log.d("TAG", "deleteFiles: " + this.arrayList.get(i).getPath() + " " + this.arrayList.size());
        Log.d("TAG", "deleteFiles: 1" + file.exists() + " CurrentPosition " + i);
        if (file.exists()) {
            Log.d("TAG", "deleteFiles: 1 After" + file.exists());
            if (file.delete()) {
                Log.d("TAG", "deleteFiles : Delete Delete");
                // Reached only after a successful delete, and given the deleted file.
                new MediaScanner(this.context, file);
                this.arrayList.get(i).delete();
            }
        }
    }

}
