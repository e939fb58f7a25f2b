/*
 * Sorts ItemFileScan entries newest first by dateCreate, with o2 compared before o1. For example,
 * 200 sorts ahead of 100. INSTANCE is the shared comparator.
 */
package teltezo.animalstickerfor.whatup.Extra;

import java.util.Comparator;

import teltezo.animalstickerfor.whatup.Models.ItemFileScan;

public final class ItemFileDateCreateComparator implements Comparator {
  public static final ItemFileDateCreateComparator INSTANCE = new ItemFileDateCreateComparator();

  @Override
  public final int compare(Object o1, Object o2) {
    return Long.compare(((ItemFileScan) o2).getDateCreate(), ((ItemFileScan) o1).getDateCreate());
  }
}
