package com.norvivex.model;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.norvivex.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;

/**
 * The floor plans: their names, their image paths in the assets, and the images themselves.
 */
public class FloorPlansManager {

    public List<String> getNames() {
        return Arrays.asList(Model.context().getResources().getStringArray(R.array.floor_plan_names));
    }

    public List<String> getPaths() {
        return Arrays.asList(Model.context().getResources().getStringArray(R.array.floor_plan_paths));
    }

    /**
     * Decodes the image at path, halved as often as needed to fit width x height. Null when it
     * can't be read.
     */
    public Bitmap getImageForPath(String path, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        decode(path, options);
        if (options.outWidth <= 0) {
            return null;
        }
        options.inSampleSize = 1;
        while (options.outWidth / options.inSampleSize > width || options.outHeight / options.inSampleSize > height) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        return decode(path, options);
    }

    private Bitmap decode(String path, BitmapFactory.Options options) {
        try (InputStream stream = Model.context().getAssets().open(path)) {
            return BitmapFactory.decodeStream(stream, null, options);
        } catch (IOException e) {
            return null;
        }
    }
}
