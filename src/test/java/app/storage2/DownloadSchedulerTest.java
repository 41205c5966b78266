/*
 * Runs the download path end to end against a local MockWebServer. A FileRecord is saved to
 * CacheStore and handed to DownloadScheduler, and the test polls it until its status leaves 0; the
 * body is then checked against the record's MD5, stored, and read back through PropertyCache. The
 * tests show status 64 after a kept file, and 128 after a checksum mismatch with the file removed.
 * A third test skips the network and runs PropertiesSaver directly; it writes the record's file
 * from a Properties object and deletes its temp file.
 */
package app.storage2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.database.MatrixCursor;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Properties;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.cache.init.AppUtils;
import app.codec2.TextCodec;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DownloadSchedulerTest {
    private static final String BODY = "greeting=hello\n";
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        // Set up before each test so that the cache tables exist for saveRecords and loadRecords
        // below.
        AppUtils.init(RuntimeEnvironment.getApplication());
        CacheStore.initSchemas();
        server = new MockWebServer();
        // Only one response is queued, so each test can get at most one body from the server.
        server.enqueue(new MockResponse().setBody(BODY));
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private static FileRecord record(String fileName, String url, String md5) {
        MatrixCursor cursor = new MatrixCursor(new String[]{"f_n", "fs", "d_u", "d_m", "d_s", "m_d", "a", "st"});
        // The size column is BODY.length(), which is 15 for "greeting=hello\n"; the other values
        // are passed as they stand.
        cursor.addRow(new Object[]{fileName, BODY.length(), url, md5, 0, null, null, 0});
        cursor.moveToFirst();
        FileRecord record = new FileRecord(cursor);
        CacheStore.saveRecords(Collections.singletonList(record));
        return record;
    }

    private FileRecord download(String fileName, String md5) throws Exception {
        FileRecord record = record(fileName, server.url("/" + fileName).toString(), md5);

        DownloadScheduler.schedule(Collections.singletonList(record), false);
        // Polls up to 750 times at 20 ms, about 15 seconds, because the download runs off the test
        // thread and changes this same record's status.
        for (int i = 0; i < 750 && record.status == 0; i++) {
            Thread.sleep(20);
        }
        return record;
    }

    @Test
    public void scheduledFileIsFetchedCheckedStoredAndRead() throws Exception {
        FileRecord record = download("rs_d_greeting.prop", TextCodec.md5(BODY.getBytes(StandardCharsets.UTF_8)));

        assertEquals(64, record.status);
        assertEquals(64, CacheStore.loadRecords().get(0).status);
        assertEquals("hello", PropertyCache.lookupProperty("rs_d_greeting.prop", "greeting", ""));
    }

    @Test
    public void fileWhoseChecksumDiffersIsNotKept() throws Exception {
        // An MD5 of "0" can never equal the body's digest, so the file fails the check.
        FileRecord record = download("rs_d_other.prop", "0");

        assertEquals(128, record.status);
        assertFalse(record.getFile().exists());
    }

    @Test
    public void savedPropertiesReplaceTheRecordFile() {
        FileRecord record = record("rs_d_saved.prop", "", "");
        Properties properties = new Properties();
        properties.setProperty("greeting", "saved");
        File temp = new File(RuntimeEnvironment.getApplication().getCacheDir(), "rs_d_saved.tmp");

        new PropertiesSaver(new TempStore(record, temp, properties)).run();

        assertEquals(64, CacheStore.loadRecords().get(0).status);
        assertEquals("saved", PropertyCache.lookupProperty("rs_d_saved.prop", "greeting", ""));
        assertFalse(temp.exists());
    }
}
