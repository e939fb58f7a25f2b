/*
 * Lists scanned files as selectable rows with the file name, the path and a preview that Glide
 * loads from the file itself, and toggles each row's check on tap. A tap flips the item's flag in
 * the shared list. updateNumberFile then recounts the checked items, reports the total and rebinds
 * every row, so all check icons are redrawn from the list. A readable size is worked out on each
 * bind but is only written to the log.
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

import java.text.CharacterIterator;
import java.text.StringCharacterIterator;
import java.util.ArrayList;

import teltezo.animalstickerfor.whatup.Activity.ScanMediaFileActivity;
import teltezo.animalstickerfor.whatup.Helper.HelperResizer;
import teltezo.animalstickerfor.whatup.Models.ItemFileScan;
import teltezo.animalstickerfor.whatup.R;

public class AdapterDefaultFile extends RecyclerView.Adapter<AdapterDefaultFile.ViewHolder> {


    private final static String TAG = "AdapterDefaultFile";
    public final LayoutInflater inflater;
    /**
     * Shared by reference with the caller; the check flags live on its items, not in the adapter.
     */
    public ArrayList<ItemFileScan> arrayList;
    public Context context;
    public ClickItemFileCallBack callBack;
    /**
     * A separately constructed activity object, used here only as the receiver of
     * countSelectedItem.
     */
    ScanMediaFileActivity scanningFiles_activity = new ScanMediaFileActivity();

    public interface ClickItemFileCallBack {
    }

    public AdapterDefaultFile(Context context, ArrayList<ItemFileScan> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
        this.inflater = LayoutInflater.from(this.context);

        Log.d(TAG, "AdapterDefaultFile: ");
    }
    @Override
    public AdapterDefaultFile.ViewHolder onCreateViewHolder( ViewGroup viewGroup, int i) {
        View inflate = this.inflater.inflate(R.layout.layout_document, viewGroup, false);
        return  new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder( ViewHolder viewHolder, final int i) {
        ItemFileScan data = this.arrayList.get(i);
        Log.d(TAG, "onBindViewHolder: "+arrayList.get(i).isCheck()+" "+i+"  " + data.getPathFile().substring(data.getPathFile().lastIndexOf("/")+1));

        // Set on every bind, since a recycled row would otherwise show the previous item's check
        // state.
        if(data.isCheck()){
            viewHolder.imgCheck.setImageResource(R.drawable.check);
        }else{
            viewHolder.imgCheck.setImageResource(R.drawable.uncheck);
        }
        viewHolder.txtPath.setText(data.getPathFile());
        // The name is the text after the last slash; a path with no slash is shown whole, because
        // lastIndexOf returns -1.
        viewHolder.txtName.setText(data.getPathFile().substring(data.getPathFile().lastIndexOf("/")+1));
        long bytes = data.getSizeFile();
        String totalSizeSelected;
        // Values from -999 to 999 print as plain bytes, e.g. 512 gives "512 B".
        if (-1000 < bytes && bytes < 1000) {
            totalSizeSelected = bytes + " B";
        } else {
            CharacterIterator ci = new StringCharacterIterator("kMGTPE");
            // Divides by 1000 until the value would no longer round to 1000.0, stepping once along
            // "kMGTPE" each time. For example, 2,500,000 becomes 2500 after one step and prints
            // "2.5 MB". 999,950 steps to 999 and prints "1.0 MB", while 1500 never enters the loop
            // and prints "1.5 kB".
            while (bytes <= -999_950 || bytes >= 999_950) {
                bytes /= 1000;
                ci.next();
            }
            totalSizeSelected =  String.format("%.1f %cB", bytes / 1000.0, ci.current());

        }
        Log.d("TAG", "onBindViewHolder: "+totalSizeSelected);
        // The preview comes from the file at the path, not from a fixed icon as in the audio
        // adapter.
        Glide.with(this.context).load(data.getPathFile()).into(viewHolder.imgAvatar);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is flipped on the list item itself so that it survives rebinding; the
                // icon code below reads the new value back.
                arrayList.get(i).setCheck(!arrayList.get(i).isCheck());
                Log.d(TAG, "onClick: position" + i+ arrayList.get(i).getPathFile());
                // updateNumberFile ends with notifyDataSetChanged, so the whole list is rebound
                // and this row's icon is set again in onBindViewHolder as well.
                updateNumberFile();

               if (arrayList.get(i).isCheck()) {
                    Log.d(TAG, "onClick: false");
                    viewHolder.imgCheck.setImageResource(R.drawable.check);
                } else {
                    viewHolder.imgCheck.setImageResource(R.drawable.uncheck);
                    Log.d(TAG, "onClick: true");
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        Log.d(TAG, "getItemCount: "+arrayList.size());

        return arrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout constraint;
        public TextView txtPath;
        public TextView txtName;
        public ImageView imgAvatar;
        public ImageView imgCheck;

        public ViewHolder( View view) {
            super(view);
            this.constraint = view.findViewById(R.id.constraint);
            this.txtPath = view.findViewById(R.id.txtPath);
            this.txtName = view.findViewById(R.id.txtName);
            this.imgAvatar = view.findViewById(R.id.img_avatar);
            this.imgCheck = view.findViewById(R.id.img_check);
            // Screen metrics are read before each view is scaled to its design size.
            HelperResizer.getheightandwidth(AdapterDefaultFile.this.context);

            HelperResizer.setSize(this.imgAvatar, 150, 164);
            HelperResizer.setSize(this.imgCheck, 59, 59);
            HelperResizer.setSize(this.constraint, 980, 244, true);
        }


    }

    /**
     * Counts the checked items and calls countSelectedItem once with the total, 0 when nothing is
     * checked. Then all rows are rebound.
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
        Log.d("TAG", "updateNumberFile: tvRecoverSelected "+select);
        notifyDataSetChanged();
    }

    public void reSize() {
    }
}
