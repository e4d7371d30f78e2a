// The start command (see README): runs the app's launcher activity under Robolectric, its host
// here, with the stand-in server up; prints the screen it reaches and saves a screenshot.
package standin.start;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import standin.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        StandInServer server = StandInServer.start(0);
        System.setProperty("merchant.api.url", server.baseUrl());
        System.setProperty("merchant.maps.url", server.baseUrl());
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = launch(intent);
        // Follows the screens the app opens by itself, until none opens for three seconds.
        for (Intent next = intent; next != null; ) {
            next = null;
            for (long end = System.currentTimeMillis() + 3_000; next == null && System.currentTimeMillis() < end; ) {
                shadowOf(getMainLooper()).idle();
                Thread.sleep(50);
                next = shadowOf(activity).getNextStartedActivity();
            }
            if (next != null) activity = launch(next);
        }
        shadowOf(getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screenshots/start.png");
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("reached " + activity.getClass().getSimpleName() + "; screenshot " + out.getAbsolutePath());
        server.stop();
    }

    private static Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("screen: " + screen.getSimpleName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
