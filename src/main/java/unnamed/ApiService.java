package unnamed;

import retrofit2.Call;

/** The backend interface; only the call TicketResetter makes stands here (branch net writes it whole). */
public interface ApiService {
    Call<Void> logout();
}
