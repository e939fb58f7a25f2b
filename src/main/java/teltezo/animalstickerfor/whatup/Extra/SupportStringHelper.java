package teltezo.animalstickerfor.whatup.Extra;

public final class SupportStringHelper {
  /**
   * Returns string2 followed by string1. A null argument adds the text "null".
   */
  public static String concat(String string2, String string1) {
	  return string2 + string1;
  }
}
