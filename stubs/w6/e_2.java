// Stand-in: an encoders library's JSON writer context under its renamed name: f writes an object as
// JSON (maps, collections, strings, numbers, booleans, null, and objects through the config's
// encoders; inline writes a map's entries into the object being written), h flushes.
package w6;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.Map;
import java.util.function.Function;

public final class e_2 {
    public final JsonWriter b;
    private final Map<Class<?>, Function<Object, Object>> objectEncoders;
    private final Map<Class<?>, Function<Object, String>> valueEncoders;
    private final Function<Object, Object> fallbackEncoder;
    private final boolean ignoreNullValues;

    public e_2(Writer writer, Map<Class<?>, Function<Object, Object>> objectEncoders, Map<Class<?>, Function<Object, String>> valueEncoders, Function<Object, Object> fallbackEncoder, boolean ignoreNullValues) {
        b = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    public e_2 f(Object o, boolean inline) throws IOException {
        if (o == null) {
            b.nullValue();
        } else if (o instanceof String) {
            b.value((String) o);
        } else if (o instanceof Boolean) {
            b.value((Boolean) o);
        } else if (o instanceof Number) {
            b.value((Number) o);
        } else if (o instanceof Collection) {
            b.beginArray();
            for (Object item : (Collection<?>) o) {
                f(item, false);
            }
            b.endArray();
        } else if (o instanceof Map) {
            if (!inline) {
                b.beginObject();
            }
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) o).entrySet()) {
                if (entry.getValue() != null || !ignoreNullValues) {
                    // This stub turns any map key into a string with String.valueOf, whereas the
                    // library it imitates accepts only String keys and throws its encoding
                    // exception for any other key type.
                    b.name(String.valueOf(entry.getKey()));
                    f(entry.getValue(), false);
                }
            }
            if (!inline) {
                b.endObject();
            }
        } else if (objectEncoders.containsKey(o.getClass())) {
            f(objectEncoders.get(o.getClass()).apply(o), inline);
        } else if (valueEncoders.containsKey(o.getClass())) {
            b.value(valueEncoders.get(o.getClass()).apply(o));
        } else {
            f(fallbackEncoder.apply(o), inline);
        }
        return this;
    }

    public void h() throws IOException {
        b.flush();
    }
}
