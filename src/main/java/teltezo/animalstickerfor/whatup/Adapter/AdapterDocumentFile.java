/*
 * Shows scanned document files as a checklist in a RecyclerView, with one row for each
 * ItemFileScan in arrayList. onBindViewHolder fills each row from its item's check flag and path,
 * and picks an icon from the path's extension. Tapping a row flips that item's check flag and then
 * calls updateNumberFile, which counts the checked items, passes the total to
 * scanningFiles_activity and rebinds every row. The list is held by reference, so the check flags
 * set here are the same ones the caller reads from its own list.
 */
package teltezo.animalstickerfor.whatup.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.text.StringCharacterIterator;
import java.util.ArrayList;

import teltezo.animalstickerfor.whatup.Activity.ScanMediaFileActivity;
import teltezo.animalstickerfor.whatup.Helper.HelperResizer;
import teltezo.animalstickerfor.whatup.Models.ItemFileScan;
import teltezo.animalstickerfor.whatup.R;

public class AdapterDocumentFile extends RecyclerView.Adapter<AdapterDocumentFile.ViewHolder> {
    /**
     * Assigned from the constructor argument, not copied, so toggles made here change the caller's
     * list and getItemCount follows its current size.
     */
    public ArrayList<ItemFileScan> arrayList;
    public ClickItemFileCallBack callBack;
    /**
     * Built once in the constructor from the given context and reused by onCreateViewHolder for
     * every row.
     */
    public final LayoutInflater inflater;
    Context context;
    ScanMediaFileActivity scanningFiles_activity = new ScanMediaFileActivity();

    public interface ClickItemFileCallBack {
    }

    public AdapterDocumentFile(Context context, ArrayList<ItemFileScan> arrayList) {
        this.arrayList = arrayList;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return this.arrayList.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int i) {
        ItemFileScan itemFileScan = this.arrayList.get(i);
        // The check icon is set from the model on every bind, because a recycled holder can still
        // show the previous item's icon.
        if (itemFileScan.isCheck()) {
            holder.imgCheck.setImageResource(R.drawable.check);
        } else {
            holder.imgCheck.setImageResource(R.drawable.uncheck);
        }
        long sizeFile = this.arrayList.get(i).getSizeFile();
        if (-1000 >= sizeFile || sizeFile >= 1000) {
            StringCharacterIterator stringCharacterIterator = new StringCharacterIterator("kMGTPE");
            while (sizeFile <= -999950 || sizeFile >= 999950) {
                sizeFile /= 1000;
                stringCharacterIterator.next();
            }
            String.format("%.1f %cB", sizeFile / 1000.0, stringCharacterIterator.current());
        }
        String pathFile = this.arrayList.get(i).getPathFile();
        // Keeps the text after the last slash, e.g. "/sdcard/Docs/report.pdf" gives "report.pdf";
        // with no slash, lastIndexOf returns -1, so the substring starts at 0 and the whole path
        // is kept.
        String substring = pathFile.substring(pathFile.lastIndexOf("/") + 1);
        holder.tvFileName.setText(substring);
        holder.tvFilePath.setText(pathFile);
        // The extension tests are case-sensitive and run in order, with ".doc" and ".docx" sharing
        // one icon; a path that matches none of them starts no Glide load into imgAvatar during
        // this bind.
        if (pathFile.endsWith(".pdf")) {
            Glide.with(holder.itemView.getRootView()).load(R.drawable.pdf).into(holder.imgAvatar);
        } else if (pathFile.endsWith(".doc") || pathFile.endsWith(".docx")) {
            Glide.with(holder.itemView.getRootView()).load(R.drawable.doc).into(holder.imgAvatar);
        } else if (pathFile.endsWith(".xls")) {
            Glide.with(holder.itemView.getRootView()).load(R.drawable.excel).into(holder.imgAvatar);
        } else if (pathFile.endsWith(".xlsx")) {
            Glide.with(holder.itemView.getRootView()).load(R.drawable.excel).into(holder.imgAvatar);
        } else if (pathFile.endsWith(".ppt")) {
            Glide.with(holder.itemView.getRootView()).load(R.drawable.ppt).into(holder.imgAvatar);
        } else if (pathFile.endsWith(".pptx")) {
            Glide.with(holder.itemView.getRootView()).load(R.drawable.ppt).into(holder.imgAvatar);
        } else if (pathFile.endsWith(".html")) {
            Glide.with(holder.itemView.getRootView()).load(R.drawable.html).into(holder.imgAvatar);
        } else if (pathFile.endsWith(".js")) {
            Glide.with(holder.itemView.getRootView()).load(R.drawable.js).into(holder.imgAvatar);
        } else if (pathFile.endsWith(".txt")) {
            Glide.with(holder.itemView.getRootView()).load(R.drawable.text).into(holder.imgAvatar);
        }
        // The listener captures the position i of this bind; each tap ends in notifyDataSetChanged
        // via updateNumberFile, so every row is rebound with a listener for its current position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The flag is flipped before updateNumberFile runs so that the reported count
                // already includes this tap, e.g. with two items checked, tapping an unchecked
                // third one reports 3.
                AdapterDocumentFile.this.arrayList.get(i).setCheck(!AdapterDocumentFile.this.arrayList.get(i).isCheck());
                Log.d("TAG", "onClick: position" + i + AdapterDocumentFile.this.arrayList.get(i).getPathFile());
                AdapterDocumentFile.this.updateNumberFile();
                // The icon is also set right away from the new flag, and it matches what the
                // following rebind will draw.
                if (AdapterDocumentFile.this.arrayList.get(i).isCheck()) {
                    Log.d("TAG", "onClick: false");
                    holder.imgCheck.setImageResource(R.drawable.check);
                    return;
                }
                Log.d("TAG", "onClick: true");
                holder.imgCheck.setImageResource(R.drawable.uncheck);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row to viewGroup itself; the parent
        // is still passed so the layout's root parameters are applied.
        return new ViewHolder(this.inflater.inflate(R.layout. layout_document, viewGroup, false));
    }

