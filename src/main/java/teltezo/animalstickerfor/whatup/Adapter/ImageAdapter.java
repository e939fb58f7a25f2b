/*
 * Shows a list of scanned files as images, one ImageView per row. Each row is filled by Glide from
 * the ItemFileScan path at that position. The path is also logged on every bind. Row count and
 * contents come straight from the list passed to the constructor.
 */
package teltezo.animalstickerfor.whatup.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import teltezo.animalstickerfor.whatup.Models.ItemFileScan;
import teltezo.animalstickerfor.whatup.R;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {
    public ArrayList<ItemFileScan> arrayList;

    Context context;
    public ImageAdapter(Context context, ArrayList<ItemFileScan> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public ImageAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row layout comes from extra_layout, and its imageView is looked up once per holder.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.extra_layout, parent, false);
        return new ImageAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        // The entry is read fresh on each bind, so changes to arrayList show after the adapter is
        // notified.
        ItemFileScan itemFileScan=arrayList.get(position);
        Log.d("TAG", "onBindViewHolder: "+itemFileScan.getPathFile());
        Glide.with(context).load(itemFileScan.getPathFile()).into(viewHolder.imageView);
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows, and onBindViewHolder is never called.
        return arrayList.size();
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView= itemView.findViewById(R.id.imageView);
        }
    }
}
