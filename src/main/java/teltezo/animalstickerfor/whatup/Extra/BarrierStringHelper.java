package teltezo.animalstickerfor.whatup.Extra;

/**
 * Changes the caller's builder: with "a" already in it, appending "b" and "c" returns "abc".
 */
public final class BarrierStringHelper {
  // Appends both strings to the builder and returns its full content
  public static String append(StringBuilder builder, String first, String second) {
    builder.append(first);
    builder.append(second);
    return builder.toString();
  }
}
