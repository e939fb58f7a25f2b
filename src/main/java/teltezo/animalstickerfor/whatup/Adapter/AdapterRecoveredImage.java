/*
 * Shows recovered media thumbnails, loaded with Glide from each file's path, in a RecyclerView;
 * when type is not 1, a play badge is shown over every thumbnail. Tapping a row starts
 * ImageDisplay with the whole list and the tapped index, and also stores that index in the static
 * position field.
 */
package teltezo.animalstickerfor.whatup.Adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

import teltezo.animalstickerfor.whatup.Activity.ImageDisplay;
import teltezo.animalstickerfor.whatup.Helper.HelperResizer;
import teltezo.animalstickerfor.whatup.R;

public class AdapterRecoveredImage extends RecyclerView.Adapter<AdapterRecoveredImage.ViewHolder> {
    public ArrayList<File> arrayList;
    public ClickItemFileSavedCallBack callBack;
    public Context context;
    public LayoutInflater inflater;
    /**
     * Set at construction: 1 hides imgPlayVideo on every row and any other value shows it, while
     * the same Glide path load is used in both cases.
     */
    public int type = 1;
    /**
     * Static, so it is shared by every instance of this adapter and holds the index tapped most
     * recently in any of them.
     */
    static  int position;

    public interface ClickItemFileSavedCallBack {
    }

    public AdapterRecoveredImage(ArrayList<File> arrayList, Context context, int type) {
        this.arrayList = arrayList;
        this.type = type;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // Logs on every call, and RecyclerView calls this repeatedly during layout.
        Log.d("TAG", "getItemCount: " + this.arrayList.size());
        return this.arrayList.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int i) {
        // Set visible on every bind, so a recycled holder always shows its thumbnail view.
        viewHolder.imgOptionFile.setVisibility(View.VISIBLE);
        Log.d("TAG", "onBindViewHolder: " + this.arrayList.size() + " path" + this.arrayList.get(i).getPath());
        // The load is tied to the adapter's context, and a new Glide load into the same ImageView
        // replaces an earlier request on a recycled holder.
        Glide.with(this.context).load(this.arrayList.get(i).getPath()).into(viewHolder.imgOptionFile);
        if (this.type == 1) {
            viewHolder.imgPlayVideo.setVisibility(View.GONE);
        } else {
            viewHolder.imgPlayVideo.setVisibility(View.VISIBLE);
        }
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AdapterRecoveredImage.this.context, ImageDisplay.class);
                // The whole list is passed along with the tapped index, so the started activity
                // gets every file and not only the tapped one.
                intent.putExtra("ImageList", AdapterRecoveredImage.this.arrayList);
                Log.d("TAG", "onClick: " + AdapterRecoveredImage.this.arrayList.size());
                intent.putExtra("position", i);
                // The static field is updated before startActivity, so it already holds i when the
                // next screen starts.
                position = i;
                AdapterRecoveredImage.this.context.startActivity(intent);
            }
        });
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(this.inflater.inflate(R.layout.item_image_saved, viewGroup, false));
    }

    /**
     * Inner rather than static, because its constructor uses the adapter's context for
     * HelperResizer.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imgOptionFile;
        public final ImageView imgPlayVideo;

        public ViewHolder(View view) {
            super(view);
            this.imgOptionFile = view.findViewById(R.id.img_option_file);
            this.imgPlayVideo = view.findViewById(R.id.img_play_video);
            HelperResizer.getheightandwidth(AdapterRecoveredImage.this.context);
            HelperResizer.setSize(this.imgOptionFile, 305, 314);
            HelperResizer.setSize(this.imgPlayVideo, 59, 59);
        }
    }

}
