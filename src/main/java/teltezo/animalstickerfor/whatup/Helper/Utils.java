package teltezo.animalstickerfor.whatup.Helper;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public class Utils {

    /**
     * Removes duplicates in place by equals and hashCode, keeping first occurrences in order, so
     * [a, b, a, c] becomes [a, b, c].
     */
    public static <T> void removeDuplicates(ArrayList<T> list) {

        // Create a new LinkedHashSet
        Set<T> set = new LinkedHashSet<>();

        // Add the elements to set
        set.addAll(list);

        // Clear the list
        list.clear();

        // add the elements of set
        // with no duplicates to the list
        list.addAll(set);
    }

    /**
     * A path that is not a directory gives an empty array.
     */
    public static File[] getFileList(String dirPath) {
        File f = new File(dirPath);
        Log.d("IMAGE_TAG", "getFileList: "+(!f.isDirectory()?new File[0]:f.listFiles()));
        return !f.isDirectory()?new File[0]:f.listFiles();

    }

    /**
     * Joins the name onto the external storage root with the platform separator.
     */
    public static String getPathSave(String name) {
        StringBuilder sb = new StringBuilder();
        sb.append(Environment.getExternalStorageDirectory());
        sb.append(File.separator);
        sb.append(name);
        return sb.toString();
    }
}
