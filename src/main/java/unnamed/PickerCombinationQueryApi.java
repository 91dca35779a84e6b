package unnamed;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.Transacter;

/** The queries of PickerCombination.sq; PickerCombinationQueries runs them. */
public interface PickerCombinationQueryApi extends Transacter {
   /**
    * The combinations stored for the PickerTicket with this id.
    */
   Query<PickerCombination> fetchByTicket(long ticket);
}
