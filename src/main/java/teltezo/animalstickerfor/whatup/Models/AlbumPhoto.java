/*
 * Holds one folder's scanned photos as a plain mutable holder: a folder string, its ItemFileScan
 * list and a timestamp, kept in public fields that the getters and setters also expose.
 */
package teltezo.animalstickerfor.whatup.Models;

import java.util.ArrayList;

public class AlbumPhoto {
    public long lastModified;
    public ArrayList<ItemFileScan> listPhoto;
    public String str_folder;

    public long getLastModified() {
        return this.lastModified;
    }

    /**
     * Returns the stored list itself, so callers that change it change this album.
     */
    public ArrayList<ItemFileScan> getListPhoto() {
        return this.listPhoto;
    }

    public String getStr_folder() {
        return this.str_folder;
    }

    public void setLastModified(long lastModified) {
        this.lastModified = lastModified;
    }

    public void setListPhoto(ArrayList<ItemFileScan> listPhoto) {
        this.listPhoto = listPhoto;
    }

    public void setStr_folder(String str_folder) {
        this.str_folder = str_folder;
    }
}
