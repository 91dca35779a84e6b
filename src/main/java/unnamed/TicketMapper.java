/*
 * Converts lottery tickets between server JSON, the GameTicket subclasses and TicketDto rows.
 * parseRemoteTicket decodes the JSON twice: once as GameTicket to learn the game type, then as the
 * class for that type. parseTicket and parseTickets build on it. fromDto and toDto pick the
 * converter for a ticket's game type, with the draws and ticket details held as JSON strings
 * encoded by the shared MAPPER. In every switch, the six loto variants share one path.
 */
package unnamed;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import co.taltevio.mloterija.data.models.ticket.GameTicket;
import co.taltevio.mloterija.data.models.ticket.eurojackpot.EurojackpotTicket;
import co.taltevio.mloterija.data.models.ticket.eurojackpot.EurojackpotTicketDraw;
import co.taltevio.mloterija.data.models.ticket.eurojackpot.remote.EurojackpotTicketRemote;
import co.taltevio.mloterija.data.models.ticket.loto.LotoTicket;
import co.taltevio.mloterija.data.models.ticket.loto.LotoTicketDraw;
import co.taltevio.mloterija.data.models.ticket.loto.remote.LotoTicketRemote;
import co.taltevio.mloterija.data.models.ticket.threebythree.ThreeByThreeTicket;
import co.taltevio.mloterija.data.models.ticket.tikitaka.TikiTakaTicket;
import co.taltevio.mloterija.data.models.ticket.vikinglotto.VikingLottoTicket;
import co.taltevio.mloterija.data.models.ticket.vikinglotto.VikingLottoTicketDraw;
import co.taltevio.mloterija.data.models.ticket.vikinglotto.remote.VikingLottoTicketRemote;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.threeten.bp.ZonedDateTime;

public class TicketMapper {

    /**
     * One Moshi instance built by JsonParserBuilder and used by every method; adapters are
     * requested from it on each call rather than stored.
     */
    public static final Moshi MAPPER = new JsonParserBuilder().build();

    public static GameTicket parseTicket(String response) throws IOException {
        // The ticket returned by parseRemoteTicket has already been passed through createDefault,
        // so each parsed ticket has createDefault and then createEmpty applied.
        return parseRemoteTicket(response).createEmpty();
    }

    public static List<GameTicket> parseTickets(String response) throws IOException, JSONException {
        // Throws JSONException if the response is not a JSON array.
        JSONArray jsonArray = new JSONArray(response);
        List<GameTicket> ticketList = new ArrayList<>(jsonArray.length());

        for (int i = 0; i < jsonArray.length(); i++) {
            // optJSONObject gives null for elements that are not objects. Such elements are logged
            // along with the whole response and skipped, so [{...}, 5, {...}] yields two tickets.
            JSONObject jsonObject = jsonArray.optJSONObject(i);

            if (jsonObject != null) {
                // Each object is turned back into a string so that the string-based parser can be
                // reused.
                ticketList.add(parseTicket(jsonObject.toString()));
            } else {
                Logger.warn("Ticket is null. This is full response: %s", response);
            }
        }

        return ticketList;
    }

    public static GameTicket parseRemoteTicket(String response) throws IOException {
        JsonAdapter<GameTicket> codec = MAPPER.adapter(GameTicket.class);
        // This first pass is used only to read the game type; the full ticket comes from the
        // second decode below.
        GameTicket ticketPartial = codec.fromJson(response);

        GameTicket ticket;
        // The Eurojackpot, Viking Lotto and loto types decode into remote classes and go through
        // their own mappers. Tiki Taka and three-by-three decode straight into their ticket
        // classes.
        switch (ticketPartial.getGame().getType()) {
            case EURO_JACKPOT:
                JsonAdapter<EurojackpotTicketRemote> eurojackpotTicketMapper =
                        MAPPER.adapter(EurojackpotTicketRemote.class);
                EurojackpotTicketRemote eurojackpot = eurojackpotTicketMapper.fromJson(response);
                ticket = EurojackpotTicketMapper.fromRemote(eurojackpot);
                break;
            case VIKING_LOTTO:
                JsonAdapter<VikingLottoTicketRemote> vikingLottoCodec = MAPPER.adapter(VikingLottoTicketRemote.class);
                VikingLottoTicketRemote vikingLotto = vikingLottoCodec.fromJson(response);
                ticket = VikingLottoTicketMapper.fromRemote(vikingLotto);
                break;
            case LOTO:
            case LOTO_PLUS:
            case SUPER_LOTO:
            case SUPER_LOTO_PLUS:
            case SUPER_LOTKO:
            case LOTKO:
                JsonAdapter<LotoTicketRemote> lotoCodec = MAPPER.adapter(LotoTicketRemote.class);
                LotoTicketRemote lotoTicket = lotoCodec.fromJson(response);
                ticket = LotoTicketMapper.fromRemote(lotoTicket);
                break;
            case TIKI_TAKA:
                JsonAdapter<TikiTakaTicket> tikiTakaCodec = MAPPER.adapter(TikiTakaTicket.class);
                ticket = tikiTakaCodec.fromJson(response);
                break;
            case THREE_BY_THREE:
                JsonAdapter<ThreeByThreeTicket> threeByThreeCodec = MAPPER.adapter(ThreeByThreeTicket.class);
                ticket = threeByThreeCodec.fromJson(response);
                break;
            default:
                // Any game type not listed above fails with a RuntimeException that names the
                // type.
                throw new RuntimeException("Unknown game ticket type: " + ticketPartial.getGame().getType());
        }

        // createDefault is applied to the ticket from whichever branch ran.
        return ticket.createDefault();
    }

