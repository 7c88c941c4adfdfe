/*
 * Parses a byte region into an immutable list of child boxes, reading it as entries that each have
 * an 8-byte little-endian header (type code, payload size) followed by the payload. One type code
 * opens a nested container whose type is its first 4 payload bytes. Known leaf codes go to their
 * parsers, and unknown codes are skipped. While each payload is parsed, the input limit is
 * narrowed to it, and it is restored afterwards.
 */
package sample.index;

import androidx.media3.common.util.ParsableByteArray;

import com.google.common.collect.ImmutableList;

/**
 * Container box, parent of the sub-boxes
 */
final class ContainerBox implements Box {
    private final int type;
    public final ImmutableList<Box> children;

    private ContainerBox(int type, ImmutableList<Box> children) {
        this.type = type;
        this.children = children;
    }

    /**
     * Type codes not listed here yield null, and the caller then drops that entry.
     */
    private static Box createChild(int type, int trackType, ParsableByteArray input) {
        Box child = null;
        // chunk type codes
        switch (type) {
            case 1752331379 -> child = SearchManagerMapper.parse(input);
            case 1718776947 -> child = SellerProfileDetailsListener.parse(trackType, input);
            case 1751742049 -> child = MembershipSessionInfo.parse(input);
            case 1852994675 -> child = StringBox.parse(input);
        }
        return child;
    }

    public static ContainerBox parse(int type, ParsableByteArray input) {
        ImmutableList.Builder<Box> children = new ImmutableList.Builder<>();
        int initialPosition = input.limit();
        // Stays -2 until a SearchManagerMapper child reports a track type, which then applies only
        // to the siblings that follow it.
        int nextType = -2;
        // With exactly 8 bytes left the loop ends, so a trailing zero-size entry is ignored.
        while (input.bytesLeft() > 8) {
            int contentTrackHeaderPos = input.readLittleEndianInt();
            int atomSize = input.readLittleEndianInt();
            // A negative or oversized length stops parsing, but the children already read are
            // kept.
            if (atomSize < 0 || atomSize > input.bytesLeft()) {
                break;
            }
            int atomPosition = input.getPosition();
            int atomEndPosition = atomPosition + atomSize;
            // Keeps child parsers, such as StringBox reading bytesLeft(), inside this payload.
            input.setLimit(atomEndPosition);
            Box child;
            if (contentTrackHeaderPos == 1414744396) {
                int trackHeaderBoxType = input.readLittleEndianInt();
                child = ContainerBox.parse(trackHeaderBoxType, input);
            } else {
                child = createChild(contentTrackHeaderPos, nextType, input);
            }
            if (child != null) {
                if (child.getType() == 1752331379) {
                    nextType = ((SearchManagerMapper) child).getTrackType();
                }
                children.add(child);
            }
            // Jumps to the payload end no matter how much the child consumed, then restores the
            // saved limit.
            input.setPosition(atomEndPosition);
            input.setLimit(initialPosition);
        }
        return new ContainerBox(type, children.build());
    }

    /**
     * Matches the exact class, not subclasses, and returns the first match or null.
     */
    public <T extends Box> T getChild(Class<T> type) {
        for (Box child : children) {
            if (child.getClass() == type) {
                @SuppressWarnings("unchecked")
                T result = (T) child;
                return result;
            }
        }
        return null;
    }

    @Override
    public int getType() {
        return type;
    }
}
