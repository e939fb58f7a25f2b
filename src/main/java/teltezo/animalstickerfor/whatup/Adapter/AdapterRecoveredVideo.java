/*
 * Shows video files as thumbnails in a RecyclerView and opens VideoDisplay when one is tapped.
 * Each row's thumbnail is loaded with Glide from the file's path. The type field decides whether
 * rows show a play icon. A click sends the tapped index and the whole file list to the player
 * activity, so both sides must agree on list order.
 */
package teltezo.animalstickerfor.whatup.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

import teltezo.animalstickerfor.whatup.Activity.VideoDisplay;
import teltezo.animalstickerfor.whatup.R;

public class AdapterRecoveredVideo extends RecyclerView.Adapter<AdapterRecoveredVideo.ViewHolder> {
    public LayoutInflater inflater;
    public ArrayList<File> arrayList;
    public Context context;
    public ClickItemFileSavedCallBack callBack;
    /**
     * A value of 1 hides the play icon on every row, and any other value shows it. The constructor
     * always overwrites this default.
     */
    public int type=1;

    public AdapterRecoveredVideo(ArrayList<File> arrayList, Context context,int type) {
        this.arrayList = arrayList;
        this.type=type;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // into() attaches the new request to the recycled ImageView, so a holder reused for
        // another file shows that file instead of the earlier one.
        Glide.with(context).load(arrayList.get(position).getPath()).into(holder.imgAvatarFile);
        // Both branches set visibility, because holders are reused. Setting only one branch could
        // leave a previous binding's state on screen.
        if (type==1){
            holder.imgPlayVideo.setVisibility(View.GONE);

        }
        else {
            holder.imgPlayVideo.setVisibility(View.VISIBLE);

        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, VideoDisplay.class);
                // Tapping the third row sends position 2, which the player uses to index into
                // videoList.
                intent.putExtra("position",position);
                // File is Serializable, so the ArrayList travels through the Serializable overload
                // of putExtra.
                intent.putExtra("videoList",arrayList);
                context.startActivity(intent);
            }
        });

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent only supplies
        // layout params.
        return new ViewHolder(inflater.inflate(R.layout.item_video_saved, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        public ImageView imgAvatarFile;
        public ImageView imgOptionFile;
        public ImageView imgPlayVideo;

        public ViewHolder(View itemView) {
            super(itemView);
            imgAvatarFile=itemView.findViewById(R.id.img_avatar_file);


            imgOptionFile=itemView.findViewById(R.id.img_option_file);
            imgPlayVideo = itemView.findViewById(R.id.img_play_video);
        }
    }

    public interface ClickItemFileSavedCallBack {
    }
}
