/*
 * Tests the scan screen's album path. Each pick clicks the album control, checks that a pick
 * intent went out, then returns a picture file as that intent's result. The main looper is drained
 * before any assertion. The same activity takes a picture with no barcode first and then a picture
 * of an EAN-13 code, so the first pick must leave it open.
 */
package com.brilenia.label.common.scan.android;

import static com.brilenia.label.HostSide.code;
import static com.brilenia.label.HostSide.printedWords;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.brilenia.label.R;
import com.google.zxing.BarcodeFormat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import standin.camera.ShadowImageCamera;
import standin.camera.ShadowPreviewSurfaceView;

/** The album button: a picture without a code is refused, a picture of a code gives its content. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowImageCamera.class, ShadowPreviewSurfaceView.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CaptureActivityTest {

    // Clicks album, answers the pick request with the given file and drains the looper; callers
    // assert on the toast, finishing state or result afterwards.
    private static void pickFromAlbum(CaptureActivity capture, File picture) {
        capture.findViewById(R.id.albumLayout).performClick();
        // The click must have started an activity for result; this takes that recorded request so
        // the reply can be matched to it.
        Intent pick = shadowOf(capture).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Replies as a gallery would, with RESULT_OK and the picture's file Uri as the data.
        shadowOf(capture).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // Runs the work the result handling posted, so a toast or finish() has happened before the
        // caller checks for it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void codeIsReadFromAnAlbumPicture() throws Exception {
        // System properties live for the whole JVM, so a camera image set through this property by
        // an earlier test is dropped before the activity starts.
        System.clearProperty(ShadowImageCamera.IMAGE_PROPERTY);
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class).setup().get();

        pickFromAlbum(capture, printedWords("FRESH MILK"));
        assertTrue(ShadowToast.showedToast(capture.getString(R.string.scan_album_fail)));
        // A refused picture leaves the screen open, so the second pick below reaches this same
        // instance.
        assertFalse(capture.isFinishing());

        pickFromAlbum(capture, code("4006381333931", BarcodeFormat.EAN_13, 400, 200));
        assertTrue(capture.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(capture).getResultCode());
        // The decoded text comes back under the "codedContent" extra, digit for digit as encoded.
        assertEquals("4006381333931", shadowOf(capture).getResultIntent().getStringExtra("codedContent"));
    }
}
