package teltezo.animalstickerfor.whatup.Extra;

public final class RatingStringBuilderHelper {
  /**
   * Returns a new builder that starts with baseRating. A null argument adds the text "null".
   */
  public static StringBuilder newBuilder(final String baseRating) {
    return new StringBuilder().append(baseRating);
  }
}
