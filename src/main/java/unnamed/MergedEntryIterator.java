/*
 * Walks a SmallSortedMap's entries, first its entry list by position, then its overflow map
 * through an entry-set iterator created on first use. index is the position of the last entry
 * returned, starting at -1, and keeps growing past the list's end. Once it passes the end, calls
 * go to the overflow iterator. remove deletes the last returned entry from whichever part it came
 * from.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MergedEntryIterator implements Iterator {
   /**
    * Set by next and cleared by remove, so each returned entry can be removed at most once.
    */
   public boolean removable;
   public final SmallSortedMap thisMap;
   public Iterator<Map.Entry> entryIterator;
   public int index;

   @Override
   public final boolean hasNext() {
      int i = this.index;
      boolean result = true;
      // When the list has no entry after index, the answer depends on the overflow entries; an
      // empty overflow map ends iteration without creating an iterator.
      if (i + 1 >= SmallSortedMap.accessEntryList(this.thisMap).size()) {
         if (SmallSortedMap.accessOverflowEntries(this.thisMap).isEmpty()) {
            return false;
         }
         if (!getEntryIterator().hasNext()) {
            result = false;
         }
      }
      return result;
   }

   @Override
   public final Object next() {
      this.removable = true;
      int i = this.index + 1;
      this.index = i;
      return i < SmallSortedMap.accessEntryList(this.thisMap).size() ? (Map.Entry) SmallSortedMap.accessEntryList(this.thisMap).get(this.index) : (Map.Entry) getEntryIterator().next();
   }

   @Override
   public final void remove() {
      if (this.removable) {
         this.removable = false;
         SmallSortedMap.accessCheckMutable(this.thisMap);
         int i = this.index;
         if (i < SmallSortedMap.accessEntryList(this.thisMap).size()) {
            SmallSortedMap.accessRemoveArrayEntry(this.thisMap, this.index);
            // Stepping back makes the next call read this list position again.
            this.index--;
            return;
         }
         getEntryIterator().remove();
         return;
      }
      throw new IllegalStateException("remove() was called before next()");
   }

   public final Iterator<Map.Entry> getEntryIterator() {
      if (this.entryIterator == null) {
         this.entryIterator = SmallSortedMap.accessOverflowEntries(this.thisMap).entrySet().iterator();
      }
      return this.entryIterator;
   }

   public MergedEntryIterator(SmallSortedMap mergedMap, AccessMarker marker) {
      this.thisMap = mergedMap;
      this.index = -1;
   }
}
