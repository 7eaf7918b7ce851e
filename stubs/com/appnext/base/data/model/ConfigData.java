// Plain stand-in for the Appnext SDK (com.appnext.sdk), which is not served:
// one scheduling config (id, key, status, value, unit, type) as the scheduler reads it.
package com.appnext.base.data.model;

public class ConfigData {
    private final String id;
    private final String key;
    private final String status;
    private final String value;
    private final String unit;
    private final String type;

    public ConfigData(String id, String key, String status, String value, String unit, String type) {
        this.id = id;
        this.key = key;
        this.status = status;
        this.value = value;
        this.unit = unit;
        this.type = type;
    }

    public String getId() { return id; }

    public String getKey() { return key; }

    public String getStatus() { return status; }

    public String getValue() { return value; }

    public String getUnit() { return unit; }

    public String getType() { return type; }
}
