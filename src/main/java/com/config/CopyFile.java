/*
 * Holds a source file path and a destination path, both set once by the constructor.
 */
package com.config;

public class CopyFile {
    private String filePath;
    private String destPath;

    public CopyFile(String filePath, String destPath) {
        this.filePath = filePath;
        this.destPath = destPath;
    }
}
