/*
 * Maps a one-column cursor row to the Long in column 0; TicketQueries passes the shared INSTANCE
 * as the row mapper of its contains query, which selects COUNT(id).
 */
package unnamed;

import com.squareup.sqldelight.db.SqlCursor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CountMapper extends Lambda<Long> implements Function1<SqlCursor, Long> {
  public static final CountMapper INSTANCE = new CountMapper();

  public CountMapper() {
    super(1);
  }

  @Override
  public final Long invoke(SqlCursor cursor) {
    Intrinsics.checkNotNullParameter(cursor, "cursor");
    Object object = cursor;
    Long lng = ((SqlCursor) object).getLong(0);
    // Throws if column 0 is NULL, so callers never receive a null count.
    Intrinsics.checkNotNull(lng);
    Long count = lng;
    return count;
  }
}
