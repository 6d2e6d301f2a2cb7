// Stand-in for the emoji library's metadata table, read from a flat buffer at position.
package app.scheduling;

import java.nio.ByteBuffer;

public class EmojiMetadataItem {
    public final Object buffer;
    public final int position;

    public EmojiMetadataItem(ByteBuffer buffer, int position) {
        this.buffer = buffer;
        this.position = position;
    }

    // The offset of a field from the table's vtable, 0 when the table has no such field.
    public int offset(int field) {
        ByteBuffer bb = (ByteBuffer) buffer;
        int vtable = position - bb.getInt(position);
        return field < bb.getShort(vtable) ? bb.getShort(vtable + field) : 0;
    }
}
