/*
 * Orders files newest first by last-modified time, so after sorting index 0 holds the most
 * recently changed file.
 */
package app.browse

import java.io.File
import java.util.Comparator

object FileDateComparator : Comparator<File> {
    override fun compare(f1: File, f2: File): Int {
        return if (f1.lastModified() > f2.lastModified()) {
            -1
        } else if (f1.lastModified() < f2.lastModified()) {
            1
        } else {
            0
        }
    }
}
