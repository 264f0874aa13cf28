/*
 * Shows one floor-plan image in a zoomable subsampling view. newInstance stores the path in the
 * fragment arguments. For a non-empty path, onCreateView starts a background task that asks the
 * model's floor plans manager for a bitmap bounded by twice the screen size. Back on the main
 * thread, the task sets that bitmap on the view and resets zoom and centering.
 */
package com.norvivex.ui.fragment;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.norvivex.R;
import com.norvivex.model.Model;

public class FloorImageFragment extends Fragment {

    private static final String IMAGE_PATH = "image_path";
    /**
     * Twice the screen height, and below twice the width, in pixels, read once when the class
     * loads. For example, a 1080x1920 screen gives 2160x3840.
     */
    private static int RECOMMENDED_FLOOR_IMAGE_HEIGHT =
            Resources.getSystem().getDisplayMetrics().heightPixels * 2;
    private static int RECOMMENDED_FLOOR_IMAGE_WIDTH =
            Resources.getSystem().getDisplayMetrics().widthPixels * 2;

    public static final String TAG = "FloorPlanFragment";

    private SubsamplingScaleImageView floorImage;

    public static Fragment newInstance(String imagePath) {
        Fragment fragment = new FloorImageFragment();
        Bundle bundle = new Bundle();
        bundle.putString(IMAGE_PATH, imagePath);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View result = inflater.inflate(R.layout.fr_floor_image, container, false);
        floorImage = result.findViewById(R.id.floor_plan_image);
        String path = getArguments().getString(IMAGE_PATH);

        // A null or empty path leaves the view blank and starts no task.
        if (!TextUtils.isEmpty(path)) {
            new LoadPlanImageTask().execute(path);
        }
        return result;
    }

    private class LoadPlanImageTask extends AsyncTask<String, Void, ImageSource> {

        @Override
        protected ImageSource doInBackground(String... params) {
            Bitmap planImage = Model.getInstance().getFloorPlansManager().
                    getImageForPath(params[0], RECOMMENDED_FLOOR_IMAGE_WIDTH, RECOMMENDED_FLOOR_IMAGE_HEIGHT);
            // A null bitmap becomes a null source, which leaves the view without an image.
            return planImage != null ? ImageSource.bitmap(planImage) : null;
        }

        @Override
        protected void onPostExecute(ImageSource imageSource) {
            if (imageSource == null) {
                return;
            }
            floorImage.setImage(imageSource);
            // Resets zoom so each new image starts fitted and centered rather than keeping the
            // previous scale.
            floorImage.resetScaleAndCenter();

        }
    }
}
