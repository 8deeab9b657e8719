/* Stand-in for Firebase Storage's object metadata (see FirebaseStorage): the custom metadata only. */
package com.google.firebase.storage;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds custom key-value pairs in insertion order. Builder fills one instance and build returns
 * that same instance, so setters called after build still change it.
 */
public final class StorageMetadata {
    /**
     * Package-visible so StorageReference can write the pairs to JSON and fill them back when
     * reading.
     */
    final Map<String, String> customMetadata = new LinkedHashMap<>();

    public String getCustomMetadata(String key) {
        return customMetadata.get(key);
    }

    public static final class Builder {
        private final StorageMetadata metadata = new StorageMetadata();

        public Builder setCustomMetadata(String key, String value) {
            metadata.customMetadata.put(key, value);
            return this;
        }

        public StorageMetadata build() {
            return metadata;
        }
    }
}
