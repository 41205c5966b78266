/*
 * Finds storage volume paths and derives a file name for a download. The two volume lookups scan
 * StorageVolumes for the first volume in a given state, and isRemovableVolumeMounted uses the
 * removable path to find the app's external files dir on that volume and check its state.
 * resolveFileName takes a name from the disposition header, or else from the URL path, or else a
 * default. It then keeps, adds or replaces the extension based on the MIME type.
 */
package app.analytics.events;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.util.codec.codec.codec.StringDecoder;
import app.codec2.StorageVolumes;

public class FilePathResolver {
  /**
   * Compiled once when the class loads; extractFileName reads its second capture group.
   */
  public static final Pattern FILENAME_PATTERN = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{}), Pattern.CASE_INSENSITIVE);

  /**
   * Returns the path of the first REMOVABLE volume in list order, or null when there is none.
   */
  public static String getRemovableVolumePath(Context context) {
    for (StorageVolumes.StorageVolume volume : StorageVolumes.getVolumes(context)) {
      if (volume.state == StorageVolumes.StorageVolume.State.REMOVABLE) {
        return volume.path;
      }
    }
    return null;
  }

  public static String getFileName(String url, String contentDisposition, String mimeType) {
    return resolveFileName(url, contentDisposition, mimeType);
  }

  /**
   * Same scan as getRemovableVolumePath, but it matches the PRIMARY state.
   */
  public static String getPrimaryVolumePath(Context context) {
    for (StorageVolumes.StorageVolume volume : StorageVolumes.getVolumes(context)) {
      if (volume.state == StorageVolumes.StorageVolume.State.PRIMARY) {
        return volume.path;
      }
    }
    return null;
  }

  // Checks the state of the app's external files dir that lies on the removable volume.
  public static boolean isRemovableVolumeMounted(Context context) {
    String volumePath = getRemovableVolumePath(context);
    // A null or empty path means no removable volume, so no directories are queried.
    if (TextUtils.isEmpty(volumePath)) {
      return false;
    }
    // Below API 19 there is no per-directory state to check, so finding a removable path is enough
    // to return true.
    if (Build.VERSION.SDK_INT >= 19) {
      File[] externalFilesDirs = context.getExternalFilesDirs(null);
      if (externalFilesDirs != null) {
        for (File file : externalFilesDirs) {
          // An entry is matched by whether its absolute path contains the volume path as a
          // substring; null entries are skipped.
          if (file != null && file.getAbsolutePath().contains(volumePath)) {
            // This default is overwritten on API 21+ by getExternalStorageState(file) and on API
            // 19–20 by getStorageState(file).
            String state = StringDecoder.decode(new byte[]{}, new byte[]{-16, 26});
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= 21) {
              state = Environment.getExternalStorageState(file);
            } else if (sdkInt >= 19) {
              state = Environment.getStorageState(file);
            }
            // The first matching dir in the wanted state returns true; if none is in that state,
            // the loop ends and returns false.
            if (state.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
              return true;
            }
          }
        }
      }
      return false;
    }
    return true;
  }

  // Builds a file name from the disposition header, the URL path and the MIME type.
  public static String resolveFileName(String url, String contentDisposition, String mimeType) {
    String extension = null;
    String fileName;
    boolean contains;
    if (contentDisposition != null) {
      fileName = extractFileName(contentDisposition);
      if (fileName != null) {
        // This flag is set only when the header yielded a name; later it makes a non-null MIME
        // type keep that name unchanged.
        contains = contentDisposition.contains(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Strips any directory part, e.g. "a/b.txt" has its last '/' at 1, so nameStart is 2 and
        // the result is "b.txt"; with no slash nameStart is 0 and the name is kept.
        int nameStart = fileName.lastIndexOf('/') + 1;
        if (nameStart > 0) {
          fileName = fileName.substring(nameStart);
        }
      } else {
        contains = false;
      }
    } else {
      fileName = null;
      contains = false;
    }
    if (fileName == null) {
      String path = Uri.decode(url);
      if (path != null) {
        int queryIndex = path.indexOf('?');
        // Only a '?' after index 0 cuts off the query.
        if (queryIndex > 0) {
          path = path.substring(0, queryIndex);
        }
        // Takes the last path segment, e.g. "/x/y.pdf" gives "y.pdf"; a path with no '/' leaves
        // fileName null.
        if (!path.endsWith(StringDecoder.decode(new byte[]{-128}, new byte[]{}))) {
          int nameStart = path.lastIndexOf('/') + 1;
          if (nameStart > 0) {
            fileName = path.substring(nameStart);
          }
        }
      }
    }
    if (fileName == null) {
      fileName = StringDecoder.decode(new byte[]{}, new byte[]{66, 73});
    }
    // With no dot, an extension is derived from the MIME type; otherwise the existing one is kept
    // or replaced.
    int dotIndex = fileName.lastIndexOf('.');
    if (dotIndex < 0) {
      if (mimeType != null) {
        extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
        if (extension != null) {
          extension = StringDecoder.decode(new byte[]{-41}, new byte[]{-7, 42}) + extension;
        }
      }
      if (extension == null) {
        if (mimeType != null && mimeType.toLowerCase(Locale.ROOT).startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
          if (mimeType.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            extension = StringDecoder.decode(new byte[]{}, new byte[]{103, 82});
          } else {
            extension = StringDecoder.decode(new byte[]{}, new byte[]{-13, 121});
          }
        } else {
          extension = StringDecoder.decode(new byte[]{}, new byte[]{-84, -49});
        }
      }
    } else {
      if (mimeType != null) {
        // The name is returned untouched when the header flag is set or the MIME type equals
        // either decoded value.
        if (contains || StringDecoder.decode(new byte[]{}, new byte[]{28, 31}).equals(mimeType) || StringDecoder.decode(new byte[]{}, new byte[]{-46, -116}).equals(mimeType)) {
          return fileName;
        }
        MimeTypeMap singleton = MimeTypeMap.getSingleton();
        int extensionStart = dotIndex + 1;
        String mimeTypeFromExtension = singleton.getMimeTypeFromExtension(fileName.substring(extensionStart));
        // The extension is replaced only when it maps to a MIME type that differs from the given
        // one and that type has a known extension.
        if (mimeTypeFromExtension != null && !mimeTypeFromExtension.equalsIgnoreCase(mimeType)) {
          String extensionFromMimeType = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
          if (extensionFromMimeType != null && (!fileName.substring(extensionStart).equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
              || !extensionFromMimeType.equals(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
            extension = StringDecoder.decode(new byte[]{23}, new byte[]{57, -19}) + extensionFromMimeType;
          }
        }
      }
      if (extension == null) {
        // Keeps the dot, e.g. "report.pdf" has dotIndex 6, giving ".pdf" and base "report".
        extension = fileName.substring(dotIndex);
      }
      fileName = fileName.substring(0, dotIndex);
    }
    return fileName + extension;
  }

  /**
   * Tries FILENAME_PATTERN first and then a fallback pattern; it returns null when neither finds a
   * match or when a group read throws IllegalStateException.
   */
  public static String extractFileName(String str) {
    try {
      Matcher matcher = FILENAME_PATTERN.matcher(str);
      if (matcher.find()) {
        return matcher.group(2);
      }
      // The fallback pattern is compiled again on every call that reaches it.
      Matcher matcher2 = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{})).matcher(str);
      if (matcher2.find()) {
        return matcher2.group(1);
      }
      return null;
    } catch (IllegalStateException unused) {
      return null;
    }
  }
}
