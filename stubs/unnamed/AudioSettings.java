// Stands in for media3's AudioAttributes (content type, flags, usage, capture policy, spatialization,
// haptics, and whether audio focus is handled).
package unnamed;

public final class AudioSettings {
    public final int contentType;
    public final int flags;
    public final int usage;
    public final int allowedCapturePolicy;
    public final int spatializationBehavior;
    public final boolean hapticsMuted;
    public final boolean handleFocus;

    public AudioSettings(int contentType, int flags, int usage, int allowedCapturePolicy,
            int spatializationBehavior, boolean hapticsMuted, boolean handleFocus) {
        this.contentType = contentType;
        this.flags = flags;
        this.usage = usage;
        this.allowedCapturePolicy = allowedCapturePolicy;
        this.spatializationBehavior = spatializationBehavior;
        this.hapticsMuted = hapticsMuted;
        this.handleFocus = handleFocus;
    }
}
