package teltezo.animalstickerfor.whatup.Extra;

public final class SupportStringHelper {
  /**
   * Returns first followed by second. A null argument adds the text "null".
   */
  public static String concat(String first, String second) {
	  return first + second;
  }
}
