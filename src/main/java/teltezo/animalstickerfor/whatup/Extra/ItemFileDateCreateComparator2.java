package teltezo.animalstickerfor.whatup.Extra;

import java.util.Comparator;

import teltezo.animalstickerfor.whatup.Models.ItemFileScan;

public final class ItemFileDateCreateComparator2 implements Comparator {
  public static final ItemFileDateCreateComparator2 INSTANCE = new ItemFileDateCreateComparator2();

  @Override
  public final int compare(Object o1, Object o2) {
    // The arguments are swapped, so the newest dateCreate comes first: 200 sorts before 100.
    return Long.compare(((ItemFileScan) o2).getDateCreate(), ((ItemFileScan) o1).getDateCreate());
  }
}
