/*
 * Reads the header packets of a FLAC stream carried in Ogg, building the media format from the
 * first packet and a seeker from a seek-table packet. State kept between calls lives in idHeader
 * and seeker, which reset(true) clears so the next packet is parsed as the first header again.
 * readPacket returns true for header packets and false at the first packet whose first byte is
 * 0xFF.
 */
package unnamed;

import java.util.Arrays;

public final class FlacOggReader extends OggPacketReader {
  public StreamMetadata idHeader;
  public FlacSeeker seeker;

  @Override
  public final boolean readPacket(ParsableBytes packet, long granule, SetupData setupData) {
    byte[] data = packet.data;
    if (idHeader == null) {
      // The stream metadata is parsed from offset 17 of the first packet, and the format from
      // bytes 9 to the limit.
      idHeader = new StreamMetadata(data, 17);
      FormatBuilder builder =
          idHeader
              .getFormat(Arrays.copyOfRange(data, /* from= */ 9, packet.limit), null)
              .buildUpon();
      builder.containerMimeType = MimeTypeUtils.normalize("audio/ogg");
      setupData.format = new MediaFormat(builder);
      return true;
    } else if ((data[0] & 0x7F) == 3) {
      SeekTable seekTable = MetadataBlocks.readSeekTable(packet);
      // StreamMetadata fields are final, so a copy is built that differs only in the seek table.
      StreamMetadata updatedIdHeader =
          new StreamMetadata(
              idHeader.minBlockSize,
              idHeader.maxBlockSize,
              idHeader.minFrameSize,
              idHeader.maxFrameSize,
              idHeader.sampleRate,
              idHeader.channels,
              idHeader.bitsPerSample,
              idHeader.totalSamples,
              seekTable,
              idHeader.metadata);
      idHeader = updatedIdHeader;
      seeker = new FlacSeeker();
      seeker.streamMetadata = updatedIdHeader;
      seeker.seekTable = seekTable;
      // Both offsets stay -1 until set; firstFrameOffset is filled in at the first 0xFF packet.
      seeker.firstFrameOffset = -1L;
      seeker.pendingSeekGranule = -1L;
      return true;
    } else {
      // The byte -1 is 0xFF; here the seeker, if any, receives the position passed in and is
      // handed to setupData.
      if (data[0] == -1) {
        FlacSeeker seeker = this.seeker;
        if (seeker != null) {
          seeker.firstFrameOffset = granule;
          setupData.oggSeeker = seeker;
        }
        // Throws if no format was set, i.e. if this packet came before any header.
        setupData.format.getClass();
        return false;
      } else {
        return true;
      }
    }
  }

  @Override
  public final void reset(boolean headerData) {
    super.reset(headerData);
    if (headerData) {
      idHeader = null;
      seeker = null;
    }
  }
}
