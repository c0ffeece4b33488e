/*
 * Tests the QR sign-in path. The scan button on MainActivity starts CustomScanActivity for a
 * result, and a result carrying a URL under SCAN_RESULT makes MainActivity start SignWebActivity
 * with that URL in key_url. The scanner side is driven through takeSuccess with PNG files that
 * png() draws from a real QR matrix or as a blank image. Together these cover a decoded code, a
 * picture without a code and no picture at all.
 */
package com.dortario.pc_common.activitys.scan;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import com.dortario.care.R;
import com.dortario.care.common.bean.LXUser;
import com.dortario.care.main.view.MainActivity;
import com.dortario.care.main.view.SignWebActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import app.ApiRule;
import app.res.StringRes;
import app.user.session.UserManager;
import app.util.JsonUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CustomScanActivityTest {
    @Rule
    public ApiRule api = new ApiRule();

    /**
     * Writes a 200 by 200 PNG to a temporary file and returns its path; a null text gives an
     * all-white image with no code in it.
     */
    static String png(String text) throws Exception {
        int[] pixels = new int[200 * 200];
        if (text != null) {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
            for (int i = 0; i < pixels.length; i++) {
                // Pixels are row-major, so index i is column i % 200 and row i / 200; for example,
                // i = 201 is (1, 1). Set matrix cells become opaque black and the rest opaque
                // white.
                pixels[i] = matrix.get(i % 200, i / 200) ? 0xff000000 : 0xffffffff;
            }
        } else {
            java.util.Arrays.fill(pixels, 0xffffffff);
        }
        File file = File.createTempFile("code", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(pixels, 200, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    static String signUrl(MainActivity main, Intent scan, int resultCode, Intent result) {
        // Hands the result to MainActivity as though the scan had returned, then expects the very
        // next started activity to be SignWebActivity.
        shadowOf(main).receiveResult(scan, resultCode, result);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SignWebActivity.class.getName(), next.getComponent().getClassName());
        return next.getStringExtra("key_url");
    }

    @Test
    public void scansWithCameraAndFromPictureThenOpensSigning() throws Exception {
        // A user with id 7 is saved before MainActivity is built.
        UserManager.getInstance().saveUser(JsonUtils.fromJson("{\"id\":7,\"mobilePhone\":\"13800000000\"}", LXUser.class));
        // Granting the camera permission up front makes a permission check on the shadow
        // application report it as granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.sign_scan).performClick();
        // Waits until MainActivity has started an activity for a result, then takes that intent so
        // it can be replayed later.
        ApiRule.waitFor(() -> shadowOf(main).peekNextStartedActivityForResult() != null);
        Intent scan = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(CustomScanActivity.class.getName(), scan.getComponent().getClassName());

        // Camera path: the URL arrives as the SCAN_RESULT extra and is passed to SignWebActivity
        // unchanged.
        assertEquals("http://127.0.0.1:8090/sign/1", signUrl(main, scan, Activity.RESULT_OK,
                new Intent().putExtra("SCAN_RESULT", "http://127.0.0.1:8090/sign/1")));

        // Picture path: the scanner is built from the intent MainActivity sent, and its result is
        // fed back through the same request.
        CustomScanActivity scanner = Robolectric.buildActivity(CustomScanActivity.class, scan).setup().get();
        scanner.takeSuccess(TResult.of(TImage.of(png("http://127.0.0.1:8090/sign/2"))));
        // Decoding may complete later, so the test waits for the scanner to finish before reading
        // its result code and intent.
        ApiRule.waitFor(scanner::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        assertEquals("http://127.0.0.1:8090/sign/2", signUrl(main, scan, Activity.RESULT_OK, shadowOf(scanner).getResultIntent()));
    }

    @Test
    public void pictureWithoutCodeOrNoPictureSaysNoCodeSeen() throws Exception {
        CustomScanActivity scanner = Robolectric.buildActivity(CustomScanActivity.class).setup().get();
        String notSeen = scanner.getString(StringRes.hint_not_see_code);
        // A blank picture holds no code, so the not-seen hint is expected.
        scanner.takeSuccess(TResult.of(TImage.of(png(null))));
        ApiRule.waitFor(() -> notSeen.equals(ShadowToast.getTextOfLatestToast()));
        // Cleared so the next assertion can only see a toast from the null-image call.
        ShadowToast.reset();
        scanner.takeSuccess(TResult.of(null));
        // Idling the main looper runs what the null-image call posted, so the toast exists before
        // it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(notSeen, ShadowToast.getTextOfLatestToast());
        assertFalse(scanner.isFinishing());
    }
}
