// Stand-in for TakePhoto's com.jph.takephoto.app.TakePhotoImpl (not served by any registry).
// Written from what MineActivity does with it: gallery pick with request code 1006, copy of the
// picked image into the app's files dir, JPEG compression under the configured size cap.
package com.jph.takephoto.app;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Picks one image from the gallery. The work is done synchronously in {@link #onActivityResult}:
 * the picked content is copied to {@code filesDir/takephoto/}, compressed while it is over the
 * cap, and reported to the listener before the call returns. An instance keeps no state between
 * the pick and its result, so the result may be handed to a new instance (MineActivity does so).
 */
public class TakePhotoImpl implements TakePhoto {

    /** Request code of the gallery pick. */
    public static final int REQUEST_PICK_FROM_GALLERY = 1006;

    private static final String DIR_NAME = "takephoto";

    private final Activity activity;
    private final TakeResultListener listener;
    private CompressConfig compressConfig;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onPickFromGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        try {
            activity.startActivityForResult(intent, REQUEST_PICK_FROM_GALLERY);
        } catch (ActivityNotFoundException e) {
            listener.takeFail(TResult.of(null), "No gallery app to pick an image");
        }
    }

    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        this.compressConfig = config;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Nothing to restore: a pick keeps no state between the intent and its result.
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_PICK_FROM_GALLERY) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            listener.takeCancel();
            return;
        }
        Uri uri = data == null ? null : data.getData();
        if (uri == null) {
            listener.takeFail(TResult.of(null), "No image was picked");
            return;
        }
        File dir = new File(activity.getFilesDir(), DIR_NAME);
        dir.mkdirs();
        long stamp = System.currentTimeMillis();
        File original = new File(dir, "original_" + stamp);
        try {
            copy(uri, original);
        } catch (IOException e) {
            listener.takeFail(TResult.of(null), "Could not read the picked image: " + e.getMessage());
            return;
        }
        TImage image = new TImage(original.getAbsolutePath());
        if (compressConfig != null && original.length() > compressConfig.getMaxSize()) {
            File compressed = new File(dir, "compress_" + stamp + ".jpg");
            try {
                if (!compress(original, compressed, compressConfig.getMaxSize())) {
                    listener.takeFail(TResult.of(image), "The picked file is not an image");
                    return;
                }
            } catch (IOException e) {
                listener.takeFail(TResult.of(image), "Could not compress the image: " + e.getMessage());
                return;
            }
            image.setCompressPath(compressed.getAbsolutePath());
        }
        listener.takeSuccess(TResult.of(image));
    }

    private void copy(Uri uri, File target) throws IOException {
        InputStream in = activity.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("no content for " + uri);
        }
        try (InputStream input = in; OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
    }

    /**
     * Re-encodes as JPEG, lowering the quality from 90 to 10 in steps of 10 and, while still over
     * {@code maxSize}, halving the bitmap and starting again. Returns false if the file does not
     * decode as an image.
     */
    private boolean compress(File source, File target, int maxSize) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath());
        if (bitmap == null) {
            return false;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        while (true) {
            for (int quality = 90; quality >= 10; quality -= 10) {
                bytes.reset();
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
                if (bytes.size() <= maxSize) {
                    break;
                }
            }
            if (bytes.size() <= maxSize || bitmap.getWidth() <= 1 || bitmap.getHeight() <= 1) {
                break;
            }
            Bitmap smaller = Bitmap.createScaledBitmap(bitmap,
                    Math.max(1, bitmap.getWidth() / 2), Math.max(1, bitmap.getHeight() / 2), true);
            bitmap.recycle();
            bitmap = smaller;
        }
        bitmap.recycle();
        try (OutputStream out = new FileOutputStream(target)) {
            bytes.writeTo(out);
        }
        return true;
    }
}
