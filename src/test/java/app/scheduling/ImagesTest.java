package app.scheduling;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import bufferutil.SourceStream;
import common.BitmapBytesTranscoder;
import engine.LoadedResource;
import gif.AnimatedGifDrawable;
import imageload.HeaderParser;
import memory.ArrayBufferPool;
import memory.BitmapStore;
import transcode.GifBytesTranscoder;

/** Kinds 7, 8, 9: a buffer, a stream and a file descriptor holding a 2x1 PNG or a 1x1 GIF; and transcode. */
@RunWith(RobolectricTestRunner.class)
public class ImagesTest {
    static final byte[] PNG = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAIAAAABCAIAAAB7QOjdAAAAD0lEQVR4nGP4z8DA8J8BAAf/Af8Bf4mnAAAAAElFTkSuQmCC");
    static final byte[] GIF = Base64.getDecoder().decode("R0lGODlhAQABAIAAAAAAAP///yH5BAEAAAAALAAAAAABAAEAAAIBRAA7");
    private final ArrayList<Object> parsers = new ArrayList<>(List.of(new HeaderParser()));
    private final ArrayBufferPool pool = new ArrayBufferPool();

    private JobSchedulerHelper stream(byte[] data) {
        return new JobSchedulerHelper(new SourceStream(new ByteArrayInputStream(data)), parsers, pool);
    }

    @Test
    public void bufferIsReadFromItsStartEachTime() throws Exception {
        ByteBuffer buffer = ByteBuffer.wrap(PNG);
        buffer.position(10);
        JobSchedulerHelper image = new JobSchedulerHelper(buffer, parsers, null, 7);
        assertEquals(ImageType.PNG, image.getImageType());
        assertEquals(2, image.decodeBitmap(new BitmapFactory.Options()).getWidth());
        assertEquals(ImageType.GIF, new JobSchedulerHelper(ByteBuffer.wrap(GIF), parsers, null, 7).getImageType());
        assertEquals(ImageType.UNKNOWN, new JobSchedulerHelper(ByteBuffer.wrap(new byte[] {1, 2, 3}), parsers, null, 7).getImageType());
        assertEquals(ImageType.UNKNOWN, new JobSchedulerHelper(ByteBuffer.wrap(PNG), new ArrayList<>(), null, 7).getImageType());
    }

    @Test
    public void streamIsRewoundAfterTheHeaderCheck() throws Exception {
        JobSchedulerHelper image = stream(PNG);
        assertEquals(ImageType.PNG, image.getImageType());
        assertEquals(ImageType.PNG, image.getImageType());
        Bitmap bitmap = image.decodeBitmap(new BitmapFactory.Options());
        assertEquals(2, bitmap.getWidth());
        assertEquals(1, bitmap.getHeight());
        assertEquals(ImageType.GIF, stream(GIF).getImageType());
        assertThrows(NullPointerException.class, () -> new JobSchedulerHelper(new SourceStream(new ByteArrayInputStream(GIF)), parsers, null));
    }

    @Test
    public void descriptorGetsAPooledStreamPerParser() throws Exception {
        File file = File.createTempFile("image", ".gif");
        Files.write(file.toPath(), GIF);
        ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        parsers.add(0, new HeaderParser());
        JobSchedulerHelper image = new JobSchedulerHelper(descriptor, parsers, pool);
        assertEquals(ImageType.GIF, image.getImageType());
        assertEquals(ImageType.GIF, image.getImageType());
        assertEquals(64 * 1024, pool.get(1).length);
        Files.write(file.toPath(), new byte[] {1, 2, 3});
        assertEquals(ImageType.UNKNOWN, image.getImageType());
        Files.write(file.toPath(), PNG);
        assertEquals(2, image.decodeBitmap(new BitmapFactory.Options()).getWidth());
    }

    @Test
    public void transcodesBitmapsAndGifsToBytes() {
        List<Bitmap> pooled = new ArrayList<>();
        JobSchedulerHelper transcoder = new JobSchedulerHelper((BitmapStore) pooled::add, new BitmapBytesTranscoder(), new GifBytesTranscoder(), 10);
        Bitmap bitmap = Bitmap.createBitmap(2, 1, Bitmap.Config.ARGB_8888);
        LoadedResource bytes = transcoder.transcode(() -> new BitmapDrawable(null, bitmap), null);
        assertTrue(((byte[]) bytes.get()).length > 0);
        assertEquals(List.of(bitmap), pooled);
        assertArrayEquals(GIF, (byte[]) transcoder.transcode(() -> new AnimatedGifDrawable(GIF), null).get());
        assertNull(transcoder.transcode(() -> new ColorDrawable(), null));
    }
}
