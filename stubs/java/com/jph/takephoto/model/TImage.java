// Stand-in for TakePhoto's com.jph.takephoto.model.TImage (not served by any registry).
// The image type of TResult; MineActivity reads getCompressPath().
package com.jph.takephoto.model;

/** A picked image: its copied original file and the compressed file (the same when not compressed). */
public class TImage {

    private final String originalPath;
    private String compressPath;

    public TImage(String originalPath) {
        this.originalPath = originalPath;
    }

    public String getOriginalPath() {
        return originalPath;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }
}