    /**
     * Not static, because its constructor reads the outer adapter's context for HelperResizer.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imgAvatar;
        public final ImageView imgCheck;
        public ConstraintLayout constraint;
        public final TextView tvFileName;
        public final TextView tvFilePath;

        public ViewHolder(View view) {
            super(view);
            this.imgAvatar = view.findViewById(R.id.img_avatar);
            this.tvFileName = view.findViewById(R.id.txtName);
            this.tvFilePath = view.findViewById(R.id.txtPath);
            this.imgCheck = view.findViewById(R.id.img_check);
            this.constraint = view.findViewById(R.id.constraint);
            // The sizing runs once for each created holder, not on each bind, so a row keeps these
            // sizes when it is recycled.
            HelperResizer.getheightandwidth(AdapterDocumentFile.this.context);
            HelperResizer.setSize(this.imgAvatar, 150, 164);
            HelperResizer.setSize(this.imgCheck, 59, 59);
            HelperResizer.setSize(this.constraint, 980, 244, true);
        }
    }

    /**
     * Counts the checked items and rebinds all rows. The activity is called once with the total,
     * e.g. 3 checked gives one call with 3, and nothing checked one call with 0.
     */
    public final void updateNumberFile() {
        Log.d("TAG", "updateNumberFile: " + arrayList.size());
        int countDocumentSelected = 0;
        // Rescans the whole list on every tap instead of adjusting a previous total; an empty list
        // gives 0.
        for (int i = 0; i < arrayList.size(); i++) {
            if (arrayList.get(i).isCheck()) {
                countDocumentSelected++;

            }
        }
        scanningFiles_activity.countSelectedItem(countDocumentSelected);
        Log.d("TAG", "updateNumberFile: tvRecoverSelected " + countDocumentSelected);
        // Rebinding every row also refreshes the position that each row's click listener captures.
        notifyDataSetChanged();
    }
}
