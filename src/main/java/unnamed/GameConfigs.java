package unnamed;

/**
 * Per-game settings; each field is bound to the JSON key named in its annotation. A getter returns
 * null when its field was never set.
 */
public class GameConfigs {
   @JsonName(
      name = "eurojackpot"
   )
   private InfoHolder eurojackpot;
   @JsonName(
      name = "loto"
   )
   private InfoHolder loto;
   @JsonName(
      name = "super-loto"
   )
   private InfoHolder superLoto;
   @JsonName(
      name = "threeXthree"
   )
   private InfoHolder threeXthree;
   @JsonName(
      name = "tikitaka"
   )
   private InfoHolder tikitaka;
   @JsonName(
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
