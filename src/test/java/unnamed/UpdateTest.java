/*
 * Runs UpdateService's check and download against a local update server whose address reaches the
 * app through the crate.update.url system property. The property is set before any test and
 * cleared after all of them. Each test sets the server's status, payload and signature, takes the
 * service from the application's container and runs the call in runBlocking. The call is expected
 * to end in an UpdateFailed whose message is what the Settings row shows.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.IOException;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import updates.UpdateServer;

/** The container's self-update against the update stand-in; no key here can sign an update. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
    static UpdateServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = UpdateServer.start();
        System.setProperty("crate.update.url", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("crate.update.url");
    }

    /** What the Settings row is given: the state a check or download ends in. */
    static String failure(Function2<Object, Object, Object> job) throws InterruptedException {
        // The cast makes any result other than UpdateFailed fail the test with a
        // ClassCastException.
        return ((UpdateFailed) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, job)).message;
    }

    @Test
    public void checkFetchesTheEnvelopeAndStopsAtItsSignature() throws InterruptedException {
        server.status = 200;
        server.payload = "{\"versionCode\":9,\"versionName\":\"1.1\",\"downloadUrl\":\"https://updates.example/crate-9.apk\","
            + "\"sha256\":\"" + "0".repeat(64) + "\",\"size\":4}";
        server.signature = new byte[384];
        UpdateService updates = Containers.of(RuntimeEnvironment.getApplication()).updates;
        assertEquals("Update signature is invalid", failure((scope, c) -> updates.check((kotlin.coroutines.Continuation) c)));
        assertNull(updates.latestUpdate);
    }

    @Test
    public void refusalsEndInTheirMessages() throws InterruptedException {
        server.status = 503;
        UpdateService updates = Containers.of(RuntimeEnvironment.getApplication()).updates;
        // A non-200 status becomes the failure message, with its HTTP code in it.
        assertEquals("Update server returned HTTP 503", failure((scope, c) -> updates.check((kotlin.coroutines.Continuation) c)));
        // No check has succeeded, so download ends in the message asking for a check first.
        assertEquals("Check for updates first.", failure((scope, c) -> updates.download((kotlin.coroutines.Continuation) c)));
    }
}
