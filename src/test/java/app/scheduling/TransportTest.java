package app.scheduling;

import static org.junit.Assert.*;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;

import encoders.EncodingException;
import encoders.ObjectEncoder;
import encoding.ProtoEncoderContext;
import events.EventPriority;
import holders.ValueHolder;
import metrics.MetricsPayload;
import nativelib.LibraryHelper;
import schedule.ScheduleConfig;
import security.strings.crypt.core.codec.runtime.StringCrypt;
import store.SqlEventStore;
import transport.RuntimeCore;
import transport.TransportTarget;
import upload.Uploader;

/** The event transport's builder, encoder and providers; schedule itself stops at a hidden charset name. */
@RunWith(RobolectricTestRunner.class)
public class TransportTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void buildNeedsBackendAndPriority() {
        JobSchedulerHelper builder = new JobSchedulerHelper(null, null, null, 0);
        assertThrows(NullPointerException.class, () -> builder.setBackendName(null));
        String noBackend = StringCrypt.decrypt("ScKit-58cf07f4994dd12d2f22d941a0e04ba9", "ScKit-60dde4c2aec7aaad");
        String noPriority = StringCrypt.decrypt("ScKit-ab9e83e057cbef5b21b1bb5679caf6e8", "ScKit-60dde4c2aec7aaad");
        assertTrue(assertThrows(IllegalStateException.class, builder::build).getMessage().endsWith(noBackend + noPriority));
        builder.setBackendName("cct");
        assertTrue(assertThrows(IllegalStateException.class, builder::build).getMessage().endsWith(noPriority));
        builder.tertiary = EventPriority.HIGHEST;
        TransportTarget target = builder.build();
        assertEquals("cct", target.backendName);
        assertNull(target.extras);
        assertEquals(EventPriority.HIGHEST, target.priority);
    }

    @Test
    public void encodesWithTheRegisteredEncoder() throws Exception {
        HashMap<Class<?>, ObjectEncoder> encoders = new HashMap<>();
        JobSchedulerHelper encoder = new JobSchedulerHelper(new HashMap<>(), null, encoders, 0);
        MetricsPayload payload = new MetricsPayload();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        EncodingException missing = assertThrows(EncodingException.class, () -> encoder.encode(payload, out));
        assertTrue(missing.getMessage().endsWith(MetricsPayload.class.toString()));
        encoders.put(MetricsPayload.class, (value, ctx) -> {
            assertSame(payload, value);
            ((ProtoEncoderContext) ctx).out.write(new byte[] {8, 1});
        });
        encoder.encode(payload, out);
        assertArrayEquals(new byte[] {8, 1}, out.toByteArray());
    }

    @Test
    public void providersBuildTheSchedulerAndTheRuntime() {
        SqlEventStore store = new SqlEventStore(context, "events.db");
        JobSchedulerHelper scheduler = (JobSchedulerHelper) new JobSchedulerHelper(
                (inject.ValueSource) () -> context, (inject.ValueSource) () -> store, new LibraryHelper(0), 0).get();
        assertEquals(29, scheduler.kind);
        assertSame(context, scheduler.primary);
        assertSame(store, scheduler.secondary);
        assertTrue(store.getDatabase().isOpen());
        ScheduleConfig config = (ScheduleConfig) scheduler.tertiary;
        for (EventPriority priority : EventPriority.values()) {
            assertTrue(config.getDelay(priority, 0, 1) > 0);
            assertTrue(config.getDelay(priority, 0, 3) >= config.getDelay(priority, 0, 2));
        }
        Uploader uploader = new Uploader() {};
        ValueHolder init = new ValueHolder(null);
        RuntimeCore runtime = (RuntimeCore) new JobSchedulerHelper((providers.InstanceProvider) () -> null,
                (factories.UploaderProvider) () -> uploader, new ValueHolder(init), 23).get();
        assertSame(uploader, runtime.uploader);
        assertSame(init, runtime.initializer);
    }
}
