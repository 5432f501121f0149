/*
 * Static helpers: a search for a view below a root, and an emptying of a directory tree that keeps
 * the top directory.
 */
package com.bumptech.glide;

import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.io.IOException;

/**
 * View and file helpers of the app (the app's own class, not Glide).
 */
public final class e_2 {
    private e_2() {
    }

    /**
     * Finds the view with the given id among the children of root (root itself is not matched),
     * or returns null.
     */
    public static View p(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        // Each child's findViewById checks the child and then its descendants, so the first child
        // in order whose subtree holds the id wins.
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Deletes everything inside dir and keeps dir itself.
     */
    public static void n(File dir) throws IOException {
        File[] children = dir.listFiles();
        // listFiles gives null when dir is not a directory or cannot be read; then nothing is
        // deleted and no error is raised.
        if (children == null) {
            return;
        }
        for (File child : children) {
            // A subdirectory is emptied first because File.delete fails on a non-empty directory;
            // the first failed delete stops the walk with the remaining files still in place.
            if (child.isDirectory()) {
                n(child);
            }
            if (!child.delete()) {
                throw new IOException("Unable to delete " + child);
            }
        }
    }
}
