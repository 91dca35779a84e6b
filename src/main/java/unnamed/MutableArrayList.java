/*
 * Protobuf list that stores its elements in a backing List. Every mutator first checks mutability
 * and then increments modCount so that fail-fast iterators notice the change.
 */
package unnamed;

import com.google.protobuf.Internal;

import java.util.ArrayList;
import java.util.List;

public final class MutableArrayList<E> extends MutableListBase<E> {
   public static final MutableArrayList<Object> EMPTY_LIST = new MutableArrayList<>();
   public final List<E> list;

   static {
      // Runs after EMPTY_LIST is assigned, marking the shared empty instance immutable as soon as
      // it exists.
      emptyList().makeImmutable();
   }

   public MutableArrayList() {
      this(new ArrayList(10));
   }

   public MutableArrayList(List<E> list) {
      this.list = list;
   }

   public static <E> MutableArrayList<E> emptyList() {
      return (MutableArrayList<E>) EMPTY_LIST;
   }

   @Override
   public final void add(int index, E element) {
      this.ensureMutable();
      this.list.add(index, element);
      ++super.modCount;
   }

   @Override
   public final E get(int index) {
      return this.list.get(index);
   }

   @Override
   public final Internal.ProtobufList mutableCopyWithCapacity(int capacity) {
      // A capacity below the current size throws. For example, size 3 with capacity 10 yields a
      // copy of the same three elements, while capacity 2 fails. The copy has its own ArrayList,
      // so later changes to either list do not reach the other.
      if (capacity >= this.size()) {
         ArrayList<E> copy = new ArrayList<>(capacity);
         copy.addAll(this.list);
         return new MutableArrayList<>(copy);
      } else {
         throw new IllegalArgumentException();
      }
   }

   @Override
   public final E remove(int index) {
      this.ensureMutable();
      E removed = this.list.remove(index);
      ++super.modCount;
      return removed;
   }

   @Override
   public final E set(int index, E element) {
      this.ensureMutable();
      E previous = this.list.set(index, element);
      ++super.modCount;
      return previous;
   }

   @Override
   public final int size() {
      return this.list.size();
   }
}
