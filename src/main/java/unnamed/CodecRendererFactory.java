/*
 * Supplies several small default behaviours from one class: a model factory that delegates to
 * ModelFactories, a subtitle parser factory that accepts no format, a seek source that cannot
 * seek, an animation that jumps straight to its target, and a codec adapter factory that creates,
 * configures and starts a MediaCodec. The mode byte affects only toString. A static helper also
 * maps Java TLS protocol names to TlsVersion values.
 */
package unnamed;

import android.app.Application;
import android.media.MediaCodec;
import android.os.Build;
import android.os.Trace;

import java.io.IOException;

import kotlin.jvm.internal.ClassReference;

import okhttp3.TlsVersion;

public class CodecRendererFactory implements StreamSeeker, CueParserFactory, CodecAdapterFactory, VectorAnimation,
      FlagProvider, PriorityProvider, KeyMarker, ModelFactory {

   public static CodecRendererFactory fallbackInstance;
   public static CodecRendererFactory cachedInstance;

   /**
    * Selects the toString text; instances built through the host constructor get 8, which falls to
    * the default branch.
    */
   public final byte mode;

   /**
    * The host argument is not read.
    */
   public CodecRendererFactory(FactoryHost host) {
      this.mode = 8;
   }

   @Override
   public Model create(Class modelClass) {
      return ModelFactories.createDefault(modelClass);
   }

   @Override
   public String toString() {
      // Example: mode 17 with a hashCode of 255 gives "CreationExtras.Key@ff<" plus the
      // Application class name plus ">"; mode 19 uses the String class name instead.
      switch (this.mode) {
         case 1:
            return "ReusedSlotId";
         case 17:
            int hash = hashCode();
            RadixChecks.checkRadix(16);
            // Radix-16 conversion keeps the sign and adds no padding, so a hashCode of -1 gives
            // "-1" rather than "ffffffff".
            String hex = Integer.toString(hash, 16);
            return StringJoins.concat("CreationExtras.Key@", hex, "<", ClassRefs.of(Application.class).name(), ">");
         case 19:
            int hash2 = hashCode();
            RadixChecks.checkRadix(16);
            String hex2 = Integer.toString(hash2, 16);
            return StringJoins.concat("CreationExtras.Key@", hex2, "<", ClassRefs.of(String.class).name(), ">");
         default:
            return super.toString();
      }
   }

   @Override
   public Model create(Class modelClass, Extras extras) {
      // Extras are ignored, so every overload ends in ModelFactories.createDefault.
      return create(modelClass);
   }

   @Override
   public Model create(ClassReference classReference, Extras extras) {
      return create(JavaClasses.from(classReference), extras);
   }

   public boolean matches(CharSequence charSequence) {
      return false;
   }

   @Override
   public long read(MediaInput input) {
      // Returns -1 on every call and never reads from the input.
      return -1L;
   }

   @Override
   public AnimVector velocityAt(long playTime, AnimVector initialValue, AnimVector targetValue,
         AnimVector initialVelocity) {
      // The initial velocity is returned unchanged for any play time.
      return initialVelocity;
   }

   @Override
   public AnimVector valueAt(long playTime, AnimVector initialValue, AnimVector targetValue,
         AnimVector initialVelocity) {
      // Only a negative play time yields the initial value; a play time of 0 or more jumps
      // straight to the target.
      if (playTime < 0L) {
         return initialValue;
      }
      return targetValue;
   }

   @Override
   public boolean supportsFormat(MediaFormat format) {
      // Because no format is reported as supported, callers that check first never reach
      // createParser, which always throws.
      return false;
   }

   @Override
   public CueParser createParser(MediaFormat format) {
      throw new IllegalStateException("This SubtitleParser.Factory doesn't support any formats.");
   }

   @Override
   public int cueReplacementBehavior(MediaFormat format) {
      return 1;
   }

   @Override
   public SeekIndex createSeekIndex() {
      // -9223372036854775807 is Long.MIN_VALUE + 1.
      return new UnseekableIndex(-9223372036854775807L);
   }

   @Override
   public void startSeek(long position) {}

   @Override
   public int flags() {
      return 0;
   }

   @Override
   public int priority() {
      return 0;
   }

   @Override
   public CodecAdapter createAdapter(CodecConfiguration configuration) throws IOException {
      // The codec starts as null so the catch block can tell whether creation got far enough to
      // need a release.
      MediaCodec codec = null;
      try {
         codec = createCodec(configuration);
         Trace.beginSection("configureCodec");
         // The last argument is 8 only when there is no surface, the codec info reports
         // detached-surface support and the API level is 35 or higher; otherwise it is 0.
         codec.configure(configuration.mediaFormat, configuration.surface,
               configuration.crypto,
               (configuration.surface == null
                     && configuration.codecInfo.detachedSurfaceSupported
                     && Build.VERSION.SDK_INT >= 35) ? 8 : 0);
         Trace.endSection();
         Trace.beginSection("startCodec");
         codec.start();
         Trace.endSection();
         return new SyncCodecAdapter(codec, configuration.parentAdapter);
      } catch (IOException | RuntimeException e) {
         // On failure the created codec is released before the exception is rethrown; on success
         // the returned SyncCodecAdapter receives the codec.
         if (codec != null) {
            codec.release();
         }
         throw e;
      }
   }

   /**
    * Lets callers pick the mode, which changes only the toString result.
    */
   public CodecRendererFactory(byte b) {
      this.mode = b;
   }

   /**
    * Creates the codec by its exact name inside a trace section named after it; createByCodecName
    * throws IOException if no codec can be created.
    */
   public static MediaCodec createCodec(CodecConfiguration configuration) throws IOException {
      String codecName = configuration.codecInfo.name;
      Trace.beginSection("createCodec:" + codecName);
      MediaCodec codec = MediaCodec.createByCodecName(codecName);
      Trace.endSection();
      return codec;
   }

   /**
    * Maps the five Java protocol names to TlsVersion. Any other name is passed to
    * ErrorHandler.fail, and null is returned if that call returns.
    */
   public static TlsVersion parseTlsVersion(String javaName) {
      switch (javaName) {
         case "SSLv3":
            return TlsVersion.SSL_3_0;
         case "TLSv1":
            return TlsVersion.TLS_1_0;
         case "TLSv1.1":
            return TlsVersion.TLS_1_1;
         case "TLSv1.2":
            return TlsVersion.TLS_1_2;
         case "TLSv1.3":
            return TlsVersion.TLS_1_3;
         default:
            break;
      }
      ErrorHandler.fail("Unexpected TLS version: ".concat(javaName));
      return null;
   }
}
