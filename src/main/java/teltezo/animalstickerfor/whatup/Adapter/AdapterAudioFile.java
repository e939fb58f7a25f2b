/*
 * Lists scanned audio files as rows showing the file name, the full path, a fixed music icon and a
 * check mark, and toggles the check on tap. A tap flips the flag on the shared ItemFileScan item,
 * then updateNumberFile recounts the checked items and reports the total. Only the tapped row's
 * icon is then redrawn. The list is held by reference, so check states set here are seen by
 * whoever passed it in.
 */
package teltezo.animalstickerfor.whatup.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.text.CharacterIterator;
import java.text.StringCharacterIterator;
import java.util.ArrayList;

import teltezo.animalstickerfor.whatup.Activity.ScanMediaFileActivity;
import teltezo.animalstickerfor.whatup.Helper.HelperResizer;
import teltezo.animalstickerfor.whatup.Models.ItemFileScan;
import teltezo.animalstickerfor.whatup.R;

public class AdapterAudioFile extends RecyclerView.Adapter<AdapterAudioFile.ViewHolder> {
    /**
     * Held by reference, not copied; rows are bound from it by position, and taps change its items
     * in place.
     */
    public final ArrayList<ItemFileScan> arrayList;
    public final LayoutInflater inflater;
    public ClickItemFileCallBack callBack;
    public Context context;

    /**
     * A separately constructed activity object, used here only as the receiver of
     * countSelectedItem.
     */
    ScanMediaFileActivity scanningFiles_activity = new ScanMediaFileActivity();

    public interface ClickItemFileCallBack {
    }

    // Constructor
    public AdapterAudioFile(Context context, ArrayList<ItemFileScan> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public AdapterAudioFile.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the document row layout; the ViewHolder looks up its views there by id.
        View view = inflater.inflate(R.layout.layout_document, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder( ViewHolder holder,  int position) {
        ItemFileScan data = arrayList.get(position);
        // Set on every bind, because a recycled row would otherwise keep the previous item's icon.
        if (data.isCheck()) {
            holder.imgCheck.setImageResource(R.drawable.check);
        } else {
            holder.imgCheck.setImageResource(R.drawable.uncheck);
        }

        long bytes = data.getSizeFile();

        // The formatted size is computed but not displayed
        if (-1000 >= bytes || bytes >= 1000) {
            CharacterIterator ci = new StringCharacterIterator("kMGTPE");
            // Divides by 1000 while the value would round to 1000.0 or more, moving one unit
            // letter along; e.g. 2,500,000 becomes 2500, i.e. 2.5 MB.
            while (bytes <= -999_950 || bytes >= 999_950) {
                bytes /= 1000;
                ci.next();
            }
            String.format("%.1f %cB", bytes / 1000.0, ci.current());
        }

        String path = data.getPathFile();
        // The name is the text after the last slash. A path without one is shown whole, since
        // lastIndexOf gives -1 and substring starts at 0.
        holder.tvFileName.setText(path.substring(path.lastIndexOf("/")+1));
        holder.tvFilePath.setText(path);
        Glide.with(context).load(R.drawable.music).into(holder.img_avatar);

        // The listener keeps this bind's position, so the list has to be rebound whenever items
        // move or are removed.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                arrayList.get(position).setCheck(!arrayList.get(position).isCheck());
                Log.d("TAG",  "onClick: position" + position + arrayList.get(position).getPathFile());
                // The count is reported before the icon changes. Unlike the default-file adapter,
                // no other rows are rebound here.
                updateNumberFile();
                if (arrayList.get(position).isCheck()) {
                    Log.d("TAG", "onClick: false");
                    holder.imgCheck.setImageResource(R.drawable.check);
                } else {
                    holder.imgCheck.setImageResource(R.drawable.uncheck);
                    Log.d("TAG", "onClick: true");
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView tvFileName;
        public final TextView tvFilePath;
        public final ImageView img_avatar;
        public final ImageView imgCheck;
        public final ConstraintLayout constraint;

        public ViewHolder(android.view.View view) {
            super(view);
            tvFileName = view.findViewById(R.id.txtName);
            tvFilePath = view.findViewById(R.id.txtPath);
            img_avatar = view.findViewById(R.id.img_avatar);
            imgCheck = view.findViewById(R.id.img_check);
            constraint = view.findViewById(R.id.constraint);
            // Screen metrics are read for each new ViewHolder before the avatar, check and row
            // container are scaled to their design sizes.
            HelperResizer.getheightandwidth(context);
            HelperResizer.setSize(img_avatar, 150, 164);
            HelperResizer.setSize(imgCheck, 59, 59);
            HelperResizer.setSize(constraint, 980, 244, true);


        }


    }
    /**
     * countSelectedItem receives the count of checked items once, 0 when nothing is checked.
     */
    public final void updateNumberFile() {
        int select = 0;
        Log.d("TAG", "updateNumberFile: "+arrayList.size());
        for (int i = 0; i < arrayList.size(); i++) {

            if (arrayList.get(i).isCheck()) {
                select++;

            }

        }
        scanningFiles_activity.countSelectedItem(select);
    }
}
