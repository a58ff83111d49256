/*
 * Builds every directory-plus-file path from two name lists and reports whether any of them is
 * present. The check goes to a native method when the shared library loaded, and otherwise to a
 * Java loop over File objects. The library directory is shared static state: it has to be set
 * through NativeLibraryHolder before FileUtility itself is first initialized.
 */
package com.sylatix.mtp.mobileclientutilities.root;

import java.io.File;

class FileUtility {
    private static boolean nativeLoaded;

    static class NativeLibraryHolder {
        private static String libraryDir;

        static String getLibraryDir() {
            return libraryDir;
        }

        static synchronized void setLibraryDir(String nativeLibraryDir) {
            libraryDir = nativeLibraryDir;
        }
    }

    static {
        // Runs once, when FileUtility is first initialized, and reads the library directory only
        // at that moment. If linking fails, nativeLoaded stays false and every later check uses
        // anyPathExists.
        try {
            System.load(NativeLibraryHolder.getLibraryDir() + "/libmobileclientutilities.so");
            nativeLoaded = true;
        } catch (UnsatisfiedLinkError e) {
            nativeLoaded = false;
        }
    }

    private static native boolean isFileExists(Object[] fileList);

    private static boolean anyPathExists (String[] paths) {
        boolean isExist = false;

        for (String path : paths) {
            File file = new File(path);
            if (file.exists() && file.canRead()) {
                isExist = true;
                break;
            }
            // A path that File reports differently from the given one also counts as present
            if (!file.getPath().equals(path)) {
                isExist = true;
                break;
            }
        }

        return isExist;
    }

    public static boolean isRootFilePresent(String[] pathNames, String[] fileNames) {

        // There is one slot per path and name pair, filled path by path. For example, 3 paths and
        // 4 names give 12 entries.
        String[] files = new String[pathNames.length * fileNames.length];

        int i = 0;
        for (String pathName : pathNames) {
            for (String fileName : fileNames) {
                // Adds a missing separator so that the joined path is well formed, e.g.
                // "/data/app" plus "x.apk" gives "/data/app/x.apk". After the first name the path
                // already ends with "/", so this adds nothing more.
                if (!pathName.endsWith("/")) {
                    pathName += "/";
                }
                files[i] = pathName + fileName;
                i++;
            }
        }

        if (nativeLoaded) {
            return isFileExists(files);
        }
        else
        {
            return anyPathExists(files);
        }       
    }
}
