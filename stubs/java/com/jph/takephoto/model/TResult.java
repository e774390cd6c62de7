// Stand-in for TakePhoto's com.jph.takephoto.model.TResult (not served by any registry).
// Written from MineActivity's use: result.getImage().getCompressPath().
package com.jph.takephoto.model;

/** Outcome of a pick: the image, or null when the pick failed before an image was copied. */
public class TResult {

    private final TImage image;

    private TResult(TImage image) {
        this.image = image;
    }

    public static TResult of(TImage image) {
        return new TResult(image);
    }

    public TImage getImage() {
        return image;
    }
}
