package app.core.logging.support.util;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Reads the log files the log writer keeps. */
public final class LogPaths {

    private LogPaths() {
    }

    /** The text of the log file {@code fileName} in {@code dir}; empty when it can't be read. */
    public static String resolve(String dir, String fileName) {
        try {
            return new String(Files.readAllBytes(new File(dir, fileName).toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }
}
