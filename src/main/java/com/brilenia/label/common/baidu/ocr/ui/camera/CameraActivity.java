/*
 * Runs a three-page flow inside one activity: the live camera page, the crop page and the confirm
 * page, and showPage keeps exactly one of them visible. A shot from CameraView, or an image picked
 * from the gallery, goes through showCrop into CropView. Confirming the crop cuts out the part
 * under the FrameOverlayView frame, and confirming the result writes it to outputFilePath. The
 * camera runs only while the camera page is shown and the activity is resumed, so every path away
 * from that page stops it and every path back starts it.
 */
package com.brilenia.label.common.baidu.ocr.ui.camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import com.brilenia.label.databinding.BdOcrActivityCameraBinding;
import com.brilenia.label.databinding.BdOcrConfirmResultBinding;
import com.brilenia.label.databinding.LmBdOcrCropBinding;
import com.brilenia.label.databinding.LmBdOcrTakePictureBinding;

import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * Takes a photo for text recognition (or picks one from the album), lets the user crop and rotate it,
 * and after confirmation writes it as JPEG to the "outputFilePath" extra and returns RESULT_OK
 * (with the "contentType" extra handed back).
 */
public class CameraActivity extends Activity implements View.OnClickListener {
    public static final String KEY_OUTPUT_FILE_PATH = "outputFilePath";
    public static final String KEY_CONTENT_TYPE = "contentType";
    public static final String KEY_FINISH_ANIM = "KEY_FINISH_ANIM";
    public static final String CONTENT_TYPE_GENERAL = "general";
    /**
     * Request code that ties the gallery result in onActivityResult back to the album button.
     */
    private static final int REQUEST_CODE_PICK_IMAGE = 100;

    private LmBdOcrTakePictureBinding takePicture;
    private LmBdOcrCropBinding crop;
    private BdOcrConfirmResultBinding confirmResult;
    private String outputFilePath;
    private String contentType;
    private boolean finishAnim;
    /**
     * The cropped picture shown on the confirm page; it is set only by a successful crop, before
     * that page is shown, so it is non-null whenever the page's confirm button can be pressed.
     */
    private Bitmap result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BdOcrActivityCameraBinding binding = BdOcrActivityCameraBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        takePicture = binding.takePictureContainer;
        crop = binding.cropContainer;
        confirmResult = binding.confirmResultContainer;
        // There is no default for the output path: if the caller omits it, opening the stream on
        // confirm throws, the exception is printed, and the activity stays on the confirm page.
        outputFilePath = getIntent().getStringExtra(KEY_OUTPUT_FILE_PATH);
        contentType = getIntent().getStringExtra(KEY_CONTENT_TYPE);
        if (contentType == null) {
            contentType = CONTENT_TYPE_GENERAL;
        }
        // Defaults to true, which keeps the normal close transition; only an explicit false
        // suppresses it in finish.
        finishAnim = getIntent().getBooleanExtra(KEY_FINISH_ANIM, true);

        for (View v : new View[]{takePicture.albumButton, takePicture.lightButton, takePicture.takePhotoButton,
                takePicture.backBtn, crop.cancelButton, crop.rotateButton, crop.confirmButton,
                confirmResult.cancelButton, confirmResult.confirmButton}) {
            v.setOnClickListener(this);
        }
        // Every move or resize of the crop frame is forwarded to the mask, so the dimmed area
        // follows the frame; the mask draws the rectangle exactly as given, so both views must
        // cover the same area.
        crop.overlayView.setOnFrameChangeListener(crop.cropMaskView::setFrame);
        // The camera is not started here: onResume follows onCreate and starts it because this
        // page is now visible.
        showPage(takePicture.getRoot());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning from the gallery calls onActivityResult before onResume; when a picture was
        // picked, the crop page is already showing and the camera stays off.
        if (takePicture.getRoot().getVisibility() == View.VISIBLE) {
            takePicture.cameraView.start();
        }
    }

    @Override
    protected void onPause() {
        // Each pause releases the camera; stop also clears started, so a surface recreated later
        // does not reopen it on its own.
        takePicture.cameraView.stop();
        super.onPause();
    }

    /**
     * Shows the given page root and hides the other two; a view that is not one of the three roots
     * hides all of them.
     */
    private void showPage(View page) {
        takePicture.getRoot().setVisibility(page == takePicture.getRoot() ? View.VISIBLE : View.GONE);
        crop.getRoot().setVisibility(page == crop.getRoot() ? View.VISIBLE : View.GONE);
        confirmResult.getRoot().setVisibility(page == confirmResult.getRoot() ? View.VISIBLE : View.GONE);
    }

    private void showTakePicture() {
        showPage(takePicture.getRoot());
        takePicture.cameraView.start();
    }

    private void showCrop(Bitmap bitmap) {
        // stop clears started, so a surface recreated while the crop page is up does not reopen
        // the camera behind it.
        takePicture.cameraView.stop();
        crop.cropView.setBitmap(bitmap);
        showPage(crop.getRoot());
    }

    @Override
    public void onClick(View v) {
        if (v == takePicture.takePhotoButton) {
            // The shot arrives asynchronously and goes straight to the crop page; CameraView
            // ignores further presses while a shot is pending.
            takePicture.cameraView.takePicture(this::showCrop);
        } else if (v == takePicture.lightButton) {
            // The button's selected state mirrors what toggleLight reports, so it stays off on a
            // device without a torch mode.
            takePicture.lightButton.setSelected(takePicture.cameraView.toggleLight());
        } else if (v == takePicture.albumButton) {
            startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                    REQUEST_CODE_PICK_IMAGE);
        } else if (v == takePicture.backBtn) {
            finish();
        } else if (v == crop.cancelButton || v == confirmResult.cancelButton) {
            showTakePicture();
        } else if (v == crop.rotateButton) {
            // Each press turns the picture a quarter turn clockwise and refits it; the frame keeps
            // its place in the view.
            crop.cropView.rotate(90);
        } else if (v == crop.confirmButton) {
            Bitmap cropped = crop.cropView.crop(crop.overlayView.getFrameRect());
            // A null crop means no picture is set or the frame does not overlap it, and the user
            // stays on the crop page.
            if (cropped != null) {
                result = cropped;
                confirmResult.displayImageView.setImageBitmap(result);
                showPage(confirmResult.getRoot());
            }
        } else if (v == confirmResult.confirmButton) {
            try (FileOutputStream out = new FileOutputStream(outputFilePath)) {
                // JPEG quality is 90 of 100; if opening or writing the file fails, the exception
                // is printed and the method returns, leaving the confirm page open with no result
                // set.
                result.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            Intent data = new Intent();
            // Only the content type is returned; the picture itself travels through the file the
            // caller named.
            data.putExtra(KEY_CONTENT_TYPE, contentType);
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results without a URI are ignored, and the camera page stays as it
        // was.
        if (requestCode == REQUEST_CODE_PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                // The image is decoded at full size; an undecodable file yields null, and the user
                // stays on the camera page.
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap != null) {
                    showCrop(bitmap);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
        if (!finishAnim) {
            // Zero resource ids replace the pending close transition with none; the call must
            // follow super.finish to take effect.
            overridePendingTransition(0, 0);
        }
    }
}
