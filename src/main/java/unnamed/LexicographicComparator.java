package unnamed;

import java.util.Comparator;

public final class LexicographicComparator implements Comparator<IntTuple> {

  @Override
  public final int compare(IntTuple a, IntTuple b) {
    IntTupleIterator ai = (IntTupleIterator) a.iterator();
    IntTupleIterator bi = (IntTupleIterator) b.iterator();

    while (ai.hasNext() && bi.hasNext()) {
      int ae = IntTuple.valueAt(ai.nextValue());
      int be = IntTuple.valueAt(bi.nextValue());

      final int result = Integer.compare(ae, be);
      if (result != 0) return result;
    }

    return Integer.compare(a.size(), b.size());
  }
}