    public static GameTicket fromDto(TicketDto ticketDto) throws IOException {
        // A null DTO maps to null instead of throwing.
        if (ticketDto == null) {
            return null;
        }

        GameTicket ticket;
        // The converter is chosen by game type, and an unlisted type throws IllegalStateException.
        switch (ticketDto.getGame().getType()) {
            case EURO_JACKPOT:
                ticket = toEurojackpotTicket(ticketDto);
                break;
            case VIKING_LOTTO:
                ticket = toVikingLottoTicket(ticketDto);
                break;
            case LOTO:
            case LOTO_PLUS:
            case SUPER_LOTO:
            case SUPER_LOTKO:
            case LOTKO:
            case SUPER_LOTO_PLUS:
                ticket = toLotoTicket(ticketDto);
                break;
            case TIKI_TAKA:
                ticket = toTikiTakaTicket(ticketDto);
                break;
            case THREE_BY_THREE:
                ticket = toThreeByThreeTicket(ticketDto);
                break;
            default:
                throw new IllegalStateException("Unknown game type: " + ticketDto.getGame().getType());
        }

        // Electronic tickets are returned as createEmpty() of the converted ticket; other tickets
        // are returned as converted.
        return ticketDto.isElectronicTicket() ? ticket.createEmpty() : ticket;
    }

    public static EurojackpotTicket toEurojackpotTicket(TicketDto ticketDto) throws IOException {
        // A parameterized Type is needed here because a class literal cannot express a List of a
        // specific element type under erasure.
        JsonAdapter<List<EurojackpotTicketDraw>> codec =
                MAPPER.adapter(Types.newParameterizedType(List.class, EurojackpotTicketDraw.class));
        JsonAdapter<TicketNumbers> detailsCodec = MAPPER.adapter(TicketNumbers.class);

        // The third constructor argument is always 0 in every to...Ticket method, and it is not
        // among the fields the to...Dto methods write, so it does not survive a round trip.
        return new EurojackpotTicket(
                ticketDto.getTicketId(),
                ticketDto.getTicketNumber(),
                0,
                ticketDto.getPrice(),
                ticketDto.getPurchaseDate(),
                ticketDto.getGame(),
                ticketDto.getStatus(),
                codec.fromJson(ticketDto.getDrawsJson()),
                detailsCodec.fromJson(ticketDto.getTicketDetailsJson()),
                ticketDto.isElectronicTicket());
    }

    public static VikingLottoTicket toVikingLottoTicket(TicketDto ticketDto) throws IOException {
        JsonAdapter<List<VikingLottoTicketDraw>> codec =
                MAPPER.adapter(Types.newParameterizedType(List.class, VikingLottoTicketDraw.class));
        // Viking Lotto details use the same TicketNumbers shape as Eurojackpot.
        JsonAdapter<TicketNumbers> detailsCodec = MAPPER.adapter(TicketNumbers.class);

        return new VikingLottoTicket(
                ticketDto.getTicketId(),
                ticketDto.getTicketNumber(),
                0,
                ticketDto.getPrice(),
                ticketDto.getPurchaseDate(),
                ticketDto.getGame(),
                ticketDto.getStatus(),
                codec.fromJson(ticketDto.getDrawsJson()),
                detailsCodec.fromJson(ticketDto.getTicketDetailsJson()),
                ticketDto.isElectronicTicket());
    }

