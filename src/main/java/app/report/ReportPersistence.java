/*
 * Stores crash-report events as files and gathers report files for sending. persistEvent
 * serializes an event to JSON, writes it to a numbered file in the session's directory, and then
 * deletes files from the front of the sorted list until at most the configured number remain.
 * getReportFiles lists session and pending files, then appends fatal files. readFile and writeFile
 * move strings to and from files as UTF-8.
 */
package app.report;

import android.util.Log;

import app.dialog2.FileFilter;

import encoding.Transformer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicInteger;

import model.CrashReport;

import ordering.FileNameComparator;

import queries.QueryHolder;

import serialization.SerializerHolder;

import settings.ConfigSource;
import settings.SettingsProvider;

import sorting.FileComparator;

public final class ReportPersistence {
    public static final Charset UTF8 = Charset.forName("UTF-8");
    public static final int maxEventsPerSession = 15;
    public static final SerializerHolder serializer = new SerializerHolder();
    public static final FileComparator comparator;
    public static final QueryHolder clock;
    public final EventStorage storage;
    public final ConfigSource config;
    /**
     * The counter is shared by all sessions of this instance, so event numbers rise across
     * sessions, not per session, starting from 0.
     */
    public final AtomicInteger eventCounter = new AtomicInteger(0);

    static {
        comparator = FileComparator.DEFAULT;
        clock = QueryHolder.DEFAULT;
    }

    public ReportPersistence(EventStorage storage, ConfigSource config) {
        this.storage = storage;
        this.config = config;
    }

    public static String readFile(File file) throws IOException {
        // The file is read in 8 KB chunks until read returns -1. The bytes are decoded as UTF-8
        // only after the whole file is read, so a multibyte character split across two chunks
        // still decodes correctly.
        byte[] buf = new byte[0x2000];
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        try (FileInputStream is = new FileInputStream(file)) {
            int len;
            while ((len = is.read(buf)) > 0) {
                os.write(buf, 0, len);
            }
        }
        return new String(os.toByteArray(), UTF8);
    }

    public static void writeFile(File file, String s) throws IOException {
        // try-with-resources closes the writer, which flushes its buffered characters to the file.
        try (OutputStreamWriter os = new OutputStreamWriter(new FileOutputStream(file), UTF8)) {
            os.write(s);
        }
    }

    public final void deleteFiles(List<File> files) {
        Iterator<File> it = files.iterator();
        while (it.hasNext()) {
            it.next().delete();
        }
    }

    public final SortedSet<String> getSessionIds() {
        // The TreeSet sorts the directory names and drops duplicates, and descendingSet yields
        // them from highest to lowest in string order, e.g. "b" before "a".
        return new TreeSet<>(EventStorage.toList(storage.directory.list())).descendingSet();
    }

    public final void persistEvent(CrashReport.Session.Event evt, String sessionId, boolean isFatal) {
        SettingsProvider sp = (SettingsProvider) config;
        int maxEvents = sp.getSettings().sessionConfig.maxEvents;
        Objects.requireNonNull(serializer);
        Transformer xform = SerializerHolder.transformer;
        Objects.requireNonNull(xform);
        StringWriter sw = new StringWriter();
        try {
            xform.transform(evt, sw);
        } catch (IOException bse) {
            // Whatever was serialized before the failure is still written below
        }
        String jsonString = sw.toString();
        int eventIndex = eventCounter.getAndIncrement();
        // Padding the index to ten digits makes string order match numeric order. Index 7 gives
        // "event0000000007", and a fatal event gets "event0000000007_".
        String eventFileName = "event" + String.format(Locale.US, "%010d", eventIndex) + (isFatal ? "_" : "");
        try {
            File f = storage.eventFile(sessionId, eventFileName);
            writeFile(f, jsonString);
        } catch (IOException e) {
            Log.w("FirebaseCrashlytics", "Could not persist event for session " + sessionId, e);
        }
        // Trim the session's event files down to the configured maximum
        List eventFiles = EventStorage.toList(storage.sessionDirectory(sessionId).listFiles(FileFilter.DEFAULT));
        // Files are deleted from the start of the FileNameComparator order. With 12 files and
        // maxEvents 10, the first two are deleted, and the loop returns when the count reaches 10.
        Collections.sort(eventFiles, FileNameComparator.DEFAULT);
        int maxEvents_ = eventFiles.size();
        Iterator iterator = eventFiles.iterator();
        while (iterator.hasNext()) {
            File f = (File) iterator.next();
            if (maxEvents_ <= maxEvents) {
                return;
            }
            EventStorage.deleteFile(f);
            maxEvents_--;
        }
    }

    public final List<File> getReportFiles() {
        ArrayList reportFiles = new ArrayList();
        reportFiles.addAll(storage.getSessionFiles());
        reportFiles.addAll(storage.getPendingFiles());
        FileComparator fc = comparator;
        Collections.sort(reportFiles, fc);
        List prioritised = storage.getFatalFiles();
        Collections.sort(prioritised, fc);
        // Fatal files are sorted on their own and appended after the sorted session and pending
        // files, so they always come last in the list.
        reportFiles.addAll(prioritised);
        return reportFiles;
    }
}
