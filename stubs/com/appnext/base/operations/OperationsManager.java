// Plain stand-in for the Appnext SDK (com.appnext.sdk), which is not served:
// the registry of scheduled operations; the stand-in runs none, so removing only forgets the key.
package com.appnext.base.operations;

import java.util.HashSet;
import java.util.Set;

public final class OperationsManager {
    private static final OperationsManager INSTANCE = new OperationsManager();
    private final Set<String> operations = new HashSet<>();

    private OperationsManager() {}

    public static OperationsManager getInstance() { return INSTANCE; }

    public synchronized void removeOperation(String key, Object config, Object extra, Object callback) {
        operations.remove(key);
    }
}
