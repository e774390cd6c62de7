// Stand-in for TakePhoto's com.jph.takephoto.compress.CompressConfig (not served by any
// registry). Written from MineActivity's call: CompressConfig.ofLuban(LubanOptions).
package com.jph.takephoto.compress;

import com.jph.takephoto.model.LubanOptions;

/** Compression settings: the size cap, in bytes, of a picked image. */
public class CompressConfig {

    private final int maxSize;

    private CompressConfig(int maxSize) {
        this.maxSize = maxSize;
    }

    /** Takes the size cap from the given options. */
    public static CompressConfig ofLuban(LubanOptions options) {
        return new CompressConfig(options.getMaxSize());
    }

    /** Largest allowed file size in bytes. */
    public int getMaxSize() {
        return maxSize;
    }
}
