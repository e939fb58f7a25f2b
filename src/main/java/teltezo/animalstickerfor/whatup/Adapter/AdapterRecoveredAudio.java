/*
 * Lists recovered audio files by name in a RecyclerView. Tapping a row's image starts AudioPlay
 * with three extras: the tapped file's path, the whole list and the tapped position.
 */
package teltezo.animalstickerfor.whatup.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;

import teltezo.animalstickerfor.whatup.Activity.AudioPlay;
import teltezo.animalstickerfor.whatup.Helper.HelperResizer;
import teltezo.animalstickerfor.whatup.R;

public class AdapterRecoveredAudio extends RecyclerView.Adapter<AdapterRecoveredAudio.ViewHolder> {
    public ArrayList<File> arrayList;
    public ClickItemFileSavedCallBack callBack;
    public final LayoutInflater inflater;
    Context context;

    public interface ClickItemFileSavedCallBack {
    }

    public AdapterRecoveredAudio(ArrayList<File> arrayList, Context context, int i) {
        this.arrayList = arrayList;
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return this.arrayList.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // File.getName() already returns only the last path segment, so the name is shown without
        // further trimming.
        holder.txtName.setText(this.arrayList.get(position).getName());
        // Only the image is clickable, not the whole row, and its listener keeps the position from
        // this bind.
        holder.imgOptionFile.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AdapterRecoveredAudio.this.context, AudioPlay.class);
                intent.putExtra("path", AdapterRecoveredAudio.this.arrayList.get(position).getPath());
                // ArrayList and File are both Serializable, so the whole list goes through the
                // Serializable overload of putExtra.
                intent.putExtra("ArrayList", AdapterRecoveredAudio.this.arrayList);
                // position indexes into the "ArrayList" extra, so it names the same file as the
                // "path" extra.
                intent.putExtra("position", position);
                AdapterRecoveredAudio.this.context.startActivity(intent);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(this.inflater.inflate(R.layout.item_document_saved, viewGroup, false));
    }

    /**
     * Static, unlike the holder in the document-file adapter, because it takes its context from
     * the inflated view rather than from the adapter.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imgOptionFile;
        public final TextView txtName;

        public ViewHolder(View view) {
            super(view);
            this.imgOptionFile = view.findViewById(R.id.imgAvatar);
            this.txtName = view.findViewById(R.id.txtName);
            // Runs once for each created holder, so the image size set here carries over when the
            // row is recycled.
            HelperResizer.getheightandwidth(view.getContext());
            HelperResizer.setSize(this.imgOptionFile, 212, 218);
        }
    }
}
