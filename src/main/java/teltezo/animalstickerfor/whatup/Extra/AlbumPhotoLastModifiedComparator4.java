package teltezo.animalstickerfor.whatup.Extra;

import java.util.Comparator;

import teltezo.animalstickerfor.whatup.Models.AlbumPhoto;

public final class AlbumPhotoLastModifiedComparator4 implements Comparator {
  public static final AlbumPhotoLastModifiedComparator4 INSTANCE = new AlbumPhotoLastModifiedComparator4();

  @Override
  public final int compare(Object o1, Object o2) {
    // The arguments are swapped, so the newest lastModified comes first: 200 sorts before 100.
    return Long.compare(((AlbumPhoto) o2).getLastModified(), ((AlbumPhoto) o1).getLastModified());
  }
}
