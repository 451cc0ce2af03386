/*
 * Feeds hand-built inputs to media parsing classes and checks what they produce. The FLAC test
 * drives one FlacOggReader through an identification packet, a seek-table packet and an audio
 * frame. The three steps share one SetupData, so the format and seeker it fills can be read after
 * each step. The other tests decode a generated PNG under a size limit, rebuild a result from a
 * Bundle, and pin parseTlsVersion and the string forms of CodecRendererFactory keys.
 */
package dev.crate.playback;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.os.Bundle;

import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import unnamed.BitmapDecoder;
import unnamed.BitmapLoadTask;
import unnamed.BundledResult;
import unnamed.CodecRendererFactory;
import unnamed.FlacOggReader;
import unnamed.MediaFormat;
import unnamed.ParsableBytes;
import unnamed.Track;
import unnamed.SetupData;

/** The media pieces that parse what they are given: Ogg FLAC headers, artwork, library results. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MediaPiecesTest {
    @Test
    public void flacInOggHeadersGiveTheFormatAndTheSeekerAtTheFirstFrame() {
        // 51 bytes are the 17-byte marker and then a 34-byte STREAMINFO block; only its first 18
        // bytes are set and the rest stay zero.
        byte[] id = new byte[51];
        byte[] marker = {0x7F, 'F', 'L', 'A', 'C', 1, 0, 0, 2, 'f', 'L', 'a', 'C', 0, 0, 0, 34};
        System.arraycopy(marker, 0, id, 0, marker.length);
        // STREAMINFO: blocks 4096/4096, frames 0/0, 44100 Hz, 2 channels, 16 bits, 1000 samples.
        byte[] info = {0x10, 0, 0x10, 0, 0, 0, 0, 0, 0, 0, 0x0A, (byte) 0xC4, 0x42, (byte) 0xF0, 0, 0, 0x03, (byte) 0xE8};
        System.arraycopy(info, 0, id, 17, info.length);
        FlacOggReader reader = new FlacOggReader();
        SetupData setup = new SetupData();
        // readPacket returns true while it is still taking header packets and false once it meets
        // audio, as the frame at the end shows; this first packet fills setup.format and idHeader.
        assertTrue(reader.readPacket(new ParsableBytes(id), 0L, setup));
        MediaFormat format = setup.format;
        assertEquals("audio/ogg", format.containerMimeType);
        assertEquals(44100, format.sampleRate);
        assertEquals(2, format.channelCount);
        assertEquals(1000L, reader.idHeader.totalSamples);

        // A seek table of one point and a placeholder, then the first audio frame.
        byte[] table = new byte[40];
        // The assertions show the reader keeps the one real point, sample 100 at offset 77, and
        // drops the all-ones placeholder from both arrays.
        table[0] = 3;
        table[3] = 36;
        table[11] = 100;
        table[19] = 77;
        for (int i = 22; i < 30; i++) {
            table[i] = -1;
        }
        assertTrue(reader.readPacket(new ParsableBytes(table), 0L, setup));
        assertArrayEquals(new long[] {100L}, reader.idHeader.seekTable.pointSampleNumbers);
        assertArrayEquals(new long[] {77L}, reader.seeker.seekTable.pointOffsets);
        // The audio frame returns false and hands the seeker to setup; the position passed with
        // it, 4096, becomes the seeker's first-frame offset.
        assertFalse(reader.readPacket(new ParsableBytes(new byte[] {-1, -8}), 4096L, setup));
        assertSame(reader.seeker, setup.oggSeeker);
        assertEquals(4096L, setup.oggSeeker.firstFrameOffset);
        // reset(false) leaves the same seeker in place, while reset(true) also drops the
        // identification header.
        reader.reset(false);
        assertSame(setup.oggSeeker, reader.seeker);
        reader.reset(true);
        assertNull(reader.idHeader);
    }

    @Test
    public void artworkIsDecodedToTheLoadersLimit() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        BitmapDecoder decoder = new BitmapDecoder(RuntimeEnvironment.getApplication());
        // The 400×200 image comes out at 100×50, a factor of four, rather than scaled to exactly
        // 150 on its long side; the 2:1 shape is kept and both sides end under maxSize.
        decoder.maxSize = 150;
        Bitmap art = (Bitmap) new BitmapLoadTask(decoder, png.toByteArray(), (byte) 0).call();
        assertEquals(100, art.getWidth());
        assertEquals(50, art.getHeight());
    }

    @Test
    public void libraryResultsRestoreTheirPayloadAndError() {
        Bundle item = new Bundle();
        item.putString(Track.KEY_ID, "a");
        Bundle bundle = new Bundle();
        // The type key chooses how the payload bundle is read: type 2 rebuilds a Track, type 0 is
        // rejected with IllegalStateException, and the error code is restored into errorInfo on
        // its own.
        bundle.putInt(BundledResult.KEY_ERROR_CODE, -2);
        bundle.putInt(BundledResult.KEY_TYPE, 2);
        bundle.putBundle(BundledResult.KEY_PAYLOAD, item);
        BundledResult result = BundledResult.fromBundle(0, bundle);
        assertEquals("a", ((Track) result.payload).id);
        assertEquals(-2, result.errorInfo.code);
        bundle.putInt(BundledResult.KEY_TYPE, 0);
        assertThrows(IllegalStateException.class, () -> BundledResult.fromBundle(0, bundle));
    }

    @Test
    public void codecFactoryNamesTlsVersionsAndItsKeys() {
        // Only the exact protocol name maps to okhttp's TlsVersion; a spelling that differs just
        // in case throws IllegalStateException.
        assertEquals(okhttp3.TlsVersion.TLS_1_3, CodecRendererFactory.parseTlsVersion("TLSv1.3"));
        assertThrows(IllegalStateException.class, () -> CodecRendererFactory.parseTlsVersion("tlsv1.3"));
        // The constructor byte selects the kind of key: 17 prints as a CreationExtras key for
        // Application carrying its identity hash, while 1 prints a fixed name.
        CodecRendererFactory key = new CodecRendererFactory((byte) 17);
        assertEquals("CreationExtras.Key@" + Integer.toHexString(key.hashCode()) + "<android.app.Application>",
                key.toString());
        assertEquals("ReusedSlotId", new CodecRendererFactory((byte) 1).toString());
    }
}