    public static TikiTakaTicket toTikiTakaTicket(TicketDto ticketDto) throws IOException {
        JsonAdapter<List<TikiTakaDraw>> codec =
                MAPPER.adapter(Types.newParameterizedType(List.class, TikiTakaDraw.class));
        // Tiki Taka details decode into TikiTakaInfo rather than TicketNumbers.
        JsonAdapter<TikiTakaInfo> tikiTakaCodec =
                MAPPER.adapter(TikiTakaInfo.class);

        return new TikiTakaTicket(
                ticketDto.getTicketId(),
                ticketDto.getTicketNumber(),
                0,
                ticketDto.getPrice(),
                ticketDto.getPurchaseDate(),
                ticketDto.getGame(),
                ticketDto.getStatus(),
                codec.fromJson(ticketDto.getDrawsJson()),
                tikiTakaCodec.fromJson(ticketDto.getTicketDetailsJson()),
                ticketDto.isElectronicTicket());
    }

    public static LotoTicket toLotoTicket(TicketDto ticketDto) throws IOException {
        JsonAdapter<List<LotoTicketDraw>> codec =
                MAPPER.adapter(Types.newParameterizedType(List.class, LotoTicketDraw.class));
        // All six loto variants share LotoTicketDraw for the draws and LotoDrawInfo for the
        // details.
        JsonAdapter<LotoDrawInfo> detailsCodec =
                MAPPER.adapter(LotoDrawInfo.class);

        return new LotoTicket(
                ticketDto.getTicketId(),
                ticketDto.getTicketNumber(),
                0,
                ticketDto.getPrice(),
                ticketDto.getPurchaseDate(),
                ticketDto.getGame(),
                ticketDto.getStatus(),
                codec.fromJson(ticketDto.getDrawsJson()),
                detailsCodec.fromJson(ticketDto.getTicketDetailsJson()),
                ticketDto.isElectronicTicket());
    }

    public static ThreeByThreeTicket toThreeByThreeTicket(TicketDto ticketDto) throws IOException {
        JsonAdapter<List<ThreeByThreeDraw>> codec =
                MAPPER.adapter(Types.newParameterizedType(List.class, ThreeByThreeDraw.class));

        // Three-by-three details decode into ThreeByThreeDrawInfo.
        JsonAdapter<ThreeByThreeDrawInfo> detailsCodec =
                MAPPER.adapter(ThreeByThreeDrawInfo.class);

        return new ThreeByThreeTicket(
                ticketDto.getTicketId(),
                ticketDto.getTicketNumber(),
                0,
                ticketDto.getPrice(),
                ticketDto.getPurchaseDate(),
                ticketDto.getGame(),
                ticketDto.getStatus(),
                codec.fromJson(ticketDto.getDrawsJson()),
                detailsCodec.fromJson(ticketDto.getTicketDetailsJson()),
                ticketDto.isElectronicTicket());
    }

    public static TicketDto toDto(GameTicket ticket) {
        // A null ticket maps to null.
        if (ticket == null) {
            return null;
        }

        TicketDto ticketDto;
        // Each branch casts to the subclass that matches the game type, so a ticket whose type
        // disagrees with its class throws ClassCastException.
        switch (ticket.getGame().getType()) {
            case EURO_JACKPOT:
                ticketDto = toEurojackpotDto((EurojackpotTicket) ticket);
                break;
            case VIKING_LOTTO:
                ticketDto = toVikingLottoDto((VikingLottoTicket) ticket);
                break;
            case LOTO:
            case LOTO_PLUS:
            case SUPER_LOTO:
            case SUPER_LOTKO:
            case LOTKO:
            case SUPER_LOTO_PLUS:
                ticketDto = toLotoDto((LotoTicket) ticket);
                break;
            case TIKI_TAKA:
                ticketDto = toTikiTakaDto((TikiTakaTicket) ticket);
                break;
            case THREE_BY_THREE:
                ticketDto = toThreeByThreeDto((ThreeByThreeTicket) ticket);
                break;
            default:
                throw new IllegalStateException("Unknown game type: " + ticket.getGame().getType());
        }

        return ticketDto;
    }

