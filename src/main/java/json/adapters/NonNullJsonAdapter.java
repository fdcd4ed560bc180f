/*
 * Wraps a Moshi JsonAdapter so that JSON null is rejected in both directions. Reading fails when
 * the next token is null, and writing fails when the value is null. Every other value goes
 * straight to the delegate, and the error message carries the reader's or writer's current JSON
 * path.
 */
package json.adapters;

import java.io.IOException;

import javax.annotation.Nullable;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

public final class NonNullJsonAdapter<T> extends JsonAdapter<T> {
    public final JsonAdapter<T> delegate;

    public NonNullJsonAdapter(JsonAdapter<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    @Nullable
    public T fromJson(JsonReader reader) throws IOException {
        // Peeking does not consume the token, so the delegate still reads the whole value; a null
        // token is left unread when the exception is thrown.
        if (reader.peek() != JsonReader.Token.NULL) {
            return this.delegate.fromJson(reader);
        }
        StringBuilder sb = new StringBuilder();
        sb.append("Unexpected null at ");
        sb.append(reader.getPath());
        throw new JsonDataException(sb.toString());
    }

    @Override
    public void toJson(JsonWriter writer, @Nullable T value) throws IOException {
        if (value != null) {
            this.delegate.toJson(writer, value);
            return;
        }
        // The message mirrors the read side, so a failure points at the path being written when
        // the null value was met.
        StringBuilder sb = new StringBuilder();
        sb.append("Unexpected null at ");
        sb.append(writer.getPath());
        throw new JsonDataException(sb.toString());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The result is the delegate's own text followed by ".nonNull()".
        sb.append(this.delegate);
        sb.append(".nonNull()");
        return sb.toString();
    }
}
