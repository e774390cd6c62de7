// Stand-in for TakePhoto's com.jph.takephoto.model.LubanOptions (not served by any registry).
// Written from MineActivity's call: new LubanOptions.Builder().setMaxSize(n).create().
package com.jph.takephoto.model;

/** Compression options; only the size cap is used. */
public class LubanOptions {

    private int maxSize;

    private LubanOptions() {
    }

    /** Largest allowed file size in bytes. */
    public int getMaxSize() {
        return maxSize;
    }

    public static class Builder {
        private final LubanOptions options = new LubanOptions();

        public Builder setMaxSize(int maxSize) {
            options.maxSize = maxSize;
            return this;
        }

        public LubanOptions create() {
            return options;
        }
    }
}
