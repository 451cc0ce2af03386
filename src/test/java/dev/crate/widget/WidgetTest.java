/*
 * Renders the play-button, player and lyrics widgets through Robolectric's widget manager and
 * reads their views back. A local lyrics server starts once for the class and also serves a minute
 * of audio per track and a small PNG for artwork; its URL reaches the app through the
 * crate.lyrics.url property. The first test plays real items on the service's player and waits for
 * the updater to take up state, lyrics and art. The later tests put an idle AudioPlayer in the
 * updater, set its position by hand and call refreshAllWidgets to read the rows at chosen moments.
 */
package dev.crate.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpExchange;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import lyrics.LyricsServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAppWidgetManager;

import dev.crate.MainActivity;
import dev.crate.app.R;
import dev.crate.playback.PlaybackService;
import unnamed.AudioPlayer;
import unnamed.Containers;
import unnamed.FactorySupplier;
import unnamed.LyricLine;
import unnamed.LyricsLoaded;
import unnamed.LyricsInstrumental;
import unnamed.LyricsMissing;
import unnamed.LyricsState;
import unnamed.LyricsSource;
import unnamed.MediaItemMapper;
import unnamed.NetworkClient;
import unnamed.PendingItem;
import unnamed.PlayerBuilder;
import unnamed.Track;
import unnamed.TrackBuilder;
import unnamed.WidgetUpdater;

/** The three widgets follow the player that the playback service hands the updater. */
@RunWith(RobolectricTestRunner.class)
public class WidgetTest {
    static LyricsServer server;

