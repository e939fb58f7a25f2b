package teltezo.animalstickerfor.whatup.Extra;

public final class RatingStringBuilderHelper {
  /**
   * Returns a new builder that starts with start. A null argument adds the text "null".
   */
  public static StringBuilder newBuilder(final String start) {
    return new StringBuilder().append(start);
  }
}
