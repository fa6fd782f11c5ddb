// Stand-in for the realtime feed's value converter (shrunk name s7.a_2): b converts a value to the type.
package s7;

public class a_2 {
    public static <T> T b(Object value, Class<T> type) {
        if (value == null || type.isInstance(value)) {
            return type.cast(value);
        }
        if (type == String.class) {
            return type.cast(String.valueOf(value));
        }
        throw new IllegalArgumentException("Can't convert " + value.getClass().getName() + " to " + type.getName());
    }
}
