package teltezo.animalstickerfor.whatup.Models;

/**
 * One file found by a scan: its path, last-modified time, size and whether the user checked it.
 */
public class ItemFileScan {
    public boolean check;
    public String pathFile;
    public long dateCreate;
    public long sizeFile;

    public ItemFileScan(boolean check, String pathFile, long dateCreate, long sizeFile) {
        this.check = check;
        this.pathFile = pathFile;
        this.dateCreate = dateCreate;
        this.sizeFile = sizeFile;
    }

    public boolean isCheck() {
        return this.check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getPathFile() {
        return this.pathFile;
    }

    public long getDateCreate() {
        return this.dateCreate;
    }

    public long getSizeFile() {
        return this.sizeFile;
    }
}
