/* Stand-in for Firebase Storage's reference to a path (see FirebaseStorage): local files under the storage root. */
package com.google.firebase.storage;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds a path relative to the storage root, with no leading or trailing slash; the empty path is
 * the root. file and metadataFile map the path to the two local files, and each operation works on
 * them directly. Every operation returns a Task that has already completed, and failures come back
 * inside it as StorageException rather than being thrown.
 */
public final class StorageReference {
    private static final String METADATA_SUFFIX = ".metadata";

    private final FirebaseStorage storage;
    private final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    public StorageReference child(String pathString) {
        // Only outer slashes are stripped, so child("/a/b/") under "x" gives "x/a/b".
        String child = pathString.replaceAll("^/+|/+$", "");
        return new StorageReference(storage, path.isEmpty() ? child : path + "/" + child);
    }

    public String getName() {
        int slash = path.lastIndexOf('/');
        // For "x/a/b" the name is "b"; the root's name is "".
        return slash < 0 ? path : path.substring(slash + 1);
    }

    public String getPath() {
        // The root path reads as "/".
        return "/" + path;
    }

    private File file() {
        return new File(storage.root, path);
    }

    private File metadataFile() {
        // The metadata sits beside the object, so "x/a" keeps it in "x/a.metadata".
        return new File(storage.root, path + METADATA_SUFFIX);
    }

    public Task<Object> putBytes(byte[] bytes, StorageMetadata metadata) {
        try {
            File file = file();
            // Missing parent folders are created before the object file is written.
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), bytes);
            // The metadata file is written after the bytes, so an IOException here reports failure
            // with the new bytes already on disk.
            Files.write(metadataFile().toPath(), new JSONObject(metadata.customMetadata).toString().getBytes(StandardCharsets.UTF_8));
            return Tasks.forResult(null);
        } catch (IOException e) {
            return Tasks.forException(new StorageException("Can't write " + getPath(), e));
        }
    }

    public Task<byte[]> getBytes(long maxDownloadSizeBytes) {
        File file = file();
        if (!file.isFile()) {
            return Tasks.forException(new StorageException("Object does not exist at location " + getPath(), null));
        }
        // The file length is checked before reading, so an object larger than the limit is never
        // loaded.
        if (file.length() > maxDownloadSizeBytes) {
            return Tasks.forException(new StorageException("The maximum allowed buffer size was exceeded.", null));
        }
        try {
            return Tasks.forResult(Files.readAllBytes(file.toPath()));
        } catch (IOException e) {
            return Tasks.forException(new StorageException("Can't read " + getPath(), e));
        }
    }

    public Task<StorageMetadata> getMetadata() {
        // A missing object fails, while an object with no metadata file yields empty metadata.
        if (!file().isFile()) {
            return Tasks.forException(new StorageException("Object does not exist at location " + getPath(), null));
        }
        StorageMetadata metadata = new StorageMetadata();
        File metadataFile = metadataFile();
        try {
            if (metadataFile.isFile()) {
                JSONObject json = new JSONObject(new String(Files.readAllBytes(metadataFile.toPath()), StandardCharsets.UTF_8));
                for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    metadata.customMetadata.put(key, json.getString(key));
                }
            }
            return Tasks.forResult(metadata);
        } catch (IOException | JSONException e) {
            return Tasks.forException(new StorageException("Can't read the metadata of " + getPath(), e));
        }
    }

    /** The objects directly under this path (nested folders are not listed). */
    public Task<ListResult> listAll() {
        List<StorageReference> items = new ArrayList<>();
        File[] files = file().listFiles();
        if (files != null) {
            for (File file : files) {
                // Folders and metadata files are skipped, so only object files are listed.
                if (file.isFile() && !file.getName().endsWith(METADATA_SUFFIX)) {
                    items.add(child(file.getName()));
                }
            }
        }
        // listFiles returns files in no set order, so the items are sorted by name.
        items.sort((a, b) -> a.getName().compareTo(b.getName()));
        return Tasks.forResult(new ListResult(items));
    }

    public Task<Void> delete() {
        File file = file();
        if (!file.isFile()) {
            return Tasks.forException(new StorageException("Object does not exist at location " + getPath(), null));
        }
        file.delete();
        // The object and its metadata are removed together, so a later put at this path starts
        // with no stale metadata.
        metadataFile().delete();
        return Tasks.forResult(null);
    }
}
