// Stands in for the storage behind the local stand-in servers: one JSON document and a set of
// byte blobs per API, held in memory, or in a folder given at start so that a later run sees them.
package stubs.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

final class Store {
    final JsonObject data;
    private final File file;
    private final File blobDir;
    private final Map<String, byte[]> blobs = new HashMap<>();

    Store(File dir, String name) {
        file = dir == null ? null : new File(dir, name + ".json");
        blobDir = dir == null ? null : new File(dir, name + "-files");
        try {
            data = file != null && file.isFile()
                    ? JsonParser.parseString(Files.readString(file.toPath())).getAsJsonObject()
                    : new JsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The object at the given member path, created when missing. */
    JsonObject obj(String... path) {
        JsonObject o = data;
        for (String key : path) o = Http.obj(o, key);
        return o;
    }

    void save() {
        if (file == null) return;
        try {
            Files.createDirectories(file.getParentFile().toPath());
            Files.writeString(file.toPath(), data.toString());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    void putBlob(String key, byte[] bytes) {
        if (blobDir == null) {
            blobs.put(key, bytes);
            return;
        }
        try {
            Files.createDirectories(blobDir.toPath());
            Files.write(blobFile(key).toPath(), bytes);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The bytes under key, or null. */
    byte[] blob(String key) {
        if (blobDir == null) return blobs.get(key);
        File f = blobFile(key);
        try {
            return f.isFile() ? Files.readAllBytes(f.toPath()) : null;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    void deleteBlob(String key) {
        if (blobDir == null) blobs.remove(key);
        else blobFile(key).delete();
    }

    private File blobFile(String key) {
        return new File(blobDir, URLEncoder.encode(key, StandardCharsets.UTF_8));
    }
}
