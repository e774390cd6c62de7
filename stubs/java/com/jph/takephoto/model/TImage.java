// Stand-in for TakePhoto's com.jph.takephoto.model.TImage (not served by any registry).
// The image type of TResult; MineActivity reads getCompressPath().
package com.jph.takephoto.model;

/** A picked image: the compressed file (the copied original when it needed no compressing). */
public class TImage {

    private String compressPath;

    public TImage(String compressPath) {
        this.compressPath = compressPath;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }
}
