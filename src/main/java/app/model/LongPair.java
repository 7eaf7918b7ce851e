package app.model;

import java.io.Serializable;

/**
 * serializable tuple of two long values
 */
public class LongPair implements Serializable {

    public long first;
    public long second;

    /**
     * Both fields stay public and mutable after construction, and no validation runs.
     */
    public LongPair(long first, long second) {
        this.first = first;
        this.second = second;
    }

}
