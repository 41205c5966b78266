/*
 * Works out a maximum CPU frequency as a formatted string from system files. countCpus counts
 * directory entries that CpuDirFilter accepts, and getMaxCpuFrequency reads one file per CPU index
 * and keeps the largest value. If no file yields a number, it falls back to findValue, which scans
 * a stream for a line starting with a key and parses the number after it through parseNumberAt.
 * The result is formatted once and kept in the static cachedValue, so later calls return it
 * without touching the file system.
 */
package app.codec2;

import app.util.io.StreamUtils;

import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Locale;
import java.util.regex.Pattern;

public class CpuFreqReader {

    /**
     * Accepts entries whose whole name matches a regular expression; Pattern.matches needs the
     * full name to match, not just a substring.
     */
    public static class CpuDirFilter implements FileFilter {

        public CpuDirFilter() {
        }

        @Override
        public boolean accept(File pathname) {
            String path = app.util.codec.codec.codec.StringDecoder.decode(new byte[] {}, new byte[] {});
            if (Pattern.matches(path, pathname.getName())) {
                return true;
            }
            return false;
        }
    }

    /**
     * Walks forward from offset to the first digit on the same line and returns the run of digits
     * starting there. It returns -1 if a newline byte (10) or the end of the array comes first.
     */
    public static int parseNumberAt(byte[] content, int offset) {
        while (offset < content.length && content[offset] != 10) {
            if (Character.isDigit(content[offset])) {
                int end = offset + 1;
                while (end < content.length && Character.isDigit(content[end])) {
                    end++;
                }
                // The constructor with a high byte of 0 turns each byte straight into a char,
                // which is enough for ASCII digits.
                return Integer.parseInt(new String(content, 0, offset, end - offset));
            }
            offset++;
        }
        return -1;
    }

    /**
     * Only one read of at most 1024 bytes is made, so a key that sits past that point is never
     * found.
     */
    public static int findValue(String key, FileInputStream fis) throws IOException {
        byte[] content = new byte[1024];
        int len = fis.read(content);
        int pos = 0;
        while (true) {
            int n1 = pos;
            if (n1 < len) {
                // A key can match only at the start of the buffer or right after a newline byte,
                // so matches in the middle of a line are ignored.
                if (content[n1] == 10 || n1 == 0) {
                    if (content[n1] == 10) {
                        n1++;
                    }
                    int n2 = 0;
                    int n3 = n1;
                    while (n3 < len) {
                        if (content[n3] != key.charAt(n2)) {
                            break;
                        }
                        if (n2 == key.length() - 1) {
                            // n3 is on the last character of the key, and parseNumberAt skips
                            // forward to the first digit. For example, a line with the key
                            // followed by ": 2400" gives 2400. If the key itself ends in a digit,
                            // that digit starts the number.
                            return parseNumberAt(content, n3);
                        }
                        n2++;
                        n3++;
                    }
                }
                pos = n1 + 1;
            } else {
                // The scan reached the end of the bytes without a match. This branch is also taken
                // at once when read returned -1 for an empty stream.
                return -1;
            }
        }
    }

    public static final int countCpus() {
        int cpuCount;
        try {
            File file = new File(app.util.codec.codec.codec.StringDecoder.decode(new byte[] {}, new byte[] {-48, -29}));
            CpuDirFilter filter = new CpuDirFilter();
            File[] cpuFiles = file.listFiles(filter);
            // If listFiles returns null, reading length throws, and the catch falls back to the
            // runtime's processor count.
            cpuCount = cpuFiles.length;
            return cpuCount;
        } catch (Exception e) {
        }
        return Runtime.getRuntime().availableProcessors();
    }

    /**
     * Null until the first getMaxCpuFrequency call finishes; after that it holds the formatted
     * result, which may be empty.
     */
    public static String cachedValue;

    public static String getMaxCpuFrequency() {
        if (cachedValue != null) {
            return cachedValue;
        }
        int cpuCount = countCpus();
        float maxFreq2 = -1.0f;
        for (int i = 0; i < cpuCount; i++) {
            FileInputStream fis = null;
            String path2 = app.util.codec.codec.codec.StringDecoder.decode(new byte[] {}, new byte[] {-106, -16});
            String path3 = path2 + i + app.util.codec.codec.codec.StringDecoder.decode(new byte[] {}, new byte[] {-62, 77});
            File f = new File(path3);
            // A CPU index whose file is missing is skipped, so gaps in the numbering are allowed.
            if (f.exists()) {
                try {
                    byte[] content = new byte[128];
                    fis = new FileInputStream(f);
                    fis.read(content);
                    // count the leading decimal digits
                    int i2 = 0;
                    while (true) {
                        if (content[i2] < 48 || content[i2] > 57 || i2 >= 128) {
                            break;
                        }
                        i2++;
                    }
                    // With no leading digits the string is empty and parseFloat throws; the catch
                    // below then skips this CPU.
                    float sfreq = Float.parseFloat(new String(content, 0, i2));
                    // Values are divided by one million, so 2400000 becomes 2.4. Only the largest
                    // value across all CPUs is kept.
                    if (sfreq / 1000000.0f > maxFreq2) {
                        maxFreq2 = sfreq / 1000000.0f;
                    }
                } catch (Exception e) {
                } finally {
                    StreamUtils.closeInput(fis);
                }
            }
        }
        // Still -1 means no per-CPU file gave a number.
        if (maxFreq2 == -1.0f) {
            FileInputStream fis3 = null;
            try {
                String path4 = app.util.codec.codec.codec.StringDecoder.decode(new byte[] {}, new byte[] {});
                fis3 = new FileInputStream(path4);
                String path5 = app.util.codec.codec.codec.StringDecoder.decode(new byte[] {}, new byte[] {-91, -127});
                int freq = findValue(path5, fis3);
                // This path divides by one thousand instead. If findValue found nothing, -1
                // becomes -0.001, which the negative check below turns into an empty result.
                maxFreq2 = freq / 1000.0f;
                StreamUtils.closeInput(fis3);
            } catch (Exception e3) {
                StreamUtils.closeInput(fis3);
            }
            catch (Throwable th) {
                // Closes the stream for errors not caught above, then rethrows them unchanged.
                StreamUtils.closeInput(fis3);
                throw th;
            }
        }
        // The US locale fixes the decimal separator, and at most two fraction digits are kept. For
        // example, 2.4 prints as "2.4" and 1.23456 as "1.23".
        java.text.NumberFormat nf = java.text.NumberFormat.getNumberInstance(Locale.US);
        nf.setMaximumFractionDigits(2);
        if (maxFreq2 < 0.0f) {
            cachedValue = "";
        } else {
            cachedValue = nf.format(maxFreq2);
        }
        return cachedValue;
    }
}
