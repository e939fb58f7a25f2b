/*
 * Lists contacts by name and number, each with the same contact icon. A tapped row is handed to
 * the OnNumberClickListener supplied at construction. Both constructors store the context, list
 * and listener. The context is used to inflate layout_document, to load the icon with Glide and to
 * size the avatar in each ViewHolder.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import teltezo.animalstickerfor.whatup.Activity.PhoneNumberListActivity;
import teltezo.animalstickerfor.whatup.Helper.HelperResizer;
import teltezo.animalstickerfor.whatup.Models.PhoneNumberModel;
import teltezo.animalstickerfor.whatup.R;

public class PhoneNumberListAdapter extends RecyclerView.Adapter<PhoneNumberListAdapter.ViewHolder> {
    PhoneNumberListActivity phoneNumberListActivity = new PhoneNumberListActivity();
    /**
     * This listener is called without a null check on every row click, so callers must pass a
     * non-null one.
     */
    public OnNumberClickListener onNumberClickListener;
     PhoneNumberModel phoneNumberModel=new PhoneNumberModel();
    /**
     * This list is read directly on every count and bind, so it sets both the row count and the
     * row order.
     */
    public ArrayList<PhoneNumberModel> phoneNumberModelArrayList;
    public Context mContext;

    public PhoneNumberListAdapter(Context context, ArrayList<PhoneNumberModel> phoneNumberModels, String type, OnNumberClickListener onNumberClickListener) {
        mContext = context;
        phoneNumberModelArrayList = phoneNumberModels;
        this.onNumberClickListener = onNumberClickListener;
    }

    public PhoneNumberListAdapter(Context mContext, ArrayList<PhoneNumberModel> phoneNumberModels, OnNumberClickListener onNumberClickListener) {

        this.mContext = mContext;
        phoneNumberModelArrayList = phoneNumberModels;
        this.onNumberClickListener = onNumberClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // layout_document's txtPath view is reused to show the phone number rather than a path.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_document, parent, false));
    }


    @Override
    public int getItemCount() {
        // The size is logged every time RecyclerView asks for the count, which can happen often
        // during layout.
        Log.d("TAG", "getItemCount: "+phoneNumberModelArrayList.size());
        return phoneNumberModelArrayList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        Log.d("TAG", "onBindViewHolder: "+phoneNumberModelArrayList.get(position).mobileNumber);

        holder.txtName.setText(phoneNumberModelArrayList.get(position).name);
        holder.phnNumber.setText(phoneNumberModelArrayList.get(position).mobileNumber);
        // The check icon is hidden on every bind, so recycled rows never show it.
        holder.img_check.setVisibility(View.GONE);

        // A fixed drawable is loaded here, so each row shows the same contact image whatever the
        // model holds.
        Glide.with(mContext)
                .load(R.drawable.contact)
                .into(holder.imageView);

        holder.
                itemView.
                setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the model is passed on. Anything that happens after a tap is up to
                        // the listener.
                        onNumberClickListener.onNumberClick(phoneNumberModelArrayList.get(position));
                    }
                });
    }

    /**
     * This is the single callback, and it receives the PhoneNumberModel of the tapped row.
     */
    public interface OnNumberClickListener {
        void onNumberClick(PhoneNumberModel phoneNumberModel);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txtName;
        public TextView phnNumber;
        public ImageView imageView;
        public ImageView img_check;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            txtName = itemView.findViewById(R.id.txtName);
            imageView = itemView.findViewById(R.id.img_avatar);
            phnNumber = itemView.findViewById(R.id.txtPath);
            img_check = itemView.findViewById(R.id.img_check);

            // Sizing runs once per created holder, not on every bind. getheightandwidth is called
            // with the context before setSize.
            HelperResizer.getheightandwidth(mContext);

            // The avatar gets 150 and 164 as its size arguments.
            HelperResizer.setSize(imageView,150,164);        }
    }
}
