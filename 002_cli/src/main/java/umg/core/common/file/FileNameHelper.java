package umg.core.common.file;

import java.io.File;

public class FileNameHelper {

    /**
     * Replaces the extension of the file name in path (the part after its last dot) with
     * extension, or appends it when the file name has no dot.
     */
    public static String replaceFileExtension(String path, String extension) {
        int dot = path.lastIndexOf('.');
        return (dot > path.lastIndexOf(File.separatorChar) ? path.substring(0, dot) : path) + "." + extension;
    }
}
