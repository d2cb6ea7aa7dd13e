// The start: stands in for the phone launching the app. Starts the stand-in server on a loopback port, points the
// app's server-address setting at it, launches the launcher activity as the system would, prints the texts of the
// screen that opens and saves its screenshot. Run by the README's start command; no checks.
package standin.host;

import android.content.Intent;

import com.talvimex.dealer.ui.activity.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.time.Duration;

import standin.server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        StandInServer server = StandInServer.start(Integer.getInteger("standin.port", 0));
        System.out.println("Stand-in server: " + server.url());
        Host.pointAppAt(server);
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, launcher).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        android.app.Activity screen = Host.next(welcome);
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        for (String t : Host.texts(screen.getWindow().getDecorView())) System.out.println("  " + t);
        File png = new File("target/screenshots/start.png");
        Host.screenshot(screen, png);
        System.out.println("Screenshot: " + png.getAbsolutePath());
        server.stop();
    }
}
