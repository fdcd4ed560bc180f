package util;

public final class EditTextUtils {
    private EditTextUtils() {}

    /**
     * The message followed by the value it reports, e.g. a tag that was received.
     */
    public static String buildMessage(String message, Object value) {
        // Plain string concatenation, so a null value appears as "null".
        return message + value;
    }
}
