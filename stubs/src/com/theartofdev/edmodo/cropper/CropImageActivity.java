/*
 * Stand-in for Android Image Cropper's CropImageActivity (not served here): reads the source and
 * options from CROP_IMAGE_EXTRA_BUNDLE, crops the image (centred at the options' aspect ratio,
 * resized to the requested size), writes it as JPEG to the output uri and returns the result under
 * CROP_IMAGE_EXTRA_RESULT; a failure returns CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE.
 */
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;

import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getBundleExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE);
        Uri source = bundle != null ? (Uri) bundle.getParcelable(CropImage.CROP_IMAGE_EXTRA_SOURCE) : null;
        CropImageOptions options = bundle != null ? (CropImageOptions) bundle.getParcelable(CropImage.CROP_IMAGE_EXTRA_OPTIONS) : null;
        if (options == null) {
            options = new CropImageOptions();
        }
        Intent data = new Intent();
        try {
            Bitmap bitmap;
            try (InputStream in = getContentResolver().openInputStream(source)) {
                bitmap = BitmapFactory.decodeStream(in);
            }
            if (bitmap == null) {
                throw new IllegalStateException("Cannot decode " + source);
            }
            Rect rect = options.fixAspectRatio
                    ? CropImageView.centerCropRect(bitmap.getWidth(), bitmap.getHeight(), options.aspectRatioX, options.aspectRatioY)
                    : new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            Bitmap cropped = CropImageView.crop(bitmap, options);
            Uri output = options.outputUri;
            try (OutputStream out = getContentResolver().openOutputStream(output)) {
                cropped.compress(Bitmap.CompressFormat.JPEG, options.outputCompressQuality, out);
            }
            data.putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, new CropImage.ActivityResult(source, output, null, rect));
            setResult(RESULT_OK, data);
        } catch (Exception e) {
            data.putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, new CropImage.ActivityResult(source, null, e, null));
            setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, data);
        }
        finish();
    }
}
