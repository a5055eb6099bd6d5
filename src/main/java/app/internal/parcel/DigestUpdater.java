package app.internal.parcel;

import java.io.IOException;
import java.security.MessageDigest;

/**
 * Source of data that can be fed into the given {@link MessageDigest} instances.
 */
public interface DigestUpdater {
    void updateDigests(MessageDigest[] digests, long segmentByteCount, int pos)
            throws IOException;

    /**
     * Total number of bytes this source can feed.
     */
    long byteCount();
}
