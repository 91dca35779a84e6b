/*
 * Sorted map built for few entries. Up to maxArraySize of the smallest keys live in an ordered
 * list searched by binary search, and any further keys spill into a TreeMap. putEntry and
 * removeArrayEntry move entries between the two parts so that every array key stays below every
 * overflow key, which lets lookups try the array first and then the overflow map. Empty
 * placeholders are replaced by real collections on first write, and after makeImmutable every
 * write path fails through checkMutable.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public class SmallSortedMap<K extends Comparable<K>, V> extends AbstractMap {
   /**
    * Maximum number of entries held in the array part.
    */
   public final int maxArraySize;
   /**
    * Sorted entries for the smallest keys. It starts as an immutable empty list and becomes an
    * ArrayList on the first insert.
    */
   public List<SortedMapEntry> entryList;
   public Map<K, V> overflowEntries;
   public boolean isImmutable;
   /**
    * Lazily created views that are cached across calls. volatile publishes a created view to other
    * threads.
    */
   public volatile EntrySetView entrySetCache;
   /**
    * Descending view of the overflow TreeMap, assigned together with overflowEntries.
    */
   public Map<K, V> descendingOverflowEntries;
   public volatile DescendingEntrySetView descendingEntrySetCache;

   public SmallSortedMap(int maxArraySize) {
      this.maxArraySize = maxArraySize;
      this.entryList = Collections.emptyList();
      this.overflowEntries = Collections.emptyMap();
      this.descendingOverflowEntries = Collections.emptyMap();
   }

   public SmallSortedMap(int maxArraySize, FieldSortedMap fieldMap) {
      this(maxArraySize);
   }

   /**
    * Static bridges that give other classes access to these internals.
    */
   public static Object accessRemoveArrayEntry(SmallSortedMap map, int index) {
      return map.removeArrayEntry(index);
   }

   public static void accessCheckMutable(SmallSortedMap map) {
      map.checkMutable();
   }

   public static <FieldDescriptorType extends FieldDescriptorLite<FieldDescriptorType>> SmallSortedMap<FieldDescriptorType, Object> newFieldMap(int maxArraySize) {
      return new FieldSortedMap(maxArraySize);
   }

   public static List accessEntryList(SmallSortedMap map) {
      return map.entryList;
   }

   public static Map accessOverflowEntries(SmallSortedMap map) {
      return map.overflowEntries;
   }

   public static Map accessDescendingOverflowEntries(SmallSortedMap map) {
      return map.descendingOverflowEntries;
   }

   public final boolean isImmutableMap() {
      return this.isImmutable;
   }

   // Returns the index of the key in the array, or -(insertion point + 1) when it is absent.
   public final int binarySearch(K key) {
      int high = this.entryList.size() - 1;
      int low = 0;
      int cmp;
      // Fast path against the last key. A key above it returns -(size + 1), an insertion at the
      // end. With keys [2, 5, 9], key 12 gives -4, and key 9 returns 2 directly.
      if (high >= 0) {
         cmp = key.compareTo((K)this.entryList.get(high).getKey());
         if (cmp > 0) {
            return -(high + 2);
         }

         if (cmp == 0) {
            return high;
         }
      }

      while(low <= high) {
         cmp = (low + high) / 2;
         int midCmp = key.compareTo((K)this.entryList.get(cmp).getKey());
         if (midCmp < 0) {
            high = cmp - 1;
         } else {
            if (midCmp <= 0) {
               return cmp;
            }

            low = cmp + 1;
         }
      }

      // Example: with keys [2, 5, 9] and key 6, the search narrows to low = 2 and returns -3,
      // meaning insertion point 2.
      return -(low + 1);
   }

   public final V putEntry(K key, V value) {
      this.checkMutable();
      int index = this.binarySearch(key);
      if (index >= 0) {
         return (V)this.entryList.get(index).setValue(value);
      } else {
         this.checkMutable();
         // On the first insert, replaces the empty placeholder with an ArrayList sized for the
         // whole array part.
         if (this.entryList.isEmpty() && !(this.entryList instanceof ArrayList)) {
            this.entryList = new ArrayList<>(this.maxArraySize);
         }

         index = -(index + 1);
         // An insertion point at or beyond the array limit means the key is larger than every
         // array key, so it belongs in the overflow map.
         if (index >= this.maxArraySize) {
            return this.getOverflowMap().put(key, value);
         } else {
            int size = this.entryList.size();
            int max = this.maxArraySize;
            // A full array first moves its largest entry to the overflow map, which keeps the
            // array at maxArraySize. For example, with a limit of 3 and keys [2, 5, 9], inserting
            // 6 moves 9 to overflow and leaves [2, 5, 6].
            if (size == max) {
               SortedMapEntry last = this.entryList.remove(max - 1);
               this.getOverflowMap().put((K)last.getKey(), (V)last.getValue());
            }

            this.entryList.add(index, new SortedMapEntry(this, key, value));
            return null;
         }
      }
   }

   @Override
   public void clear() {
      this.checkMutable();
      if (!this.entryList.isEmpty()) {
         this.entryList.clear();
      }

      if (!this.overflowEntries.isEmpty()) {
         this.overflowEntries.clear();
      }

   }

   @Override
   public boolean containsKey(Object key) {
      Comparable comparable = (Comparable)key;
      // A key that is not Comparable throws ClassCastException here.
      return this.binarySearch((K)comparable) >= 0 || this.overflowEntries.containsKey(comparable);
   }

   @Override
   public Set<Map.Entry<K, V>> entrySet() {
      if (this.entrySetCache == null) {
         this.entrySetCache = new EntrySetView(this, null);
      }

      return this.entrySetCache;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SmallSortedMap)) {
         return super.equals(other);
      } else {
         SmallSortedMap otherMap = (SmallSortedMap)other;
         int size = this.size();
         if (size != otherMap.size()) {
            return false;
         } else {
            // Equal array sizes allow an ordered, entry-by-entry comparison. Otherwise the same
            // mappings may be split differently between the two parts, so the generic entry-set
            // comparison is used.
            int arraySize = this.getArraySize();
            if (arraySize != otherMap.getArraySize()) {
               return this.entrySet().equals(otherMap.entrySet());
            } else {
               for(int i = 0; i < arraySize; ++i) {
                  if (!this.getArrayEntry(i).equals(otherMap.getArrayEntry(i))) {
                     return false;
                  }
               }

               if (arraySize != size) {
                  return this.overflowEntries.equals(otherMap.overflowEntries);
               } else {
                  return true;
               }
            }
         }
      }
   }

   @Override
   public V get(Object key) {
      Comparable comparable = (Comparable)key;
      int index = this.binarySearch((K)comparable);
      return index >= 0 ? (V)this.entryList.get(index).getValue() : this.overflowEntries.get(comparable);
   }

   public final Map.Entry<K, V> getArrayEntry(int index) {
      return (Map.Entry)this.entryList.get(index);
   }

   @Override
   public int hashCode() {
      int arraySize = this.getArraySize();
      int index = 0;

      int hash;
      for(hash = 0; index < arraySize; ++index) {
         hash += this.entryList.get(index).hashCode();
      }

      if (this.overflowEntries.size() > 0) {
         hash += this.overflowEntries.hashCode();
      }

      return hash;
   }

   public final int getArraySize() {
      return this.entryList.size();
   }

   public final Iterable<Map.Entry<K, V>> getOverflowIterable() {
      return (Iterable)(this.overflowEntries.isEmpty() ? EmptyIterators.emptyIterable() : this.overflowEntries.entrySet());
   }

   public final Set<Map.Entry<K, V>> getDescendingEntrySet() {
      if (this.descendingEntrySetCache == null) {
         this.descendingEntrySetCache = new DescendingEntrySetView(this, null);
      }

      return this.descendingEntrySetCache;
   }

   public final void checkMutable() {
      if (this.isImmutable) {
         throw new UnsupportedOperationException();
      }
   }

   public final SortedMap<K, V> getOverflowMap() {
      this.checkMutable();
      // The first write to the overflow part swaps the empty placeholder for a TreeMap and keeps
      // its descending view, so both fields track one map. The cast below holds because, on this
      // mutable path, a non-empty overflow map is always that TreeMap.
      if (this.overflowEntries.isEmpty() && !(this.overflowEntries instanceof TreeMap)) {
         TreeMap<K, V> treeMap = new TreeMap<>();
         this.overflowEntries = treeMap;
         this.descendingOverflowEntries = treeMap.descendingMap();
      }

      return (SortedMap<K, V>)this.overflowEntries;
   }

   @Override
   public Object put(Object key, Object value) {
      return this.putEntry((K)(Comparable)key, (V)value);
   }

   public void makeImmutable() {
      // Wraps non-empty overflow maps as unmodifiable and replaces empty ones with the shared
      // empty map. Later calls do nothing.
      if (!this.isImmutable) {
         Map<K, V> frozen;
         if (this.overflowEntries.isEmpty()) {
            frozen = Collections.emptyMap();
         } else {
            frozen = Collections.unmodifiableMap(this.overflowEntries);
         }

         this.overflowEntries = frozen;
         if (this.descendingOverflowEntries.isEmpty()) {
            frozen = Collections.emptyMap();
         } else {
            frozen = Collections.unmodifiableMap(this.descendingOverflowEntries);
         }

         this.descendingOverflowEntries = frozen;
         this.isImmutable = true;
      }

   }

   @Override
   public V remove(Object key) {
      this.checkMutable();
      Comparable comparable = (Comparable)key;
      int index = this.binarySearch((K)comparable);
      if (index >= 0) {
         return this.removeArrayEntry(index);
      } else if (this.overflowEntries.isEmpty()) {
         return null;
      } else {
         return this.overflowEntries.remove(comparable);
      }
   }

   public final V removeArrayEntry(int index) {
      this.checkMutable();
      SortedMapEntry removed = this.entryList.remove(index);
      // Refills the array from the overflow map. The TreeMap iterator yields the smallest overflow
      // key, which is larger than every remaining array key, so appending it keeps the array
      // sorted. For example, array [2, 5, 6] with overflow {9}, after removing 5, becomes [2, 6,
      // 9].
      if (!this.overflowEntries.isEmpty()) {
         Iterator<Map.Entry<K, V>> iterator = this.getOverflowMap().entrySet().iterator();
         this.entryList.add(new SortedMapEntry(this, iterator.next()));
         iterator.remove();
      }

      return (V)removed.getValue();
   }

   @Override
   public int size() {
      return this.entryList.size() + this.overflowEntries.size();
   }
}
