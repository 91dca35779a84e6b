/*
 * Binds the captured ticket id to the single placeholder of the DELETE statement that
 * TicketQueries.deleteById hands to the driver.
 */
package unnamed;

import com.squareup.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeleteBinder extends Lambda implements Function1 {
  public final String id;

  public DeleteBinder(String id) {
    super(1);
    this.id = id;
  }

  @Override
  public Object invoke(Object object) {
    bind((SqlPreparedStatement) object);
    // Returns Unit because the driver takes the binder as a Kotlin function returning Unit.
    return Unit.INSTANCE;
  }

  public final void bind(SqlPreparedStatement $this$execute) {
    Intrinsics.checkNotNullParameter($this$execute, "$this$execute");
    // Placeholder indices start at 1.
    $this$execute.bindString(1, id);
  }
}
