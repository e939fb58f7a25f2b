/*
 * Pages through a list of image files in a ViewPager, inflating one page per file and loading each
 * image from its path with Glide. Each page view serves as its own key object. Because
 * getItemPosition answers POSITION_NONE, the notifyDataSetChanged call in deletePage makes the
 * pager rebuild its pages from the shortened list.
 */
package teltezo.animalstickerfor.whatup.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

import teltezo.animalstickerfor.whatup.R;

public class AdapterImageDisplay extends PagerAdapter {
    ArrayList<File> arrayList = new ArrayList<>();
    Context context;
     int currentPosition;

    // Pages are recreated on notifyDataSetChanged
    public int getItemPosition(Object obj) {
        return POSITION_NONE;
    }

    public boolean isViewFromObject(View view, Object obj) {
        // instantiateItem returns the page view itself as the key, so a view matches only its own
        // key, by identity.
        return view == obj;
    }

    public AdapterImageDisplay(Context context, ArrayList<File> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public int getCount() {
        return this.arrayList.size();
    }

    public Object instantiateItem(ViewGroup viewGroup, final int i) {
        View page = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_image, null);
        ImageView imageView = page.findViewById(R.id.imageViewDisplay);
        Glide.with(page).load(this.arrayList.get(i).getPath()).into(imageView);
        // The page is inflated with no parent, so it has to be added to viewGroup here;
        // destroyItem later removes this same view.
        viewGroup.addView(page);
        this.currentPosition = i;
        return page;
    }

    public void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        viewGroup.removeView((View) obj);
    }

    /**
     * Removes the entry from the passed list and then adopts that list, e.g. with 3 files and i =
     * 1, 2 pages remain and the former third file moves to index 1.
     */
    public void deletePage(int i, ArrayList<File> arrayList) {
        arrayList.remove(i);
        this.arrayList = arrayList;
        notifyDataSetChanged();
    }
}