    /** The lyrics stand-in, which also serves the tracks' bytes (a minute each) and their art. */
    @BeforeClass
    public static void startServer() throws IOException {
        server = LyricsServer.start(Path.of("stubs/lyrics/lyrics.json"));
        // 60000 ms times BYTES_PER_MS is exactly a minute of audio, long enough for the seek to 5
        // s and the lyrics wait.
        server.server.createContext("/audio/", exchange -> send(exchange, new byte[60000 * (int) AudioPlayer.BYTES_PER_MS]));
        server.server.createContext("/art/", exchange -> {
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            // Each art request gets a 64×48 PNG, the width later checked on updater.art.
            ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", png);
            send(exchange, png.toByteArray());
        });
        System.setProperty("crate.lyrics.url", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Sends 200 with the exact length, and closing the body completes the exchange.
     */
    static void send(HttpExchange exchange, byte[] body) throws IOException {
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds of 10 ms, about 5 s, idling the main looper so widget updates posted to
        // it run before each check.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Each lyric row as its text, marked * active, - past or note, + upcoming by its colour. */
    static List<String> lines(View root) {
        ViewGroup box = root.findViewById(R.id.widget_lines);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < box.getChildCount(); i++) {
            TextView line = (TextView) box.getChildAt(i);
            int color = line.getCurrentTextColor();
            // Any colour other than the two named counts as upcoming, so a row in an unexpected
            // colour reads as +.
            out.add((color == 0xFFFFD54F ? "*" : color == 0xFF9E9E9E ? "-" : "+") + line.getText());
        }
        return out;
    }

    static Track item(String base, PendingItem track) {
        // Keeps the mapped metadata but points the URI at the server's /audio/ route, so the
        // player reads the served bytes.
        TrackBuilder builder = MediaItemMapper.toMediaItem(track).toBuilder();
        builder.uri = Uri.parse(base + "/audio/" + track.id);
        return builder.build();
    }

    @Test
    public void widgetsShowThePlayingTrackAndItsLyricsAndNextMovesOn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int play = widgets.createWidget(PlayButtonWidget.class, R.layout.widget_play);
        int player = widgets.createWidget(PlayerWidget.class, R.layout.widget_player);
        int lyrics = widgets.createWidget(LyricsWidget.class, R.layout.widget_lyrics);

        // No track: the idle strings, and the buttons open the app without the player.
        assertEquals("Nothing playing", text(widgets.getViewFor(player), R.id.widget_title));
        assertEquals("Tap to open Crate", text(widgets.getViewFor(player), R.id.widget_artist));
        assertEquals(List.of("-Play a song to see its lyrics"), lines(widgets.getViewFor(lyrics)));
        // With no track the toggle opens the app; the extra defaults to true here, so a false
        // result proves open_player is present and false.
        widgets.getViewFor(play).findViewById(R.id.widget_toggle).performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        assertFalse(opened.getBooleanExtra("open_player", true));

        // PlaybackService.onCreate hands its player to the updater; two tracks play on it.
        String base = server.url();
        // Creating the service hands its player to the updater, which every widget then follows.
        ServiceController<PlaybackService> service = Robolectric.buildService(PlaybackService.class).create();
        AudioPlayer audio = service.get().player;
        WidgetUpdater updater = Containers.of(app).widgetUpdater.getValue();
        assertSame(audio, updater.player);
        // Only the first track has an art URL; the second's null later clears updater.art.
        audio.setItems(List.of(
                item(base, new PendingItem(205, "vid0000001a", "Paper Lanterns", "Mira Vale", "Night Market", base + "/art/1")),
                item(base, new PendingItem(242, "vid0000002b", "Tin Roof Rain", "Mira Vale", "Night Market", null))),
                0, 0L);
        audio.prepare();
        audio.play();
        // Waits until the player plays and the updater holds both the first track's lyrics and its
        // artwork.
        await(() -> audio.isPlaying() && updater.lyrics != null && updater.art != null);

        View shown = widgets.getViewFor(player);
        assertEquals("Paper Lanterns", text(shown, R.id.widget_title));
        assertEquals("Mira Vale", text(shown, R.id.widget_artist));
        ImageView toggle = shown.findViewById(R.id.widget_toggle);
        // While playing, the toggle shows the pause drawable and the Pause description, on the
        // player widget and the play-button widget alike.
        assertEquals(R.drawable.ic_widget_pause, shadowOf(toggle.getDrawable()).getCreatedFromResId());
        assertEquals("Pause", toggle.getContentDescription());
        assertEquals("Pause", widgets.getViewFor(play).findViewById(R.id.widget_toggle).getContentDescription());
        assertEquals(64, updater.art.getWidth());
        // At position 0 no line has started yet, so all three rows are upcoming, the note row
        // last.
        assertEquals(List.of("+Paper lanterns on the line", "+Every one a borrowed sign", "+\u266a"),
                lines(widgets.getViewFor(lyrics)));
        // A seek to 5 s, where the second line is sung, lights it and dims the first.
        audio.seekTo(0, 5000L);
        assertEquals(List.of("-Paper lanterns on the line", "*Every one a borrowed sign", "+\u266a"),
                lines(widgets.getViewFor(lyrics)));

        // The widget's next button reaches the player through WidgetControls and the command bus.
        widgets.getViewFor(player).findViewById(R.id.widget_next).performClick();
        // Waits for the second item and its lyrics; art is null because that track has no art URL.
        await(() -> audio.getCurrentIndex() == 1 && updater.lyrics != null);
        assertEquals("Tin Roof Rain", text(widgets.getViewFor(player), R.id.widget_title));
        assertEquals(null, updater.art);
        assertEquals("+Tin roof rain, count it down", lines(widgets.getViewFor(lyrics)).get(0));
        service.destroy();
    }

    /** The lyrics widget's rows after a refresh, with the player at positionMs. */
    static List<String> rows(WidgetUpdater updater, int wid, long positionMs) {
        ((AudioPlayer) updater.player).positionMs = positionMs;
        // The rows read right after this call reflect positionMs, and the cast needs the updater's
        // player to be an AudioPlayer, as idleUpdater sets.
        updater.refreshAllWidgets();
        return lines(shadowOf(AppWidgetManager.getInstance(updater.app)).getViewFor(wid));
    }

    static WidgetUpdater idleUpdater(Application app) {
        // The AudioPlayer built here is never prepared; it replaces the container updater's
        // player, so rows can set its position without playback.
        PlayerBuilder builder = new PlayerBuilder(app);
        builder.sourceFactory = new FactorySupplier(null, (byte) 2);
        WidgetUpdater updater = Containers.of(app).widgetUpdater.getValue();
        updater.player = new AudioPlayer(builder);
        return updater;
    }

    @Test
    public void lyricsWindowFollowsTheWidgetHeight() {
        Application app = RuntimeEnvironment.getApplication();
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        int wid = shadowOf(manager).createWidget(LyricsWidget.class, R.layout.widget_lyrics);
        WidgetUpdater updater = idleUpdater(app);
        List<LyricLine> ten = new ArrayList<>();
        // Ten lines one second apart: line i starts at i × 1000 ms.
        for (int i = 0; i < 10; i++) {
            ten.add(new LyricLine(i * 1000L, "L" + i));
        }
        updater.lyrics = new LyricsLoaded(ten);
        // No height: three lines, one before the one sung (the lookahead makes 4.75 s line 5).
        assertEquals(List.of("-L4", "*L5", "+L6"), rows(updater, wid, 4750L));
        Bundle options = new Bundle();
        // 200 dp: four lines, pulled back at the end of the list.
        options.putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, 200);
        // The same bundle is reused, and each update replaces the maximum height the window is
        // sized from.
        manager.updateAppWidgetOptions(wid, options);
        // At 9 s the sung line is the last, L9, so with nothing after it the window slides back to
        // L6..L9.
        assertEquals(List.of("-L6", "-L7", "-L8", "*L9"), rows(updater, wid, 9000L));
        // 150 dp gives two lines and 100 dp one: under three, the sung line comes first.
        options.putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, 150);
        manager.updateAppWidgetOptions(wid, options);
        // Below three rows the window starts at the sung line, L5 at 5 s, with no earlier line.
        assertEquals(List.of("*L5", "+L6"), rows(updater, wid, 5000L));
        options.putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, 100);
        manager.updateAppWidgetOptions(wid, options);
        assertEquals(List.of("*L5"), rows(updater, wid, 5000L));
    }

    @Test
    public void lyricsSourceStatesAndTheirRows() throws IOException {
        LyricsSource source = new LyricsSource(new NetworkClient(null), server.url());
        // The instrumental and missing results are single instances, so assertSame identifies
        // them.
        assertSame(LyricsInstrumental.INSTANCE, source.fetch(new PendingItem(311, "d", "Slow Engines", "The Quiet Ferries", null, null)));
        assertSame(LyricsMissing.INSTANCE, source.fetch(new PendingItem(0, "e", "Copper Skies", "Juno Park", null, null)));
        // Found by title and artist, but 5 s too long: another recording.
        assertSame(LyricsMissing.INSTANCE, source.fetch(new PendingItem(210, "a", "paper lanterns", "mira vale", null, null)));
        // Kept for the rows below, where this plain result shows as one unsynced row.
        LyricsState plain = source.fetch(new PendingItem(0, "c", "Harbour Lights", "The Quiet Ferries", null, null));

        // LRC: tags are skipped and a line with two stamps is sung at both, in time order.
        List<LyricLine> parsed = LyricsSource.parse("[ar:X]\n[00:02.50]b\n[00:01.00][01:00.00]a ");
        assertEquals("1000 a,2500 b,60000 a", parsed.stream().map(l -> l.timeMs + " " + l.text)
                .collect(java.util.stream.Collectors.joining(",")));

        Application app = RuntimeEnvironment.getApplication();
        int wid = shadowOf(AppWidgetManager.getInstance(app)).createWidget(LyricsWidget.class, R.layout.widget_lyrics);
        WidgetUpdater updater = idleUpdater(app);
        // With no track the row is the idle prompt; each state below also renders as a single row
        // in the past colour.
        assertEquals(List.of("-Play a song to see its lyrics"), rows(updater, wid, 0L));
        updater.track = new PendingItem(0, "c", "Harbour Lights", "The Quiet Ferries", null, null);
        // A track whose lyrics are still null shows as loading.
        assertEquals(List.of("-Loading lyrics\u2026"), rows(updater, wid, 0L));
        updater.lyrics = plain;
        // Plain lyrics keep their line break inside one row instead of being split.
        assertEquals(List.of("-Harbour lights across the bay\nFerries leaving, one a day"), rows(updater, wid, 0L));
        updater.lyrics = LyricsInstrumental.INSTANCE;
        assertEquals(List.of("-Instrumental"), rows(updater, wid, 0L));
        updater.lyrics = LyricsMissing.INSTANCE;
        assertEquals(List.of("-No lyrics for this song"), rows(updater, wid, 0L));
    }
}
