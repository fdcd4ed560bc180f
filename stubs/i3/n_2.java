// Stand-in: the event-upload library's upload response under its renamed name; a reads the
// response body's JSON and keeps its nextRequestWaitMillis (a number or a numeric string).
package i3;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.io.Reader;

public abstract class n_2 {
    public static n_2 a(Reader reader) throws IOException {
        JsonReader json = new JsonReader(reader);
        // A missing nextRequestWaitMillis gives 0 here; the library throws IOException.
        long nextRequestWaitMillis = 0L;
        json.beginObject();
        while (json.hasNext()) {
            if (json.nextName().equals("nextRequestWaitMillis")) {
                nextRequestWaitMillis = json.peek() == JsonToken.STRING ? Long.parseLong(json.nextString()) : json.nextLong();
            } else {
                json.skipValue();
            }
        }
        json.endObject();
        return new h_2(nextRequestWaitMillis);
    }
}