    public static TicketDto toEurojackpotDto(EurojackpotTicket ticket) {
        JsonAdapter<List<EurojackpotTicketDraw>> codec =
                MAPPER.adapter(Types.newParameterizedType(List.class, EurojackpotTicketDraw.class));
        JsonAdapter<TicketNumbers> ticketNumbersCodec = MAPPER.adapter(TicketNumbers.class);

        // These JSON strings are the reverse of what toEurojackpotTicket decodes, using the same
        // element and detail types.
        String drawsJson = codec.toJson(ticket.getDraws());
        String ticketDetailsJson = ticketNumbersCodec.toJson(ticket.getTicketDetails());

        // TicketDto takes the details JSON before the draws JSON, the opposite order from the
        // ticket constructors. ZonedDateTime.now() fills the fourth field, so each conversion
        // stamps the current time.
        return new TicketDto(
                ticket.getId(),
                ticket.isElectronicTicket(),
                ticket.getGame(),
                ZonedDateTime.now(),
                ticket.getPurchaseDate(),
                ticket.getPrice(),
                ticket.getStatus(),
                ticketDetailsJson,
                drawsJson,
                ticket.getTicketNumber()
        );
    }

    public static TicketDto toVikingLottoDto(VikingLottoTicket ticket) {
        JsonAdapter<List<VikingLottoTicketDraw>> codec =
                MAPPER.adapter(Types.newParameterizedType(List.class, VikingLottoTicketDraw.class));
        JsonAdapter<TicketNumbers> detailsCodec = MAPPER.adapter(TicketNumbers.class);

        // Same encoding as the Eurojackpot case, with Viking Lotto draws and TicketNumbers
        // details.
        String drawsJson = codec.toJson(ticket.getDraws());
        String ticketDetailsJson = detailsCodec.toJson(ticket.getTicketDetails());

        return new TicketDto(
                ticket.getId(),
                ticket.isElectronicTicket(),
                ticket.getGame(),
                ZonedDateTime.now(),
                ticket.getPurchaseDate(),
                ticket.getPrice(),
                ticket.getStatus(),
                ticketDetailsJson,
                drawsJson,
                ticket.getTicketNumber()
        );
    }

    public static TicketDto toLotoDto(LotoTicket ticket) {
        JsonAdapter<List<LotoTicketDraw>> codec =
                MAPPER.adapter(Types.newParameterizedType(List.class, LotoTicketDraw.class));
        JsonAdapter<LotoDrawInfo> detailsCodec = MAPPER.adapter(LotoDrawInfo.class);

        // Encodes the loto draws and LotoDrawInfo details, which fromDto decodes back for all six
        // loto variants.
        String drawsJson = codec.toJson(ticket.getDraws());
        String ticketDetailsJson = detailsCodec.toJson(ticket.getTicketDetails());

        return new TicketDto(
                ticket.getId(),
                ticket.isElectronicTicket(),
                ticket.getGame(),
                ZonedDateTime.now(),
                ticket.getPurchaseDate(),
                ticket.getPrice(),
                ticket.getStatus(),
                ticketDetailsJson,
                drawsJson,
                ticket.getTicketNumber()
        );
    }

    public static TicketDto toTikiTakaDto(TikiTakaTicket ticket) {
        JsonAdapter<List<TikiTakaDraw>> codec =
                MAPPER.adapter(Types.newParameterizedType(List.class, TikiTakaDraw.class));
        JsonAdapter<TikiTakaInfo> detailsCodec = MAPPER.adapter(TikiTakaInfo.class);

        String drawsJson = codec.toJson(ticket.getDraws());
        // The details are encoded with TikiTakaInfo, matching toTikiTakaTicket.
        String details = detailsCodec.toJson(ticket.getTicketDetails());

        return new TicketDto(
                ticket.getId(),
                ticket.isElectronicTicket(),
                ticket.getGame(),
                ZonedDateTime.now(),
                ticket.getPurchaseDate(),
                ticket.getPrice(),
                ticket.getStatus(),
                details,
                drawsJson,
                ticket.getTicketNumber()
        );
    }

    public static TicketDto toThreeByThreeDto(ThreeByThreeTicket ticket) {
        JsonAdapter<List<ThreeByThreeDraw>> codec =
                MAPPER.adapter(Types.newParameterizedType(List.class, ThreeByThreeDraw.class));
        JsonAdapter<ThreeByThreeDrawInfo> detailsCodec =
                MAPPER.adapter(ThreeByThreeDrawInfo.class);

        // The draws and ThreeByThreeDrawInfo details mirror what toThreeByThreeTicket decodes.
        String drawsJson = codec.toJson(ticket.getDraws());
        String ticketDetailsJson = detailsCodec.toJson(ticket.getTicketDetails());

        return new TicketDto(
                ticket.getId(),
                ticket.isElectronicTicket(),
                ticket.getGame(),
                ZonedDateTime.now(),
                ticket.getPurchaseDate(),
                ticket.getPrice(),
                ticket.getStatus(),
                ticketDetailsJson,
                drawsJson,
                ticket.getTicketNumber()
        );
    }
}
