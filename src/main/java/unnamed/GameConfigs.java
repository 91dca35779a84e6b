/*
 * JSON model read by Moshi that holds one InfoHolder per lottery game, keyed by the JSON names in
 * the annotations. Fields are filled only by deserialization and are exposed through plain
 * getters.
 */
package unnamed;

import com.squareup.moshi.Json;

public class GameConfigs {
   /**
    * A key absent from the JSON leaves its field, and so the matching getter's result, null.
    */
   @Json(
      name = "eurojackpot"
   )
   private InfoHolder eurojackpot;
   @Json(
      name = "loto"
   )
   private InfoHolder loto;
   @Json(
      name = "super-loto"
   )
   private InfoHolder superLoto;
   @Json(
      name = "threeXthree"
   )
   private InfoHolder threeXthree;
   @Json(
      name = "tikitaka"
   )
   private InfoHolder tikitaka;
   @Json(
      name = "vikinglotto"
   )
   private InfoHolder vikinglotto;

   public InfoHolder getEurojackpot() {
      return this.eurojackpot;
   }

   public InfoHolder getLoto() {
      return this.loto;
   }

   public InfoHolder getSuperLoto() {
      return this.superLoto;
   }

   public InfoHolder getThreeXthree() {
      return this.threeXthree;
   }

   public InfoHolder getTikitaka() {
      return this.tikitaka;
   }

   public InfoHolder getVikinglotto() {
      return this.vikinglotto;
   }
}
