// Stands in for media3's Ogg StreamReader: reads a stream's header packets into SetupData, then
// its audio packets.
package unnamed;

public abstract class OggPacketReader {
    public SetupData setupData = new SetupData();
    public boolean readingHeaders = true;

    /** Returns true while more header packets are wanted. */
    public abstract boolean readPacket(ParsableBytes packet, long position, SetupData setupData);

    /** headerData true starts over from the header packets; false keeps them (e.g. after a seek). */
    public void reset(boolean headerData) {
        if (headerData) {
            setupData = new SetupData();
            readingHeaders = true;
        } else {
            readingHeaders = false;
        }
    }
}
